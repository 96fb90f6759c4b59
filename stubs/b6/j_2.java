// Stand-in for a Play services tasks internal type that the carried code in retrofit2/t_2.java touches.
package b6;

public class j_2 {
    public Object result;
    public Exception exception;

    public void a(Exception exception) {
        this.exception = exception;
    }

    public void b(Object result) {
        this.result = result;
    }
}
