/*
 * Looks up a localized message string by its key.
 */
package de.obvara.tools.message;

public interface IMessageBundle {

	public String getString(String key);

}
