// Stand-in for a database-library internal type that the carried interfaces in database name.
package v1;

public interface b_2 {
}
