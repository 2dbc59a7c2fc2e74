package app.filelist.model;

import com.bumptech.glide.c_2;

import coroutinecore.Continuation2;

import coroutines.CoroutineScopeType;

import coroutinestate.CoroutineSingletons;

import flows.MutableFlow;

import functions.Function2;

import java.util.ArrayList;

import lang.Unit;

import results.ResultUtils;

import suspending.SuspendLambda;

public final class LoadSectionsCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;

    public LoadSectionsCoroutine(FileListViewModel viewModel, Continuation2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoadSectionsCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadSectionsCoroutine) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FileListViewModel viewModel = this.viewModel;
        emitFifth: {
            emitFourth: {
                emitThird: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label != 5) {
                                            throw new IllegalStateException(c_2.r(""));
                                        }
                                        ResultUtils.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break emitFifth;
                                }
                                ResultUtils.throwOnFailure(result);
                                break emitFourth;
                            }
                            ResultUtils.throwOnFailure(result);
                            break emitThird;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        MutableFlow allFilesFlow = viewModel.allFilesFlow;
                        ArrayList allFiles = viewModel.allFiles;
                        this.label = 1;
                        if (allFilesFlow.emit(allFiles, this) == suspended) {
                            return suspended;
                        }
                    }
                    MutableFlow secondSectionFlow = viewModel.secondSectionFlow;
                    ArrayList secondSectionFiles = viewModel.secondSectionFiles;
                    this.label = 2;
                    if (secondSectionFlow.emit(secondSectionFiles, this) == suspended) {
                        return suspended;
                    }
                }
                MutableFlow thirdSectionFlow = viewModel.thirdSectionFlow;
                ArrayList thirdSectionFiles = viewModel.thirdSectionFiles;
                this.label = 3;
                if (thirdSectionFlow.emit(thirdSectionFiles, this) == suspended) {
                    return suspended;
                }
            }
            MutableFlow fourthSectionFlow = viewModel.fourthSectionFlow;
            ArrayList fourthSectionFiles = viewModel.fourthSectionFiles;
            this.label = 4;
            if (fourthSectionFlow.emit(fourthSectionFiles, this) == suspended) {
                return suspended;
            }
        }
        MutableFlow fifthSectionFlow = viewModel.fifthSectionFlow;
        ArrayList fifthSectionFiles = viewModel.fifthSectionFiles;
        this.label = 5;
        if (fifthSectionFlow.emit(fifthSectionFiles, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
