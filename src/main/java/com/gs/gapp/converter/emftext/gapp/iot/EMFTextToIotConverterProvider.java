package com.gs.gapp.converter.emftext.gapp.iot;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;

/**
 * provider for the jenerateit code generator to make the converter known to the code generator engine 
 *
 */
public class EMFTextToIotConverterProvider implements ModelConverterProviderI {

	public EMFTextToIotConverterProvider() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.jenerateit.modelconverter.ModelConverterProviderI#getModelConverter()
	 */
	public ModelConverterI getModelConverter() {
		// Each call returns a new converter, so no converter instance is shared between calls.
		return new EMFTextToIotConverter();
	}

}
