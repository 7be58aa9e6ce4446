// Stand-in for the generator's IoT metamodel: a device and the application that uses it.
package com.gs.gapp.metamodel.iot.device;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Application;

public class Device extends ModelElement {
	private Application application;

	public Device(String name) { super(name); }
	public Application getApplication() { return application; }
	public void setApplication(Application application) { this.application = application; }
}
