// Stand-in for the data transport's event store schema manager that the carried code in TaggedWrapper.kt touches.
package transport;

import android.content.Context;

public class SchemaManager {
    public static final int SCHEMA_VERSION = 1;

    public final Context context;
    public final int version;
    public final String name;

    public SchemaManager(Context context, int version, String name) {
        this.context = context;
        this.version = version;
        this.name = name;
    }
}
