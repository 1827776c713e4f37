/*
 * Empty class with no members; BasePendingResult only reads it through its client reference.
 */
package api.client;

public final class PendingResultClient {

}
