/*
 * Pairs a map of tasks, keyed by a pair of strings, with the executor handed in by the caller.
 */
package app.iid;

import android.util.Pair;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;

import tasks.Task;

public class TaskCache {

  public final Map<Pair<String, String>, Task<Object>> tasks;

  public final Executor executor;

  public TaskCache(Executor executor) {
    // ArrayMap does no internal locking, so any access from several threads needs synchronization
    // outside this class.
    this.tasks = new ArrayMap<>();
    this.executor = executor;
  }
}
