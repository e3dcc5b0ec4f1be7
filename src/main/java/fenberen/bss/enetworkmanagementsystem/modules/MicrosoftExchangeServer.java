package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.discovery.ICredentialLessDiscover;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;
import com.veraxsystems.eNetworkManagementSystem.module.PluginConnectionTestProvider;
import com.veraxsystems.eNetworkManagementSystem.utils.RawSqlSupport;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

import fenberen.bss.enetworkmanagementsystem.modules.counter.MicrosoftExchangeServerCounter;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MicrosoftExchangeServerSensor;

@RawSqlSupport(MySQL = true, Oracle = true)
public class MicrosoftExchangeServer extends Plugin implements IPluginApplication, CounterTemplateProvider,
        MoSpecificDataAware, PluginConnectionTestProvider, ICredentialLessDiscover {

    private static final long serialVersionUID = 0;

    private static final Logger logger = Logger.getLogger(MicrosoftExchangeServer.class);

    public static final String MODULE_CLASS = MicrosoftExchangeServer.class.getName();
    public static final String MODULE_CLASS_NAME = MicrosoftExchangeServer.class.getSimpleName();
    public static final String MODULE_FILE = "microsoftexchangeserver-module.jar";
    public static final String MODULE_NAME = "Microsoft Exchange Server";
    public static final String MODULE_DESCRIPTION = "Microsoft Exchange Server";

    /**
     * Backslashes are doubled for Java escaping, so the first namespace is root\CIMV2.
     */
    private static final String[] WMI_NAMESPACES = new String[] { "root\\CIMV2",
            "root\\CIMV2\\Applications\\Exchange", "root\\MicrosoftExchangeV2" };

    /**
     * Both constructors register sensors before counters; each registration adds one entry per
     * construction.
     */
    public MicrosoftExchangeServer() {
        initializeSensors();
        initializeCounters();
    }

    public MicrosoftExchangeServer(final ICoreModule coreReference, final Class localActionResponseDTO,
            final Class deviceDTO) {
        // The resource file names are derived from the simple class name, e.g.
        // "MicrosoftExchangeServerPlugin.swf" and "MicrosoftExchangeServer-small.png", so renaming
        // the class changes every file the UI loads.
        super(MODULE_NAME, MODULE_DESCRIPTION, MODULE_CLASS_NAME + "Plugin.swf",

        MODULE_CLASS_NAME + "PluginLocale.swf", MODULE_CLASS_NAME + ".png",
                MODULE_CLASS_NAME + "-small.png", coreReference);
        initializeSensors();
        initializeCounters();
    }

    /**
     * Static lifecycle hooks that always report success and do no work.
     */
    public static boolean pluginInitialize() {

        return true;

    }

    public static boolean pluginFinalize() {

        return true;

    }

    @Override
    public String getDeviceClass() {
        return MODULE_CLASS;
    }

    @Override
    public String getDeviceType() {
        return MODULE_CLASS_NAME;
    }

    @Override
    public String getJarFile() {
        return MODULE_FILE;
    }

    @Override
    public MicrosoftExchangeServer discoverDevice(final String ipAddress) {
        // A fresh instance is returned for any address; the ipAddress argument is not read, and
        // the two DTO class arguments passed as null are not used by that constructor.
        return new MicrosoftExchangeServer(getCoreReference(), null, null);
    }

    @Override
    public void initializeSensors() {

        logger.info("Sensor initialization for: " + getPluginName());

        // The sensor is filed under the module-specific category and keyed by its own name.
        sensorManager.add(SensorCategoryEnum.MODULE_SPECIFIC_SENSORS.getToken(),
                new MicrosoftExchangeServerSensor(), MicrosoftExchangeServerSensor.getName());

        logger.info("Sensor initialization for: " + getPluginName() + " done.");

    }

    @Override
    public void initializeCounters() {

        logger.info("Counter initialization for: " + getPluginName());

        // The counter is filed under the application counter category and keyed by its own name.
        counterManager.add(CounterCategoryEnum.APPLICATION_COUNTERS.getToken(),
                new MicrosoftExchangeServerCounter(), MicrosoftExchangeServerCounter.getName());

        logger.info("Counter initialization for: " + getPluginName() + " done.");

    }

    @Override
    public Collection<ManagedObjectSpecificDataDTO> getMoSpecificData() {

        // Builds the per-object parameters in display order 1, 3 and 4; order 2 is not used here,
        // so entries sort as Host, User, Password.
        Collection<ManagedObjectSpecificDataDTO> result = new ArrayList<ManagedObjectSpecificDataDTO>();
        ManagedObjectSpecificDataDTO param = new ManagedObjectSpecificDataDTO();
        param.setDataOrder(1);
        param.setName("Host");
        param.setCode("host");
        // The %IP% placeholder stands for the managed object's address rather than a literal host
        // name.
        param.setValue("%IP%");
        result.add(param);
        param = new ManagedObjectSpecificDataDTO();
        param.setDataOrder(3);
        param.setName("User");
        param.setCode("user");
        // User and password start empty so each managed object must supply its own credentials.
        param.setValue("");
        result.add(param);
        param = new ManagedObjectSpecificDataDTO();
        param.setDataOrder(4);
        param.setName("Password");
        param.setCode("password");
        param.setValue("");
        // Marks the value for masked display in the UI.
        param.setDisplayAsPassword(true);
        result.add(param);

        return result;

    }

}
