/*
 * Stand-in for the Windows machines on the network, which cannot be had here: a folder (system
 * property stubs.hosts, default stubs/hosts) that holds one folder a machine, named by its address,
 * with account.properties (the one user and password the machine accepts), processes.txt (its
 * running processes, one a line) and <namespace>/<Class>.tsv (one WMI class: a header line of
 * property names, then one line an instance, tab-separated). No DCOM call is made and nothing opens
 * a network connection.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.jinterop.dcom.common.JIErrorCodes;
import org.jinterop.dcom.common.JIException;
import org.jinterop.dcom.core.JISession;
import org.jinterop.dcom.impls.automation.IJIDispatch;

public final class MachineFolder {
	private static final int WBEM_E_INVALID_NAMESPACE = 0x8004100E;

	private MachineFolder() {
	}

	public static File hosts() {
		return new File(System.getProperty("stubs.hosts", "stubs/hosts"));
	}

	/**
	 * Logs the session on to the host's namespace: the namespace's folder, when the machine's
	 * account takes the session's user and password.
	 */
	public static File connect(JISession session, String host, String namespace) throws UnknownHostException, JIException {
		File machine = new File(hosts(), host);
		if (host.isEmpty() || !machine.isDirectory()) {
			throw new UnknownHostException(host + ": no such machine");
		}
		Properties account = new Properties();
		try (InputStream in = new FileInputStream(new File(machine, "account.properties"))) {
			account.load(in);
		} catch (IOException e) {
			throw new JIException(JIErrorCodes.E_ACCESSDENIED, e);
		}
		if (!account.getProperty("user", "").equalsIgnoreCase(session.getUserName())
				|| !account.getProperty("password", "").equals(session.getAuthInfo().getPassword())) {
			throw new JIException(JIErrorCodes.E_ACCESSDENIED);
		}
		File folder = new File(machine, namespace.replace('\\', '/'));
		if (!folder.isDirectory()) {
			throw new JIException(WBEM_E_INVALID_NAMESPACE, "Invalid namespace " + namespace);
		}
		return folder;
	}

	/**
	 * A dispatch that stands for a connected namespace or an instance; every DCOM call on it fails.
	 */
	public static IJIDispatch dispatch(Object source) {
		return (IJIDispatch) Proxy.newProxyInstance(IJIDispatch.class.getClassLoader(), new Class<?>[] { IJIDispatch.class },
				new Source(source));
	}

	public static Object source(IJIDispatch dispatch) {
		return ((Source) Proxy.getInvocationHandler(dispatch)).source;
	}

	/**
	 * The class's header and instances, each split at tabs; an empty list where the namespace has
	 * no such class. Class names match in any case, as WMI takes them.
	 */
	public static List<String[]> readClass(File namespace, String className) throws JIException {
		// A class the namespace lacks gives an empty list in this stub, whereas WMI rejects a
		// query for a class it does not have with an invalid-class error.
		List<String[]> table = new ArrayList<String[]>();
		File[] files = namespace.listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.getName().equalsIgnoreCase(className + ".tsv")) {
				try {
					for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
						if (!line.isEmpty()) {
							table.add(line.split("\t", -1));
						}
					}
				} catch (IOException e) {
					throw new JIException(JIErrorCodes.E_FAIL, e);
				}
			}
		}
		return table;
	}

	/**
	 * The property's column in the header, in any case; -1 where the class has no such property.
	 */
	public static int column(String[] header, String property) {
		for (int i = 0; i < header.length; i++) {
			if (header[i].equalsIgnoreCase(property)) {
				return i;
			}
		}
		return -1;
	}

	private static class Source implements InvocationHandler {
		private final Object source;

		Source(Object source) {
			this.source = source;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				return method.invoke(this, args);
			}
			throw new JIException(JIErrorCodes.E_NOTIMPL);
		}
	}
}
