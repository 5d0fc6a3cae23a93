// Stand-in for WorkManager's OneTimeWorkRequest: a worker to run once, with its constraints.
package androidx.work;

public class h {
    /** The worker to run. */
    public final Class<? extends Worker> workerClass;
    /** What the work needs before it runs, or null for nothing. */
    public final c constraints;

    /** A request for the given worker under the given constraints. */
    h(Class<? extends Worker> workerClass, c constraints) {
        this.workerClass = workerClass;
        this.constraints = constraints;
    }

    /** Builds a request (OneTimeWorkRequest.Builder). */
    public static final class a_2 {
        private final Class<? extends Worker> workerClass;
        private c constraints;

        /** A request to run the given worker. */
        public a_2(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        /** Sets the constraints (setConstraints). */
        public a_2 a(c constraints) {
            this.constraints = constraints;
            return this;
        }

        /** Tags the work (addTag); nothing here looks work up by tag, so the tag is not kept. */
        public a_2 a(String tag) {
            return this;
        }

        /** Builds the request (build). */
        public h a() {
            return new h(workerClass, constraints);
        }
    }
}
