// Stand-in for a measurement-library internal type (an event interceptor) that the carried code in retrofit2/t_2.java touches.
package s7;

public interface l_2 {
}
