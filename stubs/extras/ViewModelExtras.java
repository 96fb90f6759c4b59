// Stand-in for lifecycle's CreationExtras that the carried code in TaggedWrapper.kt and
// CompatHelper.kt touches.
package extras;

public class ViewModelExtras {
}
