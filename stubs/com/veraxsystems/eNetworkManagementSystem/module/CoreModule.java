/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.module;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's core, in memory: the specific data of each managed object, by its id.
 */
public class CoreModule implements ICoreModule {
	private final Map<Long, Collection<ManagedObjectSpecificDataDTO>> specificData = new HashMap<Long, Collection<ManagedObjectSpecificDataDTO>>();

	public void setManagedApplicationSpecificParameters(Long managedObjectId, Collection<ManagedObjectSpecificDataDTO> parameters) {
		specificData.put(managedObjectId, parameters);
	}

	@Override
	public Collection<ManagedObjectSpecificDataDTO> getManagedApplicationSpecificParameters(Long managedObjectId) {
		return specificData.get(managedObjectId);
	}
}
