/*
 * Runs as a two-argument suspend lambda that builds an intent from fixed strings, resolves which
 * activity would handle it, and reports whether that activity belongs to this app's own package.
 * It never suspends, so invokeSuspend produces the answer in a single pass.
 */
package app.prefs.flow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import intents.IntentFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Checks whether this app is the activity resolved by default for a given intent. */
public final class DefaultHandlerCheckCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public DefaultHandlerCheckCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured context carries over to the new
        // instance.
        return new DefaultHandlerCheckCoroutine(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy and runs it at once with Unit as the resume value.
        return ((DefaultHandlerCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intent intent = IntentFactory.create(com.bumptech.glide.c_2.r(""));
        intent.setDataAndType(Uri.parse(com.bumptech.glide.c_2.r("")),
                com.bumptech.glide.c_2.r(""));
        intent.addCategory(com.bumptech.glide.c_2.r(""));
        Context context = this.context;
        ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), 65536);
        // An unresolved intent gives false; otherwise the package names must match exactly, and
        // the boolean is returned boxed.
        return activityInfo != null && Intrinsics.areEqual(activityInfo.packageName, context.getPackageName());
    }
}
