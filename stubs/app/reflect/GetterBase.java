// Stand-in for a reflection-library internal type that the carried interfaces in app.reflect extend.
package app.reflect;

public interface GetterBase {
}
