/*
 * Reads one numeric statistic from a remote Windows host over WMI. probeStatistics takes host,
 * credentials, namespace and query from its parameters, opens a DCOM session, runs the query, and
 * returns the first result as text once it parses as a float. getDefinition publishes the five
 * parameter names that probeStatistics reads, and validateParam checks only the host.
 */
package fenberen.bss.enetworkmanagementsystem.modules.counter;

import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.VxGeneralException;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.probing.SelfDescribing;
import com.veraxsystems.eNetworkManagementSystem.probing.counter.CounterProbingModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jinterop.dcom.core.JISession;
import org.jinterop.dcom.impls.automation.IJIDispatch;

public class MicrosoftExchangeServerCounter implements CounterProbingModule, SelfDescribing {
	/**
	 * Serves as both the name and the type in getDefinition.
	 */
	private static final String counterName = "Microsoft Exchange Server Counter";
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(MicrosoftExchangeServerCounter.class);

	public static String getName() {
		return counterName;
	}

	@Override
	public Map<String, Object> getParams(Long managedObjectId, Map<String, Object> queryContext) {
		return null;
	}

	@Override
	public CredentialType getCredentialType() {
		// User and password arrive as probe parameters rather than through a platform credential.
		return CredentialType.NO_CREDENTIAL;
	}

	public String[] probeStatisticsGroup(DeviceDTO device, Long managedObjectId, Map<String, Object> params, Integer timeout) throws Throwable {
		throw new RuntimeException("not implemented");
	}	
	
	@Override
	public String probeStatistics(DeviceDTO device, Long managedObjectId, Map<String, Object> params, Integer timeout) throws Throwable {
		String value = null;
		logger.info("MicrosoftExchangeServer counter started");
		
		// Every value is cast to String. A missing user makes user.contains throw, and that is
		// rethrown as VxGeneralException.
		String host = (String) params.get("host");
		String user = (String) params.get("user");
		String pass = (String) params.get("password");
		String wmiNamespace = (String) params.get("WMI namespace");
		String query = (String) params.get("query");
		String domain = "";
				
		try{
			JISession _dcomSession = null;
			try
			{
				// a user given as DOMAIN\name carries its own domain, otherwise the host is used
				if(user.contains("\\")){
					// For example, CORP\admin gives domain CORP and user admin; only the first
					// backslash splits.
					domain = user.substring(0, user.indexOf('\\'));
					user = user.substring(user.indexOf('\\')+1, user.length() );
				}
				else{
					domain = host;
				}
			            			
				// The session must exist before the WBEM services can be fetched, and the query
				// runs through those services.
				_dcomSession = WMIUtils.init(domain, user, pass);
				IJIDispatch _wbemServices = 
						WMIUtils.getWbemServices(_dcomSession, domain, host, wmiNamespace);

				String[] result = WMIUtils.executeQuery(_wbemServices, query);
				try{
					// Only the first row is used, and the parse just validates it. So "12.5" is
					// returned as the string "12.5", while an empty result or text such as "n/a"
					// ends as the numeric-expected error.
					value = result[0].toString();
					Float.parseFloat(value);
				}
				catch(Exception e){
					throw new Exception("Numeric value expected: " + value);
				}
			}
			finally{
				// The session is destroyed whether the query succeeded or failed. An error while
				// destroying it is only printed, so it does not replace the probe's outcome.
				if ( _dcomSession != null ){
					try{
						JISession.destroySession(_dcomSession);
					}
					catch ( Exception ex ){
						ex.printStackTrace();
					}
				}
			}
		}
		catch(Throwable t){
			// Any failure in the query work keeps its message and cause inside VxGeneralException,
			// and the finished log line is then skipped.
			throw new VxGeneralException(t.getMessage(), t);
		}
		logger.info("MicrosoftExchangeServer counter finished");
		return value;
	}

	@Override
	public ProbingObjectDefinitionDTO getDefinition(String lang, Long managedObjectId, String address, boolean populateParameters) {
		ProbingObjectDefinitionDTO result = new ProbingObjectDefinitionDTO();
		
		result.setCredentialType(getCredentialType());
		result.setName(getName());
		result.setType(getName());	

		if (populateParameters) {
			// Names here must match the keys probeStatistics reads; host defaults to the literal
			// %IP%.
			Collection<ProbingObjectParameterDefinitionDTO> params =
					new ArrayList<ProbingObjectParameterDefinitionDTO>();
			ProbingObjectParameterDefinitionDTO param = null;
			param = new ProbingObjectParameterDefinitionDTO("host", "String", "%IP%", true);
			params.add(param);
			param = new ProbingObjectParameterDefinitionDTO("user", "String", "", true);
			params.add(param);
			param = new ProbingObjectParameterDefinitionDTO("password", "String", "", true);
			params.add(param);
			param = new ProbingObjectParameterDefinitionDTO("WMI namespace", "String", "", true);
			params.add(param);
			param = new ProbingObjectParameterDefinitionDTO("query", "String", "", true);
			params.add(param);
			result.setParameters(params);
		}
		return result;
	}

	@Override
	public String validateParam(String paramName, Object paramValue) {
		String result = "";
		// Only host is checked, and an empty or null value returns its name. Every other
		// parameter is valid and returns "".
		if ( paramName.compareTo( "host" ) == 0 )
		{
			if ( (paramValue == null) || (paramValue.toString().length() == 0 )){
				result = paramName;
			}
		}
		return result;
	}
}
