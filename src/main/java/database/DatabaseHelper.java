/*
 * Supplies a database name and receives the v1.b_2 database to use.
 */
package database;

public interface DatabaseHelper {

    String getDatabaseName();

    void setDatabase(v1.b_2 database);
}
