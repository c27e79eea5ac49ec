package de.obvara.document.common;

import de.obvara.document.model.IDocument;
import de.obvara.document.model.IDocumentType;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.locator.ILocator;
import de.obvara.tools.locator.TransientLocator;

import java.io.IOException;

/**
 * Base of document types: the public calls hand on to the basic ones of the subclass.
 */
public abstract class CommonDocumentType<D extends IDocument<M>, M> implements
		IDocumentType {

	protected abstract D basicCreateFromImpl(ILocator locator, Object impl);

	protected abstract D basicCreateFromLocator(ILocator locator, IArgs args)
			throws IOException;

	protected abstract D basicCreateNew(IArgs args);

	public D createFromImpl(ILocator locator, Object impl) {
		return basicCreateFromImpl(locator, impl);
	}

	public D createFromLocator(ILocator locator, IArgs args)
			throws IOException {
		return basicCreateFromLocator(locator, args);
	}

	/**
	 * A transient locator for a document that has none, named after its content.
	 */
	protected ILocator createLocator(Object impl) {
		return new TransientLocator(getBaseName(impl), getBaseType(impl));
	}

	public D createNew(IArgs args) {
		return basicCreateNew(args);
	}

	protected abstract String getBaseName(Object impl);

	protected abstract String getBaseType(Object impl);

	protected abstract String getDefaultDefaultExtension();

	protected abstract String getDefaultDefaultMimeType();

	public String getDefaultExtension() {
		return getDefaultDefaultExtension();
	}

	public String getDefaultMimeType() {
		return getDefaultDefaultMimeType();
	}
}
