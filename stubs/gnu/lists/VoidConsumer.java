// Stand-in for the Scheme runtime library's VoidConsumer, written for this project from its callers.
package gnu.lists;

public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {}
}
