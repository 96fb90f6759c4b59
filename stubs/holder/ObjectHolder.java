// Stand-in for a library internal type that the carried code in CompositeHandler touches.
package holder;

public class ObjectHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
