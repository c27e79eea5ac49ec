/*
 * Tests Text on its own: creation from bytes, strings and locators, edits to value and bytes,
 * switching between known and unknown encodings, and the AttributeChangedEvent that each setter
 * sends. The shared listener collects events into a list that JUnit makes fresh for each test,
 * because it creates a new instance per test method.
 */
package de.obvara.document.type.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obvara.tools.event.AttributeChangedEvent;
import de.obvara.tools.event.Event;
import de.obvara.tools.event.EventType;
import de.obvara.tools.event.INotificationListener;
import de.obvara.tools.locator.TransientLocator;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TextTest {

	/**
	 * Closes the stream after writing, because TransientLocator keeps written bytes only once its
	 * output stream is closed.
	 */
	static TransientLocator locatorWith(byte[] bytes) throws IOException {
		TransientLocator locator = new TransientLocator("a", "txt");
		OutputStream os = locator.getOutputStream();
		os.write(bytes);
		os.close();
		return locator;
	}

	private final List<AttributeChangedEvent> events = new ArrayList<AttributeChangedEvent>();

	private final INotificationListener listener = new INotificationListener() {
		@Override
		public void handleEvent(Event event) {
			// The cast holds because this listener is registered only for AttributeChangedEvent.ID
			// or for a fresh EventType that nothing fires.
			events.add((AttributeChangedEvent) event);
		}
	};

	@Test
	public void createsFromMemory() throws Exception {
		// Java's UTF-16 encoder writes a byte order mark, and decoding with the named encoding is
		// expected to give back the plain string.
		Text text = Text.createFromBytes("h\u00e4".getBytes("UTF-16"), "UTF-16");
		assertEquals("h\u00e4", text.getValue());
		// With a null encoding, bytes from String.getBytes() in the platform charset are expected
		// to read back unchanged.
		assertEquals("h\u00e4", Text.createFromBytes("h\u00e4".getBytes(), null).getValue());
		assertArrayEquals("h\u00e4".getBytes(), Text.createFromString("h\u00e4").getBytes());
		TransientLocator locator = (TransientLocator) text.getLocator();
		assertEquals("text", locator.getName());
		assertEquals("txt", locator.getType());
	}

	@Test
	public void createsFromLocator() throws Exception {
		TransientLocator locator = locatorWith("abc".getBytes("UTF-16"));
		assertEquals("abc", Text.createFromLocator(locator, "UTF-16").getValue());
		assertSame(locator, Text.createFromLocator(locator).getLocator());
	}

	@Test
	public void edits() throws Exception {
		Text text = Text.createFromString("a");
		assertFalse(text.isDirty());
		text.setValue("b");
		assertTrue(text.isDirty());
		assertArrayEquals("b".getBytes(), text.getBytes());
		text.setBytes("c".getBytes());
		assertEquals("c", text.getValue());
		// An unknown encoding name is expected to decode to an empty string and to encode to no
		// bytes, without throwing.
		assertEquals("", Text.createFromBytes(new byte[] { 65 }, "nope").getValue());
		text.setValue("d");
		text.setEncoding("nope");
		assertEquals(0, text.getBytes().length);
		Text bytes = Text.createFromBytes("a".getBytes(), null);
		bytes.addNotificationListener(AttributeChangedEvent.ID, listener);
		bytes.setValue("b");
		assertEquals("b", bytes.getValue());
		assertArrayEquals("b".getBytes(), bytes.getBytes());
		assertTrue(bytes.isDirty());
		// The bytes change as well, but only one event is expected, the one for the value.
		assertEquals(1, events.size());
		assertSame(Text.ATTR_VALUE, events.get(0).getAttribute());
		assertEquals("a", events.get(0).getOldValue());
		assertEquals("b", events.get(0).getNewValue());
	}

	@Test
	public void changesEncoding() throws Exception {
		Text bytes = Text.createFromBytes("\u00e4".getBytes("UTF-8"), "UTF-8");
		assertEquals("\u00e4", bytes.getValue());
		// Text backed by bytes reads the same bytes again: UTF-8 stores ä as C3 A4, which
		// ISO-8859-1 reads as Ã¤, while getBytes still returns those two bytes.
		bytes.setEncoding("ISO-8859-1");
		assertEquals("\u00c3\u00a4", bytes.getValue());
		assertArrayEquals("\u00e4".getBytes("UTF-8"), bytes.getBytes());
		Text value = Text.createFromString("\u00e4");
		// Text backed by a string keeps its value and encodes it anew: ä takes 2 bytes in UTF-8.
		value.setEncoding("UTF-8");
		assertEquals(2, value.getBytes().length);
		value.setEncoding("UTF-16");
		assertArrayEquals("\u00e4".getBytes("UTF-16"), value.getBytes());
		assertEquals("\u00e4", value.getValue());
		// A decode that failed under an unknown encoding is expected to be redone once UTF-8 is
		// set.
		Text unknown = Text.createFromBytes("a".getBytes(), "nope");
		unknown.getValue();
		unknown.setEncoding("UTF-8");
		assertEquals("a", unknown.getValue());
		// Likewise, an encode that failed is expected to be redone under a valid encoding.
		Text lost = Text.createFromString("a");
		lost.setEncoding("nope");
		lost.getBytes();
		lost.setEncoding("UTF-8");
		assertArrayEquals("a".getBytes(), lost.getBytes());
	}

	@Test
	public void notifiesListeners() throws Exception {
		Text text = Text.createFromString("a");
		// Nothing fires the fresh EventType, so each of the four events counted comes through
		// AttributeChangedEvent.ID.
		text.addNotificationListener(new EventType(), listener);
		text.addNotificationListener(AttributeChangedEvent.ID, listener);
		text.setValue("b");
		// Each setter is expected to send one event naming its attribute, in the order of the
		// calls.
		text.setBytes(new byte[0]);
		text.setEncoding("UTF-8");
		text.setLocator(null);
		assertEquals(4, events.size());
		AttributeChangedEvent event = events.get(0);
		assertSame(text, event.getSource());
		assertSame(Text.ATTR_VALUE, event.getAttribute());
		assertEquals("a", event.getOldValue());
		assertEquals("b", event.getNewValue());
		assertSame(Text.ATTR_BYTES, events.get(1).getAttribute());
		assertSame(Text.ATTR_ENCODING, events.get(2).getAttribute());
		assertSame(Text.ATTR_LOCATOR, events.get(3).getAttribute());
		// After removal, further changes add no events.
		text.removeNotificationListener(AttributeChangedEvent.ID, listener);
		text.setEncoding("UTF-16");
		assertEquals(4, events.size());
	}
}
