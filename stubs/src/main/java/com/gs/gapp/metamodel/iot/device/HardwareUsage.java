// Stand-in for the generator's IoT metamodel: a use of hardware in a function block.
package com.gs.gapp.metamodel.iot.device;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Topic;

public class HardwareUsage extends ModelElement {
	private final Functionblock functionblock;
	private Topic topic;

	public HardwareUsage(String name, Functionblock functionblock) {
		super(name);
		this.functionblock = functionblock;
		if (functionblock != null) functionblock.usages.add(this);
	}

	public Functionblock getFunctionblock() { return functionblock; }
	public Topic getTopic() { return topic; }
	public void setTopic(Topic topic) { this.topic = topic; }
}
