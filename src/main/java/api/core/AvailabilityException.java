package api.core;

import java.util.Map;

/** Some of the APIs asked about are not available; the map holds each API's result. */
public class AvailabilityException extends Exception {
    public AvailabilityException(Map<?, ?> results) {
        super("Not all APIs are available: " + results);
    }
}
