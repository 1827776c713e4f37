package app.iid;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

  /**
   * A single-thread executor whose idle thread is released after 30 seconds.
   */
  public static ExecutorService createIidExecutor() {
    // Core size 0 and an unbounded queue run tasks one at a time in submission order. The single
    // thread starts on demand and ends after 30 idle seconds.
    return new ThreadPoolExecutor(
        /* corePoolSize= */ 0,
        /* maximumPoolSize= */ 1,
        /* keepAliveTime= */ 30L,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(), // queue
        // Threads are named "firebase-iid-executor".
        new threads.NamedThreadFactory("firebase-iid-executor"));
  }

  /**
   * Returns an executor that simply runs the task on the calling thread.
   */
  public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
