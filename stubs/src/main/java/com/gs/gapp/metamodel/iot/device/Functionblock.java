// Stand-in for the generator's IoT metamodel: a function block, inside its parent block if it has one, with its blocks, usages and topic.
package com.gs.gapp.metamodel.iot.device;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Topic;

public class Functionblock extends ModelElement {
	private final Functionblock parent;
	private final List<Functionblock> functionblocks = new ArrayList<>();
	final List<HardwareUsage> usages = new ArrayList<>();
	private Topic topic;

	public Functionblock(String name, Functionblock parent) {
		super(name);
		this.parent = parent;
		if (parent != null) parent.functionblocks.add(this);
	}

	public Functionblock getParent() { return parent; }
	public List<Functionblock> getFunctionblocks() { return functionblocks; }
	public List<HardwareUsage> getUsages() { return usages; }
	public Topic getTopic() { return topic; }
	public void setTopic(Topic topic) { this.topic = topic; }
}
