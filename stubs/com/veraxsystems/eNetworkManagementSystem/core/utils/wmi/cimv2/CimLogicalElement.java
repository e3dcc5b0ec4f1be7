/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.utils.wmi.cimv2;

import org.jinterop.dcom.impls.automation.IJIDispatch;

/**
 * One WMI instance: its own dispatch and that of the namespace it was read from.
 */
public class CimLogicalElement {
	protected final IJIDispatch dispatch;
	protected final IJIDispatch service;

	public CimLogicalElement(IJIDispatch dispatch, IJIDispatch service) {
		this.dispatch = dispatch;
		this.service = service;
	}
}
