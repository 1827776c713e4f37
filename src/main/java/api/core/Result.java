package api.core;

/** The result of an API call, with its status. */
public interface Result {
    ApiStatus getStatus();
}
