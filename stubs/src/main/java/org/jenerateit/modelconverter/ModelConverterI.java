// Stand-in for the generator engine's model converter interface: the engine's one call on a plug-in.
package org.jenerateit.modelconverter;

import java.util.Collection;

public interface ModelConverterI {
	/** Converts the model's source elements and returns every model element created, in creation order. */
	Collection<Object> convert(Collection<?> rawElements);
}
