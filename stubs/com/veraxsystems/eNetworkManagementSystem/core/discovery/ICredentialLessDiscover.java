/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.discovery;

import com.veraxsystems.eNetworkManagementSystem.core.discovery2.dto.CredentialLessDiscoveredResponseDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.IPDeviceDTO;

import java.util.Collection;

public interface ICredentialLessDiscover {
	Collection<CredentialLessDiscoveredResponseDTO> credentialLessDiscover(IPDeviceDTO host);
}
