// Stand-in for the Scheme runtime library's Consumer, written for this project from its callers.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
