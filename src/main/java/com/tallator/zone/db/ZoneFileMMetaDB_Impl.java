package com.tallator.zone.db;

import com.bumptech.glide.c_2;

import filemeta.FileMetaDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o2.j_2;

import v1.e0_2;
import v1.h_2;
import v1.r_2;

import z1.f_2;

public final class ZoneFileMMetaDB_Impl extends ZoneFileMMetaDB {
    public volatile FileMetaDao _fileRecordDao;

    @Override
    public final f_2 e(h_2 h_2Var) {
        e0_2 e0_2Var = new e0_2(h_2Var, new j_2(this, 1, 3), c_2.r(""), c_2.r(""));
        z1.c_2 c10 = z1.d_2.a(h_2Var.a);
        c10.b = h_2Var.b;
        c10.c = e0_2Var;
        return h_2Var.c.b(c10.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(FileMetaDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final r_2 d() {
        return new r_2(this, new HashMap(0), new HashMap(0), c_2.r(""));
    }

    @Override
    public final FileMetaDao dao() {
        FileMetaDao fileMetaDao;
        if (this._fileRecordDao != null) {
            return this._fileRecordDao;
        }
        synchronized (this) {
            if (this._fileRecordDao == null) {
                this._fileRecordDao = new FileMetaDao(this);
            }
            fileMetaDao = this._fileRecordDao;
        }
        return fileMetaDao;
    }
}
