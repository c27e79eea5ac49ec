package de.obvara.tools.functor;

/**
 * The functor failed while it ran.
 */
public class FunctorExecutionException extends FunctorException {

	public FunctorExecutionException(Throwable cause) {
		super(cause);
	}
}
