// Stand-in for the generator's UI model converter; its UI element converters are not rebuilt here.
package com.gs.gapp.converter.emftext.gapp.ui;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

public class EMFTextToUIConverter extends AbstractConverter {
	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		return new ArrayList<>();
	}
}
