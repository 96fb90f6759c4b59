package database;

import com.google.android.gms.internal.ads.j5_2;

/** 
 * Creates support specific database.
 *
 */
public interface DatabaseFactory {

    /** Creates a new support database with the supplied {@code config} */
    SupportDatabase createDatabase(j5_2 config);
}
