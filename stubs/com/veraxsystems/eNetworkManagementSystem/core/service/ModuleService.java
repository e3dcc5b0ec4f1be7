/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.service;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The host's module service: routes a managed object's properties read to the plug-in that
 * serves its subtype.
 */
public class ModuleService {
	private final List<Plugin> plugins = new ArrayList<Plugin>();

	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}

	public Collection<Object> loadManagedObjectPropertiesData(String deviceSubtype, ManagedObjectDTO managedObject) {
		for (Plugin plugin : plugins) {
			if (plugin.getDeviceType().equals(deviceSubtype)) {
				try {
					return ((IPluginApplication) plugin).loadManagedObjectPropertiesData(managedObject);
				} catch (RuntimeException e) {
					Collection<Object> error = new ArrayList<Object>();
					error.add(new String[] { "pluginError", e.getClass().getName(), e.getMessage() });
					return error;
				}
			}
		}
		return Collections.emptyList();
	}
}
