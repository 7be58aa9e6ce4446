// Stand-in for the generator's IoT metamodel: the connection of an application to a broker.
package com.gs.gapp.metamodel.iot.topology;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Application;

public class BrokerConnection extends ModelElement {
	private final Application application;
	private Broker broker;

	public BrokerConnection(String name, Application application) {
		super(name);
		this.application = application;
		if (application != null) application.getConnections().add(this);
	}

	public Application getApplication() { return application; }
	public Broker getBroker() { return broker; }
	public void setBroker(Broker broker) { this.broker = broker; }
}
