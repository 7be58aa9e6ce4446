// Stand-in for the generator's basic converter: the base of module converters.
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

public abstract class ModuleConverter<S extends Module, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {
	public ModuleConverter(AbstractConverter modelConverter) { super(modelConverter); }
	public ModuleConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) { super(modelConverter, behavior); }
}
