package timing;

/** Marker for a source of time handed to the iid components. */
public interface Clock {
}
