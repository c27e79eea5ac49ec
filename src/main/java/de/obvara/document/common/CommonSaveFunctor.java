/*
 * Gives save functors one public entry point that passes document, locator and arguments to the
 * subclass's basicSave and returns its result or lets its FunctorException through.
 */
package de.obvara.document.common;

import de.obvara.document.model.IDocument;
import de.obvara.tools.functor.FunctorException;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.locator.ILocator;

/**
 * Base of functors that save a document to a locator.
 */
public abstract class CommonSaveFunctor {

	protected abstract Object basicSave(IDocument document, ILocator locator,
			IArgs args) throws FunctorException;

	public Object save(IDocument document, ILocator locator, IArgs args)
			throws FunctorException {
		return basicSave(document, locator, args);
	}
}
