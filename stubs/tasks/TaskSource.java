// Stand-in for a Play services task completion source that the carried code in TaggedWrapper.kt touches.
package tasks;

public class TaskSource {
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
