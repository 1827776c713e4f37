package app.auth;

import api.core.Result;

/** Receives a pending result once it is set. */
public interface ResultCallback<R extends Result> {
    void accept(R result);
}
