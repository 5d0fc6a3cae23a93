// Stand-in for WorkManager's WorkerParameters: what a worker is started with; nothing the app reads.
package androidx.work;

public final class WorkerParameters {
}
