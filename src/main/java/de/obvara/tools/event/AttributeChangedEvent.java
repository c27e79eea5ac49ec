package de.obvara.tools.event;

/**
 * Tells that an attribute of the source changed from an old to a new value.
 */
public class AttributeChangedEvent extends Event {

	public static final EventType ID = new EventType();

	private final Object attribute;

	private final Object oldValue;

	private final Object newValue;

	public AttributeChangedEvent(Object source, Object attribute,
			Object oldValue, Object newValue) {
		super(source);
		this.attribute = attribute;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public Object getAttribute() {
		return attribute;
	}

	public Object getNewValue() {
		return newValue;
	}

	public Object getOldValue() {
		return oldValue;
	}

	@Override
	public EventType getType() {
		return ID;
	}
}
