// Stand-in for the IoT DSL vocabulary: the element types; each name is the DSL keyword.
package com.gs.gapp.dsl.iot;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.dsl.IMetatype;

public enum IotElementEnum implements IMetatype {
	APP, BROKER, TOPIC, PRODUCER, MEASURE, UNIT, DEVICE, SENSOR, ACTUATOR, FUNCTIONBLOCK;

	public String getName() { return name().toLowerCase(); }

	public static List<String> getElementTypeNames() {
		List<String> names = new ArrayList<>();
		for (IotElementEnum elementType : values()) names.add(elementType.getName());
		return names;
	}
}
