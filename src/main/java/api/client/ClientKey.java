package api.client;

/** Names a listener registration of a connection. */
public final class ClientKey {
}
