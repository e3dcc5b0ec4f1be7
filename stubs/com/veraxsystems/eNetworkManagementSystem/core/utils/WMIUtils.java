/*
 * Stand-in for the host network management system's WMI helpers, which cannot be had here: the
 * sessions are real j-interop ones, and the answers come from the machine folder of
 * standin.MachineFolder instead of DCOM.
 */
package com.veraxsystems.eNetworkManagementSystem.core.utils;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.jinterop.dcom.common.JIDefaultAuthInfoImpl;
import org.jinterop.dcom.common.JIException;
import org.jinterop.dcom.core.JISession;
import org.jinterop.dcom.impls.automation.IJIDispatch;

import standin.MachineFolder;

public class WMIUtils {
	private static final Logger logger = Logger.getLogger(WMIUtils.class);
	private static final int WBEM_E_INVALID_QUERY = 0x80041017;
	private static final Pattern WQL = Pattern.compile("\\s*SELECT\\s+(\\*|\\w+(?:\\s*,\\s*\\w+)*)\\s+FROM\\s+(\\w+)\\s*",
			Pattern.CASE_INSENSITIVE);
	private static final String EMPTY = "[[0]]";

	public static JISession init(String domain, String user, String password) {
		return JISession.createSession(new JIDefaultAuthInfoImpl(domain, user, password));
	}

	public static IJIDispatch getWbemServices(JISession session, String domain, String host, String namespace)
			throws UnknownHostException, JIException {
		return MachineFolder.dispatch(MachineFolder.connect(session, host, namespace));
	}

	/**
	 * Runs SELECT * or SELECT P1, P2 FROM a class: one value per instance and selected property.
	 */
	public static String[] executeQuery(IJIDispatch services, String wql) throws JIException {
		Matcher query = parse(wql);
		List<String[]> table = MachineFolder.readClass((File) MachineFolder.source(services), query.group(2));
		List<String> values = new ArrayList<String>();
		if (!table.isEmpty()) {
			String[] header = table.get(0);
			String[] properties = query.group(1).equals("*") ? header : query.group(1).split("\\s*,\\s*");
			int[] columns = new int[properties.length];
			for (int i = 0; i < properties.length; i++) {
				columns[i] = MachineFolder.column(header, properties[i]);
				if (columns[i] < 0) {
					throw new JIException(WBEM_E_INVALID_QUERY, "Invalid query " + wql);
				}
			}
			for (String[] instance : table.subList(1, table.size())) {
				for (int column : columns) {
					values.add(value(instance, column));
				}
			}
		}
		return values.toArray(new String[0]);
	}

	/**
	 * The names collected for one query; the list is emptied for the next one.
	 */
	public static String[] getParams(List<String> paramsList) {
		String[] params = paramsList.toArray(new String[0]);
		paramsList.clear();
		return params;
	}

	/**
	 * Adds a row {namespace, short name, P1 ... Pn} per instance of each query's class, params[i]
	 * being {short name, P1 ... Pn}, and returns how many rows it added; -1 when the namespace
	 * cannot be read.
	 */
	public static int getWmiObjectsCountByquery(List<String> queries, List<String[]> params, String domain, String host,
			String namespace, String user, String password, Collection<Object> pluginProperties) {
		JISession session = init(domain, user, password);
		try {
			File folder = MachineFolder.connect(session, host, namespace);
			int count = 0;
			for (int i = 0; i < queries.size(); i++) {
				List<String[]> table = MachineFolder.readClass(folder, parse(queries.get(i)).group(2));
				String[] names = params.get(i);
				for (String[] instance : table.subList(Math.min(1, table.size()), table.size())) {
					String[] row = new String[names.length + 1];
					row[0] = namespace;
					row[1] = names[0];
					for (int j = 1; j < names.length; j++) {
						row[j + 1] = value(instance, MachineFolder.column(table.get(0), names[j]));
					}
					pluginProperties.add(row);
					count++;
				}
			}
			return count;
		} catch (Exception e) {
			logger.error("Could not read WMI namespace " + namespace + " on " + host + ": " + e.getMessage());
			return -1;
		} finally {
			try {
				JISession.destroySession(session);
			} catch (JIException e) {
				logger.warn(e);
			}
		}
	}

	private static Matcher parse(String wql) throws JIException {
		Matcher query = WQL.matcher(wql);
		if (!query.matches()) {
			throw new JIException(WBEM_E_INVALID_QUERY, "Invalid query " + wql);
		}
		return query;
	}

	private static String value(String[] instance, int column) {
		return column >= 0 && column < instance.length && !instance[column].isEmpty() ? instance[column] : EMPTY;
	}
}
