/*
 * Rebuilds the set of directory observers in one pass. It stops and discards the old observers,
 * then walks the tree below the root path depth first with an explicit stack, starting a
 * PathObserver on each directory it pops. The scanning flag stops a second scan from running while
 * one is in progress. A subdirectory is not visited if its name fails a prefix test or if it lies
 * at or below one excluded path.
 */
package app.filewatch;

import android.os.FileObserver;

import runtime.Intrinsics;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import helpers.FilePathComponents;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import text.StringUtils;

public final class ScanDirectoriesJob extends SuspendLambda implements Function2 {
    public final FileWatchManager this$0;

    public ScanDirectoriesJob(FileWatchManager fileWatchManager, Continuation continuation2) {
        super(2, continuation2);
        this$0 = fileWatchManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ScanDirectoriesJob(this$0, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((ScanDirectoriesJob) create((CoroutineScope) coroutineScopeType, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        FileWatchManager owner = this$0;
        FileObserver observer;

        File file;
        boolean booll;
        // getAndSet checks and claims the flag in one atomic step; if another scan already holds
        // it, this call returns at once and leaves the observers untouched.
        boolean andSet = owner.scanning.getAndSet(true);
        c_2.r("");
        if (andSet) {
            c_2.r("");
            return Unit.INSTANCE;
        }
        c_2.r("");
        ArrayList list = owner.observers;
        // Old observers are stopped before the list is cleared, so none keeps reporting after it
        // leaves the list.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((PathObserver) it.next()).stopWatching();
        }
        list.clear();

        // Walks the tree from the root path and watches every directory found.
        Stack stack = new Stack();
        stack.push(FileWatchManager.rootPath);

        while (!stack.empty()) {
            String str = (String) stack.pop();
            observer = new PathObserver(str, owner.forwarder);
            observer.startWatching();
            list.add(observer);

            // listFiles returns null if the path is not a directory or an I/O error occurs; the
            // directory stays watched but its children are skipped.
            File[] file3 = new File(str).listFiles();
            if (file3 != null) {
                File[] fileArr = file3;
                int length = fileArr.length;
                int i = 0;
                while (i < length) {
                    file = fileArr[i];
                    if (file.isDirectory() && !StringUtils.startsWith(file.getName(), c_2.r(""), false)) {
                        String str3 = c_2.r("");
                        File excludedDir = new File(str3);
                        FilePathComponents fileInfo = c_2.k0(file);
                        FilePathComponents excludedInfo = c_2.k0(excludedDir);
                        // Directories below the excluded path are not descended into.
                        if (Intrinsics.areEqual(fileInfo.root, excludedInfo.root)) {
                            List segments = fileInfo.segments;
                            int size = segments.size();
                            List excludedSegments = excludedInfo.segments;
                            // A path is inside the excluded one when it has at least as many
                            // segments and its leading segments equal them: [a,b,c] against [a,b]
                            // matches, while [a] against [a,b] does not.
                            if (size >= excludedSegments.size()) {
                                booll = segments.subList(0, excludedSegments.size()).equals(excludedSegments);
                            } else {
                                booll = false;
                            }
                        } else {
                            booll = false;
                        }
                        if (!booll) {
                            stack.push(file.getAbsolutePath());
                        }
                    }
                    i++;
                }
            }
        }
        // Clearing the flag lets the next startWatching call scan again.
        owner.scanning.set(false);
        c_2.r("");
        c_2.r("");
        list.size();
        return Unit.INSTANCE;
    }
}
