// Stand-in for the generator's IoT metamodel: the types of an application.
package com.gs.gapp.metamodel.iot;

public enum ApplicationTypeEnum {
	DESKTOP, WEB, MOBILE, EMBEDDED;

	/** The constant of that name, case ignored, else null. */
	public static ApplicationTypeEnum getFromName(String name) {
		for (ApplicationTypeEnum applicationType : values()) {
			if (applicationType.name().equalsIgnoreCase(name)) return applicationType;
		}
		return null;
	}
}
