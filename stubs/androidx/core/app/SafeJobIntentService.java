// Stand-in for SafeJobIntentService, the widely copied JobIntentService subclass that apps place in
// androidx.core.app (no package registry serves it). It differs from JobIntentService only in that
// taking the next queued work item swallows the SecurityException some devices throw when the job
// has already finished, and reports no more work instead.
package androidx.core.app;

public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException ignored) {
            return null;
        }
    }
}
