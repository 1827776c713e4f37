/*
 * Callback that receives the exception a failed task completed with.
 */
package tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception exception);
}
