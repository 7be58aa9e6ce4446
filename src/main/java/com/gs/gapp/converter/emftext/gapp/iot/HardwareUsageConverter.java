package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Topic;
import com.gs.gapp.metamodel.iot.device.HardwareUsage;

/**
 * Base for converters of hardware usage members. The behavior is fixed to
 * PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY, because no constructor accepts another one.
 */
public abstract class HardwareUsageConverter<S extends ElementMember, T extends HardwareUsage> 
        extends AbstractIotModelElementConverter<S, T> {

    public HardwareUsageConverter(AbstractConverter modelConverter) {
        super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S originalModelElement, T resultingModelElement) {
        // Runs the base conversion before the topic is added.
        super.onConvert(originalModelElement, resultingModelElement);
        
        {
            // The topic levels option references one element, which is converted to a Topic.
            // Without the option, the usage gets no topic.
            OptionValueReference topicLevelsElementRef = originalModelElement.getOptionValueReferencesReader().getOptionValueReference(IotOptionEnum.TOPIC_LEVELS.getName());
            if(topicLevelsElementRef != null) {

                // we have found an option in the source model that points to a model element that is referenced by
                // the element currently converted

                // now we make sure we have a resulting model element (target model) that corresponds to the model element that 
                // this particular option points to in the source model
                // To do so, we first have to get hold of the corresponding source model element in the source model
                ModelElement topicElement = topicLevelsElementRef.getReferencedObject();
                // now we need to transform this original (source) model element to its corresponding (target) model element
                Topic topic = this.convertWithOtherConverter(Topic.class, topicElement);

                resultingModelElement.setTopic(topic);
            }
        }
         
        
    }
    
}
