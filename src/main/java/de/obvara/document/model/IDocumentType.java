/*
 * Declares a document kind: three ways to create its documents (from an implementation object,
 * from a locator or from arguments), plus its default extension, MIME type and label.
 */
package de.obvara.document.model;

import de.obvara.tools.functor.IArgs;
import de.obvara.tools.locator.ILocator;

import java.io.IOException;

/**
 * Kind of document: creates its documents and describes them.
 */
public interface IDocumentType {

	public IDocument<?> createFromImpl(ILocator locator, Object impl);

	public IDocument<?> createFromLocator(ILocator locator, IArgs args)
			throws IOException;

	public IDocument<?> createNew(IArgs args);

	public String getDefaultExtension();

	public String getDefaultMimeType();

	public String getLabel();

}
