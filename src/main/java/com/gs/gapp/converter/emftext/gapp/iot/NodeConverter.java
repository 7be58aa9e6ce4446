package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.dsl.iot.IotOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Node;
import com.gs.gapp.metamodel.iot.Producer;

/**
 * Base for converters whose targets are nodes, such as apps and brokers. It sets the producer that
 * every node may reference.
 */
public abstract class NodeConverter<S extends Element, T extends Node> extends AbstractIotModelElementConverter<S, T> {

    public NodeConverter(AbstractConverter modelConverter) {
        super(modelConverter);
    }
    
    /**
     * Lets a subclass choose a behavior other than the default.
     */
    public NodeConverter(AbstractConverter modelConverter,
            ModelElementConverterBehavior modelElementConverterBehavior) {
        super(modelConverter, modelElementConverterBehavior);
    }

    @Override
    protected void onConvert(S element, T node) {
        super.onConvert(element, node);
        
        {
            // The producer option is optional. When it is absent the node's producer is left
            // unchanged.
            OptionValueReference producerElementRef = element.getOptionValueReferencesReader().getOptionValueReference(IotOptionEnum.PRODUCER.getName());
            if(producerElementRef != null) {
                // we have found an option in the source model that points to a model element that is referenced by
                // the element currently converted
                
                // now we make sure we have a resulting model element (target model) that corresponds to the model element that 
                // this particular option points to in the source model
                // To do so, we first have to get hold of the corresponding source model element in the source model
                ModelElement producerElement = producerElementRef.getReferencedObject();
                // now we need to transform this original (source) model element to its corresponding (target) model element
                Producer producer = this.convertWithOtherConverter(Producer.class, producerElement);
                
                node.setProducer(producer); 
            }

        }
        
    }
    
    

}
