// Stand-in for the generator's IoT metamodel: a node of the topology, made by a producer.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Node extends ModelElement {
	private Producer producer;

	public Node(String name) { super(name); }
	public Producer getProducer() { return producer; }
	public void setProducer(Producer producer) { this.producer = producer; }
}
