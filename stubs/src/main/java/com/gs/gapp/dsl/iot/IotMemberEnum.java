// Stand-in for the IoT DSL vocabulary: the member types; each name is the DSL keyword.
package com.gs.gapp.dsl.iot;

import com.gs.gapp.dsl.IMetatype;

public enum IotMemberEnum implements IMetatype {
	CONNECTION, BUSINESS_LOGIC, BRIDGE, BLOCK, SENSOR_USAGE, ACTUATOR_USAGE;

	public String getName() { return name().toLowerCase(); }
}
