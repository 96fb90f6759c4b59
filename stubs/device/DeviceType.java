// Stand-in for an ad-viewability device category that the carried code in TaggedWrapper.kt touches.
package device;

public enum DeviceType {
    OTHER,
    MOBILE,
    CTV
}
