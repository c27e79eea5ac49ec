/*
 * Creates TextDocument instances wrapping Text objects, either from an in-memory object, from a
 * locator's content, or empty. It also supplies the type's defaults: "txt" extension, "text/plain"
 * MIME type and message-bundle names.
 */
package de.obvara.document.type.text;

import de.obvara.document.common.CommonDocumentType;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.locator.ILocator;
import de.obvara.tools.message.IMessageBundle;

import java.io.IOException;

public class TextDocumentType extends CommonDocumentType<TextDocument, Text> {

	/** A symbolic name uniquely identifying this document type implementation. */
	public static final String ID = TextDocumentType.class.getName();

	private static final IMessageBundle Msg = PACKAGE.Messages;

	@Override
	protected TextDocument basicCreateFromImpl(ILocator locator, Object impl) {
		// Every created document gets a locator, even when the caller passes none.
		if (locator == null) {
			// create a dummy locator
			locator = createLocator(null);
		}
		// Accepts a String, a byte array decoded with the platform default charset, or an existing
		// Text. In each case the given locator replaces whatever locator the Text had.
		if (impl instanceof String) {
			Text text = Text.createFromString((String) impl);
			text.setLocator(locator);
			return new TextDocument(this, text);
		}
		if (impl instanceof byte[]) {
			Text text = Text.createFromBytes((byte[]) impl, null);
			text.setLocator(locator);
			return new TextDocument(this, text);
		}
		if (impl instanceof Text) {
			Text text = (Text) impl;
			text.setLocator(locator);
			return new TextDocument(this, text);
		}
		// Any other object type produces no document.
		return null;
	}

	@Override
	protected TextDocument basicCreateFromLocator(ILocator locator, IArgs args)
			throws IOException {
		// The args are not consulted, so loading always uses the platform default charset.
		Text text = Text.createFromLocator(locator);
		return new TextDocument(this, text);
	}

	@Override
	protected TextDocument basicCreateNew(IArgs args) {
		Text text = Text.createFromString("");
		return new TextDocument(this, text);
	}

	protected String getBaseName(Object impl) {
		return Msg.getString("TextDocument.BaseName");
	}

	protected String getBaseType(Object impl) {
		return Msg.getString("TextDocument.BaseType");
	}

	protected String getDefaultDefaultExtension() {
		return "txt";
	}

	protected String getDefaultDefaultMimeType() {
		return "text/plain";
	}

	public String getLabel() {
		return "Text";
	}
}
