/*
 * Turns an incoming Intent into the view model's openResult and then attaches its file metadata.
 * First, the intent's data Uri and MIME type are queried on the IO dispatcher by
 * QueryFileInfoCoroutine, which gives a ParcelableEntry. Then, when that entry is non-null, a
 * FileMetaRecord is looked up by the entry's message through the repository's database and stored
 * as meta. The result field holds the view model across the first suspension and the entry across
 * the second.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;

import com.tallator.zone.db.ZoneFileMMetaDB;

import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;

import app.filetype.ParcelableEntry;

import app.prefs.flow.FileUtils;
import app.prefs.flow.QueryFileInfoCoroutine;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.Unit;

import runtime.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import async.AdUtils;

import kotlin.jvm.functions.Function2;

public final class IntentOpenCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public int label;
    public final PopViewModel viewModel;
    public final Intent intent;

    public IntentOpenCoroutine(PopViewModel popViewModel, Intent intent, Continuation completion) {
        super(2, completion);
        this.viewModel = popViewModel;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntentOpenCoroutine(this.viewModel, this.intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IntentOpenCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        PopViewModel popViewModel = this.viewModel;
        ParcelableEntry parcelableEntry;
        PopViewModel target;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                }
                // On resume from the database lookup, result holds the entry that awaits its
                // record.
                parcelableEntry = (ParcelableEntry)this.result;
                ResultKt.throwOnFailure(outcome);
                parcelableEntry.meta = (FileMetaRecord)outcome;
                return Unit.INSTANCE;
            }
            // On resume from the IO query, result holds the view model that receives the entry.
            target = (PopViewModel)this.result;
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            FileUtils fileUtils = FileUtils.instance;
            Intent intent = this.intent;
            Uri uri = intent.getData();
            String type = intent.getType();
            // The intent must carry a MIME type, so one without a type throws here before any
            // query.
            Intrinsics.checkNotNull(type);
            this.result = popViewModel;
            this.label = 1;
            // withContext moves the file query onto the IO dispatcher, and its value is the
            // ParcelableEntry for the uri and type.
            outcome = AdUtils.withContext(this, Dispatchers.IO, new QueryFileInfoCoroutine(uri, fileUtils, type, null));
            if (outcome == suspended) {
                return suspended;
            }
            target = popViewModel;
        }
        // A null query result is stored as it is, and the metadata lookup below is then skipped.
        target.openResult = (ParcelableEntry)outcome;
        parcelableEntry = popViewModel.openResult;
        if (parcelableEntry != null) {
            FileMetaRepository repository = FileMetaRepository.INSTANCE;
            String name = parcelableEntry.message;
            this.result = parcelableEntry;
            // Set before the database check, so the state is already 2 if findByName suspends.
            this.label = 2;
            ZoneFileMMetaDB database = repository.database;
            // An unset database throws through throwUninitializedProperty. The throw null only
            // tells the compiler that this path ends.
            if (database == null) {
                Intrinsics.throwUninitializedProperty(com.bumptech.glide.c_2.r(""));
                throw null;
            }
            // findByName is a suspending lookup keyed by the entry's message, and its record
            // becomes the entry's meta.
            Object record = database.findByName(name, this);
            if (record == suspended) {
                return suspended;
            }
            outcome = record;
            parcelableEntry.meta = (FileMetaRecord)outcome;
        }
        return Unit.INSTANCE;
    }
}
