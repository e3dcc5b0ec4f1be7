/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.dto;

/**
 * A device found at an address during discovery.
 */
public class IPDeviceDTO {
	private final DeviceDTO nmsDevice;

	public IPDeviceDTO(DeviceDTO nmsDevice) {
		this.nmsDevice = nmsDevice;
	}

	public DeviceDTO getNmsDevice() {
		return nmsDevice;
	}
}
