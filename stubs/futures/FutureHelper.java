// Stand-in for a library internal type that the carried code in CompositeHandler touches.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureHelper {
    public static void complete(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void completeExceptionally(CompletableFuture future, Throwable t) {
        future.completeExceptionally(t);
    }

    public static void completeWithError(CompletableFuture future, Throwable t) {
        future.completeExceptionally(t);
    }
}
