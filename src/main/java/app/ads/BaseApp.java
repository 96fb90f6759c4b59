/*
 * Abstract Application base whose only member is the constant value, 0.
 */
package app.ads;

import android.app.Application;

public abstract class BaseApp extends Application {
    public static final int value = 0;
}
