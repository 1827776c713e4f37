package api.client;

/** Handed to ApiCall.Builder's constructor, which ignores it. */
public final class BuilderAccess {
    private BuilderAccess() {
    }
}
