/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.HashMap;
import java.util.Map;

/**
 * The modules a plug-in registers, each under its category token and its name.
 */
public class ModuleManager<T> {
	private final Map<String, T> modules = new HashMap<String, T>();

	public void add(String category, T module, String name) {
		modules.put(category + "/" + name, module);
	}

	public T get(String category, String name) {
		return modules.get(category + "/" + name);
	}
}
