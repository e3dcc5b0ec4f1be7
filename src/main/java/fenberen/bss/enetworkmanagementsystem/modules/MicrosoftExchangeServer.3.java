package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.discovery.ICredentialLessDiscover;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;
import com.veraxsystems.eNetworkManagementSystem.module.PluginConnectionTestProvider;
import com.veraxsystems.eNetworkManagementSystem.utils.RawSqlSupport;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

@RawSqlSupport(MySQL = true, Oracle = true)
public class MicrosoftExchangeServer extends Plugin implements
		IPluginApplication, CounterTemplateProvider,
		MoSpecificDataAware, PluginConnectionTestProvider, ICredentialLessDiscover {

	private final static Logger logger = Logger.getLogger(MicrosoftExchangeServer.class);

	private final static String[] WMI_NAMESPACES = {"root\\CIMV2", "root\\CIMV2\\Applications\\Exchange", "root\\MicrosoftExchangeV2"};
	
	/**
	 * Load data from Microsoft Exchange Server Managed objects
	 */
	public Collection<Object> loadManagedObjectPropertiesData(ManagedObjectDTO managedObject)
	{
		logger.info("Load MicrosoftExchangeServer module properties Data");
		ArrayList<Object> pluginProperties = new ArrayList<Object>();

		// Each field starts as "" so a missing host, user or password entry yields an empty value
		// and the string calls below still run.
		String host="", pass="", user="", domain="";
		
		Collection<ManagedObjectSpecificDataDTO> applicationProperties = getCoreReference().getManagedApplicationSpecificParameters(managedObject.getId());

		for(ManagedObjectSpecificDataDTO mosdDTO : applicationProperties)
		{
			if ("host".equals(mosdDTO.getCode())) {
				host = mosdDTO.getValue();
			} else if ("user".equals(mosdDTO.getCode())) {
				user = mosdDTO.getValue();
			} else if ("password".equals(mosdDTO.getCode())) {
				pass = mosdDTO.getValue();
			}
		}

		if(user.contains("\\"))
		{
			domain = user.substring(0, user.indexOf('\\'));
			user = user.substring(user.indexOf('\\') + 1, user.length());
		} else {
			domain = host;
		}

		// The three namespaces are queried in order, and each failing one adds its own "CONNECTION
		// ERROR" row without stopping the rest.
		retrieveQueriesResult(WMI_NAMESPACES[0], host, domain, user, pass, pluginProperties);
		retrieveQueriesResult(WMI_NAMESPACES[1], host, domain, user, pass, pluginProperties);
		retrieveQueriesResult(WMI_NAMESPACES[2], host, domain, user, pass, pluginProperties);

		
		String exchangeVersion = "";
		for (int i = 0; i< pluginProperties.size(); i++) {
			boolean modified = false;
			// Every entry is cast to String[], so anything added to this list must be a string
			// array with at least two fields.
			String[] params = (String[])pluginProperties.get(i);
			// Rows whose second field is "Server" carry the Exchange version in field 6; if
			// several match, the last one wins, and if none match the version is saved as "".
			if (params[1].equals("Server")) {
				exchangeVersion = params[6];
			}
			for (int j=0; j< params.length; j++) {
				// Each row is mutated in place, so "[[0]]" placeholders become "" before anything
				// reads the list back.
				if (params[j].equals("[[0]]")) {
					params[j] = "";
					modified = true;
				}
			}
			if (modified) {
				pluginProperties.set(i, params);
			}
		}

		MicrosoftExchangeServer.saveAttribute("general", "host", host, pluginProperties);
		MicrosoftExchangeServer.saveAttribute("general", "user", user, pluginProperties);
		MicrosoftExchangeServer.saveAttribute("general", "pass", pass, pluginProperties);
		MicrosoftExchangeServer.saveAttribute("MicrosoftExchangeServer", "version", exchangeVersion, "", pluginProperties);

		logger.info("Load MicrosoftExchangeServer module properties - DONE");

		return pluginProperties;
	}

	private void retrieveQueriesResult(String wmiNamespace, String host, String domain, String user, String pass, ArrayList<Object> pluginProperties) {
		ArrayList<String> wmiQuery = new ArrayList<String>();
		ArrayList<String> paramsList = new ArrayList<String>();
		ArrayList<String[]> wmiParams = new ArrayList<String[]>();

		setQueryAndParams(wmiQuery, paramsList, wmiParams, wmiNamespace);

		int countForNET = WMIUtils.getWmiObjectsCountByquery(wmiQuery, wmiParams, domain, host, wmiNamespace, user, pass, pluginProperties);
		// A count of -1 marks a failed WMI read for this namespace; any other count, including 0,
		// adds no error row.
		if(countForNET == -1)
		{
			logger.info("Reading parameters via WMI for namespace "+wmiNamespace+" - STOPPED (ERROR)");
			MicrosoftExchangeServer.saveAttribute("error", "wmi", "CONNECTION ERROR", pluginProperties);
		}
	}

	/**
	 * This plugin provides no common counter templates.
	 */
	public Collection<CounterTemplateDTO> getCommonCounterTemplatesV2() {
		return null;

	}
}
