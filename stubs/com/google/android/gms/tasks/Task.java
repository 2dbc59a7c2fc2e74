// Stand-in for Google Play services tasks (not served): the result of an operation, given now or later.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    // A task completed by its producer; success listeners run when (or, if added later, as soon as) it succeeds.
    static final class Simple<TResult> extends Task<TResult> {
        private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void setResult(TResult value) {
            List<OnSuccessListener<? super TResult>> toCall;
            synchronized (this) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                result = value;
                toCall = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnSuccessListener<? super TResult> listener : toCall) {
                listener.onSuccess(value);
            }
        }

        synchronized void setException(Exception error) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
            listeners.clear();
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            boolean callNow;
            synchronized (this) {
                callNow = complete && exception == null;
                if (!complete) {
                    listeners.add(listener);
                }
            }
            if (callNow) {
                listener.onSuccess(result);
            }
            return this;
        }
    }
}
