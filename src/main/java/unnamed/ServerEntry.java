package unnamed;

import calrarel.CalraRel;

/**
 * Holds a server's host and port plus user, password and level.
 */
public final class ServerEntry {
	private String host;
	private int port;
	private String user;
	private String password;
	private int level;

	static {
		CalraRel.classLoaded("zf");
	}

	public final String getHost() {
		return host;
	}

	public final void setHost(String h) {
		host = h;
	}

	public final int getPort() {
		return port;
	}

	public final void setPort(int n) {
		port = n;
	}

	/**
	 * Formats as "host;port", for example "a;80". Returns null while the host is unset, even if a
	 * port is set.
	 */
	public final String toString() {
		if (host != null) {
			return new StringBuffer(String.valueOf(host)).append(";").append(
					port).toString();
		}
		return null;
	}

	public final String getUser() {
		return user;
	}

	public final void setUser(String u) {
		user = u;
	}

	public final String getPassword() {
		return password;
	}

	public final void setPassword(String p) {
		password = p;
	}

	public final int getLevel() {
		return level;
	}

	public final void setLevel(int l) {
		level = l;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
