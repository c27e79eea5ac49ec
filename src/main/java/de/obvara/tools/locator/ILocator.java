package de.obvara.tools.locator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Place that content is read from and written to.
 */
public interface ILocator {

	public InputStream getInputStream() throws IOException;

	public OutputStream getOutputStream() throws IOException;

}
