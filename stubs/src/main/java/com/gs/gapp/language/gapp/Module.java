// Stand-in for the parsed DSL model: a module with its namespace, imports, module types and elements.
package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class Module extends ModelElement {
	private final ModelElement namespace;
	private final EList<Module> importedModules = new BasicEList<>();
	private final EList<Element> elements = new BasicEList<>();
	private final EList<String> moduleTypes = new BasicEList<>();

	public Module(String name, String namespaceName) {
		super(name, "module");
		this.namespace = new ModelElement(namespaceName, "namespace");
	}

	public ModelElement getNamespace() { return namespace; }
	public Imports getImports() { return new Imports(); }
	public EList<Element> getElements() { return elements; }
	public EList<String> getModuleTypes() { return moduleTypes; }
	public ModuleTypesReader getModuleTypesReader() { return new ModuleTypesReader(); }

	public boolean hasElementsOfTypes(EList<String> typeNames) {
		return elements.stream().anyMatch(element -> typeNames.stream().anyMatch(element::isTypeof));
	}

	public class Imports {
		public EList<Module> getModules() { return importedModules; }
	}

	public class ModuleTypesReader {
		public boolean containsModuleType(String moduleType) { return moduleTypes.contains(moduleType); }
	}
}
