package de.obvara.tools.event;

/**
 * Key that listeners register for, compared by identity.
 */
public final class EventType {
}
