// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class r2 implements Runnable {
    public Object b;

    public r2(int kind) {
    }

    @Override
    public void run() {
    }
}
