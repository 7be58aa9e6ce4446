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
import com.gs.gapp.metamodel.iot.topology.Bridge;
import com.gs.gapp.metamodel.iot.topology.Broker;

import org.eclipse.emf.common.util.EList;

/**
 * Converts a broker element into a Broker, with an optional implementation and any nested bridge
 * members.
 */
public class BrokerConverter<S extends Element, T extends Broker> extends NodeConverter<S, T> {

	public BrokerConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		// The node conversion in the superclass sets the producer first.
		super.onConvert(originalModelElement, resultingModelElement);
		
		
		{
			// Optional single reference. Without it the broker has no implementation set.
			OptionValueReference brokerImplementationElementRef = originalModelElement.getOptionValueReferencesReader().getOptionValueReference(IotOptionEnum.BROKER_IMPLEMENTATION.getName());
			if(brokerImplementationElementRef != null) {
				
				// we have found an option in the source model that points to a model element that implements
				// the element currently converted
				
				// now we make sure we have a resulting model element (target model) that corresponds to the model element that 
				// this particular option points to in the source model
				// To do so, we first have to get hold of the corresponding source model element in the source model
				ModelElement brokerImplementationElement = brokerImplementationElementRef.getReferencedObject();
				// now we need to transform this original (source) model element to its corresponding (target) model element
				Broker broker = this.convertWithOtherConverter(Broker.class, brokerImplementationElement);
				
				resultingModelElement.setImplementation(broker);
			}
		}
		
		{
			// Only bridge members are converted. The broker is passed as the previous element, so
			// each bridge is converted in the context of this broker.
			EList<ElementMember> innerElementMembers = originalModelElement.getElementMembers();
			for (ElementMember elementMember : innerElementMembers) {
				if(elementMember.isTypeof(IotMemberEnum.BRIDGE.getName())) {
					this.convertWithOtherConverter(Bridge.class, elementMember, resultingModelElement);
					
				}
			}
			
		}
		
		
	}

	public IMetatype getMetatype() {
		return IotElementEnum.BROKER;
	}

	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		// The cast to T is unchecked. A plain Broker is always created.
		T result = (T)new Broker(originalModelElement.getName());
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return result;
	}

}
