package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * Base for the converters of IoT elements and members. Each converter is responsible only for
 * elements of its own metatype.
 */
public abstract class AbstractIotModelElementConverter<S extends ModelElement, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	public AbstractIotModelElementConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	public AbstractIotModelElementConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	/**
	 * @return the element or member type that this converter converts
	 */
	public abstract IMetatype getMetatype();

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return super.generalIsResponsibleFor(originalModelElement, previousResultingModelElement)
				&& ((ModelElement) originalModelElement).isTypeof(getMetatype().getName());
	}

}
