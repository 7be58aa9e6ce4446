// Stand-in for the generator's IoT metamodel: a bridge from a broker to another broker.
package com.gs.gapp.metamodel.iot.topology;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Bridge extends ModelElement {
	private final Broker broker;
	private Broker targetBroker;

	public Bridge(String name, Broker broker) {
		super(name);
		this.broker = broker;
		if (broker != null) broker.bridges.add(this);
	}

	public Broker getBroker() { return broker; }
	public Broker getTargetBroker() { return targetBroker; }
	public void setTargetBroker(Broker targetBroker) { this.targetBroker = targetBroker; }
}
