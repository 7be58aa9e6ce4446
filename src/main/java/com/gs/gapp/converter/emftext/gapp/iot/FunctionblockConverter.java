package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Topic;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.Functionblock;
import com.gs.gapp.metamodel.iot.device.SensorUsage;

import org.eclipse.emf.common.util.EList;

/**
 * Converts function blocks, including blocks nested inside other function blocks, along with their
 * topic and their sensor and actuator usages.
 */
public class FunctionblockConverter<S extends Element, T extends Functionblock> extends HardwareConverter<S, T> {

	public FunctionblockConverter(AbstractConverter modelConverter) {
		// The default behavior is PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY. The second
		// constructor lets a subclass choose another behavior.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}
	
	public FunctionblockConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	@Override
	protected void onConvert(S element, T functionblock) {
		super.onConvert(element, functionblock);
		
		{
			// The topic levels option references one element, which is converted to a Topic.
			// Without the option, no topic is set.
			OptionValueReference topicLevelsElementRef = element.getOptionValueReferencesReader().getOptionValueReference(IotOptionEnum.TOPIC_LEVELS.getName());
			if(topicLevelsElementRef != null) {

				// we have found an option in the source model that points to a model element that is referenced by
				// the element currently converted

				// now we make sure we have a resulting model element (target model) that corresponds to the model element that 
				// this particular option points to in the source model
				// To do so, we first have to get hold of the corresponding source model element in the source model
				ModelElement topicElement = topicLevelsElementRef.getReferencedObject();
				// now we need to transform this original (source) model element to its corresponding (target) model element
				Topic topic = this.convertWithOtherConverter(Topic.class, topicElement);
				
				functionblock.setTopic(topic);
			}
		}
		 
		{
			// Nested members are converted with this functionblock as the previous element.
			// Members other than blocks and sensor or actuator usages are ignored.
			EList<ElementMember> elementMembers = element.getElementMembers();
			 for (ElementMember elementMember : elementMembers) {
			 
			    if(elementMember.isTypeof(IotMemberEnum.BLOCK.getName())) {
			    	// A nested block comes back into onCreateModelElement with this functionblock
			    	// as the previous element, so the enclosing block is passed to its
			    	// constructor.
			    	this.convertWithOtherConverter(Functionblock.class, elementMember, functionblock);
			    } else if(elementMember.isTypeof(IotMemberEnum.SENSOR_USAGE.getName())) {
			    	this.convertWithOtherConverter(SensorUsage.class, elementMember, functionblock);
			    } else if(elementMember.isTypeof(IotMemberEnum.ACTUATOR_USAGE.getName())) {
			    	this.convertWithOtherConverter(ActuatorUsage.class, elementMember, functionblock);
			    } 
			
			}
			
		}
	}

	public IMetatype getMetatype() {
		return IotElementEnum.FUNCTIONBLOCK;
	}

	@Override
	protected T onCreateModelElement(S element, ModelElementI previouslyResultingElement) {
		Functionblock functionblock = null;
		// If the previous element is not a Functionblock, including when it is null, null is
		// passed to the constructor instead.
		if(previouslyResultingElement instanceof Functionblock) {
			functionblock = (Functionblock)previouslyResultingElement;
		}
		T result = (T) new Functionblock(element.getName(), functionblock);
		result.setOriginatingElement(new GappModelElementWrapper(element));
		return result;
	}

}
