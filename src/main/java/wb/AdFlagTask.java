/*
 * A coroutine body that answers whether the ad SDK already has a loader for the placement. create
 * copies the task onto a new continuation, invoke runs that copy with the scope, and invokeSuspend
 * returns the answer without suspending.
 */
package wb;

import app.sdk.AdSdk;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;

public final class AdFlagTask extends SuspendLambda implements Function2 {
    public final AdSdk adSdk;
    public final String placement;

    public AdFlagTask(AdSdk adSdk, String placement, Continuation continuation) {
        super(2, continuation);
        this.adSdk = adSdk;
        this.placement = placement;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AdFlagTask(this.adSdk, this.placement, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AdFlagTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // The answer is boxed as a Boolean because a coroutine body returns Object.
        return Boolean.valueOf(this.adSdk.getLoader(this.placement, false) != null);
    }
}
