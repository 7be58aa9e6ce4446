/*
 * Turns a source module that declares the device module type, or declares no module type but holds
 * IoT elements, into a DeviceModule. isResponsibleFor decides whether this converter takes a
 * module, onCreateModelElement builds the empty named result, and onConvert fills it. It copies
 * the namespace name, then hands each module element to the device, function block, actuator and
 * sensor converters in turn, collecting whatever each returns.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotModuleTypeEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Namespace;
import com.gs.gapp.metamodel.iot.device.Actuator;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.device.Functionblock;
import com.gs.gapp.metamodel.iot.device.Sensor;

import org.eclipse.emf.common.util.BasicEList;

public class DeviceModuleConverter<S extends Module, T extends DeviceModule> extends ModuleConverter<S, T> {

	public DeviceModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.CREATE_AND_CONVERT_IN_ONE_GO);
		
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter#onConvert(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S module, T deviceModule) {
		super.onConvert(module, deviceModule);
		
		// A new Namespace is built from the source namespace's name only, so the result carries
		// that name rather than the source namespace object itself.
		Namespace namespace = new Namespace(module.getNamespace().getName());
		deviceModule.setNamespace(namespace);
		
		// Each element is offered for all four target types, and a null result for a type is
		// skipped. An element therefore lands only in the lists whose converter produced something
		// for it.
		for (Element moduleElement : module.getElements()) {
			
			{
				Device device = this.convertWithOtherConverter(Device.class, moduleElement);
				if(device != null) {
					deviceModule.addDevice(device);
				}
			}
			
			{
				Functionblock functionblock = this.convertWithOtherConverter(Functionblock.class, moduleElement);
				if(functionblock != null) {
					deviceModule.addFunctionblock(functionblock);
				}
			}
			
			{
				Actuator actuator = this.convertWithOtherConverter(Actuator.class, moduleElement);
				if(actuator != null) {
					deviceModule.addActuator(actuator);
				}
			}
			
			{
				Sensor sensor = this.convertWithOtherConverter(Sensor.class, moduleElement);
				if(sensor != null) {
					deviceModule.addSensor(sensor);
				}
			}
		}
		
	}
	
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		boolean generalResponsibility = super.generalIsResponsibleFor(originalModelElement, previousResultingModelElement);

		if(generalResponsibility) {
			if(originalModelElement instanceof Module) {
				Module theModule = (Module)originalModelElement;
				// Example: a module that declares module types but not the device type is rejected
				// here. A module with no declared types, or with the device type among them, goes
				// on to the element check below.
				if(theModule.getModuleTypes().size() != 0 &&
						!theModule.getModuleTypesReader().containsModuleType(IotModuleTypeEnum.DEVICE.getName())) {
					generalResponsibility = false;
				} else if(!theModule.hasElementsOfTypes(new BasicEList<>(IotElementEnum.getElementTypeNames()))) {
					generalResponsibility = false;
				}
			}
		}

		return generalResponsibility;
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter#onCreateModelElement(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S module, ModelElementI previouslyResultingElement) {
		T result = (T) new DeviceModule(module.getName());
		result.setOriginatingElement(new GappModelElementWrapper(module));
		return result;
	}
}
