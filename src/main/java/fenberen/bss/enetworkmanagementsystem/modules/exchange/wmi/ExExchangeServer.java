/*
 * Typed wrapper for WMI Exchange_Server instances, built from an instance dispatch and its
 * service, inheriting all behaviour from CimLogicalElement.
 */
package fenberen.bss.enetworkmanagementsystem.modules.exchange.wmi;

import com.veraxsystems.eNetworkManagementSystem.core.utils.wmi.WmiClass;
import com.veraxsystems.eNetworkManagementSystem.core.utils.wmi.cimv2.CimLogicalElement;

import org.jinterop.dcom.impls.automation.IJIDispatch;

@WmiClass(name = "Exchange_Server")
public class ExExchangeServer extends CimLogicalElement {
	public ExExchangeServer(IJIDispatch dispatch, IJIDispatch service) {
		super(dispatch, service);
	}
}
