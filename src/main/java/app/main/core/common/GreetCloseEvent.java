package app.main.core.common;

/**
 * Marker event with no fields; its type alone carries the meaning.
 */
public class GreetCloseEvent {
}
