package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Runs tasks in the order given, telling the listener (when there is one) of each finished task. */
public final class TaskRunnerImpl {
    public final List<RunnerTask> finished = new ArrayList<>();

    public RunnerTask execute(RunnerTask task, Function1 listener, boolean async) {
        // Recorded before the listener runs, so the listener already finds the task in finished.
        finished.add(task);
        if (listener != null) {
            listener.invoke(task);
        }
        return task;
    }
}
