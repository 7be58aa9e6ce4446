// Stand-in for the parsed DSL model: an element with its members.
package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class Element extends ModelElement {
	private final EList<ElementMember> elementMembers = new BasicEList<>();

	public Element(String name, String typeName) { super(name, typeName); }
	public EList<ElementMember> getElementMembers() { return elementMembers; }
}
