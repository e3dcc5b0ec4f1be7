package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.module.CoreModule;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part in the tests: the plug-in built on the core stand-in, with one managed object of
 * its subtype stored under id 1 (the machines are the folders of src/test/resources/hosts).
 */
public class HostFixture {
	public final CoreModule core = new CoreModule();
	public final MicrosoftExchangeServer plugin = new MicrosoftExchangeServer(core, null, null);
	/**
	 * The subtype is the plug-in's own device type, so the module service finds this plug-in for
	 * the object.
	 */
	public final ManagedObjectDTO mo = new ManagedObjectDTO(1L, plugin.getDeviceType());

	/**
	 * Fills the plug-in's parameter descriptions by code; a parameter with any other code keeps
	 * its default value.
	 */
	public HostFixture(String host, String user, String password) {
		Collection<ManagedObjectSpecificDataDTO> data = plugin.getMoSpecificData();
		for (ManagedObjectSpecificDataDTO param : data) {
			if ("host".equals(param.getCode())) {
				param.setValue(host);
			} else if ("user".equals(param.getCode())) {
				param.setValue(user);
			} else if ("password".equals(param.getCode())) {
				param.setValue(password);
			}
		}
		// Stored under the object's id, so parameters() and the plug-in read back these values.
		core.setManagedApplicationSpecificParameters(mo.getId(), data);
	}

	public Collection<ManagedObjectSpecificDataDTO> parameters() {
		return core.getManagedApplicationSpecificParameters(mo.getId());
	}

	/**
	 * The managed object's host, user and password, with a WMI namespace and query.
	 */
	public Map<String, Object> probeParams(String namespace, String query) {
		Map<String, Object> params = new HashMap<String, Object>();
		for (ManagedObjectSpecificDataDTO param : parameters()) {
			params.put(param.getCode(), param.getValue());
		}
		// Put after the stored parameters, so a parameter with the same code is overridden.
		params.put("WMI namespace", namespace);
		params.put("query", query);
		return params;
	}
}
