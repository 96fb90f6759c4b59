// Stand-in for an ad-viewability output status holder, shrunk into Glide's package, that the carried code in TaggedWrapper.kt touches.
package com.bumptech.glide;

public class e_2 {
    public static int a = 2;
}
