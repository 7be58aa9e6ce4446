// Stand-in for the generator's IoT metamodel: a use of an actuator in a function block.
package com.gs.gapp.metamodel.iot.device;

public class ActuatorUsage extends HardwareUsage {
	private Actuator implementation;

	public ActuatorUsage(String name, Functionblock functionblock) { super(name, functionblock); }
	public Actuator getImplementation() { return implementation; }
	public void setImplementation(Actuator implementation) { this.implementation = implementation; }
}
