/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.module;

import com.veraxsystems.eNetworkManagementSystem.core.dto.IPDeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.probing.counter.CounterProbingModule;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;

import standin.MachineFolder;

/**
 * The base of every plug-in: its name, the core it was given and the sensors and counters it
 * registers.
 */
public abstract class Plugin {
	protected final ModuleManager<SensorProbingModule> sensorManager = new ModuleManager<SensorProbingModule>();
	protected final ModuleManager<CounterProbingModule> counterManager = new ModuleManager<CounterProbingModule>();
	private String pluginName;
	private ICoreModule coreReference;

	public Plugin() {
	}

	public Plugin(String pluginName, String description, String swfFile, String localeSwfFile, String imageFile,
			String smallImageFile, ICoreModule coreReference) {
		this.pluginName = pluginName;
		this.coreReference = coreReference;
	}

	public abstract String getDeviceClass();

	public abstract String getDeviceType();

	public abstract String getJarFile();

	public abstract Plugin discoverDevice(String ipAddress);

	public abstract void initializeSensors();

	public abstract void initializeCounters();

	public String getPluginName() {
		return pluginName;
	}

	public ICoreModule getCoreReference() {
		return coreReference;
	}

	public ModuleManager<SensorProbingModule> getSensorManager() {
		return sensorManager;
	}

	public ModuleManager<CounterProbingModule> getCounterManager() {
		return counterManager;
	}

	/**
	 * Walks the device's process table (the machine folder's processes.txt) and tells whether a
	 * running process is one that the matcher equals.
	 */
	protected boolean isProcessExists(Comparator<String> matcher, IPDeviceDTO ipDevice) {
		File processes = new File(MachineFolder.hosts(), ipDevice.getNmsDevice().getAddress() + "/processes.txt");
		if (!processes.isFile()) {
			return false;
		}
		try {
			for (String name : Files.readAllLines(processes.toPath(), StandardCharsets.UTF_8)) {
				if (matcher.equals(name.trim())) {
					return true;
				}
			}
		} catch (IOException e) {
			return false;
		}
		return false;
	}
}
