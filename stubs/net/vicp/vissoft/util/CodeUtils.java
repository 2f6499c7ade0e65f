/*
 * Stand-in for the outside net.vicp.vissoft utility library, which no registry serves.
 * Only the member this project calls; the work is handed on to commons-codec.
 */
package net.vicp.vissoft.util;

import org.apache.commons.codec.binary.Hex;

public class CodeUtils {

	/** Two hex digits per byte, lower-case unless upperCase is set. */
	public static String byteArrayToHexString(byte[] bytes, boolean upperCase) {
		return Hex.encodeHexString(bytes, !upperCase);
	}
}
