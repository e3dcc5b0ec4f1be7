/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.dto;

import java.util.Map;

/**
 * A counter that the plug-in offers: its name, description, counter type and parameters.
 */
public class CounterTemplateDTO {
	private final String name;
	private final String counterType;
	private final Map<String, String> params;
	private String description;

	public CounterTemplateDTO(String name, String counterType, Map<String, String> params) {
		this.name = name;
		this.counterType = counterType;
		this.params = params;
	}

	public String getName() {
		return name;
	}

	public String getCounterType() {
		return counterType;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
