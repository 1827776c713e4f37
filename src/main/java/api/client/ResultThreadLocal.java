package api.client;

/** Whether the current thread is delivering a result; false until set. */
public final class ResultThreadLocal extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
