/*
 * Converts a module that qualifies as a topology into a TopologyModule. isResponsibleFor filters
 * candidates: it needs the general check to pass, rejects modules whose declared types exclude
 * topology, and rejects modules that fail the IoT element-type test. onConvert first converts
 * every imported module as a DeviceModule and then sets a new namespace from the module's
 * namespace name. It then offers each module element as an Application and as a Broker and adds
 * every non-null result.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.dsl.iot.IotModuleTypeEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.Namespace;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.topology.Broker;
import com.gs.gapp.metamodel.iot.topology.TopologyModule;

import org.eclipse.emf.common.util.BasicEList;

/**
 * A model converter that transforms a topology module into a {@link TopologyModule}.
 *
 */
public class TopologyModuleConverter<S extends Module, T extends TopologyModule>
extends ModuleConverter<S, T> {

    public TopologyModuleConverter(AbstractConverter gappModelConverter) {
        super(gappModelConverter);
    }

    @Override
    protected void onConvert(final S module, final T topologyModule) {
        super.onConvert(module, topologyModule);

        // read imports
        for (Module importedModule : module.getImports().getModules()) {

            // The converted DeviceModule is not kept or attached here.
            this.convertWithOtherConverter( DeviceModule.class, importedModule );

        }

        // process namespace
        final Namespace namespace = new Namespace( module.getNamespace().getName() );
        // A new Namespace is built from the namespace name on each conversion, and
        // module.getNamespace() is dereferenced without a null check.
        topologyModule.setNamespace(namespace);

        // Each element is passed to both the Application and the Broker converters, with the
        // topology module as the previous result. An element that yields neither is ignored, and
        // one that yields both lands in both lists.
        for (Element moduleElement : module.getElements()) {
            final Application application = this.convertWithOtherConverter( Application.class, moduleElement, topologyModule );
            if(application != null) {
                topologyModule.addApplication( application );
            }

            final Broker broker = this.convertWithOtherConverter( Broker.class, moduleElement, topologyModule );
            if(broker != null) {
                topologyModule.addBroker( broker );
            }

        }
    }

    public boolean isResponsibleFor(final Object originalModelElement, ModelElementI previousResultingModelElement) {

        boolean generalResponsibility = super.generalIsResponsibleFor(originalModelElement, previousResultingModelElement);

        if(generalResponsibility == false) {
            return generalResponsibility;
        }
        // Objects that are not Modules keep the general answer instead of being rejected.
        if(originalModelElement instanceof Module == false) {
            return generalResponsibility;
        }
        final Module module = (Module)originalModelElement;

        // A module with no declared types passes this check, while one with declared types must
        // include the topology type; for example, types {device} return false and an empty type
        // list continues.
        if(module.getModuleTypes().size() != 0 && module.getModuleTypesReader().containsModuleType( IotModuleTypeEnum.TOPOLOGY.getName() ) == false ) {
            return false;
        }

        // hasElementsOfTypes receives the full list of IoT element type names, and a false answer
        // rejects the module.
        if(module.hasElementsOfTypes( new BasicEList<>( IotElementEnum.getElementTypeNames() ) ) == false) {
            return false;
        }

        return generalResponsibility;
    }

    @Override
    protected T onCreateModelElement(final S module, final ModelElementI previouslyResultingElement) {

        T result = (T)new TopologyModule( module.getName() );

        result.setOriginatingElement( new GappModelElementWrapper( module ) );

        return result;
    }

}
