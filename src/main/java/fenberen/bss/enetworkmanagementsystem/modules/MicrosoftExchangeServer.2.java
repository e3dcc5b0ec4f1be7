package fenberen.bss.enetworkmanagementsystem.modules;
import com.veraxsystems.eNetworkManagementSystem.core.discovery.ICredentialLessDiscover;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginApplication;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;
import com.veraxsystems.eNetworkManagementSystem.module.PluginConnectionTestProvider;
import com.veraxsystems.eNetworkManagementSystem.utils.RawSqlSupport;

import java.util.ArrayList;

/**
 * The class gathers Exchange monitoring data over WMI, and its database access is marked as
 * supporting Oracle and MySQL raw SQL.
 */
@RawSqlSupport(Oracle = true, MySQL = true)
public class MicrosoftExchangeServer extends Plugin implements IPluginApplication, CounterTemplateProvider,
		MoSpecificDataAware, PluginConnectionTestProvider, ICredentialLessDiscover {

	/**
	 * These are the three WMI namespaces that setQueryAndParams knows about. The doubled
	 * backslashes are Java escapes, so the first entry is the single-backslash path root\CIMV2.
	 * setQueryAndParams compares against these strings exactly, so the case and separators here
	 * must match what callers pass in.
	 */
	private static final String[] WMI_NAMESPACES = { "root\\CIMV2", "root\\CIMV2\\Applications\\Exchange",
			"root\\MicrosoftExchangeV2" };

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
}
