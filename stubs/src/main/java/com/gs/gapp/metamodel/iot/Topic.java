// Stand-in for the generator's IoT metamodel: a topic that messages are published to.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Topic extends ModelElement {
	private final String qualifier;

	public Topic(String name, String qualifier) {
		super(name);
		this.qualifier = qualifier;
	}

	public String getQualifier() { return qualifier; }
}
