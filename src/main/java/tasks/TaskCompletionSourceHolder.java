/*
 * A producer-side handle that owns one TaskImpl, exposes it typed as Task, and forwards each set
 * and try-set call to it. The holder therefore decides how the returned task completes.
 */
package tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskCompletionSourceHolder<TResult> {
    public final TaskImpl source = new TaskImpl<>();

    @NonNull
    public Task<TResult> getTask() {
        return this.source;
    }

    public boolean trySetResult(@Nullable TResult result) {
        return this.source.trySetResult(result);
    }

    public boolean trySetException(@NonNull Exception exception) {
        return this.source.trySetException(exception);
    }

    public void setException(@NonNull Exception exception) {
        this.source.setException(exception);
    }

    public void setResult(@Nullable TResult result) {
        this.source.setResult(result);
    }
}
