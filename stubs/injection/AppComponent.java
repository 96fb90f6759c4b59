// Stand-in for a library-internal component that the carried code in CompatHelper.kt touches.
package injection;

public class AppComponent {
}
