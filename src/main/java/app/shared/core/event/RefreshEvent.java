package app.shared.core.event;

/**
 * Marker event with no fields; its type alone carries the meaning.
 */
public class RefreshEvent {
}
