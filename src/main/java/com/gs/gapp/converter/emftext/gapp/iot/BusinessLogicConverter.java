/*
 * Turns a business logic member of an app element into a BusinessLogic that belongs to the
 * Application converted from its owner. Only a name and that application are recorded, because the
 * member's type is not read.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.businesslogic.BusinessLogic;

/**
 * Converts a business logic member of an app into the BusinessLogic of that application.
 */
public class BusinessLogicConverter<S extends ElementMember, T extends BusinessLogic> extends AbstractIotModelElementConverter<S, T> {

	public BusinessLogicConverter(AbstractConverter modelConverter) {
		// The behavior constant is passed to the base converter as it stands.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	public IMetatype getMetatype() {
		return IotMemberEnum.BUSINESS_LOGIC;
	}

	@Override
	protected T onCreateModelElement(S elementMember, ModelElementI previouslyResultingElement) {
		// The application is taken only when the preceding result is one.
		Application application = null;
		// Any other or missing preceding result leaves the application null.
		if(previouslyResultingElement instanceof Application) {
			application = (Application)previouslyResultingElement;
		}
		// The cast to T is unchecked, and a plain BusinessLogic is always created.
		T result = (T)new BusinessLogic(elementMember.getName(), application);
		result.setOriginatingElement(new GappModelElementWrapper(elementMember));
		return result;
	}

}
