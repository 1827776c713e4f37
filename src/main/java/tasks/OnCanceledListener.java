/*
 * Callback with no arguments, run when a task ends canceled.
 */
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
