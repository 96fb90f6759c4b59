// Stand-in for an ad-viewability logger, shrunk into Glide's package, that the carried code in TaggedWrapper.kt touches.
package com.bumptech.glide;

public class d_2 {
    public static void d(String message, Exception e) {
    }
}
