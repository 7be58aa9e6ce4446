// Stand-in for the generator's basic metamodel: holds the name and the origin of every metamodel element.
package com.gs.gapp.metamodel.basic;

public class ModelElement implements ModelElementI {
	private final String name;
	private Object originatingElement;

	public ModelElement(String name) { this.name = name; }
	public String getName() { return name; }
	public void setOriginatingElement(Object originatingElement) { this.originatingElement = originatingElement; }
	public Object getOriginatingElement() { return originatingElement; }
}
