// Stand-in for the generator's IoT metamodel: the business logic of an application.
package com.gs.gapp.metamodel.iot.businesslogic;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Application;

public class BusinessLogic extends ModelElement {
	private final Application application;

	public BusinessLogic(String name, Application application) {
		super(name);
		this.application = application;
		if (application != null) application.getBusinessLogics().add(this);
	}

	public Application getApplication() { return application; }
}
