/*
 * Builds the IllegalStateException raised when a finished task is completed again, with a message
 * saying how it finished; a task not yet complete gets an exception saying so instead.
 */
package tasks;

/** Builds the exception thrown when a task is completed a second time. */
final class ExceptionUtils {
    private ExceptionUtils() {
    }

    static IllegalStateException createIllegalStateException(Task<?> task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception failure = task.getException();
        String outcome = failure != null ? "failure"
                : task.isSuccessful() ? "result " + task.getResult()
                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new IllegalStateException("Complete with: " + outcome, failure);
    }
}
