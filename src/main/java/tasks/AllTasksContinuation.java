/*
 * A continuation that ignores the task it is given and returns an already-completed task holding a
 * new list filled from the collection it was built with.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AllTasksContinuation implements Continuation {
    public final Collection tasks;

    public AllTasksContinuation(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List list = new ArrayList<>();
        list.addAll(tasks);
       return Tasks.forResult(list);
    }
}
