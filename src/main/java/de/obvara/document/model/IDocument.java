package de.obvara.document.model;

import de.obvara.tools.locator.ILocator;

/**
 * Document over an implementation object of type M.
 */
public interface IDocument<M> {

	public IDocumentType getDocumentType();

	public M getImpl();

	public ILocator getLocator();

	public boolean isChanged();

}
