// Stand-in for WorkManager's Constraints: what a piece of work needs before it runs.
package androidx.work;

public final class c {
    /** The network the work needs, or null for none. */
    public final g requiredNetworkType;

    /** Constraints needing the given network. */
    c(g requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    /** Builds constraints (Constraints.Builder). */
    public static final class a_2 {
        /** The network the work needs, or null for none. */
        public g c;

        /** Builds the constraints (build). */
        public androidx.work.c a() {
            return new androidx.work.c(c);
        }
    }
}
