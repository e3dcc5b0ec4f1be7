/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.dto;

public class CredentialDTO {
	private final String userName;
	private final String password;

	public CredentialDTO(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}
}
