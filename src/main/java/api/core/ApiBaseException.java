package api.core;

/** A call an API does not support. */
public class ApiBaseException extends UnsupportedOperationException {
}
