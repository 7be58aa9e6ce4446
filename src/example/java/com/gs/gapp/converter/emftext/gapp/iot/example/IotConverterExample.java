/*
 * Builds two parser-level modules by hand and converts them in one call through the model
 * converter that the provider hands out. The device module holds units, a measure, sensors,
 * actuators, a topic, a device and a function block. The topology module imports it and adds a
 * producer, brokers and apps. Options and members link elements by passing the Element objects
 * themselves, and the converter turns these links into references between the resulting metamodel
 * objects. The result is walked once, and only the DeviceModule and TopologyModule entries are
 * printed, each descending into its contents, with null references shown as a dash.
 */
package com.gs.gapp.converter.emftext.gapp.iot.example;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import com.gs.gapp.converter.emftext.gapp.iot.EMFTextToIotConverterProvider;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.dsl.iot.IotModuleTypeEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.Producer;
import com.gs.gapp.metamodel.iot.Topic;
import com.gs.gapp.metamodel.iot.businesslogic.BusinessLogic;
import com.gs.gapp.metamodel.iot.device.Actuator;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.device.Functionblock;
import com.gs.gapp.metamodel.iot.device.HardwareUsage;
import com.gs.gapp.metamodel.iot.device.Sensor;
import com.gs.gapp.metamodel.iot.device.SensorUsage;
import com.gs.gapp.metamodel.iot.topology.Bridge;
import com.gs.gapp.metamodel.iot.topology.Broker;
import com.gs.gapp.metamodel.iot.topology.BrokerConnection;
import com.gs.gapp.metamodel.iot.topology.TopologyModule;

/**
 * Does the code generator's part: builds a device module and a topology module as the parser
 * would, has the converter that the provider hands out convert them, and prints what came back.
 */
public class IotConverterExample {

