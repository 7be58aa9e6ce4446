// Stand-in for the generator's converter framework: when an element converter creates and converts.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
	DEFAULT, CREATE_AND_CONVERT_IN_ONE_GO, PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY
}
