package app.tagmanager;

/**
 * Parses serialized bytes.
 */
public interface BytesParser {
	/**
	 * Parses the given bytes.
	 *
	 * @param data serialized bytes
	 * @return the parsed resource
	 */
	ParsedResource decode(byte[] data) throws DecodeException;
}
