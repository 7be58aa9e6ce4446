// Stand-in for the parsed DSL model: reads an element's text, enumerated and numeric option values.
package com.gs.gapp.language.gapp.options;

import java.util.List;

import com.gs.gapp.language.gapp.ModelElement;

public class OptionValueSettingsReader {
	private final ModelElement element;

	public OptionValueSettingsReader(ModelElement element) { this.element = element; }
	public String getTextOptionValue(String optionName) { return (String) first(optionName); }
	public String getEnumeratedOptionValue(String optionName) { return (String) first(optionName); }
	public Long getNumericOptionValue(String optionName) { return (Long) first(optionName); }

	private Object first(String optionName) {
		List<Object> values = element.getOptionValues(optionName);
		return values.isEmpty() ? null : values.get(0);
	}
}
