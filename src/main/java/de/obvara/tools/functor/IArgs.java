package de.obvara.tools.functor;

/**
 * Arguments of a functor call.
 */
public interface IArgs {
}
