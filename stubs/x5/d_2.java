// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import values.ValueSource;

public class d_2 {
    public String a;
    public ValueSource c;
}
