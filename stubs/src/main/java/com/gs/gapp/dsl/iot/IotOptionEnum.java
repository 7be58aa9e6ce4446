// Stand-in for the IoT DSL vocabulary: the options; each name is the DSL keyword.
package com.gs.gapp.dsl.iot;

public enum IotOptionEnum {
	APP_TYPE, APPLICATION_IMPLEMENTATION, DEVICES, BROKER_IMPLEMENTATION, ACTUATOR_IMPLEMENTATION, SENSOR_IMPLEMENTATION,
	PRODUCER, ORGANISATION_NAME, HOMEPAGE, TOPIC_LEVELS, QUALIFIER, UNITS, MEASURES, SAMPLING_INTERVAL, HISTORY_LENGTH;

	public String getName() { return name().toLowerCase(); }
}
