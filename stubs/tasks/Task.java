// Stand-in for a tasks-library internal type that the carried code in CompositeHandler touches.
package tasks;

public class Task {
}
