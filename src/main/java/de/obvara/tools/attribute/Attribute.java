package de.obvara.tools.attribute;

/**
 * Key of an attribute, compared by identity.
 */
public class Attribute {

	private final String name;

	public Attribute(String name) {
		super();
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
