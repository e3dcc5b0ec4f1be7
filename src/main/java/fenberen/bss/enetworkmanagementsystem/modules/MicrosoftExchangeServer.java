package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.counter.common.CounterHelper;
import com.veraxsystems.eNetworkManagementSystem.core.discovery.ICredentialLessDiscover;
import com.veraxsystems.eNetworkManagementSystem.core.discovery2.dto.CredentialLessDiscoveredResponseDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.IPDeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialLessDiscoveredStatus;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;
import com.veraxsystems.eNetworkManagementSystem.module.PluginConnectionTestProvider;
import com.veraxsystems.eNetworkManagementSystem.utils.RawSqlSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jinterop.dcom.common.JIException;
import org.jinterop.dcom.core.JISession;

import fenberen.bss.enetworkmanagementsystem.modules.counter.MicrosoftExchangeServerCounter;
import fenberen.bss.enetworkmanagementsystem.modules.exchange.wmi.ExExchangeServer;
import fenberen.bss.enetworkmanagementsystem.modules.sensor.MicrosoftExchangeServerSensor;

/**
 * Plugin for Microsoft Exchange Server monitoring. Its counter templates read values over WMI,
 * each template pairing a namespace with a WQL query.
 */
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

	/**
	 * Fills in the WMI queries and their parameter names for the given namespace.
	 * 
	 * @param wmiQuery receives the WMI queries
	 * @param paramsList collects the class name and property names of each query
	 * @param wmiParams receives the parameters of each query
	 * @param wmiNamespace the WMI namespace to build the queries for
	 */
	public void setQueryAndParams(final ArrayList<String> wmiQuery, final ArrayList<String> paramsList,
			final ArrayList<String[]> wmiParams, final String wmiNamespace) {
		// The namespace is matched with case-sensitive equals. A null wmiNamespace throws
		// NullPointerException here. Any string other than the first two entries falls through to
		// the last branch, so an unknown namespace gets the root\MicrosoftExchangeV2 queries
		// rather than nothing.
		if (wmiNamespace.equals(WMI_NAMESPACES[0])) {
			// Each block follows the same order: add the query, add the short class name, add its
			// property names, then call getParams. That keeps entry i of wmiQuery paired with
			// entry i of wmiParams, so adding or removing a block must touch both lists together.
			// This branch adds 11 queries and therefore 11 parameter entries.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");
			// The first element of each group is the short class name, not a property. It is the
			// WMI class with the Win32_PerfFormattedData_ prefix and the provider segment removed,
			// so Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL becomes MSExchangeAL.
			paramsList.add("MSExchangeAL");
			paramsList.add("ActiveAddressListThreads");
			paramsList.add("ActiveRecipientThreads");
			paramsList.add("AddressListModifications");
			paramsList.add("AddressListsQueueLength");
			paramsList.add("LDAPModifycalls");
			paramsList.add("LDAPModifycallsPersec");
			paramsList.add("LDAPModifyfailures");
			paramsList.add("LDAPModifyfailuresPersec");
			paramsList.add("LDAPResults");
			paramsList.add("LDAPResultsPersec");
			paramsList.add("LDAPSearchcalls");
			paramsList.add("LDAPSearchcallsPersec");
			// Name is kept inside the alphabetical run like any other property. Moving it would
			// change the position it gets in the array built by getParams.
			paramsList.add("Name");
			paramsList.add("RecipientModifications");
			paramsList.add("RecipientsPersec");
			paramsList.add("RecipientsQueueLength");
			// paramsList is never cleared in this method; later blocks keep appending to the same
			// list after this call. What each wmiParams entry ends up holding therefore depends on
			// how WMIUtils.getParams treats the list, so reordering these calls can change earlier
			// or later entries.
			wmiParams.add(WMIUtils.getParams(paramsList));

			// Event service counters follow the same pattern, with MSExchangeES as the short name.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
			paramsList.add("MSExchangeES");
			paramsList.add("AvgEventTime");
			paramsList.add("AvgScriptTime");
			paramsList.add("HandlerTime");
			paramsList.add("Name");
			paramsList.add("NotificationsExecuting");
			paramsList.add("NotifyQueue");
			paramsList.add("NotifyTime");
			paramsList.add("NotifyTimeLast");
			paramsList.add("ScriptTime");
			paramsList.add("ScriptTimeouts");
			paramsList.add("TotalEvents");
			paramsList.add("TotalScripts");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// The query string is split across two lines only for length. The class name still has
			// to be exactly this WMI class.
			wmiQuery.add(
					"SELECT * FROM Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
			paramsList.add("MSExchangeActiveSyncNotifyOmaPush");
			paramsList.add("CategorizerNotificationsBifurcatedTotal");
			paramsList.add("CategorizerNotificationsDiscardedTotal");
			paramsList.add("CategorizerNotificationsExpiredTotal");
			paramsList.add("CategorizerNotificationsIgnoredTotal");
			paramsList.add("CategorizerNotificationsProcessedPersec");
			paramsList.add("CategorizerNotificationsProcessedTotal");
			paramsList.add("CategorizerNotificationsSentPersec");
			paramsList.add("CategorizerNotificationsSentTotal");
			paramsList.add("Name");
			paramsList.add("OmaSinkNotificationsDiscardedPersec");
			paramsList.add("OmaSinkNotificationsDiscardedTotal");
			paramsList.add("OmaSinkNotificationsIgnoredPersec");
			paramsList.add("OmaSinkNotificationsIgnoredTotal");
			paramsList.add("OmaSinkNotificationsSentPersec");
			paramsList.add("OmaSinkNotificationsSentTotal");
			paramsList.add("OmaSinkOnSaveEventsPersec");
			paramsList.add("OmaSinkOnSaveEventsTotal");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// This is the largest flat counter set for this namespace, with 43 properties after
			// the short name. Properties absent from the WMI class on a given server are not
			// filtered here.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
			paramsList.add("MSExchangeMTA");
			paramsList.add("AdjacentMTAAssociations");
			paramsList.add("AdminConnections");
			paramsList.add("AdminInterfaceReceiveBytesPersec");
			paramsList.add("AdminInterfaceTransmitBytesPersec");
			paramsList.add("DeferredDeliveryMsgs");
			paramsList.add("DiskFileDeletesPersec");
			paramsList.add("DiskFileOpensPersec");
			paramsList.add("DiskFileReadsPersec");
			paramsList.add("DiskFileSyncsPersec");
			paramsList.add("DiskFileWritesPersec");
			paramsList.add("ExDSReadCallsPersec");
			paramsList.add("FreeElements");
			paramsList.add("FreeHeaders");
			paramsList.add("InboundBytesTotal");
			paramsList.add("InboundMessagesTotal");
			paramsList.add("LANReceiveBytesPersec");
			paramsList.add("LANTransmitBytesPersec");
			paramsList.add("MessageBytesPerSec");
			paramsList.add("MessagesPerSec");
			paramsList.add("Name");
			paramsList.add("OutboundBytesTotal");
			paramsList.add("OutboundMessagesTotal");
			paramsList.add("RASReceiveBytesPersec");
			paramsList.add("RASTransmitBytesPersec");
			paramsList.add("TCPIPReceiveBytesPersec");
			paramsList.add("TCPIPTransmitBytesPersec");
			paramsList.add("ThreadsInUse");
			paramsList.add("TotalFailedConversions");
			paramsList.add("TotalLoopsDetected");
			paramsList.add("TotalRecipientsInbound");
			paramsList.add("TotalRecipientsOutbound");
			paramsList.add("TotalRecipientsQueued");
			paramsList.add("TotalSuccessfulConversions");
			paramsList.add("TP4ReceiveBytesPersec");
			paramsList.add("TP4TransmitBytesPersec");
			paramsList.add("WorkQueueBytes");
			paramsList.add("WorkQueueLength");
			paramsList.add("X25ReceiveBytesPersec");
			paramsList.add("X25TransmitBytesPersec");
			paramsList.add("XAPIClients");
			paramsList.add("XAPIGateways");
			paramsList.add("XAPIReceiveBytesPersec");
			paramsList.add("XAPITransmitBytesPersec");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// Unlike the other performance classes, this one has no repeated provider segment. The
			// short name is therefore just MSExchangeISMailbox, the part after the prefix.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeISMailbox");
			paramsList.add("MSExchangeISMailbox");
			paramsList.add("ActiveClientLogons");
			paramsList.add("AverageDeliveryTime");
			paramsList.add("CategorizationCount");
			paramsList.add("ClientLogons");
			paramsList.add("FolderopensPersec");
			paramsList.add("HTTPDAVCurrentPendingNotifications");
			paramsList.add("HTTPDAVCurrentSubscriptions");
			paramsList.add("HTTPDAVCurrentTransactionLocks");
			paramsList.add("HTTPDAVNotifyRequestsPersec");
			paramsList.add("HTTPDAVTotalLocksCreated");
			paramsList.add("HTTPDAVTotalNotifyRequests");
			paramsList.add("HTTPDAVTotalSubscriptionsCreated");
			paramsList.add("HTTPDAVTotalSubscriptionsExpired");
			paramsList.add("Localdeliveries");
			paramsList.add("Localdeliveryrate");
			paramsList.add("LogonOperationsPersec");
			paramsList.add("MessageOpensPersec");
			paramsList.add("MessageRecipientsDelivered");
			paramsList.add("MessageRecipientsDeliveredPermin");
			paramsList.add("MessagesDelivered");
			paramsList.add("MessagesDeliveredPermin");
			paramsList.add("MessagesSent");
			paramsList.add("MessagesSentPermin");
			paramsList.add("MessagesSubmitted");
			paramsList.add("MessagesSubmittedPermin");
			paramsList.add("Name");
			paramsList.add("PeakClientLogons");
			paramsList.add("ReceiveQueueSize");
			paramsList.add("SendQueueSize");
			paramsList.add("SingleInstanceRatio");
			paramsList.add("TotalCountofRecoverableItems");
			paramsList.add("TotalSizeofRecoverableItems");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// The spelling ThreadsinUse below differs in case from ThreadsInUse in the MTA block.
			// Each must match its own WMI class, so they should not be normalised to one form.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
			paramsList.add("MSExchangeSRS");
			paramsList.add("AccessDenials");
			paramsList.add("ExDSClientSessions");
			paramsList.add("ExDSReadsPersec");
			paramsList.add("ExDSWritesPersec");
			paramsList.add("IncomingInterSiteReplicationUpdatesPersec");
			paramsList.add("LDAPSearches");
			paramsList.add("LDAPSearchesPersec");
			paramsList.add("Name");
			paramsList.add("ObjectsReplicatedOutPersec");
			paramsList.add("OutgoingInterSiteReplicationMessagesPersec");
			paramsList.add("PendingReplicationSynchronizations");
			paramsList.add("RemainingReplicationUpdates");
			paramsList.add("ReplicationUpdatesPersec");
			paramsList.add("ThreadsinUse");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// This is a second class from the MSExchangeMTA provider. It needs its own short name,
			// MSExchangeMTAConnections, so that its parameters stay distinct from the
			// MSExchangeMTA group above.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
			paramsList.add("MSExchangeMTAConnections");
			paramsList.add("Associations");
			paramsList.add("ConnectorIndex");
			paramsList.add("CumulativeInboundAssociations");
			paramsList.add("CumulativeOutboundAssociations");
			paramsList.add("CurrentInboundAssociations");
			paramsList.add("CurrentOutboundAssociations");
			paramsList.add("FailedOutboundAssociations");
			paramsList.add("InboundBytesTotal");
			paramsList.add("InboundMessagesTotal");
			paramsList.add("InboundRejectedTotal");
			paramsList.add("InboundRejectReason");
			paramsList.add("LastInboundAssociation");
			paramsList.add("LastOutboundAssociation");
			paramsList.add("Name");
			paramsList.add("NextAssociationRetry");
			paramsList.add("OldestMessageQueued");
			paramsList.add("OutboundBytesTotal");
			paramsList.add("OutboundFailureReason");
			paramsList.add("OutboundMessagesTotal");
			paramsList.add("QueuedBytes");
			paramsList.add("QueueLength");
			paramsList.add("ReceiveBytesPersec");
			paramsList.add("ReceiveMessagesPersec");
			paramsList.add("RejectedInboundAssociations");
			paramsList.add("SendBytesPersec");
			paramsList.add("SendMessagesPersec");
			paramsList.add("TotalRecipientsInbound");
			paramsList.add("TotalRecipientsOutbound");
			paramsList.add("TotalRecipientsQueued");
			wmiParams.add(WMIUtils.getParams(paramsList));

			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
			paramsList.add("MSExchangeOMA");
			paramsList.add("Averageresponsetime");
			paramsList.add("Browsecount");
			paramsList.add("BrowseRate");
			paramsList.add("Calendarrequestrate");
			paramsList.add("Contactrequestrate");
			paramsList.add("Cumulativetimeforallrequests");
			paramsList.add("Currentsimultaneousbrowses");
			paramsList.add("HTTPstatus100count");
			paramsList.add("HTTPstatus200count");
			paramsList.add("HTTPstatus300count");
			paramsList.add("HTTPstatus400count");
			paramsList.add("HTTPstatus500count");
			paramsList.add("Inboxrequestsrate");
			paramsList.add("Lastresponsetime");
			paramsList.add("Maximumsimultaneousbrowses");
			paramsList.add("Name");
			paramsList.add("Taskrequestrate");
			paramsList.add("TotalCalendarrequests");
			paramsList.add("TotalContactrequests");
			paramsList.add("TotalInboxrequests");
			paramsList.add("TotalnumberofTaskrequests");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// The information store class carries the longest property list in this method. The
			// names are copied exactly, including RecurringApppointmentCreationRate with three
			// p's, because WMI property lookup uses the literal name.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
			paramsList.add("MSExchangeIS");
			paramsList.add("ACLUpgradecompletedupgrades");
			paramsList.add("ACLUpgradefailures");
			paramsList.add("ACLUpgradehitsintheACLupgraderetrylist");
			paramsList.add("ACLUpgradepartialupgrades");
			paramsList.add("ACLUpgradetimesattempted");
			paramsList.add("ActiveAnonymousUserCount");
			paramsList.add("ActiveConnectionCount");
			paramsList.add("ActiveUserCount");
			paramsList.add("AnonymousUserCount");
			paramsList.add("AppointmentInstanceCreationRate");
			paramsList.add("AppointmentInstanceDeletionRate");
			paramsList.add("AppointmentInstancesCreated");
			paramsList.add("AppointmentInstancesDeleted");
			paramsList.add("BackgroundExpansionQueueLength");
			paramsList.add("ClientLatency10secRPCs");
			paramsList.add("ClientLatency2secRPCs");
			paramsList.add("ClientLatency5secRPCs");
			paramsList.add("ClientRPCsattempted");
			paramsList.add("ClientRPCsattemptedPersec");
			paramsList.add("ClientRPCsFailed");
			paramsList.add("ClientRPCsFailedAccessDenied");
			paramsList.add("ClientRPCsFailedAccessDeniedPersec");
			paramsList.add("ClientRPCsFailedAllothererrors");
			paramsList.add("ClientRPCsFailedAllothererrorsPersec");
			paramsList.add("ClientRPCsFailedCallCancelled");
			paramsList.add("ClientRPCsFailedCallCancelledPersec");
			paramsList.add("ClientRPCsFailedCallFailed");
			paramsList.add("ClientRPCsFailedCallFailedPersec");
			paramsList.add("ClientRPCsFailedPersec");
			paramsList.add("ClientRPCsFailedServerTooBusy");
			paramsList.add("ClientRPCsFailedServerTooBusyPersec");
			paramsList.add("ClientRPCsFailedServerUnavailable");
			paramsList.add("ClientRPCsFailedServerUnavailablePersec");
			paramsList.add("ClientRPCssucceeded");
			paramsList.add("ClientRPCssucceededPersec");
			paramsList.add("ClientTotalreportedlatency");
			paramsList.add("ConnectionCount");
			paramsList.add("DatabaseSessionHitRate");
			paramsList.add("DLmembershipcacheentriescount");
			paramsList.add("DLmembershipcachehits");
			paramsList.add("DLmembershipcachemisses");
			paramsList.add("DLmembershipcachesize");
			paramsList.add("ExchmemCurrentBytesAllocated");
			paramsList.add("ExchmemCurrentNumberofVirtualAllocations");
			paramsList.add("ExchmemCurrentVirtualBytesAllocated");
			paramsList.add("ExchmemMaximumBytesAllocated");
			paramsList.add("ExchmemMaximumVirtualBytesAllocated");
			paramsList.add("ExchmemNumberofAdditionalHeaps");
			paramsList.add("ExchmemNumberofHeaps");
			paramsList.add("ExchmemNumberofheapswithmemoryerrors");
			paramsList.add("ExchmemNumberofmemoryerrors");
			paramsList.add("ExchmemTotalNumberofVirtualAllocations");
			paramsList.add("FBPublishCount");
			paramsList.add("FBPublishRate");
			paramsList.add("MaximumAnonymousUsers");
			paramsList.add("MaximumConnections");
			paramsList.add("MaximumUsers");
			paramsList.add("Name");
			paramsList.add("PeakPushNotificationsCacheSize");
			paramsList.add("PushNotificationsCacheSize");
			paramsList.add("PushNotificationsGeneratedPersec");
			paramsList.add("PushNotificationsSkippedPersec");
			paramsList.add("ReadBytesRPCClientsPersec");
			paramsList.add("RecurringAppointmentDeletionRate");
			paramsList.add("RecurringAppointmentModificationRate");
			paramsList.add("RecurringAppointmentsCreated");
			paramsList.add("RecurringAppointmentsDeleted");
			paramsList.add("RecurringAppointmentsModified");
			paramsList.add("RecurringApppointmentCreationRate");
			paramsList.add("RecurringMasterAppointmentsExpanded");
			paramsList.add("RecurringMasterExpansionRate");
			paramsList.add("RPCAveragedLatency");
			paramsList.add("RPCClientsBytesRead");
			paramsList.add("RPCClientsBytesWritten");
			paramsList.add("RPCClientsUncompressedBytesRead");
			paramsList.add("RPCClientsUncompressedBytesWritten");
			paramsList.add("RPCNumofSlowPackets");
			paramsList.add("RPCOperationsPersec");
			paramsList.add("RPCPacketsPersec");
			paramsList.add("RPCRequests");
			paramsList.add("RPCRequestsPeak");
			paramsList.add("SingleAppointmentCreationRate");
			paramsList.add("SingleAppointmentDeletionRate");
			paramsList.add("SingleAppointmentModificationRate");
			paramsList.add("SingleAppointmentsCreated");
			paramsList.add("SingleAppointmentsDeleted");
			paramsList.add("SingleAppointmentsModified");
			paramsList.add("UserCount");
			paramsList.add("VirusScanBytesScanned");
			paramsList.add("VirusScanFilesCleaned");
			paramsList.add("VirusScanFilesCleanedPersec");
			paramsList.add("VirusScanFilesQuarantined");
			paramsList.add("VirusScanFilesQuarantinedPersec");
			paramsList.add("VirusScanFilesScanned");
			paramsList.add("VirusScanFilesScannedPersec");
			paramsList.add("VirusScanFoldersScannedinBackground");
			paramsList.add("VirusScanMessagesCleaned");
			paramsList.add("VirusScanMessagesCleanedPersec");
			paramsList.add("VirusScanMessagesDeleted");
			paramsList.add("VirusScanMessagesDeletedPersec");
			paramsList.add("VirusScanMessagesProcessed");
			paramsList.add("VirusScanMessagesProcessedPersec");
			paramsList.add("VirusScanMessagesQuarantined");
			paramsList.add("VirusScanMessagesQuarantinedPersec");
			paramsList.add("VirusScanMessagesScannedinBackground");
			paramsList.add("VirusScanQueueLength");
			paramsList.add("VMLargestBlockSize");
			paramsList.add("VMTotal16MBFreeBlocks");
			paramsList.add("VMTotalFreeBlocks");
			paramsList.add("VMTotalLargeFreeBlockBytes");
			paramsList.add("WriteBytesRPCClientsPersec");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// The short name keeps only the last segment, MSExchangeSANSPIProxy, and drops the
			// MSExchangeSA provider part.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
			paramsList.add("MSExchangeSANSPIProxy");
			paramsList.add("BytesTransmittedPersec");
			paramsList.add("ClientConnectionCount");
			paramsList.add("ClientConnectionPersec");
			paramsList.add("ClientDisconnectsPersec");
			paramsList.add("ClientReferrals");
			paramsList.add("ClientReferralsPersec");
			paramsList.add("CumulativeClientConnectionCount");
			paramsList.add("FailedClientConnectionsPersec");
			paramsList.add("FailedReadsPersec");
			paramsList.add("FailedServerConnectionsPersec");
			paramsList.add("FailedWritesPersec");
			paramsList.add("Name");
			paramsList.add("PacketsTransmittedPersec");
			paramsList.add("PeakClientConnections");
			paramsList.add("PeakWorkerThreads");
			paramsList.add("TotalFailedClientConnections");
			paramsList.add("TotalFailedReads");
			paramsList.add("TotalFailedServerConnections");
			paramsList.add("TotalFailedWrites");
			paramsList.add("WorkerThreadsinUse");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// This list mirrors the MSExchangeISMailbox block but adds public-folder replication
			// counters. The two lists are kept separately rather than shared, so a change to one
			// does not carry over to the other.
			wmiQuery.add("SELECT * FROM Win32_PerfFormattedData_MSExchangeISPublic");
			paramsList.add("MSExchangeISPublic");
			paramsList.add("ActiveClientLogons");
			paramsList.add("AverageDeliveryTime");
			paramsList.add("CategorizationCount");
			paramsList.add("ClientLogons");
			paramsList.add("FolderopensPersec");
			paramsList.add("HTTPDAVCurrentPendingNotifications");
			paramsList.add("HTTPDAVCurrentSubscriptions");
			paramsList.add("HTTPDAVCurrentTransactionLocks");
			paramsList.add("HTTPDAVNotifyRequestsPersec");
			paramsList.add("HTTPDAVTotalLocksCreated");
			paramsList.add("HTTPDAVTotalNotifyRequests");
			paramsList.add("HTTPDAVTotalSubscriptionsCreated");
			paramsList.add("HTTPDAVTotalSubscriptionsExpired");
			paramsList.add("LogonOperationsPersec");
			paramsList.add("MessageOpensPersec");
			paramsList.add("MessageRecipientsDelivered");
			paramsList.add("MessageRecipientsDeliveredPermin");
			paramsList.add("MessagesDelivered");
			paramsList.add("MessagesDeliveredPermin");
			paramsList.add("MessagesSent");
			paramsList.add("MessagesSentPermin");
			paramsList.add("MessagesSubmitted");
			paramsList.add("MessagesSubmittedPermin");
			paramsList.add("Name");
			paramsList.add("Numberofmessagesexpiredfrompublicfolders");
			paramsList.add("PeakClientLogons");
			paramsList.add("ReceiveQueueSize");
			paramsList.add("ReplicationBackfillDataMessagesReceived");
			paramsList.add("ReplicationBackfillDataMessagesSent");
			paramsList.add("ReplicationBackfillRequestsReceived");
			paramsList.add("ReplicationBackfillRequestsSent");
			paramsList.add("ReplicationFolderChangesReceived");
			paramsList.add("ReplicationFolderChangesSent");
			paramsList.add("ReplicationFolderDataMessagesReceived");
			paramsList.add("ReplicationFolderDataMessagesSent");
			paramsList.add("ReplicationFolderTreeMessagesReceived");
			paramsList.add("ReplicationFolderTreeMessagesSent");
			paramsList.add("ReplicationMessageChangesReceived");
			paramsList.add("ReplicationMessageChangesSent");
			paramsList.add("ReplicationMessagesReceived");
			paramsList.add("ReplicationMessagesSent");
			paramsList.add("ReplicationReceiveQueueSize");
			paramsList.add("ReplicationStatusMessagesReceived");
			paramsList.add("ReplicationStatusMessagesSent");
			paramsList.add("SendQueueSize");
			paramsList.add("SingleInstanceRatio");
			paramsList.add("TotalCountofRecoverableItems");
			paramsList.add("TotalSizeofRecoverableItems");
			wmiParams.add(WMIUtils.getParams(paramsList));
		} else if (wmiNamespace.equals(WMI_NAMESPACES[1])) {
			// This second namespace exposes state classes rather than performance counters. The
			// short name here is the full class name, because these classes have no prefix to
			// strip.
			wmiQuery.add("SELECT * FROM ExchangeServerState");
			paramsList.add("ExchangeServerState");
			paramsList.add("ClusterState");
			paramsList.add("ClusterStateString");
			paramsList.add("CPUState");
			paramsList.add("CPUStateString");
			paramsList.add("DisksState");
			paramsList.add("DisksStateString");
			paramsList.add("DN");
			paramsList.add("GroupDN");
			paramsList.add("GroupGUID");
			paramsList.add("GUID");
			paramsList.add("MemoryState");
			paramsList.add("MemoryStateString");
			paramsList.add("Name");
			paramsList.add("QueuesState");
			paramsList.add("QueuesStateString");
			paramsList.add("ServerMaintenance");
			paramsList.add("ServerState");
			paramsList.add("ServerStateString");
			paramsList.add("ServicesState");
			paramsList.add("ServicesStateString");
			paramsList.add("Unreachable");
			paramsList.add("Version");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// This is the smallest group in the method: the short name plus five properties.
			wmiQuery.add("SELECT * FROM ExchangeClusterResource");
			paramsList.add("ExchangeClusterResource");
			paramsList.add("Name");
			paramsList.add("Owner");
			paramsList.add("State");
			paramsList.add("Type");
			paramsList.add("VirtualMachine");
			wmiParams.add(WMIUtils.getParams(paramsList));

			wmiQuery.add("SELECT * FROM ExchangeConnectorState");
			paramsList.add("ExchangeConnectorState");
			paramsList.add("DN");
			paramsList.add("GroupDN");
			paramsList.add("GroupGUID");
			paramsList.add("GUID");
			paramsList.add("IsUp");
			paramsList.add("Name");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// ExchangeLink and ExchangeQueue share several property names, such as GlobalStop,
			// LinkName and SizeOfQueue. They stay separate because each list is tied to its own
			// query.
			wmiQuery.add("SELECT * FROM ExchangeLink");
			paramsList.add("ExchangeLink");
			paramsList.add("ActionFreeze");
			paramsList.add("ActionKick");
			paramsList.add("ActionThaw");
			paramsList.add("ExtendedStateInfo");
			paramsList.add("GlobalStop");
			paramsList.add("IncreasingTime");
			paramsList.add("LinkDN");
			paramsList.add("LinkName");
			paramsList.add("NextScheduledConnection");
			paramsList.add("NumberOfMessages");
			paramsList.add("OldestMessage");
			paramsList.add("ProtocolName");
			paramsList.add("SizeOfQueue");
			paramsList.add("StateActive");
			paramsList.add("StateFlags");
			paramsList.add("StateFrozen");
			paramsList.add("StateReady");
			paramsList.add("StateRemote");
			paramsList.add("StateRetry");
			paramsList.add("StateScheduled");
			paramsList.add("SupportedLinkActions");
			paramsList.add("TypeCurrentlyUnreachable");
			paramsList.add("TypeDeferredDelivery");
			paramsList.add("TypeInternal");
			paramsList.add("TypeLocalDelivery");
			paramsList.add("TypePendingCategorization");
			paramsList.add("TypePendingRouting");
			paramsList.add("TypePendingSubmission");
			paramsList.add("TypeRemoteDelivery");
			paramsList.add("Version");
			paramsList.add("VirtualMachine");
			paramsList.add("VirtualServerName");
			wmiParams.add(WMIUtils.getParams(paramsList));

			wmiQuery.add("SELECT * FROM ExchangeQueue");
			paramsList.add("ExchangeQueue");
			paramsList.add("CanEnumAll");
			paramsList.add("CanEnumFailed");
			paramsList.add("CanEnumFirstNMessages");
			paramsList.add("CanEnumFrozen");
			paramsList.add("CanEnumInvertSense");
			paramsList.add("CanEnumLargerThan");
			paramsList.add("CanEnumNLargestMessages");
			paramsList.add("CanEnumNOldestMessages");
			paramsList.add("CanEnumOlderThan");
			paramsList.add("CanEnumRecipient");
			paramsList.add("CanEnumSender");
			paramsList.add("GlobalStop");
			paramsList.add("IncreasingTime");
			paramsList.add("LinkName");
			paramsList.add("MsgEnumFlagsSupported");
			paramsList.add("NumberOfMessages");
			paramsList.add("ProtocolName");
			paramsList.add("QueueName");
			paramsList.add("SizeOfQueue");
			paramsList.add("Version");
			paramsList.add("VirtualMachine");
			paramsList.add("VirtualServerName");
			wmiParams.add(WMIUtils.getParams(paramsList));
		} else {
			// In this branch the short name drops the Exchange_ prefix, so Exchange_DSAccessDC
			// becomes DSAccessDC. Unlike the other groups, the properties here are not
			// alphabetical; Name comes first. The order is kept exactly as written.
			wmiQuery.add("SELECT * FROM Exchange_DSAccessDC");
			paramsList.add("DSAccessDC");
			paramsList.add("Name");
			paramsList.add("Type");
			paramsList.add("ConfigurationType");
			paramsList.add("IsFast");
			paramsList.add("IsInSync");
			paramsList.add("IsUp");
			paramsList.add("LDAPPort");
			wmiParams.add(WMIUtils.getParams(paramsList));

			wmiQuery.add("SELECT * FROM Exchange_FolderTree");
			paramsList.add("FolderTree");
			paramsList.add("AdministrativeGroup");
			paramsList.add("AdministrativeNote");
			paramsList.add("AssociatedPublicStores");
			paramsList.add("CreationTime");
			paramsList.add("GUID");
			paramsList.add("HasLocalPublicStore");
			paramsList.add("InstallDate");
			paramsList.add("LastModificationTime");
			paramsList.add("MapiFolderTree");
			paramsList.add("Name");
			paramsList.add("RootFolderURL");
			paramsList.add("Status");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// Exchange_Logon returns one row per client logon, so this query can return many rows
			// on a busy server.
			wmiQuery.add("SELECT * FROM Exchange_Logon");
			paramsList.add("Logon");
			paramsList.add("AdapterSpeed");
			paramsList.add("ClientIP");
			paramsList.add("ClientMode");
			paramsList.add("ClientName");
			paramsList.add("ClientVersion");
			paramsList.add("CodePageID");
			paramsList.add("FolderOperationRate");
			paramsList.add("HostAddress");
			paramsList.add("InstallDate");
			paramsList.add("LastOperationTime");
			paramsList.add("Latency");
			paramsList.add("LocaleID");
			paramsList.add("LoggedOnUserAccount");
			paramsList.add("LoggedOnUsersMailboxLegacyDN");
			paramsList.add("LogonTime");
			paramsList.add("MacAddress");
			paramsList.add("MailboxDisplayName");
			paramsList.add("MailboxLegacyDN");
			paramsList.add("MessagingOperationRate");
			paramsList.add("Name");
			paramsList.add("OpenAttachmentCount");
			paramsList.add("OpenFolderCount");
			paramsList.add("OpenMessageCount");
			paramsList.add("OtherOperationRate");
			paramsList.add("ProgressOperationRate");
			paramsList.add("RowID");
			paramsList.add("RPCSucceeded");
			paramsList.add("ServerName");
			paramsList.add("Status");
			paramsList.add("StorageGroupName");
			paramsList.add("StoreName");
			paramsList.add("StoreType");
			paramsList.add("StreamOperationRate");
			paramsList.add("TableOperationRate");
			paramsList.add("TotalOperationRate");
			paramsList.add("TransferOperationRate");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// Each message tracking entry is a separate row, so this query's result grows with the
			// message tracking log.
			wmiQuery.add("SELECT * FROM Exchange_MessageTrackingEntry");
			paramsList.add("MessageTrackingEntry");
			paramsList.add("AttemptedPartnerServer");
			paramsList.add("ClientIP");
			paramsList.add("ClientName");
			paramsList.add("Cost");
			paramsList.add("DeliveryTime");
			paramsList.add("Encrypted");
			paramsList.add("EntryType");
			paramsList.add("ExpansionDL");
			paramsList.add("InstallDate");
			paramsList.add("KeyID");
			paramsList.add("LinkedMessageID");
			paramsList.add("MessageID");
			paramsList.add("Name");
			paramsList.add("OriginationTime");
			paramsList.add("PartnerServer");
			paramsList.add("Priority");
			paramsList.add("RecipientAddress");
			paramsList.add("RecipientCount");
			paramsList.add("RecipientStatus");
			paramsList.add("SenderAddress");
			paramsList.add("ServerIP");
			paramsList.add("ServerName");
			paramsList.add("Size");
			paramsList.add("Status");
			paramsList.add("Subject");
			paramsList.add("SubjectID");
			paramsList.add("TimeLogged");
			paramsList.add("Version");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// This group uses the short name PublicFolder, while the FolderTree property inside it
			// repeats the short name of the Exchange_FolderTree group. Both names are needed
			// because the first is a class name and the second is a property.
			wmiQuery.add("SELECT * FROM Exchange_PublicFolder");
			paramsList.add("PublicFolder");
			paramsList.add("AddressBookName");
			paramsList.add("AdministrativeNote");
			paramsList.add("AdminSecurityDescriptor");
			paramsList.add("ADProxyPath");
			paramsList.add("AssociatedMessageCount");
			paramsList.add("AttachmentCount");
			paramsList.add("CategorizationCount");
			paramsList.add("Comment");
			paramsList.add("ContactCount");
			paramsList.add("ContainsRules");
			paramsList.add("CreationTime");
			paramsList.add("DeletedItemLifetime");
			paramsList.add("FolderTree");
			paramsList.add("FriendlyUrl");
			paramsList.add("HasChildren");
			paramsList.add("HasLocalReplica");
			paramsList.add("InstallDate");
			paramsList.add("IsMailEnabled");
			paramsList.add("IsNormalFolder");
			paramsList.add("IsPerUserReadDisabled");
			paramsList.add("IsSearchFolder");
			paramsList.add("IsSecureInSite");
			paramsList.add("LastAccessTime");
			paramsList.add("LastModificationTime");
			paramsList.add("MaximumItemSize");
			paramsList.add("MessageCount");
			paramsList.add("MessageWithAttachmentsCount");
			paramsList.add("Name");
			paramsList.add("NormalMessageSize");
			paramsList.add("OwnerCount");
			paramsList.add("ParentFriendlyUrl");
			paramsList.add("Path");
			paramsList.add("ProhibitPostLimit");
			paramsList.add("PublishInAddressBook");
			paramsList.add("RecipientCountOnAssociatedMessages");
			paramsList.add("RecipientCountOnNormalMessages");
			paramsList.add("ReplicaAgeLimit");
			paramsList.add("ReplicaList");
			paramsList.add("ReplicationMessagePriority");
			paramsList.add("ReplicationSchedule");
			paramsList.add("ReplicationStyle");
			paramsList.add("RestrictionCount");
			paramsList.add("SecurityDescriptor");
			paramsList.add("Status");
			paramsList.add("StorageLimitStyle");
			paramsList.add("TargetAddress");
			paramsList.add("TotalMessageSize");
			paramsList.add("Url");
			paramsList.add("UsePublicStoreAgeLimits");
			paramsList.add("UsePublicStoreDeletedItemLifetime");
			paramsList.add("WarningLimit");
			wmiParams.add(WMIUtils.getParams(paramsList));

			wmiQuery.add("SELECT * FROM Exchange_QueuedMessage");
			paramsList.add("QueuedMessage");
			paramsList.add("ActionDeleteNDR");
			paramsList.add("ActionDeleteNoNDR");
			paramsList.add("ActionFreeze");
			paramsList.add("ActionThaw");
			paramsList.add("Expiry");
			paramsList.add("HighPriority");
			paramsList.add("InstallDate");
			paramsList.add("LinkId");
			paramsList.add("LinkName");
			paramsList.add("LowPriority");
			paramsList.add("MessageId");
			paramsList.add("Name");
			paramsList.add("NormalPriority");
			paramsList.add("ProtocolName");
			paramsList.add("QueueId");
			paramsList.add("QueueName");
			paramsList.add("Received");
			paramsList.add("RecipientCount");
			paramsList.add("Recipients");
			paramsList.add("Sender");
			paramsList.add("Size");
			paramsList.add("StateFlags");
			paramsList.add("StateFrozen");
			paramsList.add("StateRetry");
			paramsList.add("Status");
			paramsList.add("Subject");
			paramsList.add("Submission");
			paramsList.add("Version");
			paramsList.add("VirtualMachine");
			paramsList.add("VirtualServerName");
			wmiParams.add(WMIUtils.getParams(paramsList));

			wmiQuery.add("SELECT * FROM Exchange_Server");
			paramsList.add("Server");
			paramsList.add("AdministrativeGroup");
			paramsList.add("AdministrativeNote");
			paramsList.add("CreationTime");
			paramsList.add("DN");
			paramsList.add("ExchangeVersion");
			paramsList.add("FQDN");
			paramsList.add("GUID");
			paramsList.add("InstallDate");
			paramsList.add("IsFrontEndServer");
			paramsList.add("LastModificationTime");
			paramsList.add("MessageTrackingEnabled");
			paramsList.add("MessageTrackingLogFileLifetime");
			paramsList.add("MessageTrackingLogFilePath");
			paramsList.add("MonitoringEnabled");
			paramsList.add("MTADataPath");
			paramsList.add("Name");
			paramsList.add("RoutingGroup");
			paramsList.add("Status");
			paramsList.add("SubjectLoggingEnabled");
			paramsList.add("Type");
			wmiParams.add(WMIUtils.getParams(paramsList));

			// This is the last query in this branch. It adds the Exchange_Mailbox properties in
			// alphabetical order, including Name.
			wmiQuery.add("SELECT * FROM Exchange_Mailbox");
			paramsList.add("Mailbox");
			paramsList.add("AssocContentCount");
			paramsList.add("DateDiscoveredAbsentInDS");
			paramsList.add("DeletedMessageSizeExtended");
			paramsList.add("InstallDate");
			paramsList.add("LastLoggedOnUserAccount");
			paramsList.add("LastLogoffTime");
			paramsList.add("LastLogonTime");
			paramsList.add("LegacyDN");
			paramsList.add("MailboxDisplayName");
			paramsList.add("MailboxGUID");
			paramsList.add("Name");
			paramsList.add("ServerName");
			paramsList.add("Size");
			paramsList.add("Status");
			paramsList.add("StorageGroupName");
			paramsList.add("StorageLimitInfo");
			paramsList.add("StoreName");
			paramsList.add("TotalItems");
			wmiParams.add(WMIUtils.getParams(paramsList));

		}
	}
	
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

		int wmiObjectsCount = WMIUtils.getWmiObjectsCountByquery(wmiQuery, wmiParams, domain, host, wmiNamespace, user, pass, pluginProperties);
		// A count of -1 marks a failed WMI read for this namespace; any other count, including 0,
		// adds no error row.
		if(wmiObjectsCount == -1)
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

	/**
	 * Builds the full, fixed list of counter templates this plugin offers, in one block per
	 * counter. The list is rebuilt on each call, and the templates come back in the order they are
	 * added here.
	 */
	@Override
	public Collection<CounterTemplateDTO> getDeviceCounterTemplatesV2() {

		// Every template is tagged with the same counter type, so all of them are collected by
		// MicrosoftExchangeServerCounter.
		String counterType = MicrosoftExchangeServerCounter.getName();

		// A new list is made on every call, so callers can change what they receive without
		// touching later calls.
		Collection<CounterTemplateDTO> result = new ArrayList<CounterTemplateDTO>();

		// This first map is replaced before it is ever filled. Each block below makes its own map.
		Map<String, String> counterParams = new HashMap<String, String>();

		// Reused for each block. Each template is added to the result before the variable is
		// reassigned, so no template is lost.
		CounterTemplateDTO template;

		/* Address List Service - Active Address List Threads */
		counterParams = new HashMap<String, String>();
		// Each block builds a new map, so no two templates share a parameter map. Filling one
		// shared map would make every template end up with the last query. The keys "WMI
		// namespace" and "query" must match what the counter reads.
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The query selects a single property. The counter reads that one value from the result
		// row.
		counterParams.put("query", "SELECT ActiveAddressListThreads FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		// Every block passes the same numeric arguments, the same "10" and "count" strings, the
		// same 300000 and the same two false flags. Only the display name, the counter type and
		// the parameter map differ, so a change to one block's arguments sets that template apart
		// from the rest.
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - Active Address List Threads",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		// The description is set after the template is built, so it overrides whatever the helper
		// fills in.
		template
				.setDescription("Displays the number of Active Address List Threads in Microsoft Exchange Address List Service.");
		// The order in which templates are added is the order in which they are returned.
		result.add(template);

		/* Address List Service - Active Recipient Threads */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ActiveRecipientThreads FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - Active Recipient Threads",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of Active Recipient Threads in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service -Address List Modifications */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AddressListModifications FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service -Address List Modifications",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of Address List Modifications in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service -Address Lists Queue length */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AddressListsQueueLength FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service -Address Lists Queue length",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the length of Address Lists Queue in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP Modify calls */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPModifycalls FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP Modify calls",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Modify calls in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP Modify calls per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPModifycallsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP Modify calls per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Modify calls per second in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP Modify failures */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPModifyfailures FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP Modify failures",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Modify failures in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP Modify failures per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPModifyfailuresPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP Modify failures per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);

		template
				.setDescription("Displays the number of LDAP Modify failures per second in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP Results */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPResults FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP Results",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Results in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP Results per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPResultsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP Results per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Results per second in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP search calls */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPSearchcalls FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP search calls",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Search calls in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - LDAP search calls per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPSearchcallsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - LDAP search calls per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of LDAP Search calls per second in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - Recipient modifications */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecipientModifications FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - Recipient modifications",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of Recipient Modifications in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - Recipients per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecipientsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - Recipients per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of Recipients per second in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Address List Service - Recipients Queue length */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecipientsQueueLength FROM "
				+ "Win32_PerfFormattedData_MSExchangeAL_MSExchangeAL");

		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Address List Service - Recipients Queue length",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the length of Recipients Queue in Microsoft Exchange Address List Service.");
		result.add(template);

		/* Event Service - average event time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AvgEventTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		// The Event Service counters read the MSExchangeES performance class. The descriptions
		// give the times in milliseconds, but the unit string stays "count", the same as for every
		// other template.
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - average event time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the average time (in ms) spent in each event.");
		result.add(template);

		/* Event Service - average script time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AvgScriptTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - average script time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the average time (in ms) spent in each script executed.");
		result.add(template);

		/* Event Service - handler time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HandlerTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - handler time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total time (in ms) spent in a handler.");
		result.add(template);

		/* Event Service - notify time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT NotifyTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - notify time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total time (in ms) spent processing notifications.");
		result.add(template);

		/* Event Service - Last notify time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT NotifyTimeLast FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - Last notify time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the time (in ms) spent processing last notification.");
		result.add(template);

		/* Event Service - script time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ScriptTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - script time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total time (in ms) spent in all scripts.");
		result.add(template);

		/* Event Service - script timeouts */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ScriptTimeouts FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - script timeouts",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of scripts that have timed out.");
		result.add(template);

		/* Event Service - total events */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalEvents FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - total events",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of events that have fired since the service has started.");
		result.add(template);

		/* Event Service - total scripts */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalScripts FROM "
				+ "Win32_PerfFormattedData_MSExchangeES_MSExchangeES");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Event Service - total scripts",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of scripts that have executed since the service has started.");
		result.add(template);

		/* ActiveSync Notifications - total notifications bifurcated by categorizer */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The ActiveSync notification counters all read the MSExchangeActiveSyncNotifyOmaPush
		// performance class, in namespace index 0.
		counterParams.put("query", "SELECT CategorizerNotificationsBifurcatedTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"ActiveSync Notifications - total notifications bifurcated by categorizer",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of notifications bifurcated by mobile categorizer due to multiple devices.");
		result.add(template);

		/* ActiveSync Notifications - total notifications discarded by categorizer (errors) */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsDiscardedTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		// The argument layout is wrapped differently here, but the values match the other blocks.
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications discarded by categorizer (errors)",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications discarded by mobile categorizer due to errors.");
		result.add(template);

		/* ActiveSync Notifications - total notifications discarded by categorizer (expiry) */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsExpiredTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications discarded by categorizer (expiry)",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications discarded by mobile categorizer due to expiry.");
		result.add(template);

		/* ActiveSync Notifications - total notifications ignored by categorizer */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsIgnoredTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications ignored by categorizer",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of notifications ignored by mobile categorizer due to batching.");
		result.add(template);

		/* ActiveSync Notifications - notifications processed by categorizer per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsProcessedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - notifications processed by categorizer per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications processed by mobile categorizer per second.");
		result.add(template);

		/* ActiveSync Notifications - total notifications processed by categorizer */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsProcessedTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications processed by categorizer",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications processed by mobile categorizer.");
		result.add(template);

		/* ActiveSync Notifications - notifications sent by categorizer per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsSentPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - notifications sent by categorizer per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of successful notifications sent by mobile categorizer per second.");
		result.add(template);

		/* ActiveSync Notifications - total notifications sent by categorizer */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizerNotificationsSentTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications sent by categorizer",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of successful notifications sent by mobile categorizer.");
		result.add(template);

		/* ActiveSync Notifications - notifications discarded by omasink per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkNotificationsDiscardedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - notifications discarded by omasink per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications discarded by omasink per second.");
		result.add(template);

		/* ActiveSync Notifications - notifications discarded by omasink (errors) */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkNotificationsDiscardedTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - notifications discarded by omasink (errors)",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications discarded by omasink due to errors.");
		result.add(template);

		/* ActiveSync Notifications - notifications ignored by omasink per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkNotificationsIgnoredPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - notifications ignored by omasink per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications ignored by omasink per second.");
		result.add(template);

		/* ActiveSync Notifications - total notifications ignored by omasink */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkNotificationsIgnoredTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications ignored by omasink",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications ignored by omasink.");
		result.add(template);

		/* ActiveSync Notifications - notifications sent by omasink per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkNotificationsSentPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - notifications sent by omasink per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of successful notifications sent by omasink per second.");
		result.add(template);

		/* ActiveSync Notifications - total notifications sent by omasink */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkNotificationsSentTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - total notifications sent by omasink",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of successful notifications sent by omasink.");
		result.add(template);

		/* ActiveSync Notifications - omasink OnSave events per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkOnSaveEventsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"ActiveSync Notifications - omasink OnSave events per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of times the OnSave event has been triggered on omasink bindings per second.");
		result.add(template);

		/* ActiveSync Notifications - total omasink OnSave events */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OmaSinkOnSaveEventsTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeActiveSyncNotify_MSExchangeActiveSyncNotifyOmaPush");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"ActiveSync Notifications - total omasink OnSave events",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of times the OnSave event has been triggered on omasink bindings.");
		result.add(template);

		/* Message Transfer Agent - Adjacent MTA associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The Message Transfer Agent counters up to "XAPI transmit bytes" read the server-wide
		// MSExchangeMTA class.
		counterParams.put("query", "SELECT AdjacentMTAAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - Adjacent MTA associations",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of open associations this MTA has to other MTAs.");
		result.add(template);

		/* Message Transfer Agent - admin connections */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AdminConnections FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - admin connections",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of Microsoft Exchange Administrator programs connected to this MTA.");
		result.add(template);

		/* Message Transfer Agent - admin interface receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AdminInterfaceReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - admin interface receive bytes per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the rate that bytes are received over an Admin connection.");
		result.add(template);

		/* Message Transfer Agent - admin interface transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AdminInterfaceTransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - admin interface transmit bytes per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are transmitted over an Admin connection.");
		result.add(template);

		/* Message Transfer Agent - deferred delivery messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DeferredDeliveryMsgs FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - deferred delivery messages",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of deferred delivery messages currently stored in the MTA.");
		result.add(template);

		/* Message Transfer Agent - disk file deletes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DiskFileDeletesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - disk file deletes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of disk file delete operations.");
		result.add(template);

		/* Message Transfer Agent - disk file opens per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DiskFileOpensPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - disk file opens per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of disk file open operations.");
		result.add(template);

		/* Message Transfer Agent - disk file reads per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DiskFileReadsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - disk file reads per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of disk file read operations.");
		result.add(template);

		/* Message Transfer Agent - disk file syncs per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DiskFileSyncsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - disk file syncs per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of disk file sync operations.");
		result.add(template);

		/* Message Transfer Agent - disk file writes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DiskFileWritesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - disk file writes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of disk file write operations.");
		result.add(template);

		/* Message Transfer Agent - ExDS read calls per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExDSReadCallsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - ExDS read calls per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of read calls to the directory service.");
		result.add(template);

		/* Message Transfer Agent - free elements */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FreeElements FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - free elements",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of free buffer elements in the MTA pool.");
		result.add(template);

		/* Message Transfer Agent - free headers */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FreeHeaders FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - free headers",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of free buffer headers in the MTA pool.");
		result.add(template);

		/* Message Transfer Agent - total inbound bytes */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The description gives this value in kilobytes, but the unit string is still "count".
		counterParams.put("query", "SELECT InboundBytesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total inbound bytes",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total volume of message content received since MTA initialization, measured in kilobytes.");
		result.add(template);

		/* Message Transfer Agent - total inbound messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT InboundMessagesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total inbound messages",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages received since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - LAN receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LANReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - LAN receive bytes per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are received over a LAN from MTAs.");
		result.add(template);

		/* Message Transfer Agent - LAN transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LANTransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - LAN transmit bytes per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the rate that bytes are transmitted over a LAN to MTAs.");
		result.add(template);

		/* Message Transfer Agent - message bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageBytesPerSec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - message bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that message bytes are processed.");
		result.add(template);

		/* Message Transfer Agent - messages per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesPerSec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - messages per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that messages are processed.");
		result.add(template);

		/* Message Transfer Agent - outbound bytes total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OutboundBytesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - outbound bytes total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total volume of message content transmitted since MTA initialization, measured in kilobytes.");
		result.add(template);

		/* Message Transfer Agent - outbound messages total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OutboundMessagesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - outbound messages total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages transmitted since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - RAS receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RASReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - RAS receive bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are received over a RAS connection.");
		result.add(template);

		/* Message Transfer Agent - RAS transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RASTransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - RAS transmit bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("RAS Transmit Bytes/sec is the rate that bytes are transmitted over a RAS connection.");
		result.add(template);

		/* Message Transfer Agent - TCP/IP receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TCPIPReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - TCP/IP receive bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are received over a TCP/IP connection.");
		result.add(template);

		/* Message Transfer Agent - TCP/IP transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TCPIPTransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - TCP/IP transmit bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are transmitted over a TCP/IP connection.");
		result.add(template);

		/* Message Transfer Agent - threads in use */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ThreadsInUse FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - threads in use",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of threads in use by the MTA (does not include RPC threads). This number can be used to determine whether additional processors could be of benefit.");
		result.add(template);

		/* Message Transfer Agent - total failed conversions */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalFailedConversions FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total failed conversions",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages which failed to be converted from one form to another since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - total loops detected */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalLoopsDetected FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total loops detected",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages detected to have looped since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - total recipients inbound */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalRecipientsInbound FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total recipients inbound",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients specified in all messages received since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - total recipients outbound */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalRecipientsOutbound FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total recipients outbound",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients specified in all messages transmitted since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - total recipients queued */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalRecipientsQueued FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total recipients queued",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients specified in all messages currently stored in the MTA.");
		result.add(template);

		/* Message Transfer Agent - total successful conversions */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalSuccessfulConversions FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total successful conversions",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages successfully converted from one form to another since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - TP4 receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TP4ReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - TP4 receive bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are received over a TP4 connection.");
		result.add(template);

		/* Message Transfer Agent - TP4 transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TP4TransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - TP4 transmit bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are transmitted over a TP4 connection.");
		result.add(template);

		/* Message Transfer Agent - work queue */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT WorkQueueBytes FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - work queue",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total volume of message content currently stored in the MTA, measured in kilobytes.");
		result.add(template);

		/* Message Transfer Agent - work queue length */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT WorkQueueLength FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - work queue length",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of outstanding messages in the Work Queue, which indicates the number of messages not yet processed to completion by the MTA.");
		result.add(template);

		/* Message Transfer Agent - X.25 receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT X25ReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - X.25 receive bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are received over an X.25 connection.");
		result.add(template);

		/* Message Transfer Agent - X.25 transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT X25TransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - X.25 transmit bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are transmitted over an X.25 connection.");
		result.add(template);

		/* Message Transfer Agent - XAPI clients */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT XAPIClients FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - XAPI clients",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of XAPI clients connected to the MTA using the XAPI MA/OM interface. A single client may have multiple XAPI client sessions.");
		result.add(template);

		/* Message Transfer Agent - XAPI gateways */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT XAPIGateways FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - XAPI gateways",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of gateways connected to the MTA using the XAPI MT/OM interface. A single gateway may have multiple XAPI gateway sessions.");
		result.add(template);

		/* Message Transfer Agent - XAPI receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT XAPIReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - XAPI receive bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are received over a XAPI connection.");
		result.add(template);

		/* Message Transfer Agent - XAPI transmit bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT XAPITransmitBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - XAPI transmit bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that bytes are transmitted over a XAPI connection.");
		result.add(template);

		/* Mailbox Store - active client logons */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The Mailbox Store counters query Win32_PerfFormattedData_MSExchangeISMailbox, a class
		// name with no doubled suffix, unlike the MTA and IS classes.
		counterParams.put("query", "SELECT ActiveClientLogons FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - active client logons",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of clients that performed any action within the last ten minute time interval.");
		result.add(template);

		/* Mailbox Store - average delivery time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AverageDeliveryTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - average delivery time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the average time in miliseconds between the submission of a message to the mailbox store and the delivery to all local recipients (recipients on the same server) for the last 10 messages.");
		result.add(template);

		/* Mailbox Store - categorization count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizationCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - categorization count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of categorizations that exist in the mailbox store. Categorizations are created when a user creates a filtered view or performs a search. When the information store must maintain an excessive number of categorizations, performance can be affected.");
		result.add(template);

		/* Mailbox Store - client logons */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientLogons FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - client logons",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of clients (including system processes) currently logged on.");
		result.add(template);

		/* Mailbox Store - folder opens per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FolderopensPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - folder opens per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that requests to open folders are submitted to the information store.");
		result.add(template);

		/* Mailbox Store - HTTP DAV current pending notifications */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVCurrentPendingNotifications FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV current pending notifications",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of notifications happened that are pending (i.e. to be polled).");
		result.add(template);

		/* Mailbox Store - HTTP DAV current subscriptions */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVCurrentSubscriptions FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV current subscriptions",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of subscriptions currently active in response to HTTP SUBSCRIBE requests.");
		result.add(template);

		/* Mailbox Store - HTTP DAV current transaction locks */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVCurrentTransactionLocks FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV current transaction locks",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of DAV transaction locks currently active.");
		result.add(template);

		/* Mailbox Store - HTTP DAV notify requests per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVNotifyRequestsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV notify requests per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which the server sends HTTP NOTIFY requests.");
		result.add(template);

		/* Mailbox Store - HTTP DAV total locks created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalLocksCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV total locks created",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number locks granted by the server in response to HTTP LOCK requests since service startup.");
		result.add(template);

		/* Mailbox Store - HTTP DAV total notify requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalNotifyRequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV total notify requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of HTTP NOTIFY requests sent by the server since service startup.");
		result.add(template);

		/* Mailbox Store - HTTP DAV total subscriptions created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalSubscriptionsCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV total subscriptions created",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of subscriptions granted by the server in response to HTTP SUBSCRIBE requests since service startup.");
		result.add(template);

		/* Mailbox Store - HTTP DAV total subscriptions expired */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalSubscriptionsExpired FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - HTTP DAV total subscriptions expired",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of subscriptions granted by the server in response to HTTP SUBSCRIBE requests that have expired since service startup.");
		result.add(template);

		/* Mailbox Store - local deliveries */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Localdeliveries FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - local deliveries",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of messages delivered locally.");
		result.add(template);

		/* Mailbox Store - local delivery rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Localdeliveryrate FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - local delivery rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which messages are delivered locally.");
		result.add(template);

		/* Mailbox Store - logon operations per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LogonOperationsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - logon operations per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate of Logon requests in the mailbox store.");
		result.add(template);

		/* Mailbox Store - message opens per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageOpensPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - message opens per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that requests to open messages are submitted to the information store.");
		result.add(template);

		/* Mailbox Store - message recipients delivered */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageRecipientsDelivered FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - message recipients delivered",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients that have received a message since startup.");
		result.add(template);

		/* Mailbox Store - message recipients delivered per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageRecipientsDeliveredPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - message recipients delivered per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that recipients receive messages.");
		result.add(template);

		/* Mailbox Store - messages delivered */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesDelivered FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - messages delivered",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages delivered to all recipients since startup.");
		result.add(template);

		/* Mailbox Store - messages delivered per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesDeliveredPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - messages delivered per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that messages are delivered to all recipients.");
		result.add(template);

		/* Mailbox Store - messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of messages sent to the transport since startup.");
		result.add(template);

		/* Mailbox Store - messages sent per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSentPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - messages sent per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that messages are sent to the transport.");
		result.add(template);

		/* Mailbox Store - messages submitted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSubmitted FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - messages submitted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages submitted by clients since service startup.");
		result.add(template);

		/* Mailbox Store - messages submitted per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSubmittedPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - messages submitted per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that messages are submitted by clients.");
		result.add(template);

		/* Mailbox Store - peak client logons */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PeakClientLogons FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - peak client logons",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of concurrent client logons since the service started.");
		result.add(template);

		/* Mailbox Store - receive queue size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReceiveQueueSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - receive queue size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of messages in the mailbox store's receive queue.");
		result.add(template);

		/* Mailbox Store - send queue size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SendQueueSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - send queue size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of messages in the mailbox store's send queue.");
		result.add(template);

		/* Mailbox Store - single instance ratio */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleInstanceRatio FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Mailbox Store - single instance ratio",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the average number of references to each message in the mailbox store.");
		result.add(template);

		/* Mailbox Store - total count of recoverable items */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalCountofRecoverableItems FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Mailbox Store - total count of recoverable items",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the total number of items retained for Item Recovery.");
		result.add(template);

		/* Mailbox Store - total size of recoverable items */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalSizeofRecoverableItems FROM "
				+ "Win32_PerfFormattedData_MSExchangeISMailbox");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Mailbox Store - total size of recoverable items",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total size in kilobytes of items retained for Item Recovery.");
		result.add(template);

		/* Site Replication service - access denials */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The Site Replication service counters read the MSExchangeSRS performance class.
		counterParams.put("query", "SELECT AccessDenials FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Site Replication service - access denials",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of times that write operations were refused for security reasons.");
		result.add(template);

		/* Site Replication service - ExDS client sessions */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExDSClientSessions FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Site Replication service - ExDS client sessions",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of connected Extended Directory Service client sessions. This indicates the number of connections from other Microsoft Exchange services.");
		result.add(template);

		/* Site Replication service - ExDS reads per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExDSReadsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - ExDS reads per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which Extended Directory Service clients perform read operations.");
		result.add(template);

		/* Site Replication service - ExDS writes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExDSWritesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - ExDS writes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which Extended Directory Service clients perform write operations.");
		result.add(template);

		/* Site Replication service - incoming inter site replication updates per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT IncomingInterSiteReplicationUpdatesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Site Replication service - incoming inter site replication updates per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which replication update messages from other Microsoft Exchange sites are applied by the local site replication service. This indicates how much inter-site replication activity is occuring on the server.");
		result.add(template);

		/* Site Replication service - LDAP searches */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPSearches FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - LDAP searches",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of LDAP searches performed since the SRS started.");
		result.add(template);

		/* Site Replication service - LDAP searches per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LDAPSearchesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - LDAP searches per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which LDAP clients perform search operations.");
		result.add(template);

		/* Site Replication service - objects replicated out per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ObjectsReplicatedOutPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - objects replicated out per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of objects replicated out per second from this machine to Exchange Directory Servers.");
		result.add(template);

		/* Site Replication service - outgoing inter site replication messages per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OutgoingInterSiteReplicationMessagesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Site Replication service - outgoing inter site replication messages per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which this Microsoft Exchange site is sending replication update messages to other Microsoft Exchange sites. This indicates how much inter-site replication activity is occuring on the server.");
		result.add(template);

		/* Site Replication service - pending replication synchronizations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PendingReplicationSynchronizations FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Site Replication service - pending replication synchronizations",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of synchronizations that are queued for this server but not yet processed.");
		result.add(template);

		/* Site Replication service - remaining replication updates */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RemainingReplicationUpdates FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Site Replication service - remaining replication updates",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of object modifications received in the current replication update packet that have not yet been applied to the local server.");
		result.add(template);

		/* Site Replication service - replication updates per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationUpdatesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - replication updates per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which replication updates are applied by the local site replication service. This indicates how much replication activity is occuring on the server.");
		result.add(template);

		/* Site Replication service - threads in use */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// This property name uses a lowercase "in" (ThreadsinUse), which differs from the MTA
		// property ThreadsInUse. The query uses whichever spelling is written here.
		counterParams.put("query", "SELECT ThreadsinUse FROM "
				+ "Win32_PerfFormattedData_MSExchangeSRS_MSExchangeSRS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Site Replication service - threads in use",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the current number of RPC threads active in the site replication service (different than the number of threads in the service process). Threads in Use is the number of RPC-generated threads currently in API calls and can be used to indicate whether additional processors could be of benefit.");
		result.add(template);

		/* Message Transfer Agent - associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// From here on, the Message Transfer Agent counters read the per-connection
		// MSExchangeMTAConnections class. Several display names, such as "total recipients
		// inbound", repeat names used earlier for the server-wide MSExchangeMTA class. Only the
		// query string tells the two apart.
		counterParams.put("query", "SELECT Associations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - associations",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of associations between the MTA and the connected entity. MTAs may open multiple associations if additional transfer throughput is necessary.");
		result.add(template);

		/* Message Transfer Agent - cumulative inbound associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CumulativeInboundAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - cumulative inbound associations",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of inbound (remote initiated) associations with the entity, since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - cumulative outbound associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CumulativeOutboundAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - cumulative outbound associations",
								-1, -1,
                                1, 0, 0, 0, 0, 4, "10", "count", 300000,
								counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of outbound (locally initiated) associations with the entity, since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - current inbound associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CurrentInboundAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - current inbound associations",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the current number of inbound (remote initiated) associations with the entity.");
		result.add(template);

		/* Message Transfer Agent - current outbound associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CurrentOutboundAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - current outbound associations",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the current number of outbound (locally initiated) associations with the entity.");
		result.add(template);

		/* Message Transfer Agent - failed outbound associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FailedOutboundAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - failed outbound associations",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of outbound (locally initiated) associations that have failed, since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - inbound bytes total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// This is the same property name as the earlier server-wide "total inbound bytes" counter,
		// but the class here is the per-connection one.
		counterParams.put("query", "SELECT InboundBytesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - inbound bytes total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total volume of message content received from this entity since MTA initialization, measured in kilobytes.");
		result.add(template);

		/* Message Transfer Agent - inbound messages total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT InboundMessagesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - inbound messages total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages received from this entity since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - inbound rejected total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT InboundRejectedTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - inbound rejected total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages rejected from this entity since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - last inbound association */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LastInboundAssociation FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - last inbound association",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the time (secs) since the last time an inbound (remote initiated) association for this entity was active.");
		result.add(template);

		/* Message Transfer Agent - last outbound association */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LastOutboundAssociation FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - last outbound association",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the time (secs) since the last time an outbound (locally initiated) association for this entity was active.");
		result.add(template);

		/* Message Transfer Agent - outbound bytes total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OutboundBytesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - outbound bytes total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total volume of message content transmitted to this entity since MTA initialization, measured in kilobytes.");
		result.add(template);

		/* Message Transfer Agent - outbound messages total */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT OutboundMessagesTotal FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - outbound messages total",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages transmitted to this entity since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - queued bytes */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT QueuedBytes FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - queued bytes",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total volume of message content currently stored in this entity's queue, measured in kilobytes.");
		result.add(template);

		/* Message Transfer Agent - queue length */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT QueueLength FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - queue length",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of outstanding messages queued for transfer to the entity.");
		result.add(template);

		/* Message Transfer Agent - receive bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReceiveBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - receive bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that bytes are received from the connected entity.");
		result.add(template);

		/* Message Transfer Agent - receive messages per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReceiveMessagesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - receive messages per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that messages are received from the connected entity.");
		result.add(template);

		/* Message Transfer Agent - rejected inbound associations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RejectedInboundAssociations FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Message Transfer Agent - rejected inbound associations",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of inbound (remote initiated) associations that have been rejected, since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - send bytes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SendBytesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - send bytes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that bytes are sent to the connected entity.");
		result.add(template);

		/* Message Transfer Agent - send messages per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SendMessagesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - send messages per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that messages are sent to the connected entity.");
		result.add(template);

		/* Message Transfer Agent - total recipients inbound */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalRecipientsInbound FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total recipients inbound",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients specified in all messages received from this entity since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - total recipients outbound */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalRecipientsOutbound FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total recipients outbound",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients specified in all messages transmitted to this entity since MTA initialization.");
		result.add(template);

		/* Message Transfer Agent - total recipients queued */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalRecipientsQueued FROM "
				+ "Win32_PerfFormattedData_MSExchangeMTA_MSExchangeMTAConnections");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Message Transfer Agent - total recipients queued",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients specified in all messages currently stored in this entity's queue.");
		result.add(template);

		/* Outlook Mobile Access - average response time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The Outlook Mobile Access counters read the MSExchangeOMA class. Their property names
		// keep the class's mixed casing, for example Averageresponsetime.
		counterParams.put("query", "SELECT Averageresponsetime FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - average response time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the running average of the response time in milliseconds.");
		result.add(template);

		/* Outlook Mobile Access - browse count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Browsecount FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - browse count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current total number of browse requests.");
		result.add(template);

		/* Outlook Mobile Access - browse rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT BrowseRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - browse rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of browses per second.");
		result.add(template);

		/* Outlook Mobile Access - calendar request rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Calendarrequestrate FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - calendar request rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the calendar requests per second.");
		result.add(template);

		/* Outlook Mobile Access - contact request rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Contactrequestrate FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - contact request rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current total number of Contact requests per second.");
		result.add(template);

		/* Outlook Mobile Access - cumulative time for all requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Cumulativetimeforallrequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Outlook Mobile Access - cumulative time for all requests",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the cumulative time for all requests in milliseconds.");
		result.add(template);

		/* Outlook Mobile Access - current simultaneous browses */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Currentsimultaneousbrowses FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Outlook Mobile Access - current simultaneous browses",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the current number of active browses.");
		result.add(template);

		/* Outlook Mobile Access - HTTP status 100 count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPstatus100count FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - HTTP status 100 count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total status 100 codes returned.");
		result.add(template);

		/* Outlook Mobile Access - HTTP status 200 count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPstatus200count FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - HTTP status 200 count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total status 200 codes returned.");
		result.add(template);

		/* Outlook Mobile Access - HTTP status 300 count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPstatus300count FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - HTTP status 300 count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total status 300 codes returned.");
		result.add(template);

		/* Outlook Mobile Access - HTTP status 400 count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPstatus400count FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - HTTP status 400 count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total status 400 codes returned.");
		result.add(template);

		/* Outlook Mobile Access - HTTP status 500 count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPstatus500count FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - HTTP status 500 count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total status 500 codes returned.");
		result.add(template);

		/* Outlook Mobile Access - inbox requests rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Inboxrequestsrate FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - inbox requests rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current total number of Inbox requests per second.");
		result.add(template);

		/* Outlook Mobile Access - last response time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Lastresponsetime FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - last response time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the response time of the last request in milliseconds.");
		result.add(template);

		/* Outlook Mobile Access - maximum simultaneous browses */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Maximumsimultaneousbrowses FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - maximum simultaneous browses",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the maximum number of active browses.");
		result.add(template);

		/* Outlook Mobile Access - task request rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Taskrequestrate FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - task request rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current Task requests per second.");
		result.add(template);

		/* Outlook Mobile Access - total calendar requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalCalendarrequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - total calendar requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current number of Calendar requests.");
		result.add(template);

		/* Outlook Mobile Access - total contact requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalContactrequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - total contact requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current total number of Contact requests.");
		result.add(template);

		/* Outlook Mobile Access - total inbox requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalInboxrequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Outlook Mobile Access - total inbox requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current total number of Inbox requests.");
		result.add(template);

		/* Outlook Mobile Access - total number of task requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalnumberofTaskrequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeOMA_MSExchangeOMA");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Outlook Mobile Access - total number of task requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the current total number of Task requests.");
		result.add(template);

		/* Information Store - ACL completed upgrades */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The Information Store counters read the MSExchangeIS_MSExchangeIS class, in namespace
		// index 0.
		counterParams.put("query", "SELECT ACLUpgradecompletedupgrades FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - ACL completed upgrades",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of ACL upgrades that have fully completed; a fully upgraded folder will not need another ACL upgrade.");
		result.add(template);

		/* Information Store - ACL upgrade failures */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ACLUpgradefailures FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - ACL upgrade failures",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of ACL upgrades that have failed; a failure to upgrade a folder leaves the folder with default rights only.");
		result.add(template);

		/* Information Store - ACL upgrade hits since ACL upgrade retry list */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ACLUpgradehitsintheACLupgraderetrylist FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - ACL upgrade hits since ACL upgrade retry list",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of ACL upgrades that were not attempted based on the retry list.");
		result.add(template);

		/* Information Store - ACL partial upgrades */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ACLUpgradepartialupgrades FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - ACL partial upgrades",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of ACL upgrades that have not fully completed; a partially upgraded folder will still have to go through the ACL upgrade process.");
		result.add(template);

		/* Information Store - ACL upgrade times attempted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ACLUpgradetimesattempted FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - ACL upgrade times attempted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of ACL upgrades attempted.");
		result.add(template);

		/* Information Store - active anonymous user count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ActiveAnonymousUserCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - active anonymous user count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of active anonymous users.");
		result.add(template);

		/* Information Store - active connection count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ActiveConnectionCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - active connection count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of connections that have shown some activity in the last 10 minutes.");
		result.add(template);

		/* Information Store - active user count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ActiveUserCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - active user count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of user connections that have shown some activity in the last 10 minutes.");
		result.add(template);

		/* Information Store - anonymous user count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AnonymousUserCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - anonymous user count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the anonymous User Count is the number of anonymous users connected to the information store.");
		result.add(template);

		/* Information Store - appointment instance creation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AppointmentInstanceCreationRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - appointment instance creation rate",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of appointment instances created/sec.");
		result.add(template);

		/* Information Store - appointment instance deletion rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AppointmentInstanceDeletionRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - appointment instance deletion rate",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of appointment instances deleted/sec.");
		result.add(template);

		/* Information Store - appointment instances created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AppointmentInstancesCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - appointment instances created",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of appointment instances created.");
		result.add(template);

		/* Information Store - appointment instances deleted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AppointmentInstancesDeleted FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - appointment instances deleted",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of appointment instances deleted.");
		result.add(template);

		/* Information Store - background expansion queue length */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT BackgroundExpansionQueueLength FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - background expansion queue length",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of calendars that are queued for background expansion.");
		result.add(template);

		/* Information Store - client latency 10 seconds RPCs */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientLatency10secRPCs FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client latency 10 seconds RPCs",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of successful RPCs with latencies > 10 seconds.");
		result.add(template);

		/* Information Store - client latency 2 seconds RPCs */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientLatency2secRPCs FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client latency 2 seconds RPCs",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of successful RPCs with latencies > 2 seconds.");
		result.add(template);

		/* Information Store - client latency 5 seconds RPCs */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientLatency5secRPCs FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client latency 5 seconds RPCs",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of successful RPCs with latencies > 5 seconds.");
		result.add(template);

		/* Information Store - client RPCs attempted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsattempted FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs attempted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported total number of RPCs attempted by the users (since the store was started).");
		result.add(template);

		/* Information Store - client RPCs attempted per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsattemptedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs attempted per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of RPCs attempted by the users (since the store was started).");
		result.add(template);

		/* Information Store - client RPCs failed */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailed FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs failed",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started).");
		result.add(template);

		/* Information Store - RPCs failed access denied */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedAccessDenied FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPCs failed access denied",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started) due to the Access Denied RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed access denied per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedAccessDeniedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed access denied per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to the Access Denied RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed all other errors */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedAllothererrors FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed all other errors",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started) due to all other RPC errors.");
		result.add(template);

		/* Information Store - client RPCs failed all other errors per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedAllothererrorsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed all other errors per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to all other RPC errors.");
		result.add(template);

		/* Information Store - client RPCs failed call cancelled */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedCallCancelled FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs failed call cancelled",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started) due to the Call Cancelled RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed call cancelled per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedCallCancelledPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed call cancelled per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to the Call Cancelled RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed call failed */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedCallFailed FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs failed call failed",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started) due to the Call Failed RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed call failed per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedCallFailedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed call failed per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to the Call Failed RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs failed per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started).");
		result.add(template);

		/* Information Store - client RPCs failed server too busy */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedServerTooBusy FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs failed server too busy",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started) due to the Server Too Busy RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed server too busy per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedServerTooBusyPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed server too busy per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to the Server Too Busy RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed server unavailable */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedServerUnavailable FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs failed server unavailable",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported number of failed RPCs (since the store was started) due to the Server Unavailable RPC error.");
		result.add(template);

		/* Information Store - client RPCs failed server unavailable per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCsFailedServerUnavailablePersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - client RPCs failed server unavailable per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to the Server Unavailable RPC error.");
		result.add(template);

		/* Information Store - client RPCs succeeded */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCssucceeded FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs succeeded",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of failed RPCs (since the store was started) due to the Server Unavailable RPC error.");
		result.add(template);

		/* Information Store - client RPCs succeeded per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientRPCssucceededPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client RPCs succeeded per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported rate of successful RPCs (since the store was started).");
		result.add(template);

		/* Information Store - client total reported latency */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientTotalreportedlatency FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - client total reported latency",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the client-reported total latency (in seconds) for all RPCs (since the store was started).");
		result.add(template);

		/* Information Store - connection count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ConnectionCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - connection count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of client processes connected to the information store.");
		result.add(template);

		/* Information Store - database session hit rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DatabaseSessionHitRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - database session hit rate",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the percent hit rate on re-using database sessions.");
		result.add(template);

		/* Information Store - DL membership cache entries count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DLmembershipcacheentriescount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - DL membership cache entries count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of entries stored in the DL membership cache.");
		result.add(template);

		/* Information Store - DL membership cache hits */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DLmembershipcachehits FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - DL membership cache hits",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of hits for the DL membership cache.");
		result.add(template);

		/* Information Store - DL membership cache misses */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DLmembershipcachemisses FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - DL membership cache misses",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of misses for the DL membership cache.");
		result.add(template);

		/* Information Store - DL membership cache size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT DLmembershipcachesize FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - DL membership cache size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of memory bytes consumed by the DL membership cache.");
		result.add(template);

		/* Information Store - Exchmem current bytes allocated */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemCurrentBytesAllocated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - Exchmem current bytes allocated",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the current bytes allocated through Exchmem (excluding virtual allocations).");
		result.add(template);

		/* Information Store - Exchmem current number of virtual allocations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemCurrentNumberofVirtualAllocations FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - Exchmem current number of virtual allocations",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the current number of Exchmem allocations that were directly allocated from virtual memory.");
		result.add(template);

		/* Information Store - Exchmem current virtual bytes allocated */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemCurrentVirtualBytesAllocated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - Exchmem current virtual bytes allocated",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the current bytes virtually allocated through Exchmem.");
		result.add(template);

		/* Information Store - Exchmem maximum bytes allocated */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemMaximumBytesAllocated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - Exchmem maximum bytes allocated",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum concurrent bytes allocated through Exchmem (excluding virtual allocations).");
		result.add(template);

		/* Information Store - Exchmem maximum virtual bytes allocated */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemMaximumVirtualBytesAllocated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - Exchmem maximum virtual bytes allocated",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the maximum concurrent bytes virtually allocated through Exchmem.");
		result.add(template);

		/* Information Store - Exchmem number of additional heaps */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemNumberofAdditionalHeaps FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - Exchmem number of additional heaps",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of Exchmem heaps created by MSExchangeIS after startup.");
		result.add(template);

		/* Information Store - Exchmem number of heaps */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemNumberofHeaps FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - Exchmem number of heaps",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of Exchmem heaps in use by MSExchangeIS.");
		result.add(template);

		/* Information Store - Exchmem number of heaps with memory errors */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemNumberofheapswithmemoryerrors FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - Exchmem number of heaps with memory errors",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of Exchmem heaps that failed allocations due to insufficient available memory.");
		result.add(template);

		/* Information Store - Exchmem number of memory errors */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemNumberofmemoryerrors FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - Exchmem number of memory errors",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of Exchmem allocations that could not be satisfied by available memory.");
		result.add(template);

		/* Information Store - Exchmem total number of virtual allocations */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ExchmemTotalNumberofVirtualAllocations FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - Exchmem total number of virtual allocations",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of Exchmem allocations that were directly allocated from virtual memory.");
		result.add(template);

		/* Information Store - FB publish count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FBPublishCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - FB publish count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of free-busy publishes.");
		result.add(template);

		/* Information Store - FB publish rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FBPublishRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - FB publish rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of free-busy publishes/sec.");
		result.add(template);

		/* Information Store - maximum anonymous users */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MaximumAnonymousUsers FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - maximum anonymous users",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of anonymous users since startup.");
		result.add(template);

		/* Information Store - maximum connections */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MaximumConnections FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - maximum connections",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of concurrent connections since startup.");
		result.add(template);

		/* Information Store - maximum users */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MaximumUsers FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - maximum users",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of concurrent users since startup.");
		result.add(template);

		/* Information Store - peak push notifications cache size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PeakPushNotificationsCacheSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - peak push notifications cache size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum size of the Push Notifications Cache.");
		result.add(template);

		/* Information Store - push notifications cache size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PushNotificationsCacheSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - push notifications cache size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the current size of the Push Notifications Cache.");
		result.add(template);

		/* Information Store - push notifications generated per sec */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PushNotificationsGeneratedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - push notifications generated per sec",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which notifications are being sent to clients that have registered for notifications of changes to tables in the information store.");
		result.add(template);

		/* Information Store - push notifications skipped per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PushNotificationsSkippedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - push notifications skipped per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of push notifications that have been skipped by caching at the server.");
		result.add(template);

		/* Information Store - read bytes RPC Clients per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReadBytesRPCClientsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - read bytes RPC Clients per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that bytes are read from RPC clients.");
		result.add(template);

		/* Information Store - recurring appointment deletion rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringAppointmentDeletionRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring appointment deletion rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of recurring appoinments deleted/sec.");
		result.add(template);

		/* Information Store - recurring appointment modification rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringAppointmentModificationRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring appointment modification rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of recurring appointments modified/sec.");
		result.add(template);

		/* Information Store - recurring appointments created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringAppointmentsCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring appointments created",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of recurring appointments created.");
		result.add(template);

		/* Information Store - recurring appointments deleted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringAppointmentsDeleted FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring appointments deleted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of recurring appointments deleted.");
		result.add(template);

		/* Information Store - recurring appointments modified */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringAppointmentsModified FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring appointments modified",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of recurring appointments modified.");
		result.add(template);

		/* Information Store - recurring appointment creation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The property name is spelled with three "p"s (RecurringApppointmentCreationRate). The
		// query names the property exactly as written here.
		counterParams.put("query", "SELECT RecurringApppointmentCreationRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring appointment creation rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of recurring appointments created/sec.");
		result.add(template);

		/* Information Store - recurring master appointments expanded */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringMasterAppointmentsExpanded FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - recurring master appointments expanded",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of recurring master appointments expanded.");
		result.add(template);

		/* Information Store - recurring master expansion rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RecurringMasterExpansionRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - recurring master expansion rate",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of recurring master appointments expanded/sec.");
		result.add(template);

		/* Information Store - RPC averaged latency */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCAveragedLatency FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC averaged latency",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the RPC latency in milliseconds averaged for the past 1024 packets.");
		result.add(template);

		/* Information Store - RPC Clients bytes read */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCClientsBytesRead FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC Clients bytes read",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of bytes read from RPC clients.");
		result.add(template);

		/* Information Store - RPC Clients bytes written */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCClientsBytesWritten FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC Clients bytes written",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of bytes written to RPC clients.");
		result.add(template);

		/* Information Store - RPC Clients uncompressed bytes read */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCClientsUncompressedBytesRead FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC Clients uncompressed bytes read",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of bytes read from RPC clients after decompression.");
		result.add(template);

		/* Information Store - RPC Clients uncompressed bytes written */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCClientsUncompressedBytesWritten FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC Clients uncompressed bytes written",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of bytes written to RPC clients before compression.");
		result.add(template);

		/* Information Store - RPC number of slow packets */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCNumofSlowPackets FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC number of slow packets",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of RPC packets in the past 1024 that have latencies longer than 2 seconds.");
		result.add(template);

		/* Information Store - RPC operations per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCOperationsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC operations per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that RPC operations occur.");
		result.add(template);

		/* Information Store - RPC packets per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCPacketsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC packets per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that RPC packets are processed.");
		result.add(template);

		/* Information Store - RPC requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCRequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of client requests that are currently being processed by the information store.");
		result.add(template);

		/* Information Store - RPC requests peak */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT RPCRequestsPeak FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - RPC requests peak",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of client requests that were processed simultaneously by the information store since it was started.");
		result.add(template);

		/* Information Store - single appointment creation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleAppointmentCreationRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - single appointment creation rate",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of single instance appointments created/sec.");
		result.add(template);

		/* Information Store - single appointment deletion rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleAppointmentDeletionRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - single appointment deletion rate",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of single instance appointments deleted/sec.");
		result.add(template);

		/* Information Store - single appointment modification rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleAppointmentModificationRate FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - single appointment modification rate",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the number of single instance appointments modified/sec.");
		result.add(template);

		/* Information Store - single appointments created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleAppointmentsCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - single appointments created",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of single instance appointments created.");
		result.add(template);

		/* Information Store - single appointments deleted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleAppointmentsDeleted FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - single appointments deleted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of single instance appointments deleted.");
		result.add(template);

		/* Information Store - single appointments modified */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleAppointmentsModified FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - single appointments modified",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of single instance appointments modified.");
		result.add(template);

		/* Information Store - user count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT UserCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - user count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of users connected to the information store.");
		result.add(template);

		/* Information Store - virus scan - bytes scanned */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanBytesScanned FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - bytes scanned",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of bytes in all files processed by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - files cleaned */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFilesCleaned FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - files cleaned",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of separate files cleaned by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - files cleaned per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFilesCleanedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - files cleaned per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the rate at which separate files are cleaned by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - files quarantined */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFilesQuarantined FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - files quarantined",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of separate files put into quarantine by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - files quarantined per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFilesQuarantinedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - files quarantined per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which separate files are put into quarantine by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - files scanned */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFilesScanned FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - files scanned",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of separate files processed by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - files scanned per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFilesScannedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - files scanned per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which separate files are processed by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - folders scanned in background */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanFoldersScannedinBackground FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - folders scanned in background",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of folders processed by background scanning.");
		result.add(template);

		/* Information Store - virus scan - messages cleaned */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesCleaned FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - messages cleaned",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of top-level messages cleaned by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages cleaned per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesCleanedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages cleaned per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the rate at which top-level messages are cleaned by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages deleted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesDeleted FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - messages deleted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of top-level messages that were deleted upon request of the virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages deleted per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesDeletedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages deleted per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which top-level messages are being deleted upon request of the virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages processed */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesProcessed FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages processed",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of top-level messages processed by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages processed per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesProcessedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages processed per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which top-level messages are processed by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages quarantined */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesQuarantined FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages quarantined",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of top-level messages put into quarantine by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages quarantined per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesQuarantinedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages quarantined per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which top-level messages are put into quarantine by virus scanner.");
		result.add(template);

		/* Information Store - virus scan - messages scanned in background */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanMessagesScannedinBackground FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - virus scan - messages scanned in background",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of messages processed by background scanning.");
		result.add(template);

		/* Information Store - virus scan - queue length */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VirusScanQueueLength FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - virus scan - queue length",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the current number of outstanding requests that are queued for virus scanning.");
		result.add(template);

		/* Information Store - largest block size of virtual memory */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VMLargestBlockSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Information Store - largest block size of virtual memory",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the size of the largest free virtual memory block.");
		result.add(template);

		/* Information Store - Total number of 16 MB free blocks in virtual memory  */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VMTotal16MBFreeBlocks FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - Total number of 16 MB free blocks in virtual memory ",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of free Virtual Memory blocks larger than or equal to 16MB.");
		result.add(template);

		/* Information Store - total number of free blocks in virtual memory */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VMTotalFreeBlocks FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - total number of free blocks in virtual memory",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of free Virtual Memory blocks.");
		result.add(template);

		/* Information Store - total number of bytes in large free blocks in virtual memory */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT VMTotalLargeFreeBlockBytes FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - total number of bytes in large free blocks in virtual memory",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of bytes in free Virtual Memory blocks larger than or equal to 16MB.");
		result.add(template);

		/* Information Store - bytes written to RPC Clients per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT WriteBytesRPCClientsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeIS_MSExchangeIS");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Information Store - bytes written to RPC Clients per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that bytes are written to RPC clients.");
		result.add(template);

		/* System Attendant NSPI Proxy - bytes transmitted per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The System Attendant NSPI Proxy counters read the MSExchangeSANSPIProxy class.
		counterParams.put("query", "SELECT BytesTransmittedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"System Attendant NSPI Proxy - bytes transmitted per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which data bytes are sent to the Domain Controller and clients by the NSPI Proxy.");
		result.add(template);

		/* System Attendant NSPI Proxy - client connection count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientConnectionCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - client connection count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of clients that are presently connected to the NSPI Proxy.");
		result.add(template);

		/* System Attendant NSPI Proxy - client connection per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientConnectionPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - client connection per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which new client are connecting to the NSPI Proxy.");
		result.add(template);

		/* System Attendant NSPI Proxy - client disconnects per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientDisconnectsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - client disconnects per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that clients are disconnecting from the NSPI Proxy. This counts normal disconnects and disconnects forced by the Proxy after a network error.");
		result.add(template);

		/* System Attendant NSPI Proxy - client referrals */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientReferrals FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - client referrals",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays how many MAPI client Referral requests have been successfully satisfied, since the NSPI Proxy service was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - client referrals per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientReferralsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - client referrals per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that MAPI client Referral requests are satisfied.");
		result.add(template);

		/* System Attendant NSPI Proxy - cumulative connection count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CumulativeClientConnectionCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - cumulative connection count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total client connections made with NSPI Proxy for the life of the process.");
		result.add(template);

		/* System Attendant NSPI Proxy - failed connections per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FailedClientConnectionsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - failed connections per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which connect operations from clients have failed.");
		result.add(template);

		/* System Attendant NSPI Proxy - failed reads per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FailedReadsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - failed reads per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which read operations from the Domain Controller and clients have failed.");
		result.add(template);

		/* System Attendant NSPI Proxy - failed server connections per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FailedServerConnectionsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"System Attendant NSPI Proxy - failed server connections per second",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate at which connect operations to the Domain Controller have failed.");
		result.add(template);

		/* System Attendant NSPI Proxy - failed writes per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FailedWritesPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - failed writes per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which write operationss to the Domain Controller and clients have failed.");
		result.add(template);

		/* System Attendant NSPI Proxy - packets transmitted per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PacketsTransmittedPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - packets transmitted per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which data packets are sent to the Domain Controller and clients by the NSPI Proxy.");
		result.add(template);

		/* System Attendant NSPI Proxy - peak client connections */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PeakClientConnections FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - peak client connections",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of clients that have been connected to the NSPI Proxy at any one point, since the proxy was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - peak worker threads */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PeakWorkerThreads FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - peak worker threads",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays tthe maximum number of worker threads the NSPI Proxy has had since it was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - total failed client connections */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalFailedClientConnections FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"System Attendant NSPI Proxy - total failed client connections",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of failed connect operations from clients. This is an accumulator counting all failures since the NSPI Proxy was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - total failed reads */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalFailedReads FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - total failed reads",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of failed read operations from the Domain Controller and clients. This is an accumulator counting all failures since the NSPI Proxy was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - total failed server connections */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalFailedServerConnections FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"System Attendant NSPI Proxy - total failed server connections",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total Failed Server Connections is the number of failed connect operations to the Domain Controller. This is an accumulator counting all failures since the NSPI Proxy was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - total failed writes */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalFailedWrites FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - total failed writes",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of failed write operations to the Domain Controller and clients. This is an accumulator counting all failures since the NSPI Proxy was started.");
		result.add(template);

		/* System Attendant NSPI Proxy - worker threads in use */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT WorkerThreadsinUse FROM "
				+ "Win32_PerfFormattedData_MSExchangeSA_MSExchangeSANSPIProxy");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"System Attendant NSPI Proxy - worker threads in use",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of worker threads currently active in the NSPI Proxy.  A worker thread handles receiving and re-sending data between the Domain Controller and connected clients. More worker threads are necessary to handle large numbers of clients.");
		result.add(template);

		/* Public Folder Store - active client logons */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		// The Public Folder Store counters query Win32_PerfFormattedData_MSExchangeISPublic, and
		// several of them repeat property names from the Mailbox Store block above.
		counterParams.put("query", "SELECT ActiveClientLogons FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - active client logons",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of clients that performed any action within the last ten minute time interval.");
		result.add(template);

		/* Public Folder Store - average delivery time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT AverageDeliveryTime FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - average delivery time",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the average time in miliseconds between the submission of a message to the public store and the delivery to all local recipients (recipients on the same server) for the last 10 messages.");
		result.add(template);

		/* Public Folder Store - categorization count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT CategorizationCount FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - categorization count",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of categorizations that exist in the public store. Categorizations are created when a user creates a filtered view or performs a search. When the information store must maintain an excessive number of categorizations, performance can be affected.");
		result.add(template);

		/* Public Folder Store - client logons */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ClientLogons FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - client logons",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of clients (including system processes) currently logged on.");
		result.add(template);

		/* Public Folder Store - folder opens per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT FolderopensPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - folder opens per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that requests to open folders are submitted to the information store.");
		result.add(template);

		/* Public Folder Store - HTTP DAV current pending notifications */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVCurrentPendingNotifications FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Public Folder Store - HTTP DAV current pending notifications",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the number of notifications happened that are pending (i.e. to be polled).");
		result.add(template);

		/* Public Folder Store - HTTP DAV current subscriptions */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVCurrentSubscriptions FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV current subscriptions",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of subscriptions currently active in response to HTTP SUBSCRIBE requests.");
		result.add(template);

		/* Public Folder Store - HTTP DAV current transaction locks */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVCurrentTransactionLocks FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV current transaction locks",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of DAV transaction locks currently active.");
		result.add(template);

		/* Public Folder Store - HTTP DAV notify requests per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVNotifyRequestsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV notify requests per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate at which the server sends HTTP NOTIFY requests.");
		result.add(template);

		/* Public Folder Store - HTTP DAV total locks created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalLocksCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV total locks created",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of locks granted by the server in response to HTTP LOCK requests since service startup.");
		result.add(template);

		/* Public Folder Store - HTTP DAV total notify requests */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalNotifyRequests FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV total notify requests",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of HTTP NOTIFY requests sent by the server since service startup.");
		result.add(template);

		/* Public Folder Store - HTTP DAV total subscriptions created */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalSubscriptionsCreated FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV total subscriptions created",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of subscriptions granted by the server in response to HTTP SUBSCRIBE requests since service startup.");
		result.add(template);

		/* Public Folder Store - HTTP DAV total subscriptions expired */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT HTTPDAVTotalSubscriptionsExpired FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - HTTP DAV total subscriptions expired",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of subscriptions granted by the server in response to HTTP SUBSCRIBE requests that have expired since service startup.");
		result.add(template);

		/* Public Folder Store - logon operations per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT LogonOperationsPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - logon operations per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate of Logon requests in the public store.");
		result.add(template);

		/* Public Folder Store - message opens per second */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageOpensPersec FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - message opens per second",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that requests to open messages are submitted to the information store.");
		result.add(template);

		/* Public Folder Store - message recipients delivered */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageRecipientsDelivered FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - message recipients delivered",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients that have received a message since startup.");
		result.add(template);

		/* Public Folder Store - message recipients delivered per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessageRecipientsDeliveredPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - message recipients delivered per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that recipients receive messages.");
		result.add(template);

		/* Public Folder Store - messages delivered */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesDelivered FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - messages delivered",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages delivered to all recipients since startup.");
		result.add(template);

		/* Public Folder Store - messages delivered per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesDeliveredPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - messages delivered per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the rate that messages are delivered to all recipients.");
		result.add(template);

		/* Public Folder Store - messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the total number of messages sent to the transport since startup.");
		result.add(template);

		/* Public Folder Store - messages sent per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSentPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - messages sent per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that messages are sent to the transport.");
		result.add(template);

		/* Public Folder Store - messages submitted */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSubmitted FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - messages submitted",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of messages submitted by clients since service startup.");
		result.add(template);

		/* Public Folder Store - messages submitted per minute */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT MessagesSubmittedPermin FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - messages submitted per minute",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the rate that messages are submitted by clients.");
		result.add(template);

		/* Public Folder Store - number of messages expired from public folders */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT Numberofmessagesexpiredfrompublicfolders FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - number of messages expired from public folders",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of messages expired from public folders.");
		result.add(template);

		/* Public Folder Store - peak client logons */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT PeakClientLogons FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - peak client logons",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the maximum number of concurrent client logons since the service started.");
		result.add(template);

		/* Public Folder Store - receive queue size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReceiveQueueSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - receive queue size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of messages in the public store's receive queue.");
		result.add(template);

		/* Public Folder Store - replication backfill data messages received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationBackfillDataMessagesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication backfill data messages received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages received from other servers in response to backfill requests since service startup.");
		result.add(template);

		/* Public Folder Store - replication backfill data messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationBackfillDataMessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication backfill data messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages sent in response to backfill requests from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication backfill requests received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationBackfillRequestsReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication backfill requests received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of backfill request replication messages that have been received from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication backfill requests sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationBackfillRequestsSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication backfill requests sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of backfill request replication messages that have been sent to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication folder changes received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationFolderChangesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication folder changes received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of folder changes that have been replicated from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication folder changes sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationFolderChangesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication folder changes sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages due to public folder hierarchy changes that have been sent to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication folder data messages received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationFolderDataMessagesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication folder data messages received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages due to changes to items in public folders that have been received from other service since service startup.");
		result.add(template);

		/* Public Folder Store - replication folder data messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationFolderDataMessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication folder data messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages due to changes to items in public folders that have been sent to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication folder tree messages received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationFolderTreeMessagesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication folder tree messages received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages due to public folder hierarchy changes that have been received from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication folder tree messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationFolderTreeMessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication folder tree messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages due to public folder hierarchy changes that have been sent to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication message changes received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationMessageChangesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication message changes received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of changes to items in public folders that have been received from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication message changes sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationMessageChangesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication message changes sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of changes to items in public folders that have been replicated to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication messages received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationMessagesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication messages received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of replication messages received from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationMessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the total number of replication messages that have been sent to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication receive queue size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationReceiveQueueSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication receive queue size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication messages waiting to be processed.");
		result.add(template);

		/* Public Folder Store - replication status messages received */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationStatusMessagesReceived FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication status messages received",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication status request or response messages that have been received from other servers since service startup.");
		result.add(template);

		/* Public Folder Store - replication status messages sent */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT ReplicationStatusMessagesSent FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - replication status messages sent",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the number of replication status request or response messages that have been sent to other servers since service startup.");
		result.add(template);

		/* Public Folder Store - send queue size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SendQueueSize FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - send queue size",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template.setDescription("Displays the number of messages in the public store's send queue.");
		result.add(template);

		/* Public Folder Store - single instance ratio */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT SingleInstanceRatio FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public Folder Store - single instance ratio",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		template
				.setDescription("Displays the average number of references to each message in the public store.");
		result.add(template);

		/* Public Folder Store - total count of recoverable items */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalCountofRecoverableItems FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Public Folder Store - total count of recoverable items",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template.setDescription("Displays the total number of items retained for Item Recovery.");
		result.add(template);

		/* Public Folder Store - total size of recoverable items */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[0]);
		counterParams.put("query", "SELECT TotalSizeofRecoverableItems FROM "
				+ "Win32_PerfFormattedData_MSExchangeISPublic");
		template =
				CounterHelper
						.makeCounterTemplateMultiParams(
								"Public Folder Store - total size of recoverable items",
								-1, -1,
								1, 0, 0, 0, 0, 4, "10", "count", 300000,
                                counterType, counterParams, false, false);
		template
				.setDescription("Displays the total size in kilobytes of items retained for Item Recovery.");
		result.add(template);

		/* Server state - cluster state */
		counterParams = new HashMap<String, String>();
		// From here the namespace switches to index 1. ExchangeServerState is not a performance
		// class, so it is not found under index 0.
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		// The class name is joined as a separate literal. The resulting string is the same as
		// writing it in one piece.
		counterParams.put("query", "SELECT ClusterState FROM " + "ExchangeServerState");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Server state - cluster state",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType,
                        counterParams, false, false);
		// The description lists the integer codes so a reader can decode the raw value. The
		// counter itself does not translate them.
		template
				.setDescription("Displays the current state of the cluster resource. "
						+ "The result (integer) has the follwing meaning: " + "ClusterResourceStateUnknown = -1, "
						+ "ClusterResourceInherited = 0, " + "ClusterResourceInitializing = 1, "
						+ "ClusterResourceOnline = 2, " + "ClusterResourceOffline = 3, " + "ClusterResourceFailed = 4, "
						+ "ClusterResourcePending = 128, " + "ClusterResourceOnlinePending = 129, "
						+ "ClusterResourceOfflinePending = 130.");
		result.add(template);

		/* Server state - CPU state */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT CPUState FROM " + "ExchangeServerState");
		// The server state counters return state codes rather than counts, yet they still use the
		// shared argument values and the "count" unit.
		template =
				CounterHelper
						.makeCounterTemplateMultiParams("Server state - CPU state",
								-1, -1, 1, 0,
								0, 0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the current state of the CPU on the Exchange server. "
						+ "This is the same state information shown on the Monitoring and Status Properties page of the Exchange System Manager. "
						+ "The result (integer) has the follwing meaning: " + "Unknown = 0, " + "OK = 1, "
						+ "Warning = 2, " + "Error = 3.");
		result.add(template);

		/* Server state - disks state */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT DisksState FROM " + "ExchangeServerState");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Server state - disks state",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the current state of the disk storage on the computer running "
						+ "Exchange Server. The result (integer) has the follwing meaning: " + "Unknown = 0, " + "OK = 1, "
						+ "Warning = 2, " + "Error = 3.");
		result.add(template);

		/* Server state - memory state */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT MemoryState FROM " + "ExchangeServerState");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Server state - memory state",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the current state of the memory on the computer running Exchange Server. "
				+ "The result (integer) has the follwing meaning: " + "Unknown = 0, " + "OK = 1, " + "Warning = 2, "
				+ "Error = 3.");
		result.add(template);

		/* Server state - queues state */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT QueuesState FROM " + "ExchangeServerState");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Server state - queues state",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the current state of the queues on the computer running Exchange Server. "
				+ "The result (integer) has the follwing meaning: " + "Unknown = 0, " + "OK = 1, " + "Warning = 2, "
				+ "Error = 3.");
		result.add(template);

		/* Current server state */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT ServerState FROM " + "ExchangeServerState");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Current server state",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the current state of the computer running Exchange Server. "
				+ "The result (integer) has the follwing meaning: " + "Unknown = 0, " + "OK = 1, " + "Warning = 2, "
				+ "Error = 3.");
		result.add(template);

		/* Server state - services state */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT ServicesState FROM " + "ExchangeServerState");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Server state - services state",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the current state of the monitoring services running on the Exchange "
				+ "Server computer. The result (integer) has the follwing meaning: " + "Unknown = 0, " + "OK = 1, "
				+ "Warning = 2, " + "Error = 3.");
		result.add(template);

		/* Link - increasing time */
		counterParams = new HashMap<String, String>();
		// ExchangeLink and ExchangeQueue are read from namespace index 1, the same as
		// ExchangeServerState.
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT IncreasingTime FROM " + "ExchangeLink");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Link - increasing time",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the amount of time, in milliseconds, that the number of messages waiting "
						+ "to be transferred by the link has been increasing.");
		result.add(template);

		/* Link - number of messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT NumberOfMessages FROM " + "ExchangeLink");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Link - number of messages",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of messages that are waiting for transmission across the link.");
		result.add(template);

		/* Link - size of queue */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT SizeOfQueue FROM " + "ExchangeLink");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Link - size of queue",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total size of the messages in the link, in bytes.");
		result.add(template);

		/* Queue - increasing time */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT IncreasingTime FROM " + "ExchangeQueue");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Queue - increasing time",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the amount of time, in milliseconds, that the number of messages waiting "
						+ "to be transferred by the queue has been increasing.");
		result.add(template);

		/* Queue - number of messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT NumberOfMessages FROM " + "ExchangeQueue");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Queue - number of messages",
						-1, -1, 1,
						0, 0, 0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of messages that are waiting for transmission by the queue.");
		result.add(template);

		/* Queue - size of queue */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[1]);
		counterParams.put("query", "SELECT SizeOfQueue FROM " + "ExchangeQueue");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Queue - size of queue",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total size of all messages in the queue, in bytes.");
		result.add(template);

		/* Logon - latency */
		counterParams = new HashMap<String, String>();
		// From here the namespace is index 2. The Exchange_Logon, Exchange_PublicFolder and
		// Exchange_Mailbox classes are queried there.
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		// Exchange_Logon can return one row per logon. This template takes only the single value
		// the counter reads from the result.
		counterParams.put("query", "SELECT Latency FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - latency",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the server response latency time reported by the client, in milliseconds.");
		result.add(template);

		/* Logon - open attachment count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT OpenAttachmentCount FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - open attachment count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of attachments currently opened by the client.");
		result.add(template);

		/* Logon - open folder count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT OpenFolderCount FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - open folder count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of folders currently opened by the client.");
		result.add(template);

		/* Logon - open message count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT OpenMessageCount FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - open message count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of messages currently opened by the client.");
		result.add(template);

		/* Logon - other operation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT OtherOperationRate FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - other operation rate",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the rate of operations performed on the store, in response to client requests that "
				+ "are not within the other categories of operation-request properties.");
		result.add(template);

		/* Logon - progress operation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT ProgressOperationRate FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - progress operation rate",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the rate of progress operations performed per second by the store on behalf of the client.");
		result.add(template);

		/* Logon - RPCs succeeded */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT RPCSucceeded FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - RPCs succeeded",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of successful RPC requests made by the client.");
		result.add(template);

		/* Logon - stream operation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT StreamOperationRate FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - stream operation rate",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate of stream operations performed per second by the store on behalf of the client.");
		result.add(template);

		/* Logon - table operation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT TableOperationRate FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - table operation rate",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the rate of table operations performed per second by the store on behalf of the client.");
		result.add(template);

		/* Logon - total operation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT TotalOperationRate FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - total operation rate",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate of all operations performed per second by the store on behalf of the client.");
		result.add(template);

		/* Logon - transfer operation rate */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT TransferOperationRate FROM " + "Exchange_Logon");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Logon - transfer operation rate",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the rate of transfer operations performed per second by the store on behalf of the client.");
		result.add(template);

		/* Public folder - associated message count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		// Exchange_PublicFolder can return one row per folder. The query has no WHERE clause, so
		// no particular folder is chosen here.
		counterParams.put("query", "SELECT AssociatedMessageCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - associated message count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays a MAPI property that contains the total number of associated messages in the public folder.");
		result.add(template);

		/* Public folder - attachment count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT AttachmentCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - attachment count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total number of attachments on all normal messages in a folder.");
		result.add(template);

		/* Public folder - categorization count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT CategorizationCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - categorization count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total number of categorizations on the public folder.");
		result.add(template);

		/* Public folder - contact count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT ContactCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - contact count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of contacts in a public folder.");
		result.add(template);

		/* Public folder - message count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT MessageCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - message count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of messages in a public folder.");
		result.add(template);

		/* Public folder - message with attachment count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT MessageWithAttachmentsCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - message with attachment count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total number of normal messages with attachments in the public folder.");
		result.add(template);

		/* Public folder - normal message size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT NormalMessageSize FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - normal message size",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total size, in bytes, of all of the normal messages in the public folder.");
		result.add(template);

		/* Public folder - owner count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT OwnerCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - owner count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the number of owners of the public folder.");
		result.add(template);

		/* Public folder - recipient count on associated messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT RecipientCountOnAssociatedMessages FROM "
				+ "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public folder - recipient count on associated messages",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients on the associated messages in the public folder.");
		result.add(template);

		/* Public folder - recipient count on normal messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		// The call is wrapped differently, but it sets the same "query" key as the other blocks.
		counterParams
				.put("query", "SELECT RecipientCountOnNormalMessages FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams(
						"Public folder - recipient count on normal messages",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template
				.setDescription("Displays the total number of recipients on the normal messages in the public folder.");
		result.add(template);

		/* Public folder - restriction count */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT RestrictionCount FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - restriction count",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total number of restrictions on the public folder.");
		result.add(template);

		/* Public folder - total messages size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		// TotalMessageSize is the 8-byte form of NormalMessageSize, as the description says. Both
		// are offered as separate templates.
		counterParams.put("query", "SELECT TotalMessageSize FROM " + "Exchange_PublicFolder");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Public folder - total messages size",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total size, in bytes, of all of the normal messages in the public folder. The "
				+ "TotalMessageSize property is an 8-byte version of the NormalMessageSize property.");
		result.add(template);

		/* Mailbox - associated messages */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		// Exchange_Mailbox can return one row per mailbox, and no particular mailbox is chosen by
		// the query.
		counterParams.put("query", "SELECT AssocContentCount FROM " + "Exchange_Mailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Mailbox - associated messages",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total number of messages associated with the mailbox folders.");
		result.add(template);

		/* Mailbox - deleted messages size extended */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT DeletedMessageSizeExtended FROM " + "Exchange_Mailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Mailbox - deleted messages size extended",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the cumulative size of all deleted messages that are still being retained according to "
				+ "retention policy settings.");
		result.add(template);

		/* Mailbox - size */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT Size FROM " + "Exchange_Mailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Mailbox - size",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the cumulative size of all of the messages in the mailbox, in bytes.");
		result.add(template);

		/* Mailbox - total items */
		counterParams = new HashMap<String, String>();
		counterParams.put("WMI namespace", WMI_NAMESPACES[2]);
		counterParams.put("query", "SELECT TotalItems FROM " + "Exchange_Mailbox");
		template =
				CounterHelper.makeCounterTemplateMultiParams("Mailbox - total items",
						-1, -1, 1, 0, 0,
						0, 0, 4, "10", "count", 300000, counterType, counterParams, false, false);
		template.setDescription("Displays the total number of messages in the mailbox.");
		result.add(template);

		// The list holds one template per block above, in block order. It is never empty, because
		// every block runs without any condition.
		return result;
	}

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
				dcomSession = null;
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
