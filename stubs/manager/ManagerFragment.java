// Stand-in for Glide's request manager fragment that the carried code in TaggedWrapper.kt touches.
package manager;

public class ManagerFragment {
}
