package app.push2;

import java.util.concurrent.Callable;

import mh.y_2;

import v1.b0_2;

public final class PushInsertTask implements Callable {
    public final PushDbHelper owner;
    public final long x;
    public final int y;
    public final int z;

    public PushInsertTask(PushDbHelper helper, long x, int y, int z) {
        this.owner = helper;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final Object call() {
        PushDbHelper helper = this.owner;
        z1.i_2 statement = ((m.d_2) helper.second).c();
        statement.o(1, x);
        statement.o(2, y);
        statement.o(3, z);
        try {
            ((b0_2) helper.first).c();
            try {
                statement.P();
                ((b0_2) helper.first).o();
            } finally {
                ((b0_2) helper.first).k();
            }
        } finally {
            ((m.d_2) helper.second).p(statement);
        }
        return y_2.a;
    }
}
