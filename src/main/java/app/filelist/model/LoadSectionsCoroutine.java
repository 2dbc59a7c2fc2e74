/*
 * Coroutine that publishes the view model's current lists to five shared flows in a fixed order:
 * allFiles to allFilesFlow, then the second to fifth section lists to their matching flows. Each
 * emit may suspend. Before each emit, label is set to the step number, 1 to 5, so on resume the
 * coroutine rethrows any failure from that emit and goes on to the next one through the labelled
 * blocks. Resuming at label 5 means all five emits are done, and it returns Unit.
 */
package app.filelist.model;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class LoadSectionsCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;

    public LoadSectionsCoroutine(FileListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSectionsCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadSectionsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Read once per call; the same view model feeds every step.
        FileListViewModel viewModel = this.viewModel;
        // Breaking out of a labelled block continues just after it: break emitThird resumes at the
        // third emit, emitFourth at the fourth and emitFifth at the fifth.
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
                                        // Resumed after the fifth emit, nothing is left to
                                        // publish.
                                        ResultKt.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    // Resumed after the fourth emit, control continues with the
                                    // fifth.
                                    break emitFifth;
                                }
                                ResultKt.throwOnFailure(result);
                                break emitFourth;
                            }
                            ResultKt.throwOnFailure(result);
                            break emitThird;
                        }
                        // Resumed after the first emit, control falls out of the if into the
                        // second emit.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        MutableSharedFlow allFilesFlow = viewModel.allFilesFlow;
                        ArrayList allFiles = viewModel.allFiles;
                        // Each label is written before its emit so a suspension resumes at the
                        // following step; for example, suspending in the third emit leaves label
                        // 3, and the resume breaks out of emitFourth into the fourth emit.
                        this.label = 1;
                        // The view model's ArrayList objects are handed to emit as they are, with
                        // no copy made here.
                        if (allFilesFlow.emit(allFiles, this) == suspended) {
                            return suspended;
                        }
                    }
                    MutableSharedFlow secondSectionFlow = viewModel.secondSectionFlow;
                    ArrayList secondSectionFiles = viewModel.secondSectionFiles;
                    this.label = 2;
                    if (secondSectionFlow.emit(secondSectionFiles, this) == suspended) {
                        return suspended;
                    }
                }
                MutableSharedFlow thirdSectionFlow = viewModel.thirdSectionFlow;
                ArrayList thirdSectionFiles = viewModel.thirdSectionFiles;
                this.label = 3;
                if (thirdSectionFlow.emit(thirdSectionFiles, this) == suspended) {
                    return suspended;
                }
            }
            MutableSharedFlow fourthSectionFlow = viewModel.fourthSectionFlow;
            ArrayList fourthSectionFiles = viewModel.fourthSectionFiles;
            this.label = 4;
            if (fourthSectionFlow.emit(fourthSectionFiles, this) == suspended) {
                return suspended;
            }
        }
        MutableSharedFlow fifthSectionFlow = viewModel.fifthSectionFlow;
        ArrayList fifthSectionFiles = viewModel.fifthSectionFiles;
        this.label = 5;
        if (fifthSectionFlow.emit(fifthSectionFiles, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
