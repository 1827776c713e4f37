/*
 * Combines the success, failure and cancel callbacks so that one object receives every outcome.
 */
package tasks;

public interface TaskListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
