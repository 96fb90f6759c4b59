// Stand-in for a measurement-library internal value interface that the carried code in app/config/FlagValueProvider.java and retrofit2/t_2.java touches.
package values;

public interface ValueSource {
    Object zza();
}
