// Stand-in for a library-internal pool of lock objects (kind 13) that the carried code in
// CallbackDispatcher creates and gives its released locks back to.
package retrofit2;

import java.util.ArrayDeque;

public final class h {
    public final int kind;
    public Object owner;

    public h(int kind) {
        this.kind = kind;
        if (kind == 13) {
            this.owner = new ArrayDeque<Object>();
        }
    }

    /**
     * Kind 13: gives a lock back to the pool, which keeps at most 10.
     */
    public void i(Object lock) {
        ArrayDeque<Object> pool = (ArrayDeque<Object>) owner;
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
