/*
 * Tests the text document type: three ways of creating a document, rejection of other content, how
 * the document follows its Text, saving with and without failure, and the type's descriptive
 * values. All tests use one type instance.
 */
package de.obvara.document.type.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obvara.tools.functor.FunctorExecutionException;
import de.obvara.tools.locator.ILocator;
import de.obvara.tools.locator.TransientLocator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;

public class TextDocumentTest {

	private final TextDocumentType type = new TextDocumentType();

	@Test
	public void createsNew() {
		// With no arguments, the new document is expected to hold empty text and to count as
		// unchanged.
		TextDocument document = type.createNew(null);
		assertEquals("", document.getText().getValue());
		assertFalse(document.isChanged());
	}

	@Test
	public void createsFromImpl() {
		TextDocument document = type.createFromImpl(null, "a");
		assertEquals("a", document.getText().getValue());
		// A null locator makes the document get a transient one, expected to be named "text" with
		// type "txt".
		TransientLocator locator = (TransientLocator) document.getLocator();
		assertEquals("text", locator.getName());
		assertEquals("txt", locator.getType());
		// A byte array is also accepted as content.
		assertEquals("b", type.createFromImpl(locator, "b".getBytes()).getText().getValue());
		Text text = Text.createFromString("c");
		// A ready Text is used as is, not copied, and the given locator is kept.
		document = type.createFromImpl(locator, text);
		assertSame(text, document.getText());
		assertSame(locator, document.getLocator());
	}

	@Test
	public void rejectsOtherContent() {
		// An Integer as content is expected to give null rather than an exception.
		assertNull(type.createFromImpl(null, Integer.valueOf(1)));
	}

	@Test
	public void opensFromLocator() throws Exception {
		// Uses the helper from TextTest, so the locator already holds written, closed bytes.
		TransientLocator locator = TextTest.locatorWith("abc".getBytes());
		TextDocument document = type.createFromLocator(locator, null);
		assertEquals("abc", document.getText().getValue());
		assertSame(locator, document.getLocator());
		assertFalse(document.isChanged());
	}

	@Test
	public void followsItsText() {
		TextDocument document = type.createFromImpl(null, "a");
		// The document's implementation is its Text, so editing the Text or giving it a new
		// locator shows through the document's changed flag and locator.
		assertSame(document.getText(), document.getImpl());
		assertSame(type, document.getDocumentType());
		document.getText().setValue("b");
		assertTrue(document.isChanged());
		TransientLocator locator = new TransientLocator("b", "txt");
		document.getText().setLocator(locator);
		assertSame(locator, document.getLocator());
	}

	@Test
	public void saves() throws Exception {
		TextDocument document = type.createFromImpl(null, "a");
		document.getText().setValue("b");
		TransientLocator locator = new TransientLocator("b", "txt");
		// save returns the document itself; afterwards the document is unchanged, points at the
		// new locator, and that locator holds the written bytes.
		assertSame(document, new TextSaveFunctor().save(document, locator, null));
		assertFalse(document.isChanged());
		assertSame(locator, document.getLocator());
		assertArrayEquals("b".getBytes(), locator.getInputStream().readAllBytes());
	}

	@Test
	public void keepsStateWhenSaveFails() throws Exception {
		TextDocument document = type.createFromImpl(null, "a");
		document.getText().setValue("b");
		ILocator old = document.getLocator();
		// This locator throws on getOutputStream, so the save can write nothing.
		ILocator failing = new ILocator() {
			@Override
			public InputStream getInputStream() {
				return null;
			}

			@Override
			public OutputStream getOutputStream() throws IOException {
				throw new IOException("failing");
			}
		};
		try {
			new TextSaveFunctor().save(document, failing, null);
			fail();
		} catch (FunctorExecutionException e) {
			assertTrue(document.isChanged());
			assertSame(old, document.getLocator());
		}
	}

	@Test
	public void describesType() {
		assertEquals("Text", type.getLabel());
		assertEquals("txt", type.getDefaultExtension());
		assertEquals("text/plain", type.getDefaultMimeType());
		// The type's ID is expected to be its fully qualified class name.
		assertEquals(TextDocumentType.class.getName(), TextDocumentType.ID);
	}
}
