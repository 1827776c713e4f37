/*
 * Each call builds a component pairing a new empty HeartbeatHandler instance with the
 * HeartbeatHandler class.
 */
package heartbeat;

import components.Component;

public class HeartbeatTypes {

    public static Component<?> createHandlerToken() {
        return Component.of(
                new HeartbeatHandler() {
                },
                HeartbeatHandler.class);
    }
}
