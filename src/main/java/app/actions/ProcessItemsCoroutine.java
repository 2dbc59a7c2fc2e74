/*
 * Coroutine body that filters a list of items on the IO dispatcher and removes file metadata for
 * each returned name. It then reports the whole original list through the toolkit and resets the
 * view model session. State 0 starts filtering, state 1 resumes with the filter result, and state
 * 2 resumes after one removal, with the loop iterator kept in a field.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import app.main.MainViewModel;
import app.prefs.flow.FilterHelper;
import app.prefs.flow.FilterItemsCoroutine;
import async.AdUtils;
import kotlin.ResultKt;
import com.bumptech.glide.c_2;
import filemeta.FileMetaRepository;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ProcessItemsCoroutine extends SuspendLambda implements Function2 {
    public final List items;
    public final BaseListFragment host;
    /**
     * Kept across suspensions, so the removal loop continues with the next name after a state 2
     * resume instead of starting over.
     */
    public Iterator iterator;
    public int state;

    public ProcessItemsCoroutine(List list, BaseListFragment baseListFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.host = baseListFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ProcessItemsCoroutine processItemsCoroutine = new ProcessItemsCoroutine(this.items, this.host, continuation);
        return processItemsCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ProcessItemsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        List list = this.items;
        Iterator iterator = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(c_2.r(""));
                }
                iterator = this.iterator;
                ResultKt.throwOnFailure(object);
            } else {
                ResultKt.throwOnFailure(object);
                // In state 1 the resumed value is the filter result, an Iterable of names.
                iterator = ((Iterable) object).iterator();
            }
        } else {
            ResultKt.throwOnFailure(object);
            FilterHelper filterHelper = FilterHelper.INSTANCE;
            this.state = 1;
            filterHelper.getClass();
            // FilterItemsCoroutine runs on Dispatchers.IO. If withContext suspends, the result
            // arrives later through state 1; otherwise it is used right away.
            if ((object = AdUtils.withContext(this, Dispatchers.IO, new FilterItemsCoroutine(list, filterHelper, null))) == coroutineSingletons) {
                return coroutineSingletons;
            }
            iterator = ((Iterable) object).iterator();
        }
        // An empty filter result skips the loop, and the message and session reset still run.
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            FileMetaRepository fileMetaRepository = FileMetaRepository.DEFAULT;
            // The iterator and state are stored before each removal, so a state 2 resume picks up
            // the same iterator. With three names, a suspension while removing the second resumes
            // with only the third left.
            this.iterator = iterator;
            this.state = 2;
            if (fileMetaRepository.removeByName(it, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        BaseListFragment baseListFragment = this.host;
        baseListFragment.getViewModel();
        int i2 = baseListFragment.filterState.fileType;
        // The message gets the original list and the list fragment's current file type, not the
        // filtered names.
        MainViewModel.getToolkit().showMessage(i2, list);
        baseListFragment.getViewModel().resetSession();
        return Unit.INSTANCE;
    }
}
