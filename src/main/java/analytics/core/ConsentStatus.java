package analytics.core;

/** Whether the user gave a consent. */
public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
