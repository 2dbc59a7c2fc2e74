package com.tallator.zone.db;

import android.os.CancellationSignal;

import com.bumptech.glide.c_2;

import filemeta.FileMetaDao;
import filemeta.FileMetaQuery;
import filemeta.FileMetaRecord;
import filemeta.MetaQueryContinuationQ;
import filemeta.MetaQueryContinuationS;
import filemeta.MetaQueryContinuationT;
import filemeta.MetaQueryContinuationU;

import java.util.List;

import mh.y_2;

import qh.e_2;

import rh.a_2;

import s5.d_2;

import v1.b0_2;
import v1.f0_2;

import x8.k_2;

// Each suspend function below is written out as its continuation state machine.
public abstract class ZoneFileMMetaDB extends b0_2 {
    public abstract FileMetaDao dao();

    public final Object findByName(String str, e_2 continuation) {
        MetaQueryContinuationS state;
        resolve: {
            if (continuation instanceof MetaQueryContinuationS) {
                state = (MetaQueryContinuationS) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new MetaQueryContinuationS(this, continuation);
        }
        Object result = state.result;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            try {
                d_2.u(result);
            } catch (Exception e10) {
                return null;
            }
        } else {
            d_2.u(result);
            try {
                FileMetaDao dao = dao();
                state.label = 1;
                c_2.r("");
                f0_2 query = f0_2.d(1, c_2.r(""));
                query.m(1, str);
                CancellationSignal signal = new CancellationSignal();
                result = nj.a_2.j((b0_2) dao.database, signal, new FileMetaQuery(dao, query, 1), state);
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

    public final Object insertEntity(FileMetaRecord fileMetaRecord, e_2 continuation) {
        MetaQueryContinuationU state;
        resolve: {
            if (continuation instanceof MetaQueryContinuationU) {
                state = (MetaQueryContinuationU) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new MetaQueryContinuationU(this, continuation);
        }
        Object result = state.result;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(c_2.r(""));
                }
                try {
                    d_2.u(result);
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            } else {
                d_2.u(result);
                try {
                    FileMetaDao dao = dao();
                    state.label = 1;
                    if (nj.a_2.k((b0_2) dao.database, new k_2(8, dao, fileMetaRecord), state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            }
            error.printStackTrace();
        }
        return y_2.a;
    }

    public final Object deleteByKey(String str, e_2 continuation) {
        MetaQueryContinuationQ state;
        resolve: {
            if (continuation instanceof MetaQueryContinuationQ) {
                state = (MetaQueryContinuationQ) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new MetaQueryContinuationQ(this, continuation);
        }
        Object result = state.result;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        done: {
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(c_2.r(""));
                }
                try {
                    d_2.u(result);
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            } else {
                d_2.u(result);
                try {
                    FileMetaDao dao = dao();
                    state.label = 1;
                    if (nj.a_2.k((b0_2) dao.database, new k_2(7, dao, str), state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            }
            error.printStackTrace();
        }
        return y_2.a;
    }

    public final Object getAll(e_2 continuation) {
        MetaQueryContinuationT state;
        resolve: {
            if (continuation instanceof MetaQueryContinuationT) {
                state = (MetaQueryContinuationT) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new MetaQueryContinuationT(this, continuation);
        }
        Object result = state.result;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            try {
                d_2.u(result);
            } catch (Exception e10) {
                return null;
            }
        } else {
            d_2.u(result);
            try {
                FileMetaDao dao = dao();
                state.label = 1;
                c_2.r("");
                f0_2 query = f0_2.d(0, c_2.r(""));
                CancellationSignal signal = new CancellationSignal();
                result = nj.a_2.j((b0_2) dao.database, signal, new FileMetaQuery(dao, query, 2), state);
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
