package database;

import java.io.Closeable;

/** 
 * Gives access to a database and its write ahead logging setting.
 *
 */
public interface SupportDatabase extends Closeable {

    /** Returns the underlying {@link v1.b_2}. */
    v1.b_2 getDatabase();

    /** Enables or disables write ahead logging. */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
