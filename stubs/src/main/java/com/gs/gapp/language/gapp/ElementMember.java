// Stand-in for the parsed DSL model: a member of an element, typed by another element.
package com.gs.gapp.language.gapp;

public class ElementMember extends Element {
	private final Element memberType;

	public ElementMember(String name, String typeName, Element memberType) {
		super(name, typeName);
		this.memberType = memberType;
	}

	public Element getMemberType() { return memberType; }
}
