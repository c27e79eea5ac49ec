/*
 * Checked failure of a functor that carries its cause.
 */
package de.obvara.tools.functor;

public class FunctorException extends Exception {

	public FunctorException(Throwable cause) {
		super(cause);
	}
}
