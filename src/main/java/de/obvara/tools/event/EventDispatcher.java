package de.obvara.tools.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners of an owner per event type and hands each event to the listeners of its
 * type.
 */
public class EventDispatcher implements INotificationSupport {

	private final Map<EventType, List<INotificationListener>> listeners = new HashMap<EventType, List<INotificationListener>>();

	/**
	 * @param owner
	 *            The object whose events are dispatched.
	 */
	public EventDispatcher(Object owner) {
		super();
	}

	public void addNotificationListener(EventType type,
			INotificationListener listener) {
		List<INotificationListener> list = listeners.get(type);
		if (list == null) {
			list = new ArrayList<INotificationListener>();
			listeners.put(type, list);
		}
		list.add(listener);
	}

	public void removeNotificationListener(EventType type,
			INotificationListener listener) {
		List<INotificationListener> list = listeners.get(type);
		if (list != null) {
			list.remove(listener);
		}
	}

	public void triggerEvent(Event event) {
		List<INotificationListener> list = listeners.get(event.getType());
		if (list != null) {
			for (INotificationListener listener : list) {
				listener.handleEvent(event);
			}
		}
	}
}
