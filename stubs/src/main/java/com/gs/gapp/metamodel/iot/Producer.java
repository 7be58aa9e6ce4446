// Stand-in for the generator's IoT metamodel: the organisation that makes a node.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Producer extends ModelElement {
	private String organisationName, homepage;

	public Producer(String name) { super(name); }
	public String getOrganisationName() { return organisationName; }
	public void setOrganisationName(String organisationName) { this.organisationName = organisationName; }
	public String getHomepage() { return homepage; }
	public void setHomepage(String homepage) { this.homepage = homepage; }
}
