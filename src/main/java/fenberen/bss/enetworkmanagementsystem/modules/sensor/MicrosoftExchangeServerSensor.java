/*
 * Times a WMI query against a remote host and accepts the result only when it equals an expected
 * value. probe reads host, credentials, namespace, query and expectedResult from its parameters,
 * opens a DCOM session, runs the query, checks that the first result is numeric and matches, and
 * returns the elapsed milliseconds as a Float. Failures inside the query work are rethrown as
 * VxGeneralException. getDefinition publishes the parameters probe reads, and validateParam checks
 * only the host.
 */
package fenberen.bss.enetworkmanagementsystem.modules.sensor;

import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ProbingObjectParameterDefinitionDTO;
import com.veraxsystems.eNetworkManagementSystem.core.exception.TimeoutException;
import com.veraxsystems.eNetworkManagementSystem.core.exception.VxGeneralException;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.module.CoreReferenceRequired;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;
import com.veraxsystems.eNetworkManagementSystem.probing.SelfDescribing;
import com.veraxsystems.eNetworkManagementSystem.probing.sensor.SensorProbingModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jinterop.dcom.core.JISession;
import org.jinterop.dcom.impls.automation.IJIDispatch;

public class MicrosoftExchangeServerSensor implements SensorProbingModule, CoreReferenceRequired, SelfDescribing {
	private static final String sensorName = "Microsoft Exchange Server Sensor";
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(MicrosoftExchangeServerSensor.class);
	/**
	 * Held only for the platform, through the CoreReferenceRequired setter and getter.
	 */
	private ICoreModule coreReference = null;
	private DeviceDTO device;
	
	
	public static String getName() {
		return sensorName;
	}

	@Override
	public CredentialType getCredentialType() {
		// Credentials come as plain parameters, not through a platform credential type.
		return CredentialType.NO_CREDENTIAL;
	}

	@Override
	public void setCoreReference(ICoreModule coreReference) {
		this.coreReference = coreReference;
	}

	@Override
	public ICoreModule getCoreReference() {
		return coreReference;
	}
	

	@Override
	public Float probe(DeviceDTO device, Long parentMoId, Map<String, Object> params, Integer timeout, boolean discoveryLauncher, boolean acquireSingleSample) throws TimeoutException {
		this.device = device;
		long start = 0;
		long timeElapsed =0;
		boolean timeoutException = false;
		Float value = null;
		String res = null;
		
		// Values are not checked up front. A null user throws at user.contains and ends as
		// VxGeneralException, and a null expectedResult fails the match below.
		String host = (String) params.get("host");
		String user = (String) params.get("user");
		String pass = (String) params.get("password");
		String wmiNamespace = (String) params.get("WMI namespace");
		String query = (String) params.get("query");
		String expectedResult = (String) params.get("expectedResult");
		String domain = "";
			
		logger.info("MicrosoftExchangeServer sensor started");
		
		// Timing starts before the session is opened, so the result covers connection, login and
		// query, not the query alone.
		start = System.currentTimeMillis();
		
		try{
			JISession _dcomSession = null;
			try
			{
				// a user given as DOMAIN\name carries its own domain, otherwise the host is used
				if(user.contains("\\")){
					// For example, CORP\admin gives domain CORP and user admin.
					domain = user.substring(0, user.indexOf('\\'));
					user = user.substring(user.indexOf('\\')+1, user.length() );
				}
				else{
					domain = host;
				}
			            			
				_dcomSession = WMIUtils.init(domain, user, pass);
				IJIDispatch _wbemServices = 
						WMIUtils.getWbemServices(_dcomSession, domain, host, wmiNamespace);
				String[] result = WMIUtils.executeQuery(_wbemServices, query);
				try{
					// The value must parse as a float, yet the match below compares text, so
					// "12.0" does not equal an expected "12".
					res = result[0].toString();
					Float.parseFloat(res);
				}
				catch(Exception e){
					throw new Exception("Numeric value expected: " + res);
				}
				
				if(res != null && res.equals(expectedResult)){
					// Elapsed time is measured only on a match; a mismatch is logged and thrown
					// instead.
					timeElapsed = System.currentTimeMillis() - start;
				}
				else{
					logger.error("Result for query: "+query+", expected: "+expectedResult+", got: "+res);
					throw new Exception("Query result mismatch, expected: "+expectedResult + ", got: " + res);
				}
			}
			finally{
				// The session is destroyed on every path, and an error while destroying it is only
				// printed.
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
			if (timeoutException)
				throw new TimeoutException("MicrosoftExchangeServer does not respond in " + timeout + "ms.");
			else
				throw new VxGeneralException(t.getMessage(), t);
		}
		// A match within the same millisecond would give 0, so it is raised to 1 and a success
		// always reports a positive time.
		if (timeElapsed == 0)
			timeElapsed = 1;
		// For example, a query that matched after 250 ms returns 250.0.
		value = Float.valueOf(timeElapsed);
		return value;
	}

	@Override
	public Map<String, Object> getParams(Long managedObjectId, Map<String, Object> queryContext) {
		return null;
	}

	@Override
	public ProbingObjectDefinitionDTO getDefinition(String lang, Long managedObjectId, String address, boolean populateParameters) {
		ProbingObjectDefinitionDTO result = new ProbingObjectDefinitionDTO();
		
		result.setCredentialType(getCredentialType());
		result.setName(getName());
		// Name and type both come from the sensor name.
		result.setType(getName());		

		if (populateParameters) {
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
			// This sixth parameter, beyond the counter's five, holds the text the first query row
			// must equal.
			param = new ProbingObjectParameterDefinitionDTO("expectedResult", "String", "", true);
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
