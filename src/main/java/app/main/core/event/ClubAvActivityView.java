package app.main.core.event;

/**
 * Immutable carrier of one flag; active and isActive read the same value.
 */
public class ClubAvActivityView {

    public final boolean active;

    public ClubAvActivityView(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
