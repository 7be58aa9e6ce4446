// Stand-in for the generator's basic metamodel interface.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {
	String getName();
	void setOriginatingElement(Object originatingElement);
	Object getOriginatingElement();
}
