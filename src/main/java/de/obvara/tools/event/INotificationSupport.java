package de.obvara.tools.event;

/**
 * Source of events that listeners register with, per event type.
 */
public interface INotificationSupport {

	public void addNotificationListener(EventType type,
			INotificationListener listener);

	public void removeNotificationListener(EventType type,
			INotificationListener listener);

}
