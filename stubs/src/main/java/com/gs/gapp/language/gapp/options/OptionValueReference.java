// Stand-in for the parsed DSL model: an option value that references another element.
package com.gs.gapp.language.gapp.options;

import com.gs.gapp.language.gapp.ModelElement;

public class OptionValueReference {
	private final ModelElement referencedObject;

	public OptionValueReference(ModelElement referencedObject) { this.referencedObject = referencedObject; }
	public ModelElement getReferencedObject() { return referencedObject; }
}
