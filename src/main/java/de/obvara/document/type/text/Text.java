/*
 * Holds one text as a string, as encoded bytes, or both, and converts lazily between the two forms
 * using a named encoding. Changes to value, bytes, encoding or locator are announced as
 * AttributeChangedEvents through the dispatcher. Whichever form was set last is primary, and the
 * other is derived on first request. The cachedValue and cachedBytes flags mark derived forms so
 * an encoding change can drop them. The dirty flag records edits made through setValue or setBytes
 * until package code clears it.
 */
package de.obvara.document.type.text;

import de.obvara.tools.attribute.Attribute;
import de.obvara.tools.event.AttributeChangedEvent;
import de.obvara.tools.event.Event;
import de.obvara.tools.event.EventDispatcher;
import de.obvara.tools.event.EventType;
import de.obvara.tools.event.INotificationListener;
import de.obvara.tools.event.INotificationSupport;
import de.obvara.tools.locator.ILocator;
import de.obvara.tools.locator.TransientLocator;
import de.obvara.tools.stream.StreamTools;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class Text implements INotificationSupport {

	public static final Object ATTR_VALUE = new Attribute("value");

	public static final Object ATTR_LOCATOR = new Attribute("locator");

	public static final Object ATTR_ENCODING = new Attribute("encoding");

	public static final Object ATTR_BYTES = new Attribute("bytes");

	/**
	 * Leaves the encoding null, so decoding falls back to the platform default charset unless
	 * setEncoding is called first.
	 */
	public static Text createFromBytes(byte[] bytes, String encoding) {
		Text text = new Text(bytes, encoding);
		TransientLocator locator = new TransientLocator("text", "txt");
		text.setLocator(locator);
		return text;
	}

	public static Text createFromLocator(ILocator locator) throws IOException {
		return createFromLocator(locator, null);
	}

	/**
	 * Reads the whole stream into memory, then closes it in the finally block even when reading
	 * fails; a null encoding means the platform default charset.
	 */
	public static Text createFromLocator(ILocator locator, String encoding)
			throws IOException {
		InputStream is = null;
		try {
			is = locator.getInputStream();
			byte[] bytes = StreamTools.getBytes(is);
			Text text = new Text(bytes, encoding);
			text.setLocator(locator);
			return text;
		} finally {
			StreamTools.close(is);
		}
	}

	public static Text createFromString(String value) {
		Text text = new Text(value);
		TransientLocator locator = new TransientLocator("text", "txt");
		text.setLocator(locator);
		return text;
	}

	private EventDispatcher dispatcher = new EventDispatcher(this);

	private ILocator locator;

	private String encoding;

	private byte[] bytes;

	private String value;

	/**
	 * Set only by setBytes and setValue; encoding and locator changes leave it untouched.
	 */
	private boolean dirty = false;

	/**
	 * True when value was decoded from bytes rather than set directly, so setEncoding may discard
	 * it and decode it again.
	 */
	private boolean cachedValue = false;

	private boolean cachedBytes = false;

	protected Text(byte[] bytes, String encoding) {
		super();
		this.value = null;
		this.encoding = encoding;
		this.bytes = bytes;
	}

	protected Text(String value) {
		super();
		this.value = value;
		this.encoding = null;
		this.bytes = null;
	}

	public void addNotificationListener(EventType type,
			INotificationListener listener) {
		dispatcher.addNotificationListener(type, listener);
	}

	/**
	 * Encodes the string with the current encoding on first use. An unsupported encoding yields an
	 * empty array instead of an exception, and that empty result is kept as the derived bytes.
	 */
	public byte[] getBytes() {
		if (bytes == null) {
			try {
				bytes = value.getBytes(getEncoding());
				cachedBytes = true;
			} catch (UnsupportedEncodingException e) {
				bytes = new byte[0];
				cachedBytes = true;
			}
		}
		return bytes;
	}

	/**
	 * Stores the platform default on first call, so later calls keep returning that name even if
	 * the default changes.
	 */
	public String getEncoding() {
		if (encoding == null) {
			encoding = Charset.defaultCharset().name();
		}
		return encoding;
	}

	public ILocator getLocator() {
		return locator;
	}

	public String getValue() {
		if (value == null) {
			try {
				value = new String(bytes, getEncoding());
				cachedValue = true;
			} catch (UnsupportedEncodingException e) {
				value = "";
				cachedValue = true;
			}
		}
		return value;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void removeNotificationListener(EventType type,
			INotificationListener listener) {
		dispatcher.removeNotificationListener(type, listener);
	}

	public void setBytes(byte[] pBytes) {
		Object oldValue = bytes;
		bytes = pBytes;
		value = null;
		setDirty(true);
		cachedBytes = false;
		triggerChanged(ATTR_BYTES, oldValue, bytes);
	}

	protected void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/**
	 * Fires an event even when the name is unchanged. Example: bytes read as ISO-8859-1 and
	 * decoded, then set to UTF-8, leaves value null so the next getValue decodes the same bytes
	 * again with UTF-8.
	 */
	public void setEncoding(String pEncoding) {
		Object oldValue = encoding;
		this.encoding = pEncoding;
		if (cachedValue) {
			value = null;
		}
		if (cachedBytes) {
			bytes = null;
		}
		triggerChanged(ATTR_ENCODING, oldValue, encoding);
	}

	protected void setLocator(ILocator pLocator) {
		Object oldValue = locator;
		locator = pLocator;
		triggerChanged(ATTR_LOCATOR, oldValue, locator);
	}

	/**
	 * getValue runs first and may decode the bytes, so an unchanged string neither sets dirty nor
	 * fires an event. The reported old value is that decoded string, and clearing bytes forces a
	 * fresh encode on the next getBytes.
	 */
	public void setValue(String pValue) {
		if (getValue().equals(pValue)) {
			return;
		}
		Object oldValue = value;
		value = pValue;
		bytes = null;
		setDirty(true);
		cachedValue = false;
		triggerChanged(ATTR_VALUE, oldValue, value);
	}

	protected void triggerChanged(Object attribute, Object oldValue,
			Object newValue) {
		Event event = new AttributeChangedEvent(this, attribute, oldValue,
				newValue);
		triggerEvent(event);
	}

	protected void triggerEvent(Event event) {
		dispatcher.triggerEvent(event);
	}

}
