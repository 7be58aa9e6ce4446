// Stand-in for the parsed DSL model: reads the elements that an element's options reference.
package com.gs.gapp.language.gapp.options;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

import com.gs.gapp.language.gapp.ModelElement;

public class OptionValueReferencesReader {
	private final ModelElement element;

	public OptionValueReferencesReader(ModelElement element) { this.element = element; }

	public OptionValueReference getOptionValueReference(String optionName) {
		EList<OptionValueReference> references = getOptionValueReferences(optionName);
		return references.isEmpty() ? null : references.get(0);
	}

	public EList<OptionValueReference> getOptionValueReferences(String optionName) {
		EList<OptionValueReference> references = new BasicEList<>();
		for (Object value : element.getOptionValues(optionName)) {
			if (value instanceof ModelElement) references.add(new OptionValueReference((ModelElement) value));
		}
		return references;
	}
}
