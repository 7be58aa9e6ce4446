package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.device.Actuator;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.Functionblock;

/**
 * A model converter that transforms an actuator usage member into an {@link ActuatorUsage}.
 */
public class ActuatorUsageConverter<S extends ElementMember, T extends ActuatorUsage> extends HardwareUsageConverter<S, T> {

	public ActuatorUsageConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S elementMember, T actuatorUsage) {
		super.onConvert(elementMember, actuatorUsage);

		// The member's type is converted as the implementing actuator.
		Actuator actuator = this.convertWithOtherConverter(Actuator.class, elementMember.getMemberType());
		actuatorUsage.setImplementation(actuator);
	}

	public IMetatype getMetatype() {
		return IotMemberEnum.ACTUATOR_USAGE;
	}

	@Override
	protected T onCreateModelElement(S elementMember, ModelElementI previouslyResultingElement) {
		// The function block is taken only when the preceding result is one.
		Functionblock functionblock = null;
		if(previouslyResultingElement instanceof Functionblock) {
			functionblock = (Functionblock)previouslyResultingElement;
		}
		T result = (T)new ActuatorUsage(elementMember.getName(), functionblock);
		result.setOriginatingElement(new GappModelElementWrapper(elementMember));
		return result;
	}

}
