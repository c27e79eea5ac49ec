/*
 * Runs a text document through edit, save and reopen, printing its changed flag after the edit and
 * after the save, then the text and changed flag of the copy opened from the same in-memory
 * locator.
 */
import de.obvara.document.type.text.TextDocument;
import de.obvara.document.type.text.TextDocumentType;
import de.obvara.document.type.text.TextSaveFunctor;
import de.obvara.tools.locator.TransientLocator;

/**
 * Creates a text document, edits it, saves it and opens it again.
 */
public class TextExample {

	public static void main(String[] args) throws Exception {
		TextDocumentType type = new TextDocumentType();
		TextDocument document = type.createFromImpl(null, "Hello");
		document.getText().setValue("Hello, world");
		System.out.println("changed after edit: " + document.isChanged());
		TransientLocator locator = new TransientLocator("hello", "txt");
		// The save has to come before the open, because the locator holds no bytes until something
		// is written to it and its stream is closed.
		new TextSaveFunctor().save(document, locator, null);
		System.out.println("changed after save: " + document.isChanged());
		TextDocument opened = type.createFromLocator(locator, null);
		System.out.println("read back: " + opened.getText().getValue());
		System.out.println("opened changed: " + opened.isChanged());
	}
}
