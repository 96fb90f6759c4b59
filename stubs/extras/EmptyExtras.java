// Stand-in for lifecycle's empty CreationExtras that the carried code in TaggedWrapper.kt touches.
package extras;

public class EmptyExtras extends ViewModelExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
