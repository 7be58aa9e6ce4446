// Stand-in for the IoT DSL vocabulary: the module types; each name is the DSL keyword.
package com.gs.gapp.dsl.iot;

public enum IotModuleTypeEnum {
	DEVICE, TOPOLOGY;

	public String getName() { return name().toLowerCase(); }
}
