// Stand-in for the DSL vocabulary: a type of element or member, named by its keyword.
package com.gs.gapp.dsl;

public interface IMetatype {
	String getName();
}
