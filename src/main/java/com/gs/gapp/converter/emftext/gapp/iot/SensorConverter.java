/*
 * Converts a sensor element into a Sensor metamodel object, building on the hardware conversion of
 * the superclass. onCreateModelElement creates the Sensor from the element's name, with a wrapper
 * pointing back to the source. onConvert then runs the hardware conversion and resolves option
 * references. Each referenced measure, and an optional implementation sensor, is converted by
 * whichever other converter handles that target type and attached to the result.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Measure;
import com.gs.gapp.metamodel.iot.device.Sensor;

import org.eclipse.emf.common.util.EList;

/**
 * A model converter that transforms a sensor element into a {@link Sensor}.
 *
 */
public class SensorConverter<S extends Element, T extends Sensor>
extends HardwareConverter<S, T> {

    public SensorConverter(AbstractConverter modelConverter) {
        // The hardware superclass receives the default converter behavior.
        super(modelConverter, ModelElementConverterBehavior.DEFAULT);
    }

    @Override
    protected void onConvert(final S originalModelElement, final T resultingModelElement) {
        super.onConvert(originalModelElement, resultingModelElement);

        // Each reference in the measures option is resolved to its target model element and handed
        // to the converter for Measure. Null results are skipped, so a reference that yields no
        // Measure adds nothing to the sensor.
        final EList<OptionValueReference> measuresReferences = originalModelElement.getOptionValueReferencesReader().getOptionValueReferences( IotOptionEnum.MEASURES.getName() );
        for (final OptionValueReference measuresReference : measuresReferences) {
            final ModelElement referencedObject = measuresReference.getReferencedObject();
            final Measure measure = this.convertWithOtherConverter( Measure.class, referencedObject );
            if(measure != null) {
                resultingModelElement.addMeasure(measure);
            }
        }

        // The implementation option holds a single reference, and when it is absent the
        // implementation is left unset. Unlike the measures, the converted Sensor is set without a
        // null check.
        final OptionValueReference sensorImplementationElementRef = originalModelElement.getOptionValueReferencesReader().getOptionValueReference( IotOptionEnum.SENSOR_IMPLEMENTATION.getName() );
        if(sensorImplementationElementRef != null) {
            final ModelElement sensorElement = sensorImplementationElementRef.getReferencedObject();
            final Sensor sensor = this.convertWithOtherConverter( Sensor.class, sensorElement );
            resultingModelElement.setImplementation( sensor );
        }
    }

    public IMetatype getMetatype() {
        return IotElementEnum.SENSOR;
    }

    @Override
    protected T onCreateModelElement(final S originalModelElement, final ModelElementI previouslyResultingElement) {

        // The cast to T is unchecked; the object created is exactly a Sensor.
        T result = (T)new Sensor( originalModelElement.getName() );

        result.setOriginatingElement( new GappModelElementWrapper( originalModelElement ) );

        return result;
    }

}
