/*
 * Converts a topic element into a Topic metamodel object. At creation time the qualifier text
 * option is read and passed to the Topic constructor together with the element name. onConvert
 * adds nothing beyond the superclass conversion.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.Topic;

/**
 * A model converter that transforms a topic element into a {@link Topic}.
 *
 */
public class TopicConverter<S extends Element, T extends Topic>
extends AbstractIotModelElementConverter<S, T> {

    public TopicConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }

    @Override
    protected void onConvert(final S originalModelElement, final T resultingModelElement) {
        // Only delegates, because all topic-specific data is already supplied in
        // onCreateModelElement.
        super.onConvert(originalModelElement, resultingModelElement);
    }

    public IMetatype getMetatype() {
        return IotElementEnum.TOPIC;
    }

    @Override
    protected T onCreateModelElement(final S originalModelElement, final ModelElementI previouslyResultingElement) {

        // The qualifier is read here rather than in onConvert because the Topic constructor needs
        // it; the value is passed on exactly as the reader returns it, even when the option is
        // unset.
        String qualifier = originalModelElement.getOptionValueSettingsReader().getTextOptionValue(IotOptionEnum.QUALIFIER.getName());
        T result = (T)new Topic( originalModelElement.getName(), qualifier);

        result.setOriginatingElement( new GappModelElementWrapper( originalModelElement ) );

        return result;
    }

}