	/**
	 * Every option or member that refers to another element is given that Element object rather
	 * than its name, so a referenced element has to be created before the line that uses it.
	 */
	public static void main(String[] args) {
		// The second constructor argument is the namespace, which the print methods read back
		// through getNamespace().getName().
		Module deviceModule = new Module("climate_devices", "com.example.climate.devices");
		// The module type decides which kind of module the converter builds; the test shows that a
		// module with no type becomes both a DeviceModule and a TopologyModule.
		deviceModule.getModuleTypes().add(IotModuleTypeEnum.DEVICE.getName());
		Element celsius = element(deviceModule, "Celsius", IotElementEnum.UNIT);
		Element fahrenheit = element(deviceModule, "Fahrenheit", IotElementEnum.UNIT);
		Element temperature = element(deviceModule, "Temperature", IotElementEnum.MEASURE);
		// Adding the same option name twice keeps both values in the order they were added, so
		// Temperature ends up with the units Celsius, then Fahrenheit.
		temperature.addOptionValue(IotOptionEnum.UNITS.getName(), celsius).addOptionValue(IotOptionEnum.UNITS.getName(), fahrenheit);
		Element dht22 = element(deviceModule, "Dht22", IotElementEnum.SENSOR);
		Element temperatureSensor = element(deviceModule, "TemperatureSensor", IotElementEnum.SENSOR);
		// Dht22 becomes the implementation of the converted TemperatureSensor, yet it is still
		// listed as a sensor of its own in the device module.
		temperatureSensor.addOptionValue(IotOptionEnum.MEASURES.getName(), temperature)
				.addOptionValue(IotOptionEnum.SENSOR_IMPLEMENTATION.getName(), dht22);
		Element relay = element(deviceModule, "Relay", IotElementEnum.ACTUATOR);
		Element heater = element(deviceModule, "Heater", IotElementEnum.ACTUATOR);
		heater.addOptionValue(IotOptionEnum.ACTUATOR_IMPLEMENTATION.getName(), relay);
		Element topic = element(deviceModule, "Climate", IotElementEnum.TOPIC);
		topic.addOptionValue(IotOptionEnum.QUALIFIER.getName(), "home/livingroom");
		Element thermostat = element(deviceModule, "Thermostat", IotElementEnum.DEVICE);
		Element climateControl = element(deviceModule, "ClimateControl", IotElementEnum.FUNCTIONBLOCK);
		climateControl.addOptionValue(IotOptionEnum.TOPIC_LEVELS.getName(), topic);
		// A block member has no member type, so null is passed; it turns into a nested
		// Functionblock whose parent is ClimateControl.
		climateControl.getElementMembers().add(new ElementMember("Regulation", IotMemberEnum.BLOCK.getName(), null));
		// The member type is the sensor element, which becomes the implementation of the resulting
		// SensorUsage.
		ElementMember roomTemperature = new ElementMember("roomTemperature", IotMemberEnum.SENSOR_USAGE.getName(), temperatureSensor);
		// The values are long literals; the sampling interval comes back as a Long, and the test
		// compares it with Long.valueOf.
		roomTemperature.addOptionValue(IotOptionEnum.SAMPLING_INTERVAL.getName(), 1000L)
				.addOptionValue(IotOptionEnum.HISTORY_LENGTH.getName(), 10L)
				.addOptionValue(IotOptionEnum.TOPIC_LEVELS.getName(), topic);
		climateControl.getElementMembers().add(roomTemperature);
		climateControl.getElementMembers().add(new ElementMember("heating", IotMemberEnum.ACTUATOR_USAGE.getName(), heater));

		Module topologyModule = new Module("climate_topology", "com.example.climate.topology");
		topologyModule.getModuleTypes().add(IotModuleTypeEnum.TOPOLOGY.getName());
		// The import lets the DEVICES option below name thermostat; the test converts a topology
		// module on its own and still finds the imported DeviceModule in the result.
		topologyModule.getImports().getModules().add(deviceModule);
		Element producer = element(topologyModule, "Acme", IotElementEnum.PRODUCER);
		producer.addOptionValue(IotOptionEnum.ORGANISATION_NAME.getName(), "Acme Ltd.")
				.addOptionValue(IotOptionEnum.HOMEPAGE.getName(), "https://acme.example");
		Element mqttBroker = element(topologyModule, "MqttBroker", IotElementEnum.BROKER);
		Element cloudBroker = element(topologyModule, "CloudBroker", IotElementEnum.BROKER);
		Element homeBroker = element(topologyModule, "HomeBroker", IotElementEnum.BROKER);
		// The producer option takes the Acme element itself, so this broker and ClimateApp end up
		// sharing one converted Producer object.
		homeBroker.addOptionValue(IotOptionEnum.PRODUCER.getName(), producer)
				.addOptionValue(IotOptionEnum.BROKER_IMPLEMENTATION.getName(), mqttBroker);
		// CloudBroker, the member type, becomes the bridge's target broker, while HomeBroker, the
		// owner, becomes the bridge's broker.
		homeBroker.getElementMembers().add(new ElementMember("toCloud", IotMemberEnum.BRIDGE.getName(), cloudBroker));
		Element controllerApp = element(topologyModule, "ControllerApp", IotElementEnum.APP);
		Element climateApp = element(topologyModule, "ClimateApp", IotElementEnum.APP);
		climateApp.addOptionValue(IotOptionEnum.APP_TYPE.getName(), "embedded")
				.addOptionValue(IotOptionEnum.PRODUCER.getName(), producer)
				.addOptionValue(IotOptionEnum.APPLICATION_IMPLEMENTATION.getName(), controllerApp)
				.addOptionValue(IotOptionEnum.DEVICES.getName(), thermostat);
		// The member type names the broker the connection leads to; the connection's application
		// is ClimateApp, its owner.
		climateApp.getElementMembers().add(new ElementMember("homeConnection", IotMemberEnum.CONNECTION.getName(), homeBroker));
		// A business logic member needs no member type; the converted BusinessLogic only records
		// its application.
		climateApp.getElementMembers().add(new ElementMember("regulation", IotMemberEnum.BUSINESS_LOGIC.getName(), null));

		// The result holds every converted object, not just the two modules, typed only as Object.
		Collection<Object> result = new EMFTextToIotConverterProvider().getModelConverter()
				.convert(Arrays.asList(deviceModule, topologyModule));

		// The count includes sensors, usages, brokers and every other converted object, so here it
		// is larger than two.
		System.out.println(result.size() + " model elements created");
		// Objects that are not modules are skipped at this level and show up only through the
		// module that contains them.
		for (Object modelElement : result) {
			if (modelElement instanceof DeviceModule) {
				print((DeviceModule) modelElement);
			} else if (modelElement instanceof TopologyModule) {
				print((TopologyModule) modelElement);
			}
		}
	}

	/**
	 * Creates the element with the type's name as its element type and adds it to the module's
	 * elements, so callers only keep the reference for use as an option or member value.
	 */
	private static Element element(Module module, String name, IotElementEnum type) {
		Element element = new Element(name, type.getName());
		module.getElements().add(element);
		return element;
	}

