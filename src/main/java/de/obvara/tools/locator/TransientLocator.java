package de.obvara.tools.locator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Locator held in memory. What was written to its output stream is read once that stream is
 * closed.
 */
public class TransientLocator implements ILocator {

	private final String name;

	private final String type;

	private byte[] content = new byte[0];

	public TransientLocator(String name, String type) {
		super();
		this.name = name;
		this.type = type;
	}

	public InputStream getInputStream() {
		return new ByteArrayInputStream(content);
	}

	public String getName() {
		return name;
	}

	public OutputStream getOutputStream() {
		return new ByteArrayOutputStream() {
			@Override
			public void close() {
				content = toByteArray();
			}
		};
	}

	public String getType() {
		return type;
	}
}
