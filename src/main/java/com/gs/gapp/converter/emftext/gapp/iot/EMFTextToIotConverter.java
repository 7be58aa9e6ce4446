/*
 * Registers the IoT converters on top of those inherited from the UI converter. The resulting list
 * holds the inherited converters plus one converter for each IoT module, element and member kind.
 */
package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.ui.EMFTextToUIConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

import java.util.List;

public class EMFTextToIotConverter extends EMFTextToUIConverter {

	public EMFTextToIotConverter() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.converter.emftext.gapp.ui.EMFTextToUIConverter#onGetAllModelElementConverters()
	 */
	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		// Starting from the inherited list keeps every base converter registered. Each IoT
		// converter receives this instance as its parent model converter.
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = super.onGetAllModelElementConverters();

		// The two module converters come first, followed by the element and member converters they
		// delegate to.
		result.add(new DeviceModuleConverter(this));
		result.add(new TopologyModuleConverter(this));
		
		result.add(new AppConverter(this));
		result.add(new BrokerConverter(this));
		result.add(new TopicConverter(this));
		result.add(new ProducerConverter(this));
		result.add(new MeasureConverter(this));
		result.add(new UnitConverter(this));
		
		result.add(new DeviceConverter(this));
		
		result.add(new SensorConverter(this));
		result.add(new SensorUsageConverter(this));
		
		result.add(new ActuatorConverter(this));
		result.add(new ActuatorUsageConverter(this));
		
		result.add(new FunctionblockConverter(this));
		result.add(new BlockConverter(this));
		
		result.add(new ConnectionConverter(this));
		result.add(new BridgeConverter(this));
		result.add(new BusinessLogicConverter(this));
		
		
		return result;
	}
	
	
}
