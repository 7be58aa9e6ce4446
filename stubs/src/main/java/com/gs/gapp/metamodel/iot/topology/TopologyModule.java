// Stand-in for the generator's IoT metamodel: a topology module with its applications and brokers.
package com.gs.gapp.metamodel.iot.topology;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.Namespace;

public class TopologyModule extends ModelElement {
	private Namespace namespace;
	private final List<Application> applications = new ArrayList<>();
	private final List<Broker> brokers = new ArrayList<>();

	public TopologyModule(String name) { super(name); }
	public Namespace getNamespace() { return namespace; }
	public void setNamespace(Namespace namespace) { this.namespace = namespace; }
	public List<Application> getApplications() { return applications; }
	public void addApplication(Application application) { applications.add(application); }
	public List<Broker> getBrokers() { return brokers; }
	public void addBroker(Broker broker) { brokers.add(broker); }
}
