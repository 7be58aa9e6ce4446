package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.device.Actuator;

/**
 * Converts an actuator element into an Actuator. The hardware-level conversion in the superclass
 * runs before the implementation reference is resolved.
 */
public class ActuatorConverter<S extends Element, T extends Actuator> extends HardwareConverter<S, T> {

	public ActuatorConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		// Runs first so that everything the superclass sets is in place before this converter adds
		// the implementation.
		super.onConvert(originalModelElement, resultingModelElement);
		
		
		{
			// The implementation option is optional. When it is absent the reference is null and
			// the actuator keeps no implementation.
			OptionValueReference actuatorImplementationElementRef = originalModelElement.getOptionValueReferencesReader().getOptionValueReference(IotOptionEnum.ACTUATOR_IMPLEMENTATION.getName());
			if(actuatorImplementationElementRef != null) {
				
				// we have found an option in the source model that points to a model element that implements
				// the element currently converted
				
				// now we make sure we have a resulting model element (target model) that corresponds to the model element that 
				// this particular option points to in the source model
				// To do so, we first have to get hold of the corresponding source model element in the source model
				ModelElement actuatorElement = actuatorImplementationElementRef.getReferencedObject();
				// now we need to transform this original (source) model element to its corresponding (target) model element (the model element converted here is of class Actuator)
				Actuator actuator = this.convertWithOtherConverter(Actuator.class, actuatorElement);
				
				
				resultingModelElement.setImplementation(actuator);
				
			}
		}
		
		
	}

	public IMetatype getMetatype() {
		return IotElementEnum.ACTUATOR;
	}

	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		// The cast to T is unchecked. A plain Actuator is always created, whatever T is bound to.
		T result = (T)new Actuator(originalModelElement.getName());
		// Links the target element back to its source element.
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return result;
	}

}