	private static void print(DeviceModule module) {
		System.out.println("DeviceModule " + module.getName() + " (namespace " + module.getNamespace().getName() + ")");
		for (Device device : module.getDevices()) {
			// A device's application is filled in when an app that lists the device under DEVICES
			// is converted, so Thermostat shows ClimateApp.
			System.out.println("  Device " + device.getName() + ", application " + name(device.getApplication()));
		}
		for (Sensor sensor : module.getSensors()) {
			// Each measure prints with its units, for example Temperature [Celsius, Fahrenheit]; a
			// sensor without a MEASURES option prints an empty list.
			System.out.println("  Sensor " + sensor.getName() + ", implementation " + name(sensor.getImplementation())
					+ ", measures " + sensor.getMeasures().stream().map(measure -> measure.getName() + " " + names(measure.getUnits())).collect(Collectors.toList()));
		}
		for (Actuator actuator : module.getActuators()) {
			System.out.println("  Actuator " + actuator.getName() + ", implementation " + name(actuator.getImplementation()));
		}
		for (Functionblock functionblock : module.getFunctionblocks()) {
			// Top-level blocks start at two spaces, and each nesting level adds two more.
			print(functionblock, "  ");
		}
	}

	private static void print(Functionblock functionblock, String indent) {
		// For a top-level block the parent is null and prints as a dash; for Regulation the parent
		// is ClimateControl.
		System.out.println(indent + "Functionblock " + functionblock.getName() + ", parent " + name(functionblock.getParent()) + ", topic " + topic(functionblock.getTopic()));
		for (Functionblock block : functionblock.getFunctionblocks()) {
			print(block, indent + "  ");
		}
		for (HardwareUsage usage : functionblock.getUsages()) {
			// getSimpleName labels each usage with its concrete class, so one loop covers both
			// sensor and actuator usages.
			String text = indent + "  " + usage.getClass().getSimpleName() + " " + usage.getName() + ", topic " + topic(usage.getTopic());
			if (usage instanceof SensorUsage) {
				SensorUsage sensorUsage = (SensorUsage) usage;
				// When its option is absent, the sampling interval is null and prints as null,
				// while the history length prints as 0.
				text += ", implementation " + name(sensorUsage.getImplementation()) + ", sampling interval " + sensorUsage.getSamplingInterval()
						+ ", history length " + sensorUsage.getHistoryLength();
			} else if (usage instanceof ActuatorUsage) {
				text += ", implementation " + name(((ActuatorUsage) usage).getImplementation());
			}
			System.out.println(text);
		}
	}

	private static void print(TopologyModule module) {
		System.out.println("TopologyModule " + module.getName() + " (namespace " + module.getNamespace().getName() + ")");
		for (Application application : module.getApplications()) {
			// The application type is the enum derived from APP_TYPE; the test shows that it is
			// null when the text is unknown or missing.
			System.out.println("  Application " + application.getName() + ", type " + application.getApplicationType() + ", producer " + producer(application.getProducer())
					+ ", implementation " + name(application.getImplementation()) + ", devices " + names(application.getDevices()));
			for (BrokerConnection connection : application.getConnections()) {
				System.out.println("    BrokerConnection " + connection.getName() + ", application " + name(connection.getApplication()) + ", broker " + name(connection.getBroker()));
			}
			for (BusinessLogic businessLogic : application.getBusinessLogics()) {
				System.out.println("    BusinessLogic " + businessLogic.getName() + ", application " + name(businessLogic.getApplication()));
			}
		}
		for (Broker broker : module.getBrokers()) {
			System.out.println("  Broker " + broker.getName() + ", producer " + producer(broker.getProducer()) + ", implementation " + name(broker.getImplementation()));
			for (Bridge bridge : broker.getBridges()) {
				// Each bridge shows both ends: the broker that owns it and the target named by its
				// member type.
				System.out.println("    Bridge " + bridge.getName() + ", broker " + name(bridge.getBroker()) + ", target broker " + name(bridge.getTargetBroker()));
			}
		}
	}

	/**
	 * Null prints as a dash, so unset references never throw here.
	 */
	private static String name(ModelElementI modelElement) {
		return modelElement == null ? "-" : modelElement.getName();
	}

	/**
	 * Keeps the list's order and maps null entries to dashes as well.
	 */
	private static List<String> names(List<? extends ModelElementI> modelElements) {
		return modelElements.stream().map(IotConverterExample::name).collect(Collectors.toList());
	}

	/**
	 * Prints the topic together with its qualifier, for example Climate (qualifier
	 * home/livingroom), or a dash when no topic is set.
	 */
	private static String topic(Topic topic) {
		return topic == null ? "-" : topic.getName() + " (qualifier " + topic.getQualifier() + ")";
	}

	/**
	 * Prints the producer's name with its organisation name and homepage, or a dash when there is
	 * none.
	 */
	private static String producer(Producer producer) {
		return producer == null ? "-" : producer.getName() + " (" + producer.getOrganisationName() + ", " + producer.getHomepage() + ")";
	}
}
