package com.gs.gapp.converter.emftext.gapp.iot;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.iot.IotElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.iot.device.Device;

/**
 * Converts a device element into a Device. The application that uses it is set when the
 * application is converted.
 */
public class DeviceConverter<S extends Element, T extends Device> extends AbstractIotModelElementConverter<S, T> {

	public DeviceConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	public IMetatype getMetatype() {
		return IotElementEnum.DEVICE;
	}

	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		// The cast to T is unchecked. A plain Device is always created.
		T result = (T)new Device(originalModelElement.getName());
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return result;
	}

}
