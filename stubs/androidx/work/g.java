// Stand-in for WorkManager's NetworkType: the network a piece of work needs.
package androidx.work;

public enum g {
    /** Any connected network. */
    CONNECTED
}
