/*
 * Runs the splash start-up as a step machine. The first entry starts the notice and launch jobs
 * with async in the scope given to create. When ads are enabled, it also starts an interstitial
 * job and awaits that first (label 1). It then awaits the notice job (label 2), and only when the
 * notice yields false does it await the launch job (label 3). result and pendingJob carry the
 * scope and the Deferred jobs across suspensions.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import utils.ToastUtils;

import async.AdUtils;

import kotlin.jvm.functions.Function2;

public final class SplashStartCoroutine extends SuspendLambda implements Function2 {
    public Deferred pendingJob;
    public int label;
    public Object result;
    public final SplashAct activity;

    public SplashStartCoroutine(SplashAct splashAct, Continuation completion) {
        super(2, completion);
        this.activity = splashAct;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SplashStartCoroutine splashStartCoroutine = new SplashStartCoroutine(this.activity, completion);
        // The value passed to create is the CoroutineScope, which label 0 reads back from result.
        splashStartCoroutine.result = value;
        return splashStartCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashStartCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts the notice and launch jobs (and the interstitial one when enabled),
    // waits for them and then ends the splash animation.
    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        SplashAct splashAct = this.activity;
        Deferred launchJob;
        awaitNotice: {
            Deferred noticeJob;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // Only labels 1 to 3 are ever set, so any other state throws.
                            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                        }
                        // Label 3 is the resume after the launch job, so the animation ends here.
                        ResultKt.throwOnFailure(outcome);
                        ToastUtils.endAnimation(splashAct.getViewModel().animator);
                        return Unit.INSTANCE;
                    }
                    // On resume from the notice job, result holds the launch job, and outcome is
                    // the notice's Boolean.
                    launchJob = (Deferred)this.result;
                    ResultKt.throwOnFailure(outcome);
                    break awaitNotice;
                }
                // On resume from the interstitial job, both Deferreds are reloaded from the fields
                // where they were saved.
                launchJob = this.pendingJob;
                noticeJob = (Deferred)this.result;
                ResultKt.throwOnFailure(outcome);
            } else {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope)this.result;
                noticeJob = AdUtils.async(scope, null, new SplashNoticeCoroutine(splashAct, null), 3);
                Deferred startJob = AdUtils.async(scope, null, new SplashLaunchCoroutine(splashAct, null), 3);
                splashAct.getViewModel();
                if (PopViewModel.isAdsEnabled()) {
                    Deferred interstitialJob = AdUtils.async(scope, null, new SplashInterstitialCoroutine(splashAct, null), 3);
                    // Both jobs are saved to fields before awaiting, because locals are lost if
                    // the await suspends.
                    this.result = noticeJob;
                    this.pendingJob = startJob;
                    this.label = 1;
                    if (interstitialJob.await(this) == suspended) {
                        return suspended;
                    }
                }
                launchJob = startJob;
            }
            this.result = launchJob;
            // pendingJob is cleared once the launch job has been moved into result, so it holds no
            // stale job.
            this.pendingJob = null;
            this.label = 2;
            outcome = noticeJob.await(this);
            if (outcome == suspended) {
                return suspended;
            }
        }
        // The notice job's Boolean decides the last step. When it is true, the launch job is not
        // awaited and the animation ends at once. When it is false, the animation ends only after
        // the launch job completes.
        if (!((Boolean)outcome).booleanValue()) {
            // result is cleared, because after this await nothing more is needed from it.
            this.result = null;
            this.label = 3;
            if (launchJob.await(this) == suspended) {
                return suspended;
            }
        }
        ToastUtils.endAnimation(splashAct.getViewModel().animator);
        return Unit.INSTANCE;
    }
}
