/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.dto;

public class ManagedObjectDTO {
	private final Long id;
	private final String deviceSubtype;

	public ManagedObjectDTO(Long id, String deviceSubtype) {
		this.id = id;
		this.deviceSubtype = deviceSubtype;
	}

	public Long getId() {
		return id;
	}

	public String getDeviceSubtype() {
		return deviceSubtype;
	}
}
