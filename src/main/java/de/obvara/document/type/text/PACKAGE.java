package de.obvara.document.type.text;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

/**
 * Utility class for the text document package.
 * <p>
 * The only goal of this class is to provide access to the message bundle of the
 * package.
 */
final class PACKAGE {

	/**
	 * Looked up once when the class loads, so every class in the package shares this one bundle.
	 */
	final static public IMessageBundle Messages = MessageTools
			.getMessageBundle(PACKAGE.class);

	/**
	 * No instances allowed.
	 */
	private PACKAGE() {
		super();
	}
}
