// Stand-in for the generator's IoT metamodel: a device module with what it declares.
package com.gs.gapp.metamodel.iot.device;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Namespace;

public class DeviceModule extends ModelElement {
	private Namespace namespace;
	private final List<Device> devices = new ArrayList<>();
	private final List<Functionblock> functionblocks = new ArrayList<>();
	private final List<Actuator> actuators = new ArrayList<>();
	private final List<Sensor> sensors = new ArrayList<>();

	public DeviceModule(String name) { super(name); }
	public Namespace getNamespace() { return namespace; }
	public void setNamespace(Namespace namespace) { this.namespace = namespace; }
	public List<Device> getDevices() { return devices; }
	public void addDevice(Device device) { devices.add(device); }
	public List<Functionblock> getFunctionblocks() { return functionblocks; }
	public void addFunctionblock(Functionblock functionblock) { functionblocks.add(functionblock); }
	public List<Actuator> getActuators() { return actuators; }
	public void addActuator(Actuator actuator) { actuators.add(actuator); }
	public List<Sensor> getSensors() { return sensors; }
	public void addSensor(Sensor sensor) { sensors.add(sensor); }
}
