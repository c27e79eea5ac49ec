/*
 * Static stream helpers: one closes a possibly null stream and swallows its IOException, the other
 * reads an input stream to its end into one byte array.
 */
package de.obvara.tools.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class StreamTools {

	/**
	 * Closes the stream, if any, ignoring an IOException.
	 */
	public static void close(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// ignored
			}
		}
	}

	public static byte[] getBytes(InputStream is) throws IOException {
		return is.readAllBytes();
	}

	private StreamTools() {
		super();
	}
}
