package actions;

/**
 * Maps the action id of a tool item to the case label the editors switch on.
 */
public final class ActionResolver {
    public static int resolve(int actionId) {
        return actionId - 1;
    }
}
