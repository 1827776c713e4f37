package analytics.core;

import java.util.concurrent.atomic.AtomicReference;

/** A call that fills a reference with what the service answers, then wakes whoever waits on it. */
abstract class FetchTask<T> extends RemoteTask {
    final AtomicReference<T> out;

    FetchTask(MeasurementServiceClient client, AtomicReference<T> out, String failure) {
        super(client, failure);
        this.out = out;
    }

    @Override
    public void run() {
        synchronized (out) {
            try {
                super.run();
            } finally {
                out.notifyAll();
            }
        }
    }
}
