/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * One parameter of a sensor or counter; the host keeps only its name here.
 */
public class ProbingObjectParameterDefinitionDTO {
	private final String name;

	public ProbingObjectParameterDefinitionDTO(String name, String type, String defaultValue, boolean required) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
