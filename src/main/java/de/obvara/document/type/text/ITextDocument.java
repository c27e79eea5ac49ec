/*
 * Contract for documents whose content is exposed as a Text object.
 */
package de.obvara.document.type.text;

import de.obvara.document.model.IDocument;

public interface ITextDocument<M> extends IDocument<M> {

	public Text getText();

}
