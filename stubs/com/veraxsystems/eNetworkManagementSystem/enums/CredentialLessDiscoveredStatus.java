/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.enums;

public enum CredentialLessDiscoveredStatus {
	FOUND_NO_CONFIGURATION_REQUIRED, FOUND_BUT_REQUIRES_CONFIGURATION, NOT_FOUND
}
