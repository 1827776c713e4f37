package app.auth;

/** Handed to ApiKey.Builder's constructor, which ignores it. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
