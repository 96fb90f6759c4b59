// Stand-in for a library internal type that the carried code in CompositeHandler touches.
package runtime;

import compat.CompatImpl;

import inject.Provider;

public class Engine {
    public Engine(Provider first, Provider second, Provider third, Provider fourth,
            Dependency fifth, Dependency sixth, CompatImpl seventh) {
    }
}
