// Stand-in for a reflection-library internal type that the carried Callable2.getReturnType returns.
package app.reflect;

public interface TypeInfo {
}
