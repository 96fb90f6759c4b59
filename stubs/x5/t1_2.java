// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public enum t1_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
