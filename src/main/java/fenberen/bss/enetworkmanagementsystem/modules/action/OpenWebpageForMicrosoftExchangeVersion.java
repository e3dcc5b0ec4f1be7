/*
 * Builds a web address for an Exchange managed object. Its properties are loaded through the
 * module service, and the MicrosoftExchangeServer version property is cut to three characters and
 * put into the given URL. When that property is missing, a pluginError property, if present,
 * becomes the exception message. Both lookups scan the same rows of type, name and value.
 */
package fenberen.bss.enetworkmanagementsystem.modules.action;

import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.service.ModuleService;

import java.util.Collection;

import org.apache.log4j.Logger;

public class OpenWebpageForMicrosoftExchangeVersion {
    
private static final Logger logger = Logger.getLogger(OpenWebpageForMicrosoftExchangeVersion.class);
    
	private ModuleService moduleService;
        
	public OpenWebpageForMicrosoftExchangeVersion(ModuleService moduleService) {
		this.moduleService = moduleService;
	}
	
	public String openWebpageForMicrosoftExchangeVersion(String url, String regExHandler, ManagedObjectDTO mo) {
		String returnedUrl = "";
                Collection<Object> properties = 
				moduleService.loadManagedObjectPropertiesData(mo.getDeviceSubtype(), mo);
		String version = getPropertyValue(properties, "MicrosoftExchangeServer", "version");
		if (version != null) { 
			// Keeps characters 8 to 10, so the value needs at least 11 characters or substring
			// throws.
			version = version.substring(8, 11);
                        if (version.equals("6.5")) {
                                version = "";
                        } else if (version.equals("6.5")) {
				version = "";
			} else if (version.equals("8.0") || version.equals("8.1")) {
                                version = "";
                        } else if (version.equals("14.")) {
				version = "";
			} else {
				version = "";
			}
			// String.replace swaps every occurrence of regExHandler as literal text, not as a
			// pattern.
			returnedUrl = url.replace(regExHandler, version);
                        logger.debug("Opening webpage: " + returnedUrl);
		} else {
			// The first pluginError row yields its name and value joined by a space; an empty or
			// absent one falls through to the generic message.
			String naError = getPropertyNameAndValue(properties, "pluginError"); 
			if (naError != null && !naError.isEmpty()) {
				throw new RuntimeException(naError);
			}
			throw new RuntimeException("Cannot obtain Exchange version.");
		}
		return returnedUrl;
	}
	
	private String getPropertyValue(Collection<Object> properties, String propType, String propName) {
		String ret = null;

		// Each row must be an Object[] of three Strings. The first row matching both type and name
		// wins, and null means no match.
		for (Object obj : properties) {
			Object[] objTab = (Object[]) obj;
			String type = (String)objTab[0];
			String name = (String)objTab[1];
			String value = (String)objTab[2];
                	
			if (type.equals(propType) && name.equals(propName)) {
				ret = value;
				break;
			}
		}
		return ret;
	}

	private String getPropertyNameAndValue(Collection<Object> properties, String propType) {
		String ret = null;

		// Only the type is compared here, so the first row of that type is used whatever its name.
		for (Object obj : properties) {
			Object[] objTab = (Object[]) obj;
			String type = (String)objTab[0];
			String name = (String)objTab[1];
			String value = (String)objTab[2];
                	
			if (type.equals(propType)) {
				ret = name + " " + value;
				break;
			}
		}
		return ret;
	}

}
