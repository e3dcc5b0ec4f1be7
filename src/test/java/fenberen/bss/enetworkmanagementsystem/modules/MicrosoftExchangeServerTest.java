/*
 * Exercises the Exchange plug-in end to end against the fixture hosts "exchange" and "legacy":
 * registration of its sensor and counter, its managed-object parameter list, connection tests, the
 * properties rows it builds from three WMI namespaces, its counter templates and credential-less
 * discovery. Each test starts from a HostFixture whose host, user and password are stored in the
 * core module under managed object id 1. The helpers at the end flatten results to strings, so
 * whole lists can be compared in one assertion.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.veraxsystems.eNetworkManagementSystem.core.discovery2.dto.CredentialLessDiscoveredResponseDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.IPDeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialLessDiscoveredStatus;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import fenberen.bss.enetworkmanagementsystem.modules.counter.MicrosoftExchangeServerCounter;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MicrosoftExchangeServerSensor;

public class MicrosoftExchangeServerTest {
	/**
	 * The three WMI namespaces every counter template must point to; the properties test also
	 * expects the WMI rows in this same namespace order.
	 */
	private static final String[] NAMESPACES = { "root\\CIMV2", "root\\CIMV2\\Applications\\Exchange", "root\\MicrosoftExchangeV2" };

	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own fixture
	 * and its own core parameter store.
	 */
	private final HostFixture host = new HostFixture("exchange", "admin", "secret");

	@Test
	public void loadsAndRegistersItsSensorAndCounter() {
		// pluginInitialize and pluginFinalize are static, bracket the test, and must both return
		// true.
		assertTrue(MicrosoftExchangeServer.pluginInitialize());
		// discoverDevice must hand back a plug-in bound to the same core module, which assertSame
		// checks; the sensor and counter are looked up by category token plus the module's own
		// name.
		MicrosoftExchangeServer plugin = host.plugin.discoverDevice("exchange");
		assertSame(host.core, plugin.getCoreReference());
		assertTrue(plugin.getSensorManager().get(SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken(),
				MicrosoftExchangeServerSensor.getName()) instanceof MicrosoftExchangeServerSensor);
		assertTrue(plugin.getCounterManager().get(CounterCategoryEnum.APPLICATION_COUNTERS.getToken(),
				MicrosoftExchangeServerCounter.getName()) instanceof MicrosoftExchangeServerCounter);
		assertEquals(MicrosoftExchangeServer.class.getName(), plugin.getDeviceClass());
		assertEquals("MicrosoftExchangeServer", plugin.getDeviceType());
		assertEquals("microsoftexchangeserver-module.jar", plugin.getJarFile());
		assertTrue(MicrosoftExchangeServer.pluginFinalize());
	}

	@Test
	public void managedObjectParametersAreHostUserAndPassword() {
		// Copied into a list so entries can be checked by position; describe gives name, value and
		// password flag, so "User  false" with two spaces means an empty value, Host defaults to
		// %IP%, and only Password is masked.
		List<ManagedObjectSpecificDataDTO> data = new ArrayList<ManagedObjectSpecificDataDTO>(host.plugin.getMoSpecificData());
		assertEquals(3, data.size());
		assertEquals("Host %IP% false", describe(data.get(0)));
		assertEquals("User  false", describe(data.get(1)));
		assertEquals("Password  true", describe(data.get(2)));
	}

	@Test
	public void connectionTestReachesTheThreeNamespaces() {
		assertEquals("Connection was successfully verified.", host.plugin.testConnection(host.parameters()));
	}

	@Test
	public void connectionTestGivesTheReasonOfAFailure() {
		// Every failure message is this fixed prefix plus the reason, and an unknown host and a
		// wrong password must give different reasons.
		String failed = "Connection verification failed for Microsoft Exchange Server. Could not connect to the WMI service: ";
		assertEquals(failed + "nowhere: no such machine",
				host.plugin.testConnection(new HostFixture("nowhere", "admin", "secret").parameters()));
		assertEquals(failed + "Access is denied.  [0x80070005]",
				host.plugin.testConnection(new HostFixture("exchange", "admin", "wrong").parameters()));
	}

	@Test
	public void propertiesHoldEveryInstanceTheGeneralRowsAndTheVersion() {
		// WMI rows come one per instance (two queues, two mailboxes), namespace by namespace, then
		// the general rows, then the version; {"general", "", "host", "exchange"} joins to
		// "general  host exchange", and the version row's empty last field leaves the trailing
		// space.
		List<String> rows = rows(host.plugin.loadManagedObjectPropertiesData(host.mo));
		assertEquals(Arrays.asList(
				"root\\CIMV2 MSExchangeIS", "root\\CIMV2\\Applications\\Exchange ExchangeQueue",
				"root\\CIMV2\\Applications\\Exchange ExchangeQueue", "root\\MicrosoftExchangeV2 Server",
				"root\\MicrosoftExchangeV2 Mailbox", "root\\MicrosoftExchangeV2 Mailbox", "general  host exchange",
				"general  user admin", "general  pass secret", "MicrosoftExchangeServer version Version 6.5 (Build 7638.2) "), rows);
	}

	@Test
	public void propertiesSplitADomainUserBlankEmptyValuesAndMarkAFailedNamespace() {
		// On "legacy" the user "CORP\admin" must appear as plain "admin", and the unreadable
		// Applications\Exchange namespace is replaced by a single error row.
		HostFixture legacy = new HostFixture("legacy", "CORP\\admin", "secret");
		List<Object> properties = new ArrayList<Object>(legacy.plugin.loadManagedObjectPropertiesData(legacy.mo));
		assertEquals(Arrays.asList("root\\CIMV2 MSExchangeAL", "error  wmi CONNECTION ERROR", "root\\MicrosoftExchangeV2 Server",
				"general  host legacy", "general  user admin", "general  pass secret",
				"MicrosoftExchangeServer version Version 6.0 (Build 6249.4) "), rows(properties));
		// Rows are {namespace, short name, P1 ... Pn}, so index 2 is the first property and index
		// 14 the thirteenth; an empty value must come out as "".
		String[] addressLists = (String[]) properties.get(0);
		assertEquals("", addressLists[14]);
		assertEquals("2", addressLists[2]);

		// The && short-circuit keeps mailbox[10] from being read on the four-field general and
		// version rows, where it would throw.
		for (Object row : host.plugin.loadManagedObjectPropertiesData(host.mo)) {
			String[] mailbox = (String[]) row;
			if (mailbox[1].equals("Mailbox") && mailbox[10].equals("Alice")) {
				assertEquals(Arrays.asList("2048", "", "15"), Arrays.asList(mailbox[14], mailbox[18], mailbox[19]));
			}
			// No field of any row may be "[[0]]", the marker WMIUtils returns for an empty or
			// missing value.
			assertTrue(Arrays.toString(mailbox), !Arrays.asList(mailbox).contains("[[0]]"));
		}
	}

	@Test
	public void givesEveryCounterTemplateAndNoCommonOne() {
		Collection<CounterTemplateDTO> templates = host.plugin.getDeviceCounterTemplatesV2();
		// 385 is the exact number of templates, so adding or removing one means changing this
		// number.
		assertEquals(385, templates.size());
		for (CounterTemplateDTO template : templates) {
			assertTrue(template.getName(), template.getDescription().length() > 0);
			assertEquals(MicrosoftExchangeServerCounter.getName(), template.getCounterType());
			assertTrue(Arrays.asList(NAMESPACES).contains(template.getParams().get("WMI namespace")));
			assertTrue(template.getParams().get("query").startsWith("SELECT "));
		}
		// The plug-in offers no common templates, and the test expects null for them rather than
		// an empty collection.
		assertNull(host.plugin.getCommonCounterTemplatesV2());
	}

	@Test
	public void everyTemplateSelectsAPropertyThatItsClassListsInItsNamespace() {
		// Maps "namespace Class" to the {short name, P1 ... Pn} list that setQueryAndParams pairs
		// with each "SELECT * FROM Class" query; the substring strips that prefix to leave the
		// class.
		Map<String, List<String>> properties = new HashMap<String, List<String>>();
		for (String namespace : NAMESPACES) {
			ArrayList<String> queries = new ArrayList<String>();
			ArrayList<String[]> params = new ArrayList<String[]>();
			host.plugin.setQueryAndParams(queries, new ArrayList<String>(), params, namespace);
			for (int i = 0; i < queries.size(); i++) {
				properties.put(namespace + " " + queries.get(i).substring("SELECT * FROM ".length()), Arrays.asList(params.get(i)));
			}
		}
		// A template query must select exactly one property from one class; for example "SELECT
		// Size FROM Exchange_Mailbox" in root\MicrosoftExchangeV2 is looked up under
		// "root\MicrosoftExchangeV2 Exchange_Mailbox".
		Pattern select = Pattern.compile("SELECT (\\w+) FROM (\\w+)");
		for (CounterTemplateDTO template : host.plugin.getDeviceCounterTemplatesV2()) {
			Matcher query = select.matcher(template.getParams().get("query"));
			assertTrue(query.matches());
			List<String> listed = properties.get(template.getParams().get("WMI namespace") + " " + query.group(2));
			// The index must be above 0 because index 0 holds the short name, not a property; null
			// means no namespace query lists that class.
			assertTrue(template.getName(), listed != null && listed.indexOf(query.group(1)) > 0);
		}
	}

	@Test
	public void discoversExchangeOverWmiWithTheDeviceCredential() {
		// With the WMI default credential admin/secret, discovery must need no configuration and
		// return host, user and password filled in.
		CredentialLessDiscoveredResponseDTO found = discover("exchange", "secret");
		assertEquals(CredentialLessDiscoveredStatus.FOUND_NO_CONFIGURATION_REQUIRED, found.getCredentialLessDiscoveryStatus());
		assertEquals(Arrays.asList("exchange", "admin", "secret"), values(found));
		assertEquals("Microsoft Exchange Server", found.getSuggestedObjectName());
	}

	@Test
	public void discoveryFallsBackToTheProcessListThenFindsNothing() {
		// With a wrong password the host is still reported, but user and password come back blank;
		// on "legacy" nothing is found and no parameters are returned.
		CredentialLessDiscoveredResponseDTO found = discover("exchange", "wrong");
		assertEquals(CredentialLessDiscoveredStatus.FOUND_BUT_REQUIRES_CONFIGURATION, found.getCredentialLessDiscoveryStatus());
		assertEquals(Arrays.asList("exchange", "", ""), values(found));
		found = discover("legacy", "secret");
		assertEquals(CredentialLessDiscoveredStatus.NOT_FOUND, found.getCredentialLessDiscoveryStatus());
		assertNull(found.getSpecificParameters());
	}

	/**
	 * Wraps the address in a DeviceDTO whose WMI default credential is user "admin" with the given
	 * password, and requires exactly one response.
	 */
	private CredentialLessDiscoveredResponseDTO discover(String address, String password) {
		DeviceDTO device = new DeviceDTO(address);
		device.setDefaultCredential(CredentialType.WMI, new CredentialDTO("admin", password));
		Collection<CredentialLessDiscoveredResponseDTO> found = host.plugin.credentialLessDiscover(new IPDeviceDTO(device));
		assertEquals(1, found.size());
		return found.iterator().next();
	}

	private static List<String> values(CredentialLessDiscoveredResponseDTO found) {
		List<String> values = new ArrayList<String>();
		for (ManagedObjectSpecificDataDTO param : found.getSpecificParameters()) {
			values.add(param.getValue());
		}
		return values;
	}

	private static String describe(ManagedObjectSpecificDataDTO param) {
		return param.getName() + " " + param.getValue() + " " + param.isDisplayAsPassword();
	}

	/**
	 * Each row as its first two fields, or all four for the plug-in's own rows.
	 */
	private static List<String> rows(Collection<Object> properties) {
		List<String> rows = new ArrayList<String>();
		for (Object row : properties) {
			String[] fields = (String[]) row;
			// WMI rows begin with their namespace ("root..."), so only namespace and short name
			// are kept; other rows, such as {"error", "", "wmi", "CONNECTION ERROR"}, are joined
			// whole.
			rows.add(fields[0].startsWith("root") ? fields[0] + " " + fields[1] : String.join(" ", fields));
		}
		return rows;
	}
}
