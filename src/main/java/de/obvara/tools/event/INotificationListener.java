/*
 * Callback that receives each event of the types it registered for.
 */
package de.obvara.tools.event;

public interface INotificationListener {

	public void handleEvent(Event event);

}
