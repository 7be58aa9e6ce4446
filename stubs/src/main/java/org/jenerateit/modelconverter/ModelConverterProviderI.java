// Stand-in for the generator engine's interface through which it gets a plug-in's model converter.
package org.jenerateit.modelconverter;

public interface ModelConverterProviderI {
	ModelConverterI getModelConverter();
}
