// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

public class h1_2 implements Runnable {
    public Object b;

    public h1_2(int kind) {
    }

    @Override
    public void run() {
    }
}
