// Stand-in for the generator's IoT metamodel: the namespace of a module.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Namespace extends ModelElement {
	public Namespace(String name) { super(name); }
}
