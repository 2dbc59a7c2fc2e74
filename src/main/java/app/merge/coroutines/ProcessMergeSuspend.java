package app.merge.coroutines;

import base.UnitValue;

import com.bumptech.glide.c_2;

import continuations.Resumable;

import coroutines.CancellableResumable;
import coroutines.CoroutineScopeType;

import app.filetype.ParcelableEntry;

import functions.BinaryFunction;

import lambdas.SuspendBlock;

import results.ResultUtils;

import storage.FileHistory;

import suspension.SuspendState;

import util.ToastUtils;

public final class ProcessMergeSuspend extends SuspendBlock implements BinaryFunction {
    public final ParcelableEntry source;
    public final MergeViewModel viewModel;
    public final CancellableResumable continuation;
    public int label;

    public ProcessMergeSuspend(ParcelableEntry source, MergeViewModel viewModel, CancellableResumable continuation, Resumable completion) {
        super(2, completion);
        this.source = source;
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        MergeViewModel viewModel = this.viewModel;
        CancellableResumable continuation = this.continuation;
        return new ProcessMergeSuspend(this.source, viewModel, continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessMergeSuspend) create((CoroutineScopeType) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int phase = this.label;
        MergeViewModel viewModel = this.viewModel;
        ParcelableEntry entry = this.source;
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(c_2.r(""));
                }
                ResultUtils.throwOnFailure(result);
                this.continuation.resumeWith(entry);
                return UnitValue.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            if (entry == null) {
                this.continuation.resumeWith(entry);
                return UnitValue.INSTANCE;
            }
            viewModel.mergedFile = entry;
            this.label = 1;
            if (ToastUtils.loadDetails(entry, this) == suspended) {
                return suspended;
            }
        }
        FileHistory history = FileHistory.INSTANCE;
        String key = c_2.r("");
        ParcelableEntry fileEntry = viewModel.mergedFile;
        this.label = 2;
        if (history.record(key, true, fileEntry, this) == suspended) {
            return suspended;
        }
        this.continuation.resumeWith(entry);
        return UnitValue.INSTANCE;
    }
}
