/*
 * Builds parser-level modules by hand, converts them with the converter from
 * EMFTextToIotConverterProvider and checks the resulting metamodel objects. The first two tests
 * cover the device and topology paths, including a topology whose device module is reached only
 * through an import. The last two cover how module types decide the kind of module produced, and
 * what is left unset when options are absent or hold values that do not fit. Lookups go through
 * the flat result collection by class and name.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.dsl.iot.IotModuleTypeEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.ApplicationTypeEnum;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.device.Functionblock;
import com.gs.gapp.metamodel.iot.device.Sensor;
import com.gs.gapp.metamodel.iot.device.SensorUsage;
import com.gs.gapp.metamodel.iot.topology.Broker;
import com.gs.gapp.metamodel.iot.topology.TopologyModule;

/**
 * Converts models through the provider, as the code generator does, and checks what comes back.
 */
public class EMFTextToIotConverterTest {

	/**
	 * Each call uses a fresh provider and converter, so no state carries over between tests.
	 */
	private static Collection<Object> convert(Module... modules) {
		return new EMFTextToIotConverterProvider().getModelConverter().convert(Arrays.asList(modules));
	}

	/**
	 * Adds the element to the module as well as returning it, so the order of the calls sets the
	 * order in which the converted lists are expected.
	 */
	private static Element element(Module module, String name, IotElementEnum type) {
		Element element = new Element(name, type.getName());
		module.getElements().add(element);
		return element;
	}

	/**
	 * Appends the member to its owner and returns it, so sensor usage options can be chained onto
	 * the call.
	 */
	private static ElementMember member(Element owner, String name, IotMemberEnum type, Element memberType) {
		ElementMember member = new ElementMember(name, type.getName(), memberType);
		owner.getElementMembers().add(member);
		return member;
	}

