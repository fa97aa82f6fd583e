// Stand-in for the Play services Task (not served here): a result that comes once, with the steps chained on it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private boolean done;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public static Task forResult(Object result) {
        Task task = new Task();
        task.finish(result, null);
        return task;
    }

    public synchronized boolean isSuccessful() {
        return done && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    private void finish(Object result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            done = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    private void whenDone(Runnable runnable) {
        synchronized (this) {
            if (!done) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    private void follow(Task next) {
        next.whenDone(() -> finish(next.getResult(), next.getException()));
    }

    /** Continues with the task the continuation returns, whatever the outcome. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenDone(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** Continues with the task the continuation returns on success, in the calling thread. */
    public Task onSuccessTask(SuccessContinuation continuation) {
        return onSuccessTask(Runnable::run, continuation);
    }

    /** Continues with the task the continuation returns on success; a failure is passed on. */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        whenDone(() -> executor.execute(() -> {
            if (getException() != null) {
                next.finish(null, getException());
                return;
            }
            try {
                next.follow(continuation.then(getResult()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** Tells the listener once the task is done. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }
}
