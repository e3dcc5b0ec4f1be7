/*
 * Probes the counter and sensor modules that the plug-in registered, with parameters from
 * HostFixture.probeParams: the stored host, user and password plus a WMI namespace and query. The
 * counter returns its reading as a string, while the sensor returns a number and throws
 * VxGeneralException on a mismatch. Both modules are also cast to SelfDescribing to check their
 * parameter lists and validation.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.VxGeneralException;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.probing.SelfDescribing;
import com.veraxsystems.eNetworkManagementSystem.probing.counter.CounterProbingModule;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import fenberen.bss.enetworkmanagementsystem.modules.counter.MicrosoftExchangeServerCounter;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MicrosoftExchangeServerSensor;

/**
 * The counter and the sensor, taken from the managers that the plug-in registered them with.
 */
public class ProbingModulesTest {
	/**
	 * The namespace used for the direct counter and sensor probes below.
	 */
	private static final String V2 = "root\\MicrosoftExchangeV2";

	private final HostFixture host = new HostFixture("exchange", "admin", "secret");
	/**
	 * Looked up under the same category token and name whose registration
	 * MicrosoftExchangeServerTest checks.
	 */
	private final CounterProbingModule counter = host.plugin.getCounterManager().get(
			CounterCategoryEnum.APPLICATION_COUNTERS.getToken(), MicrosoftExchangeServerCounter.getName());
	private final SensorProbingModule sensor = host.plugin.getSensorManager().get(
			SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken(), MicrosoftExchangeServerSensor.getName());

	@Test
	public void counterProbesATemplateAndDescribesItsParameters() throws Throwable {
		// Namespace and query start as null and are overwritten by putAll from the template found
		// by name; if no template had that name they would stay null.
		Map<String, Object> params = host.probeParams(null, null);
		for (CounterTemplateDTO template : host.plugin.getDeviceCounterTemplatesV2()) {
			if (template.getName().equals("Information Store - appointment instances created")) {
				params.putAll(template.getParams());
			}
		}
		assertEquals("42", counter.probeStatistics(new DeviceDTO("exchange"), host.mo.getId(), params, 1000));
		// Order matters: the three managed-object parameters come before namespace and query.
		assertEquals(Arrays.asList("host", "user", "password", "WMI namespace", "query"), parameterNames((SelfDescribing) counter));
	}

	@Test
	public void counterWantsANumberFromTheFirstInstance() throws Throwable {
		// The counter reads the first instance's value: Size gives "2048", a text property fails
		// with its value in the message, and a class with no Size value reports "null".
		assertEquals("2048", probeCounter("SELECT Size FROM Exchange_Mailbox"));
		assertCounterFails("SELECT MailboxDisplayName FROM Exchange_Mailbox", "Numeric value expected: Alice");
		assertCounterFails("SELECT Size FROM Exchange_Logon", "Numeric value expected: null");
	}

	@Test
	public void sensorAnswersTheTimeTakenAndDescribesItsParameters() throws Exception {
		// The sensor compares the query's result, 15 TotalItems here, with expectedResult, and the
		// value it returns must be at least 1.
		Map<String, Object> params = host.probeParams(V2, "SELECT TotalItems FROM Exchange_Mailbox");
		params.put("expectedResult", "15");
		assertTrue(sensor.probe(new DeviceDTO("exchange"), host.mo.getId(), params, 1000, false, true) >= 1);
		assertEquals(Arrays.asList("host", "user", "password", "WMI namespace", "query", "expectedResult"),
				parameterNames((SelfDescribing) sensor));
	}

	@Test
	public void sensorFailsOnAnotherResult() throws Exception {
		Map<String, Object> params = host.probeParams(V2, "SELECT TotalItems FROM Exchange_Mailbox");
		// 30 differs from the 15 the query returns, so probe must throw; fail() runs only if it
		// does not.
		params.put("expectedResult", "30");
		try {
			sensor.probe(new DeviceDTO("exchange"), host.mo.getId(), params, 1000, false, true);
			fail();
		} catch (VxGeneralException e) {
			assertEquals("Query result mismatch, expected: 30, got: 15", e.getMessage());
		}
	}

	@Test
	public void onlyAnEmptyHostIsAnInvalidParameter() {
		// validateParam returns the name of a rejected parameter, or "" when the value passes, and
		// both modules must agree.
		for (Object module : Arrays.asList(counter, sensor)) {
			SelfDescribing described = (SelfDescribing) module;
			assertEquals("host", described.validateParam("host", ""));
			assertEquals("", described.validateParam("host", "exchange"));
			assertEquals("", described.validateParam("query", "SELECT Size FROM Exchange_Mailbox"));
		}
	}

	private String probeCounter(String query) throws Throwable {
		return counter.probeStatistics(new DeviceDTO("exchange"), host.mo.getId(), host.probeParams(V2, query), 1000);
	}

	/**
	 * Only VxGeneralException is caught; any other exception errors the test, and no exception
	 * fails it with the query as the message.
	 */
	private void assertCounterFails(String query, String message) throws Throwable {
		try {
			probeCounter(query);
			fail(query);
		} catch (VxGeneralException e) {
			assertEquals(message, e.getMessage());
		}
	}

	private static List<String> parameterNames(SelfDescribing module) {
		List<String> names = new ArrayList<String>();
		// Asks for the definition in language "en" for managed object 1 at "exchange", and keeps
		// only the parameter names in order.
		for (ProbingObjectParameterDefinitionDTO param : module.getDefinition("en", 1L, "exchange", true).getParameters()) {
			names.add(param.getName());
		}
		return names;
	}
}
