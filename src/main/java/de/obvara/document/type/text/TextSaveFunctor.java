/*
 * Saves a text document by writing its Text's encoded bytes to the target locator's output stream.
 */
package de.obvara.document.type.text;

import de.obvara.document.common.CommonSaveFunctor;
import de.obvara.document.model.IDocument;
import de.obvara.tools.functor.FunctorException;
import de.obvara.tools.functor.FunctorExecutionException;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.locator.ILocator;
import de.obvara.tools.stream.StreamTools;

import java.io.IOException;
import java.io.OutputStream;

public class TextSaveFunctor extends CommonSaveFunctor {

	protected Object basicSave(IDocument document, ILocator locator, IArgs args)
			throws FunctorException {
		Text text = (Text) document.getImpl();
		OutputStream os = null;
		try {
			os = locator.getOutputStream();
			os.write(text.getBytes());
		} catch (IOException e) {
			throw new FunctorExecutionException(e);
		} finally {
			StreamTools.close(os);
		}
		// Reached only after a successful write. Clearing dirty fires no event itself; the
		// following setLocator event lets a listening TextDocument recompute its changed state
		// from the now-false dirty flag.
		text.setDirty(false);
		text.setLocator(locator);
		return document;
	}

}
