/*
 * A callback that turns a finished task into a value of another type.
 */
package tasks;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {
   TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