	/**
	 * Keeps only the entries that are instances of the class, in result order; subclasses match as
	 * well.
	 */
	private static <X extends ModelElementI> List<X> all(Collection<Object> result, Class<X> type) {
		return result.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/**
	 * Returns the first entry with that name, or null; callers dereference the result straight
	 * away, so a missing element fails the test with a NullPointerException.
	 */
	private static <X extends ModelElementI> X find(Collection<Object> result, Class<X> type, String name) {
		return all(result, type).stream().filter(element -> element.getName().equals(name)).findFirst().orElse(null);
	}

	private static List<String> names(List<? extends ModelElementI> elements) {
		return elements.stream().map(ModelElementI::getName).collect(Collectors.toList());
	}

	/** A device module with a device, a sensor with measure and implementation, an actuator and a function block. */
	private static Module deviceModule() {
		// The name and namespace are checked later as the DeviceModule's name and namespace name.
		Module module = new Module("devices", "org.example.devices");
		module.getModuleTypes().add(IotModuleTypeEnum.DEVICE.getName());
		Element celsius = element(module, "Celsius", IotElementEnum.UNIT);
		Element kelvin = element(module, "Kelvin", IotElementEnum.UNIT);
		Element temperature = element(module, "Temperature", IotElementEnum.MEASURE);
		// Kelvin is added before Celsius, so the expected unit order is Kelvin, Celsius, even
		// though Celsius was created first.
		temperature.addOptionValue(IotOptionEnum.UNITS.getName(), kelvin).addOptionValue(IotOptionEnum.UNITS.getName(), celsius);
		Element chip = element(module, "Chip", IotElementEnum.SENSOR);
		Element thermometer = element(module, "Thermometer", IotElementEnum.SENSOR);
		// Chip is the implementation of Thermometer but is also a sensor of its own, so the module
		// lists Chip, Thermometer.
		thermometer.addOptionValue(IotOptionEnum.MEASURES.getName(), temperature).addOptionValue(IotOptionEnum.SENSOR_IMPLEMENTATION.getName(), chip);
		Element relay = element(module, "Relay", IotElementEnum.ACTUATOR);
		Element valve = element(module, "Valve", IotElementEnum.ACTUATOR);
		valve.addOptionValue(IotOptionEnum.ACTUATOR_IMPLEMENTATION.getName(), relay);
		Element topic = element(module, "Readings", IotElementEnum.TOPIC);
		topic.addOptionValue(IotOptionEnum.QUALIFIER.getName(), "site/room");
		element(module, "Gateway", IotElementEnum.DEVICE);
		Element control = element(module, "Control", IotElementEnum.FUNCTIONBLOCK);
		control.addOptionValue(IotOptionEnum.TOPIC_LEVELS.getName(), topic);
		// A block member takes no member type; it turns into a nested Functionblock rather than a
		// usage.
		member(control, "Inner", IotMemberEnum.BLOCK, null);
		// The same topic as the block's is given here, so the usage is expected to share the
		// block's Topic object.
		member(control, "reading", IotMemberEnum.SENSOR_USAGE, thermometer)
				.addOptionValue(IotOptionEnum.SAMPLING_INTERVAL.getName(), 500L)
				.addOptionValue(IotOptionEnum.HISTORY_LENGTH.getName(), 20L)
				.addOptionValue(IotOptionEnum.TOPIC_LEVELS.getName(), topic);
		member(control, "opening", IotMemberEnum.ACTUATOR_USAGE, valve);
		return module;
	}

	@Test
	public void convertsDeviceModule() {
		Collection<Object> result = convert(deviceModule());

		DeviceModule deviceModule = find(result, DeviceModule.class, "devices");
		assertEquals("org.example.devices", deviceModule.getNamespace().getName());
		assertEquals(List.of("Gateway"), names(deviceModule.getDevices()));
		assertEquals(List.of("Chip", "Thermometer"), names(deviceModule.getSensors()));
		// Index 1 is Thermometer, because sensors keep the order of declaration: Chip, then
		// Thermometer.
		Sensor thermometer = deviceModule.getSensors().get(1);
		assertEquals(List.of("Temperature"), names(thermometer.getMeasures()));
		assertEquals(List.of("Kelvin", "Celsius"), names(thermometer.getMeasures().get(0).getUnits()));
		assertSame(deviceModule.getSensors().get(0), thermometer.getImplementation());
		assertEquals(List.of("Relay", "Valve"), names(deviceModule.getActuators()));
		// Actuators come out as Relay, Valve, so index 0 is Valve's implementation.
		assertSame(deviceModule.getActuators().get(0), deviceModule.getActuators().get(1).getImplementation());

		assertEquals(List.of("Control"), names(deviceModule.getFunctionblocks()));
		Functionblock control = deviceModule.getFunctionblocks().get(0);
		// Control is top-level, so it has no parent, while Inner's parent is Control.
		assertNull(control.getParent());
		assertEquals("Readings", control.getTopic().getName());
		assertEquals("site/room", control.getTopic().getQualifier());
		assertEquals(List.of("Inner"), names(control.getFunctionblocks()));
		assertSame(control, control.getFunctionblocks().get(0).getParent());
		// The Inner block is not a usage, so only reading and opening appear here, in member
		// order.
		assertEquals(List.of("reading", "opening"), names(control.getUsages()));
		SensorUsage reading = (SensorUsage) control.getUsages().get(0);
		assertSame(thermometer, reading.getImplementation());
		assertEquals(Long.valueOf(500), reading.getSamplingInterval());
		// Checks the history length given as 20L in the model.
		assertEquals(20, reading.getHistoryLength());
		assertSame(control.getTopic(), reading.getTopic());
		assertSame(control, reading.getFunctionblock());
		assertSame(deviceModule.getActuators().get(1), ((ActuatorUsage) control.getUsages().get(1)).getImplementation());
	}

	@Test
	public void convertsTopologyModuleWithItsImportedDeviceModule() {
		// Only the topology module is converted later; the device module is reached through the
		// import alone.
		Module devices = deviceModule();
		Module topology = new Module("topology", "org.example.topology");
		topology.getModuleTypes().add(IotModuleTypeEnum.TOPOLOGY.getName());
		topology.getImports().getModules().add(devices);
		Element acme = element(topology, "Acme", IotElementEnum.PRODUCER);
		acme.addOptionValue(IotOptionEnum.ORGANISATION_NAME.getName(), "Acme Inc.").addOptionValue(IotOptionEnum.HOMEPAGE.getName(), "https://acme.example");
		Element base = element(topology, "Base", IotElementEnum.BROKER);
		Element cloud = element(topology, "Cloud", IotElementEnum.BROKER);
		Element edge = element(topology, "Edge", IotElementEnum.BROKER);
		edge.addOptionValue(IotOptionEnum.PRODUCER.getName(), acme).addOptionValue(IotOptionEnum.BROKER_IMPLEMENTATION.getName(), base);
		member(edge, "uplink", IotMemberEnum.BRIDGE, cloud);
		Element server = element(topology, "Server", IotElementEnum.APP);
		Element monitor = element(topology, "Monitor", IotElementEnum.APP);
		monitor.addOptionValue(IotOptionEnum.APP_TYPE.getName(), "Web").addOptionValue(IotOptionEnum.PRODUCER.getName(), acme)
				.addOptionValue(IotOptionEnum.APPLICATION_IMPLEMENTATION.getName(), server)
				.addOptionValue(IotOptionEnum.DEVICES.getName(), devices.getElements().stream().filter(element -> element.isTypeof(IotElementEnum.DEVICE.getName())).findFirst().get());
		member(monitor, "edgeConnection", IotMemberEnum.CONNECTION, edge);
		member(monitor, "alarms", IotMemberEnum.BUSINESS_LOGIC, null);

		Collection<Object> result = convert(topology);

		// The imported device module shows up in the result even though it was not passed to
		// convert.
		DeviceModule deviceModule = find(result, DeviceModule.class, "devices");
		TopologyModule topologyModule = find(result, TopologyModule.class, "topology");
		assertEquals("org.example.topology", topologyModule.getNamespace().getName());
		assertEquals(List.of("Server", "Monitor"), names(topologyModule.getApplications()));
		// Brokers keep their declaration order, so index 0 is Base, 1 is Cloud and 2 is Edge.
		assertEquals(List.of("Base", "Cloud", "Edge"), names(topologyModule.getBrokers()));

		Application app = topologyModule.getApplications().get(1);
		// The text Web is expected to map to ApplicationTypeEnum.WEB.
		assertEquals(ApplicationTypeEnum.WEB, app.getApplicationType());
		assertEquals("Acme Inc.", app.getProducer().getOrganisationName());
		assertEquals("https://acme.example", app.getProducer().getHomepage());
		assertSame(topologyModule.getApplications().get(0), app.getImplementation());
		Device gateway = deviceModule.getDevices().get(0);
		assertEquals(List.of(gateway), app.getDevices());
		// The conversion sets the back reference, so the device points to the app that lists it.
		assertSame(app, gateway.getApplication());
		Broker edgeBroker = topologyModule.getBrokers().get(2);
		assertEquals(List.of("edgeConnection"), names(app.getConnections()));
		assertSame(edgeBroker, app.getConnections().get(0).getBroker());
		assertEquals(List.of("alarms"), names(app.getBusinessLogics()));
		assertSame(app, app.getBusinessLogics().get(0).getApplication());

		// Both options name the Acme element, and the test expects a single shared Producer
		// object.
		assertSame(app.getProducer(), edgeBroker.getProducer());
		assertSame(topologyModule.getBrokers().get(0), edgeBroker.getImplementation());
		assertEquals(List.of("uplink"), names(edgeBroker.getBridges()));
		// Index 1 is Cloud, the member type of the uplink bridge.
		assertSame(topologyModule.getBrokers().get(1), edgeBroker.getBridges().get(0).getTargetBroker());
	}

	@Test
	public void convertsModulesByTheirTypesAndElements() {
		Module topologyOnly = new Module("topologyOnly", "org.example");
		topologyOnly.getModuleTypes().add(IotModuleTypeEnum.TOPOLOGY.getName());
		element(topologyOnly, "Broker", IotElementEnum.BROKER);
		Module deviceOnly = new Module("deviceOnly", "org.example");
		deviceOnly.getModuleTypes().add(IotModuleTypeEnum.DEVICE.getName());
		element(deviceOnly, "Gateway", IotElementEnum.DEVICE);
		// This module has no module type.
		Module untyped = new Module("untyped", "org.example");
		element(untyped, "Gateway", IotElementEnum.DEVICE);
		Module notIot = new Module("notIot", "org.example");
		// The entity element and its module are not of any IoT type.
		notIot.getElements().add(new Element("Customer", "entity"));

		Collection<Object> result = convert(topologyOnly, deviceOnly, untyped, notIot);

		// deviceOnly and untyped come out as device modules, and topologyOnly and untyped as
		// topology modules; notIot appears as neither, so the untyped module is expected twice,
		// once of each kind.
		assertEquals(List.of("deviceOnly", "untyped"), names(all(result, DeviceModule.class)));
		assertEquals(List.of("topologyOnly", "untyped"), names(all(result, TopologyModule.class)));
		// The device element of the untyped module is still converted into a Device.
		assertEquals(List.of("Gateway"), names(find(result, DeviceModule.class, "untyped").getDevices()));
	}

	@Test
	public void leavesAbsentAndUnknownValuesUnset() {
		Module module = new Module("mixed", "org.example");
		Element sensor = element(module, "Bare", IotElementEnum.SENSOR);
		Element block = element(module, "Block", IotElementEnum.FUNCTIONBLOCK);
		member(block, "plain", IotMemberEnum.SENSOR_USAGE, sensor);
		Element producer = element(module, "Maker", IotElementEnum.PRODUCER);
		// The DEVICES option holds a producer, which is not a device, so the app's device list is
		// expected to stay empty.
		element(module, "Untyped", IotElementEnum.APP).addOptionValue(IotOptionEnum.DEVICES.getName(), producer);
		// mainframe is not an application type the converter recognises, so the type is expected
		// to stay null.
		element(module, "Unknown", IotElementEnum.APP).addOptionValue(IotOptionEnum.APP_TYPE.getName(), "mainframe");

		Collection<Object> result = convert(module);

		assertTrue(find(result, Sensor.class, "Bare").getMeasures().isEmpty());
		SensorUsage plain = find(result, SensorUsage.class, "plain");
		// The sampling interval is an object and stays null without its option, while the history
		// length defaults to 0 and the topic to null.
		assertNull(plain.getSamplingInterval());
		assertEquals(0, plain.getHistoryLength());
		assertNull(plain.getTopic());
		Application untyped = find(result, Application.class, "Untyped");
		assertNull(untyped.getApplicationType());
		assertTrue(untyped.getDevices().isEmpty());
		assertNull(find(result, Application.class, "Unknown").getApplicationType());
	}
}
