package api.client;

/** Releases a pending result's releasable result once nothing holds the pending result anymore. */
public final class ResultReleaser {
    private final BasePendingResult<?> owner;

    public ResultReleaser(BasePendingResult<?> owner, Object unused) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable {
        BasePendingResult.releaseResult(BasePendingResult.getResult(owner));
        super.finalize();
    }
}
