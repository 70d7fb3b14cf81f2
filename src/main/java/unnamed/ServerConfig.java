package unnamed;

public interface ServerConfig {

	/**
	 * Interface fields are implicitly public static final, but the array contents can still be
	 * changed.
	 */
	String[] gatewayHosts = { "203.0.113.10", "203.0.113.11", "gateway.example" };
	byte[] serviceCodeA = { 79, 76, 65, 67 };
	byte[] serviceCodeB = { 89, 77, 83, 71 };

	/**
	 * Only index 1 is set. Indices 0, 2 and 3 stay zero. (An array literal: MicroEmulator's class
	 * loader cannot call a static method of an interface.)
	 */
	byte[] flagBytes = { 0, 0x10, 0, 0 };

	String[] yahooHosts = { "68.180.217.6", "68.180.217.7", "68.180.217.8", "68.180.217.9", "68.180.217.10", "68.180.217.11", "68.180.217.12", "68.180.217.13", "68.180.217.14", "76.13.15.29", "76.13.15.30", "76.13.15.31", "76.13.15.32", "76.13.15.33", "76.13.15.34", "76.13.15.35", "76.13.15.36", "76.13.15.37", "scs.msg.yahoo.com" };

}
