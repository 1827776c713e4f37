/*
 * Runs a Callable and completes the source TaskImpl with the value it returns or the exception it
 * throws.
 */
package tasks;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {

    public final TaskImpl source;
    public final Callable callable;

    public CallableTaskRunner(TaskImpl source, Callable callable) {
        this.source = source;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            this.source.setException(e);
        } catch (Throwable t) {
            // A throwable that is not an Exception is wrapped, because setException accepts only
            // an Exception.
            this.source.setException(new RuntimeException(t));
        }
    }
}
