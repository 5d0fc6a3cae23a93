// Stand-in for the support library's FragmentManager: a wrapper around the framework's.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    /** Wraps the given framework manager. */
    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment shown in the container with this id, or null. */
    public Fragment findFragmentById(int id) {
        return (Fragment) manager.findFragmentById(id);
    }

    /** Starts a transaction on this manager. */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** Same as findFragmentById. */
    public Fragment a(int id) {
        return findFragmentById(id);
    }

    /** Same as beginTransaction. */
    public FragmentTransaction a() {
        return beginTransaction();
    }
}
