package callbacks;

/**
 * Token handed to AppOpenFullScreenCallback with the app-open ad; it carries only the kind it was
 * made with.
 */
public final class AdCallback {
    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }
}
