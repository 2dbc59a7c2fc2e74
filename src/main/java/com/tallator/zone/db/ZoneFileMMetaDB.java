package com.tallator.zone.db;

import android.os.CancellationSignal;

import com.bumptech.glide.c_2;

import filemeta.FileMetaDao;
import filemeta.FileMetaQuery;
import filemeta.FileMetaRecord;
import filemeta.DeleteByKeyContinuation;
import filemeta.FindByNameContinuation;
import filemeta.GetAllContinuation;
import filemeta.InsertEntityContinuation;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import x8.k_2;
import androidx.room.CoroutinesRoom;

// Each suspend function below is written out as its continuation state machine.
public abstract class ZoneFileMMetaDB extends RoomDatabase {
    public abstract FileMetaDao dao();

    public final Object findByName(String str, Continuation continuation) {
        FindByNameContinuation state;
        resolve: {
            if (continuation instanceof FindByNameContinuation) {
                state = (FindByNameContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new FindByNameContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e10) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                FileMetaDao dao = dao();
                state.label = 1;
                c_2.r("");
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(c_2.r(""), 1);
                query.bindString(1, str);
                CancellationSignal signal = new CancellationSignal();
                result = CoroutinesRoom.execute((RoomDatabase) dao.database, false, signal, new FileMetaQuery(dao, query, 1), state);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception e10) {
                return null;
            }
        }
        try {
            return (FileMetaRecord) result;
        } catch (Exception e10) {
            return null;
        }
    }

    public final Object insertEntity(FileMetaRecord fileMetaRecord, Continuation continuation) {
        InsertEntityContinuation state;
        resolve: {
            if (continuation instanceof InsertEntityContinuation) {
                state = (InsertEntityContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new InsertEntityContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(c_2.r(""));
                }
                try {
                    ResultKt.throwOnFailure(result);
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    FileMetaDao dao = dao();
                    state.label = 1;
                    if (CoroutinesRoom.execute((RoomDatabase) dao.database, true, new k_2(8, dao, fileMetaRecord), state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public final Object deleteByKey(String str, Continuation continuation) {
        DeleteByKeyContinuation state;
        resolve: {
            if (continuation instanceof DeleteByKeyContinuation) {
                state = (DeleteByKeyContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new DeleteByKeyContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(c_2.r(""));
                }
                try {
                    ResultKt.throwOnFailure(result);
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    FileMetaDao dao = dao();
                    state.label = 1;
                    if (CoroutinesRoom.execute((RoomDatabase) dao.database, true, new k_2(7, dao, str), state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public final Object getAll(Continuation continuation) {
        GetAllContinuation state;
        resolve: {
            if (continuation instanceof GetAllContinuation) {
                state = (GetAllContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new GetAllContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e10) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                FileMetaDao dao = dao();
                state.label = 1;
                c_2.r("");
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(c_2.r(""), 0);
                CancellationSignal signal = new CancellationSignal();
                result = CoroutinesRoom.execute((RoomDatabase) dao.database, false, signal, new FileMetaQuery(dao, query, 2), state);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception e10) {
                return null;
            }
        }
        try {
            return (List) result;
        } catch (Exception e10) {
            return null;
        }
    }
}
