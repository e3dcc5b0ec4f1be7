package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.discovery.ICredentialLessDiscover;
import com.veraxsystems.eNetworkManagementSystem.core.discovery2.dto.CredentialLessDiscoveredResponseDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.IPDeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialLessDiscoveredStatus;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;
import com.veraxsystems.eNetworkManagementSystem.module.PluginConnectionTestProvider;
import com.veraxsystems.eNetworkManagementSystem.utils.RawSqlSupport;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

import org.apache.log4j.Logger;
import org.jinterop.dcom.common.JIException;
import org.jinterop.dcom.core.JISession;
import fenberen.bss.enetworkmanagementsystem.modules.exchange.wmi.ExExchangeServer;

@RawSqlSupport(MySQL = true, Oracle = true)
public class MicrosoftExchangeServer extends Plugin implements IPluginApplication, CounterTemplateProvider,
		MoSpecificDataAware, PluginConnectionTestProvider, ICredentialLessDiscover {

	private static final Logger logger = Logger.getLogger(MicrosoftExchangeServer.class);

	private static final String[] WMI_NAMESPACES = {	"root\\CIMV2",
														"root\\CIMV2\\Applications\\Exchange",
														"root\\MicrosoftExchangeV2"};

	private static void saveAttribute(String paramType, String paramName, String paramValue, Collection<Object> pluginProperties) {
		// Overloads without a subtype store "" in that slot.
		saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
	}

	/**
	 * Each stored row has four slots: type, subtype, name, value. The value slot may hold a
	 * String, a String[] or a String[][], so readers must check its type.
	 */
	private static void saveAttribute(String paramType, String paramSubType, String paramName, String paramValue, Collection<Object> pluginProperties) {
		String[] data = new String[4];
		data[0] = paramType;
		data[1] = paramSubType;
		data[2] = paramName;
		data[3] = paramValue;
		pluginProperties.add(data);
	}

	private static void saveAttribute(String paramType, String paramSubType, String paramName, String[] paramValues, Collection<Object> pluginProperties) {
		Object[] data = new Object[4];
		data[0] = paramType;
		data[1] = paramSubType;
		data[2] = paramName;
		data[3] = paramValues;
		pluginProperties.add(data);
	}

	private static void saveAttribute(String paramType, String paramName, String[] paramValue, Collection<Object> pluginProperties) {
		saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
	}

	private static void saveAttribute(String paramType, String paramSubType, String paramName, String[][] paramValues, Collection<Object> pluginProperties) {
		Object[] data = new Object[4];
		data[0] = paramType;
		data[1] = paramSubType;
		data[2] = paramName;
		data[3] = paramValues;
		pluginProperties.add(data);
	}

	private static void saveAttribute(String paramType, String paramName, String[][] paramValue, Collection<Object> pluginProperties) {
		saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
	}

	@Override
	public String testConnection(Collection<ManagedObjectSpecificDataDTO> pluginParameters) {
		String result = "Connection was successfully verified.";
		String host = "";
		String pass = "";
		String user = "";
		String domain = "";

		// Parameters that are not supplied stay "", and are passed to WMIUtils as empty strings.
		for (ManagedObjectSpecificDataDTO mosdDTO : pluginParameters) {
			if ("host".equals(mosdDTO.getCode())) {
				host = mosdDTO.getValue();
			} else if ("user".equals(mosdDTO.getCode())) {
				user = mosdDTO.getValue();
			} else if ("password".equals(mosdDTO.getCode())) {
				pass = mosdDTO.getValue();
			}
		}

		if (user.contains("\\")) {
			domain = user.substring(0, user.indexOf('\\'));
			user = user.substring(user.indexOf('\\') + 1, user.length());
		}
		else {
			domain = host;
		}

		JISession dcomSession = null;

		try {
			// A new session is opened for each namespace, and all three must answer for the check
			// to pass. The first one that throws ends the loop and is reported.
			for (String wmiNamespace : WMI_NAMESPACES) {
				dcomSession = WMIUtils.init(domain, user, pass);

				WMIUtils.getWbemServices(dcomSession, domain, host, wmiNamespace);

				try {
					if (dcomSession != null) {
						JISession.destroySession(dcomSession);
					}
				} catch (JIException e) {
					logger.warn(e);
				}
			}
		} catch (Exception e) {
			logger.error("Could not connect to the WMI service: " + e.getMessage());
			result = "Connection verification failed for Microsoft Exchange Server. Could not connect to the WMI service: " + e.getMessage();
		} finally {
			try {
				// Also releases the session when getWbemServices threw before the in-loop cleanup
				// ran.
				if (dcomSession != null) {
					JISession.destroySession(dcomSession);
				}
			} catch (JIException e) {
				logger.warn(e);
			}
		}

		return result;
	}

	private CredentialLessDiscoveredResponseDTO discoverBySNMP(IPDeviceDTO host) {
		CredentialLessDiscoveredResponseDTO result = new CredentialLessDiscoveredResponseDTO();
		// Matches the Exchange management process name through equals
		Comparator<String> matcher = new Comparator<String>() {

			@Override
			public int compare(String o1, String o2) {
				// Every pair of names compares as equal; only equals tells names apart.
				return 0;
			}

			@Override
			public boolean equals(Object o) {
				// Matches only a String equal to exmgmt.exe, ignoring case; any non-String
				// argument throws ClassCastException.
				return o != null && ((String) o).toLowerCase().equals("exmgmt.exe");
			}
		};

		if (isProcessExists(matcher, host)) {
			result.setCredentialLessDiscoveryStatus(CredentialLessDiscoveredStatus.FOUND_BUT_REQUIRES_CONFIGURATION);
			result.setSpecificParameters(getMoSpecificData());

			for (Object o : result.getSpecificParameters()) {
				ManagedObjectSpecificDataDTO mosp = (ManagedObjectSpecificDataDTO) o;

				// Only the host parameter is preset. User and password are left for the operator.
				if (mosp.getCode().equals("host")) {
					mosp.setValue(host.getNmsDevice().getAddress());
					// Stops at the first host entry; any later duplicates are left untouched.
					break;
				}
			}
			result.setSuggestedObjectName("Microsoft Exchange Server");
		}
		else {
			result.setCredentialLessDiscoveryStatus(CredentialLessDiscoveredStatus.NOT_FOUND);
		}

		return result;
	}

	private boolean testConnect(WmiExchangeService service, boolean v2namespace) {
		boolean result = true;

		try {
			// Any exception, including a failed connect, counts as unreachable. The service is
			// disconnected either way, and errors from disconnect are ignored.
			service.connect(v2namespace);
		} catch (Exception e) {
			result = false;
		} finally {
			try {
				service.disconnect();
			} catch (Exception e2) {
			}
		}

		return result;
	}

	private CredentialLessDiscoveredResponseDTO discoverByWMI(IPDeviceDTO host) {
		CredentialLessDiscoveredResponseDTO result = new CredentialLessDiscoveredResponseDTO();
		CredentialDTO wmiCredential = host.getNmsDevice().getDefaultCredentialByType(CredentialType.WMI);
		// NOT_FOUND is the default. Only a fully read server object changes it.
		result.setCredentialLessDiscoveryStatus(CredentialLessDiscoveredStatus.NOT_FOUND);

		if (wmiCredential != null) {
			WmiExchangeService service = new WmiExchangeService(host.getNmsDevice().getAddress(), wmiCredential);

			// Both the plain namespace and the v2 namespace must accept a connection before
			// Exchange server objects are queried.
			if (testConnect(service, false)) {
				if (testConnect(service, true)) {
					ExExchangeServer exServer = null;

					try {
						service.connect(true);
						// Reads only the first server. An empty result throws
						// NoSuchElementException, which is swallowed here, so exServer stays null
						// and the status stays NOT_FOUND.
						exServer = service.getAll(ExExchangeServer.class).iterator().next();
					} catch (Exception e) {
					} finally {
						try {
							service.disconnect();
						} catch (Exception e2) {
						}
					}

					if (exServer != null) {
						result.setCredentialLessDiscoveryStatus(CredentialLessDiscoveredStatus.FOUND_NO_CONFIGURATION_REQUIRED);
						result.setSpecificParameters(getMoSpecificData());

						for (Object o : result.getSpecificParameters()) {
							ManagedObjectSpecificDataDTO mosp = (ManagedObjectSpecificDataDTO) o;

							if (mosp.getCode().equals("host")) {
								mosp.setValue(host.getNmsDevice().getAddress());
							}
							else if (mosp.getCode().equals("user")) {
								// Fills in the credentials the service connected with, so the
								// discovered object needs no further configuration.
								mosp.setValue(service.getUsername());
							}
							else if (mosp.getCode().equals("password")) {
								mosp.setValue(service.getPassword());
							}
						}
						result.setSuggestedObjectName("Microsoft Exchange Server");
					}
				}
			}
		}

		return result;
	}

	@Override
	public Collection<CredentialLessDiscoveredResponseDTO> credentialLessDiscover(IPDeviceDTO host) {
		CredentialLessDiscoveredResponseDTO result = null;

		result = discoverByWMI(host);

		// SNMP process detection runs only when WMI found nothing. It yields at most "requires
		// configuration", because no credentials are known.
		if (result.getCredentialLessDiscoveryStatus() == CredentialLessDiscoveredStatus.NOT_FOUND) {
			result = discoverBySNMP(host);
		}

		// Always a single-element list.
		return Arrays.asList(result);
	}

}
