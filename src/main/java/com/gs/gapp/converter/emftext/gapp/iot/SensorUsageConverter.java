/*
 * Converts a sensor-usage member of an element into a SensorUsage. onCreateModelElement builds it
 * from the member name and passes the previously resulting element as owner when that element is a
 * Functionblock. onConvert then converts the member's type into a Sensor for the implementation.
 * It also copies the sampling interval and history length numeric options when they are set.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotMemberEnum;
import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.device.Functionblock;
import com.gs.gapp.metamodel.iot.device.Sensor;
import com.gs.gapp.metamodel.iot.device.SensorUsage;

/**
 * A model converter that transforms a sensor usage member into a {@link SensorUsage}.
 *
 */
public class SensorUsageConverter<S extends ElementMember, T extends SensorUsage>
extends HardwareUsageConverter<S, T> {

    public SensorUsageConverter(AbstractConverter gappModelConverter) {
        super(gappModelConverter);
    }

    @Override
    protected void onConvert(final S elementMember, final T sensorUsage) {
        super.onConvert(elementMember, sensorUsage);

        // The member's type is converted by the converter for Sensor, and the result is set
        // without a null check.
        final Sensor sensor = this.convertWithOtherConverter( Sensor.class, elementMember.getMemberType() );
        sensorUsage.setImplementation( sensor );

        // Numeric options are read as Long; when an option is unset the setter is skipped, so the
        // usage keeps its existing value.
        final Long samplingInterval = elementMember.getOptionValueSettingsReader().getNumericOptionValue( IotOptionEnum.SAMPLING_INTERVAL.getName() );
        if(samplingInterval != null) {
            sensorUsage.setSamplingInterval(samplingInterval);
        }

        final Long historyLength = elementMember.getOptionValueSettingsReader().getNumericOptionValue( IotOptionEnum.HISTORY_LENGTH.getName() );
        if(historyLength != null) {
            // intValue narrows the Long to int, so values outside the int range wrap around, for
            // example 4294967297 becomes 1.
            sensorUsage.setHistoryLength(historyLength.intValue());
        }
    }

    public IMetatype getMetatype() {
        return IotMemberEnum.SENSOR_USAGE;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(final S elementMember, final ModelElementI previouslyResultingElement) {

        // Any previous result that is not a Functionblock, including null, leaves the owner passed
        // to the constructor as null.
        Functionblock functionblock = null;
        if(previouslyResultingElement instanceof Functionblock) {
            functionblock = (Functionblock)previouslyResultingElement;
        }

        T result = (T)new SensorUsage( elementMember.getName(), functionblock );

        result.setOriginatingElement( new GappModelElementWrapper( elementMember ) );

        return result;
    }

}
