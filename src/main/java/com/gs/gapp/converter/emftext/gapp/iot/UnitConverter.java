/*
 * Converts a unit element into a Unit metamodel object named after the element, with a wrapper
 * linking it back to its source. onConvert only runs the superclass conversion.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.Unit;

/**
 * A model converter that transforms a unit element into a {@link Unit}.
 *
 */
public class UnitConverter<S extends Element, T extends Unit>
extends AbstractIotModelElementConverter<S, T> {

    public UnitConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    protected void onConvert(final S originalModelElement, final T resultingModelElement) {
        super.onConvert(originalModelElement, resultingModelElement);
    }

    public IMetatype getMetatype() {
        return IotElementEnum.UNIT;
    }

    @Override
    protected T onCreateModelElement(final S originalModelElement, final ModelElementI previouslyResultingElement) {

        // The cast to T is unchecked, and the object created is exactly a Unit.
        T result = (T)new Unit( originalModelElement.getName() );

        result.setOriginatingElement( new GappModelElementWrapper( originalModelElement ) );

        return result;
    }

}
