/*
 * Connects to an Exchange host's WMI data in one of two namespaces.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.utils.wmi.WmiService;

import java.net.UnknownHostException;

import org.jinterop.dcom.common.JIException;

public class WmiExchangeService extends WmiService
{
	public WmiExchangeService(String hostname, CredentialDTO credential) 
	{
		super(hostname, credential);
	}
	
	/**
	 * True picks root\MicrosoftExchangeV2; false picks the Exchange namespace under
	 * root\CIMV2\Applications.
	 */
	public void connect(boolean v2namespace) throws UnknownHostException, JIException {
		super.connect(v2namespace ? "root\\MicrosoftExchangeV2" : "root\\CIMV2\\Applications\\Exchange");
	}

}
