// Stand-in for the generator's IoT metamodel: a unit of a measure.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Unit extends ModelElement {
	public Unit(String name) { super(name); }
}
