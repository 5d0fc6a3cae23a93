// Stand-in for WorkManager's Worker: a piece of work run on a background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;

    /** A worker in the given application context. */
    public Worker(Context context, WorkerParameters params) {
        this.context = context;
    }

    /** The application context. */
    public Context getApplicationContext() {
        return context;
    }

    /** Does the work on a background thread and says how it went. */
    public abstract Result doWork();

    /** How a piece of work went. */
    public static final class Result {
        private static final Result SUCCESS = new Result();
        private static final Result FAILURE = new Result();
        private static final Result RETRY = new Result();

        private Result() {
        }

        /** The work is done. */
        public static Result success() {
            return SUCCESS;
        }

        /** The work failed and is dropped. */
        public static Result failure() {
            return FAILURE;
        }

        /** The work should run again at the next network change. */
        public static Result retry() {
            return RETRY;
        }
    }
}
