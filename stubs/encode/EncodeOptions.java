// Stand-in for Glide's encoder options that the carried code in CompatHelper.kt touches.
package encode;

public class EncodeOptions {
}
