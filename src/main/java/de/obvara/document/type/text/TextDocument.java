package de.obvara.document.type.text;

import de.obvara.document.common.CommonDocument;
import de.obvara.document.model.IDocumentType;
import de.obvara.tools.event.AttributeChangedEvent;
import de.obvara.tools.event.Event;
import de.obvara.tools.event.INotificationListener;

/**
 * Document facade over a Text. Its locator and changed state follow the Text through change
 * events.
 */
public class TextDocument extends CommonDocument<Text> implements
		ITextDocument<Text> {

	private INotificationListener listenChange = new INotificationListener() {
		@Override
		public void handleEvent(Event event) {
			onChange((AttributeChangedEvent) event);
		}
	};

	/**
	 * Create an accessor for text document.
	 * 
	 * @param type
	 *            The document type instance creating this document instance.
	 * @param text
	 *            The internal implementation to facade.
	 * @throws NullPointerException
	 *             If <code>text</code> is <code>null</code>.
	 */
	protected TextDocument(IDocumentType type, Text text) {
		super(type, text.getLocator(), text);
		text.addNotificationListener(AttributeChangedEvent.ID, listenChange);
	}

	@Override
	public Text getText() {
		return (Text) impl;
	}

	protected void onChange(AttributeChangedEvent event) {
		// The locator is copied only on locator changes. Other attributes leave it alone.
		if (event.getAttribute() == Text.ATTR_LOCATOR) {
			setLocator(getText().getLocator());
		}
		// Any Text change, including a new encoding or locator, resyncs the changed flag from the
		// dirty state of the Text.
		setChanged(getText().isDirty());
	}
}
