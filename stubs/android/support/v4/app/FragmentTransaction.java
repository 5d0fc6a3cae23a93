// Stand-in for the support library's FragmentTransaction: a wrapper around the framework's.
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    /** Wraps the given framework transaction. */
    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the container in place of what it held (replace). */
    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Takes the fragment off (remove). */
    public FragmentTransaction b(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /**
     * Commits. State loss is allowed, as some transactions come from network callbacks that may
     * arrive after the activity has saved its state.
     */
    public int b() {
        return transaction.commitAllowingStateLoss();
    }
}
