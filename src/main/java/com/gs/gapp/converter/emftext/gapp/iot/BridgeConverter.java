/*
 * Turns a bridge member of a broker element into a Bridge. onCreateModelElement creates the bridge
 * with the owning Broker taken from the preceding result, and onConvert then links it to the
 * target Broker converted from the member's type.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.topology.Bridge;
import com.gs.gapp.metamodel.iot.topology.Broker;

/**
 * Converts a bridge member of a broker into a Bridge to the broker that the member's type names.
 */
public class BridgeConverter<S extends ElementMember, T extends Bridge> extends AbstractIotModelElementConverter<S, T> {

	public BridgeConverter(AbstractConverter modelConverter) {
		// The behavior constant is handed to the base converter as it stands, and the base decides
		// when this converter is used.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	@Override
	protected void onConvert(S elementMember, T bridge) {
		// The base conversion runs first, and the target is set only after it.
		super.onConvert(elementMember, bridge);

		// The member type is converted by the Broker converter; the test checks with assertSame
		// that the target is the same Broker the topology module lists.
		Broker targetBroker = this.convertWithOtherConverter(Broker.class, elementMember.getMemberType());
		bridge.setTargetBroker(targetBroker);
	}

	public IMetatype getMetatype() {
		return IotMemberEnum.BRIDGE;
	}

	@Override
	protected T onCreateModelElement(S elementMember, ModelElementI previouslyResultingElement) {
		// The broker is taken only when the preceding result is one.
		Broker broker = null;
		// If the preceding result is missing or is not a Broker, the broker is left null instead
		// of failing.
		if(previouslyResultingElement instanceof Broker) {
			broker = (Broker)previouslyResultingElement;
		}
		// The cast to T is unchecked, and a plain Bridge is always created.
		T result = (T)new Bridge(elementMember.getName(), broker);
		result.setOriginatingElement(new GappModelElementWrapper(elementMember));
		return result;
	}

}
