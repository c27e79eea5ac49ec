package de.obvara.tools.event;

/**
 * Base of events. Its type decides which listeners receive it.
 */
public abstract class Event {

	private final Object source;

	protected Event(Object source) {
		super();
		this.source = source;
	}

	public Object getSource() {
		return source;
	}

	public abstract EventType getType();
}
