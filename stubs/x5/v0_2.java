// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class v0_2 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
