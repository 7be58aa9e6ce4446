package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * Base for converters of hardware elements, such as sensors, actuators and function blocks.
 */
public abstract class HardwareConverter<S extends Element, T extends ModelElementI> extends AbstractIotModelElementConverter<S, T> {

	public HardwareConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

}
