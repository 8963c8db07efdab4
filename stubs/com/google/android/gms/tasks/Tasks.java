/*
 * Stand-in for Play Services Tasks: makes completed tasks (used by the Firebase stand-ins).
 */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
