// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class BooleanPref {
    public boolean value;

    public void a(boolean value) {
        this.value = value;
    }
}
