package listeners;

/** Marker for listeners of the iid tasks; it declares no methods. */
public interface TaskListener {
}
