/*
 * Checks that the action reads the Exchange version through ModuleService, which picks the plug-in
 * by subtype, and puts it into a URL in place of a placeholder, or throws with a reason.
 */
package fenberen.bss.enetworkmanagementsystem.modules.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.service.ModuleService;

import org.junit.Test;

import fenberen.bss.enetworkmanagementsystem.modules.HostFixture;

public class OpenWebpageForMicrosoftExchangeVersionTest {
	private final HostFixture host = new HostFixture("exchange", "admin", "secret");
	private final ModuleService moduleService = new ModuleService();
	private final OpenWebpageForMicrosoftExchangeVersion action = new OpenWebpageForMicrosoftExchangeVersion(moduleService);

	@Test
	public void fillsTheUrlFromTheVersionThatThePluginReads() {
		// The plug-in must be added first; otherwise no subtype matches and ModuleService returns
		// an empty list.
		moduleService.addPlugin(host.plugin);
		assertEquals("http://help/exchange/index.htm",
				action.openWebpageForMicrosoftExchangeVersion("http://help/exchange{version}/index.htm", "{version}", host.mo));
	}

	@Test
	public void saysWhyWhenNoVersionCanBeRead() {
		moduleService.addPlugin(host.plugin);
		// Id 2 has no stored parameters; ModuleService turns the plug-in's exception into a
		// pluginError row holding its class name, which starts the message. No plug-in serves the
		// subtype OtherServer.
		assertTrue(open(new ManagedObjectDTO(2L, "MicrosoftExchangeServer")).startsWith("java.lang.NullPointerException"));
		assertEquals("Cannot obtain Exchange version.", open(new ManagedObjectDTO(1L, "OtherServer")));
	}

	private String open(ManagedObjectDTO mo) {
		try {
			action.openWebpageForMicrosoftExchangeVersion("http://help/{version}", "{version}", mo);
			// fail() throws an AssertionError, which is not a RuntimeException, so the catch
			// cannot swallow it and the return is never reached.
			fail();
			return null;
		} catch (RuntimeException e) {
			return e.getMessage();
		}
	}
}
