package api.client;

import tasks.TaskCompletionSourceHolder;

/** Asks whether an API's idle connection could be timed out; the holder gets the answer. */
public final class ApiCheckEnvelope {
    private final ApiKey key;
    private final TaskCompletionSourceHolder<Boolean> holder;

    public ApiCheckEnvelope(ApiKey key, TaskCompletionSourceHolder<Boolean> holder) {
        this.key = key;
        this.holder = holder;
    }

    public ApiKey getKey() {
        return key;
    }

    public TaskCompletionSourceHolder<Boolean> getHolder() {
        return holder;
    }
}
