/*
 * Holds the state that documents share: a type fixed at construction, a locator and an
 * implementation object that subclasses may replace, and a changed flag that starts false.
 * Subclasses update the locator and the flag through the protected setters, and getImpl casts the
 * stored object to M unchecked.
 */
package de.obvara.document.common;

import de.obvara.document.model.IDocument;
import de.obvara.document.model.IDocumentType;
import de.obvara.tools.locator.ILocator;

/**
 * Base of documents: holds the type, locator, implementation and changed state.
 */
public abstract class CommonDocument<M> implements IDocument<M> {

	private final IDocumentType type;

	private ILocator locator;

	protected Object impl;

	private boolean changed = false;

	protected CommonDocument(IDocumentType type, ILocator locator, Object impl) {
		super();
		this.type = type;
		this.locator = locator;
		this.impl = impl;
	}

	public IDocumentType getDocumentType() {
		return type;
	}

	@SuppressWarnings("unchecked")
	public M getImpl() {
		return (M) impl;
	}

	public ILocator getLocator() {
		return locator;
	}

	public boolean isChanged() {
		return changed;
	}

	protected void setChanged(boolean changed) {
		this.changed = changed;
	}

	protected void setLocator(ILocator locator) {
		this.locator = locator;
	}
}
