/*
 * A callback given a task once it has finished, whatever the outcome.
 */
package tasks;

import androidx.annotation.NonNull;

public interface TaskCompletionListener<TResult> {
    void onComplete(@NonNull Task task);
}
