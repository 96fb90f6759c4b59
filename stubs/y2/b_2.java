// Stand-in for a Glide internal type (its disk-cache write lock) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package y2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
