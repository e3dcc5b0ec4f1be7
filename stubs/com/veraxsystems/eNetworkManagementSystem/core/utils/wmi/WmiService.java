/*
 * Stand-in for the host network management system's WMI helpers, which cannot be had here: the
 * sessions are real j-interop ones, and the answers come from the machine folder of
 * standin.MachineFolder instead of DCOM.
 */
package com.veraxsystems.eNetworkManagementSystem.core.utils.wmi;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.utils.WMIUtils;
import com.veraxsystems.eNetworkManagementSystem.core.utils.wmi.cimv2.CimLogicalElement;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.jinterop.dcom.common.JIException;
import org.jinterop.dcom.core.JISession;
import org.jinterop.dcom.impls.automation.IJIDispatch;

import standin.MachineFolder;

/**
 * A WMI connection to one host with one credential, which maps the instances of a class onto
 * wrappers annotated with @WmiClass.
 */
public class WmiService {
	private final String hostname;
	private final CredentialDTO credential;
	private JISession session;
	private IJIDispatch services;

	public WmiService(String hostname, CredentialDTO credential) {
		this.hostname = hostname;
		this.credential = credential;
	}

	public void connect(String namespace) throws UnknownHostException, JIException {
		String user = credential.getUserName();
		String domain = hostname;
		if (user.contains("\\")) {
			domain = user.substring(0, user.indexOf('\\'));
			user = user.substring(user.indexOf('\\') + 1);
		}
		session = WMIUtils.init(domain, user, credential.getPassword());
		services = WMIUtils.getWbemServices(session, domain, hostname, namespace);
	}

	public void disconnect() throws JIException {
		if (session != null) {
			JISession.destroySession(session);
			session = null;
		}
	}

	public <T extends CimLogicalElement> List<T> getAll(Class<T> type) throws JIException, ReflectiveOperationException {
		List<String[]> table = MachineFolder.readClass((File) MachineFolder.source(services), type.getAnnotation(WmiClass.class).name());
		List<T> all = new ArrayList<T>();
		for (String[] instance : table.subList(Math.min(1, table.size()), table.size())) {
			all.add(type.getConstructor(IJIDispatch.class, IJIDispatch.class).newInstance(MachineFolder.dispatch(instance), services));
		}
		return all;
	}

	public String getUsername() {
		return credential.getUserName();
	}

	public String getPassword() {
		return credential.getPassword();
	}
}
