/*
 * Coroutine body that drives the processing screen: it starts the ad wait, obtains the entry,
 * records it, then waits for the ad before showing the view model's message. WaitTask is started
 * first with async, so the ad request runs alongside the rest. In mode 1 the entry comes from
 * IntentLoader, is stored on the view model and written with FlowPreferences.set; in other modes
 * PrefsLoader is awaited and the pending slot for the key is removed. Both paths end by awaiting
 * WaitTask and passing the message to ToastUtils.show.
 */
package processing;

import com.tallator.zone.ui.processing.ProcessingAct;

import app.filetype.ParcelableEntry;

import prefs.FlowPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import utils.ToastUtils;

import async.AdUtils;

import kotlin.jvm.functions.Function2;

public final class ProcessingPipeline extends SuspendLambda implements Function2 {
    /**
     * Holds the coroutine scope given to create until step 0 runs; after that it carries the
     * WaitTask deferred across each suspension, and it is null while that deferred is awaited.
     */
    public Object scope;

    /**
     * Keeps the view model only across the IntentLoader await, so its entry can be set on
     * resumption; cleared before the next suspension.
     */
    public ProcessingViewModel model;

    /**
     * Resume points: 1 after awaiting IntentLoader, 2 after set, 3 after awaiting PrefsLoader, 4
     * after awaiting WaitTask.
     */
    public int step;

    public final ProcessingAct activity;

    public ProcessingPipeline(
            ProcessingAct activity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProcessingPipeline processingPipeline = new ProcessingPipeline(activity, continuation);
        // The scope is kept so invokeSuspend can start its child jobs in the same coroutine scope.
        processingPipeline.scope = value;
        return processingPipeline;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProcessingPipeline) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProcessingAct activity = this.activity;
        Deferred waitJob;
        ProcessingViewModel viewModel;
        FlowPreferences prefsFlowStore;
        String prefKey;
        // Loads or resolves the entry first, then waits for the ad job before showing the message
        storeStep:
        {
            switch (step) {
                case 0: {
                    ResultKt.throwOnFailure(rawResult);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Started before anything else so the ad request overlaps with loading the
                    // entry; its result is used only at the final await.
                    waitJob = AdUtils.async(
                            coroutineScope,
                            null,
                            new WaitTask(
                                    activity,
                                    null
                            ), 3
                    );
                    int requestCode = ProcessingAct.REQUEST_CODE;
                    // Mode 1 chooses the intent path; every other mode value takes the preferences
                    // path.
                    if (activity.getViewModel().mode == 1) {
                        Deferred jobIntent = AdUtils.async(
                                coroutineScope,
                                null,
                                new IntentLoader(
                                        activity,
                                        null
                                ), 3
                        );
                        ProcessingViewModel viewModelIntentResolve = activity.getViewModel();
                        // Saved into fields before the await because locals do not survive a
                        // suspension and resumption.
                        scope = waitJob;
                        model = viewModelIntentResolve;
                        step = 1;
                        rawResult = jobIntent.await(this);
                        if (rawResult == coroutineSingletons) {
                            return coroutineSingletons;
                        } else {
                            viewModel = viewModelIntentResolve;
                        }
                    } else {
                        Deferred jobPrefsLoad = AdUtils.async(
                                coroutineScope,
                                null,
                                new PrefsLoader(
                                        null
                                ), 3
                        );
                        scope = waitJob;
                        step = 3;
                        // The awaited value is discarded; only its completion matters before the
                        // pending slot is removed.
                        if (jobPrefsLoad.await(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        prefsFlowStore = FlowPreferences.instance;
                        prefKey = com.bumptech.glide.c_2.r("");
                        MutableSharedFlow slot = (MutableSharedFlow) prefsFlowStore.pending.remove(prefKey);
                        // On this path nothing is stored on the view model; control goes straight
                        // to awaiting WaitTask.
                        break storeStep;
                    }
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(rawResult);
                    // Resuming from IntentLoader restores the saved view model and deferred, then
                    // leaves the switch to store the entry.
                    viewModel = model;
                    waitJob = (Deferred) this.scope;
                    break;
                }
                case 2: {
                    ResultKt.throwOnFailure(rawResult);
                    waitJob = (Deferred) this.scope;
                    // Resuming after set: the entry is already written, so only the WaitTask await
                    // remains.
                    break storeStep;
                }
                case 3: {
                    ResultKt.throwOnFailure(rawResult);
                    // Resuming after PrefsLoader does the same slot removal as the no-suspend path
                    // in case 0.
                    waitJob = (Deferred) this.scope;
                    prefsFlowStore = FlowPreferences.instance;
                    prefKey = com.bumptech.glide.c_2.r("");
                    MutableSharedFlow slot = (MutableSharedFlow) prefsFlowStore.pending.remove(prefKey);
                    break storeStep;
                }
                case 4: {
                    ResultKt.throwOnFailure(rawResult);
                    int i = ProcessingAct.REQUEST_CODE;
                    // Resuming after WaitTask finished: show the message and complete.
                    ToastUtils.show(activity.getViewModel().message);
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException(
                            com.bumptech.glide.c_2.r(
                                    ""
                            )
                    );
            }
            // rawResult here is IntentLoader's result, which may be null; a null entry is stored
            // and passed to set unchanged.
            viewModel.entry = (ParcelableEntry) rawResult;
            prefsFlowStore = FlowPreferences.instance;
            prefKey = com.bumptech.glide.c_2.r("");
            int requestCode = ProcessingAct.REQUEST_CODE;
            ParcelableEntry entry = activity.getViewModel().entry;
            scope = waitJob;
            // model is cleared before set can suspend because no later state reads it; scope keeps
            // the deferred for case 2.
            model = null;
            step = 2;
            if (prefsFlowStore.set(prefKey, true, entry, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Cleared because the deferred is already in a local for this pass, and case 4 does not
        // read it.
        scope = null;
        step = 4;
        if (waitJob.await(this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        int i = ProcessingAct.REQUEST_CODE;
        // Same completion as case 4, reached when the WaitTask await does not suspend.
        ToastUtils.show(activity.getViewModel().message);
        return Unit.INSTANCE;
    }
}
