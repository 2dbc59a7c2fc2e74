/*
 * Wraps a Kotlin function as a Play services task success listener: onSuccess passes the task
 * result straight to callback. The kind field is stored but never read here.
 */
package com.facebook.login;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// The app's task success listeners: each hands the task's result to its callback
// (1: remote config fetched, 2: scanner intent of the tabs screen, 3: scanner intent of the home screen).
public final class w implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public w(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
