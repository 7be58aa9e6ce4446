// Stand-in for the parsed DSL model: an element of a given type with its option values.
package com.gs.gapp.language.gapp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.gs.gapp.language.gapp.options.OptionValueReferencesReader;
import com.gs.gapp.language.gapp.options.OptionValueSettingsReader;

public class ModelElement {
	private final String name, typeName;
	private final Map<String, List<Object>> optionValues = new LinkedHashMap<>();

	public ModelElement(String name, String typeName) {
		this.name = name;
		this.typeName = typeName;
	}

	public String getName() { return name; }
	public boolean isTypeof(String typeName) { return this.typeName.equals(typeName); }

	/** Sets a value of an option: a String, a Long, or a ModelElement that the option references. */
	public ModelElement addOptionValue(String optionName, Object value) {
		optionValues.computeIfAbsent(optionName, key -> new ArrayList<>()).add(value);
		return this;
	}

	public List<Object> getOptionValues(String optionName) { return optionValues.getOrDefault(optionName, List.of()); }
	public OptionValueSettingsReader getOptionValueSettingsReader() { return new OptionValueSettingsReader(this); }
	public OptionValueReferencesReader getOptionValueReferencesReader() { return new OptionValueReferencesReader(this); }
}
