/*
 * Stand-in for Play Services Tasks: the result of an operation. The stand-ins only hand out tasks
 * that have already completed successfully (Tasks.forResult), so a listener runs at once, on the
 * caller's thread.
 */
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
