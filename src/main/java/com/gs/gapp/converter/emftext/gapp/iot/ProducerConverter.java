/*
 * Turns a producer element of the model language into a Producer metamodel object.
 * onCreateModelElement builds the Producer from the element's name and links it back to its source
 * through a wrapper. onConvert first runs the superclass conversion and then copies the
 * organisation name and homepage text options onto the result.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.Producer;

/**
 * A model converter that transforms a producer element into a {@link Producer}.
 *
 */
public class ProducerConverter<S extends Element, T extends Producer>
extends AbstractIotModelElementConverter<S, T> {

    public ProducerConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    protected void onConvert(final S originalModelElement, final T resultingModelElement) {
        // The superclass conversion runs before the producer-specific options are read.
        super.onConvert(originalModelElement, resultingModelElement);

        // There is no null check, so whatever the reader returns for an unset option is stored
        // unchanged; the homepage below is handled the same way.
        final String organisationName = originalModelElement.getOptionValueSettingsReader().getTextOptionValue( IotOptionEnum.ORGANISATION_NAME.getName() );
        resultingModelElement.setOrganisationName( organisationName );

        final String homepage = originalModelElement.getOptionValueSettingsReader().getTextOptionValue( IotOptionEnum.HOMEPAGE.getName() );
        resultingModelElement.setHomepage( homepage );
    }

    public IMetatype getMetatype() {
        return IotElementEnum.PRODUCER;
    }

    @Override
    protected T onCreateModelElement(final S originalModelElement, final ModelElementI previouslyResultingElement) {

        // The cast to T is unchecked, and the object created here is exactly a Producer, not any
        // subtype T might name.
        T result = (T)new Producer( originalModelElement.getName() );

        // The wrapper records which source element this result was created from.
        result.setOriginatingElement( new GappModelElementWrapper( originalModelElement ) );

        return result;
    }

}
