/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.dto;

import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;

import java.util.EnumMap;
import java.util.Map;

/**
 * A device known to the host: its address and the default credential of each type.
 */
public class DeviceDTO {
	private final String address;
	private final Map<CredentialType, CredentialDTO> defaultCredentials = new EnumMap<CredentialType, CredentialDTO>(CredentialType.class);

	public DeviceDTO(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public CredentialDTO getDefaultCredentialByType(CredentialType type) {
		return defaultCredentials.get(type);
	}

	public void setDefaultCredential(CredentialType type, CredentialDTO credential) {
		defaultCredentials.put(type, credential);
	}
}
