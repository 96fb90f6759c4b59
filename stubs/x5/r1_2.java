// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public interface r1_2 {
    void zzd();

    d1_2 zzl();
}
