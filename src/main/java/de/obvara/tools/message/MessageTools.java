package de.obvara.tools.message;

import java.util.Locale;
import java.util.ResourceBundle;

public final class MessageTools {

	/**
	 * The bundle of the file messages.properties in the package of the class.
	 */
	public static IMessageBundle getMessageBundle(Class<?> clazz) {
		final ResourceBundle bundle = ResourceBundle.getBundle(clazz
				.getPackage().getName() + ".messages", Locale.getDefault(),
				clazz.getClassLoader());
		return new IMessageBundle() {
			@Override
			public String getString(String key) {
				return bundle.getString(key);
			}
		};
	}

	private MessageTools() {
		super();
	}
}
