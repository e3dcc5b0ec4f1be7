/*
 * Stand-in for the host network management system's side of a plug-in's life, which cannot be had
 * here: it loads the Microsoft Exchange Server plug-in as the host does and drives each of its
 * jobs against one machine of the stand-in folder (stubs/hosts), printing what the plug-in answers.
 *
 * mvn -B -q compile exec:java -Dexec.args="<address> <user> <password>"
 */
package example;

import com.veraxsystems.eNetworkManagementSystem.core.discovery2.dto.CredentialLessDiscoveredResponseDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.IPDeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.core.service.ModuleService;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CoreModule;
import com.veraxsystems.eNetworkManagementSystem.probing.counter.CounterProbingModule;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.jinterop.dcom.common.JISystem;

import fenberen.bss.enetworkmanagementsystem.modules.MicrosoftExchangeServer;
import fenberen.bss.enetworkmanagementsystem.modules.action.OpenWebpageForMicrosoftExchangeVersion;
import fenberen.bss.enetworkmanagementsystem.modules.counter.MicrosoftExchangeServerCounter;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MicrosoftExchangeServerSensor;

public class HostExample {
	private static final String TEMPLATE = "Mailbox - size";
	private static final String URL = "https://www.microsoft.com/exchange/{version}";

	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.out.println("usage: <address> <user> <password>, an address being a folder of stubs/hosts");
			return;
		}
		String address = args[0];
		BasicConfigurator.configure(new ConsoleAppender(new PatternLayout("   (log) %p %c{1}: %m%n")));
		Logger.getRootLogger().setLevel(org.apache.log4j.Level.WARN);
		JISystem.getLogger().setLevel(Level.OFF);

		MicrosoftExchangeServer.pluginInitialize();
		CoreModule core = new CoreModule();
		MicrosoftExchangeServer plugin = new MicrosoftExchangeServer(core, null, null);
		ManagedObjectDTO mo = new ManagedObjectDTO(1L, plugin.getDeviceType());
		Collection<ManagedObjectSpecificDataDTO> data = plugin.getMoSpecificData();
		Map<String, Object> moParams = new HashMap<String, Object>();
		for (ManagedObjectSpecificDataDTO param : data) {
			param.setValue(param.getValue().replace("%IP%", address));
			if ("user".equals(param.getCode())) {
				param.setValue(args[1]);
			} else if ("password".equals(param.getCode())) {
				param.setValue(args[2]);
			}
			moParams.put(param.getCode(), param.getValue());
		}
		core.setManagedApplicationSpecificParameters(mo.getId(), data);

		SensorProbingModule sensor = plugin.getSensorManager().get(SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken(),
				MicrosoftExchangeServerSensor.getName());
		CounterProbingModule counter = plugin.getCounterManager().get(CounterCategoryEnum.APPLICATION_COUNTERS.getToken(),
				MicrosoftExchangeServerCounter.getName());
		System.out.println("1. Registered sensor: " + MicrosoftExchangeServerSensor.getName() + " (" + sensor.getClass().getName() + ")");
		System.out.println("   Registered counter: " + MicrosoftExchangeServerCounter.getName() + " (" + counter.getClass().getName() + ")");
		System.out.println("   Device type " + plugin.getDeviceType() + ", jar " + plugin.getJarFile());

		System.out.println("2. Connection test: " + plugin.testConnection(data));

		System.out.println("3. Properties of the managed object:");
		for (Object row : plugin.loadManagedObjectPropertiesData(mo)) {
			Object[] fields = (Object[]) row;
			System.out.println("   " + Arrays.toString(fields));
			if ("MicrosoftExchangeServer".equals(fields[0]) && "version".equals(fields[1])) {
				System.out.println("   Exchange version: " + fields[2]);
			}
		}

		Collection<CounterTemplateDTO> templates = plugin.getDeviceCounterTemplatesV2();
		System.out.println("4. Counter templates: " + templates.size());

		Map<String, Object> params = new HashMap<String, Object>(moParams);
		for (CounterTemplateDTO template : templates) {
			if (template.getName().equals(TEMPLATE)) {
				params.putAll(template.getParams());
			}
		}
		String value = null;
		try {
			value = counter.probeStatistics(new DeviceDTO(address), mo.getId(), params, 5000);
			System.out.println("5. Counter \"" + TEMPLATE + "\" (" + params.get("query") + "): " + value);
		} catch (Throwable t) {
			System.out.println("5. Counter \"" + TEMPLATE + "\" failed: " + t.getMessage());
		}

		params.put("expectedResult", value);
		try {
			Float time = sensor.probe(new DeviceDTO(address), mo.getId(), params, 5000, false, true);
			System.out.println("6. Sensor (" + params.get("query") + " = " + value + "): answered in " + time + " ms");
		} catch (Exception e) {
			System.out.println("6. Sensor failed: " + e.getMessage());
		}

		DeviceDTO device = new DeviceDTO(address);
		device.setDefaultCredential(CredentialType.WMI, new CredentialDTO(args[1], args[2]));
		for (CredentialLessDiscoveredResponseDTO found : plugin.credentialLessDiscover(new IPDeviceDTO(device))) {
			System.out.println("7. Discovery: " + found.getCredentialLessDiscoveryStatus());
			if (found.getSpecificParameters() != null) {
				for (ManagedObjectSpecificDataDTO param : found.getSpecificParameters()) {
					System.out.println("   " + param.getName() + " = " + (param.isDisplayAsPassword() ? "*****" : param.getValue()));
				}
			}
		}

		ModuleService moduleService = new ModuleService();
		moduleService.addPlugin(plugin);
		try {
			System.out.println("8. Web page: " + new OpenWebpageForMicrosoftExchangeVersion(moduleService)
					.openWebpageForMicrosoftExchangeVersion(URL, "{version}", mo));
		} catch (RuntimeException e) {
			System.out.println("8. Web page: " + e.getMessage());
		}
		MicrosoftExchangeServer.pluginFinalize();
	}
}
