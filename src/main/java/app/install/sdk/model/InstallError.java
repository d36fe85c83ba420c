package app.install.sdk.model;

public class InstallError {
    public final int code;
    public final String message;

    public InstallError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Any non-zero code counts as failure.
     */
    public boolean isFailed() {
        return code != 0;
    }
}
