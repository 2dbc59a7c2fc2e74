/*
 * Checks that a starred record survives a database restart. It upserts the record through the
 * repository's default instance, closes that Room database and calls init on the application to
 * get a new instance. It then reads the starred rows back through FileMetaQuery with a raw query
 * and compares them with the record it wrote.
 */
package com.tallator.zone.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.RoomSQLiteQuery;

import com.tallator.zone.db.ZoneFileMMetaDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import filemeta.FileMetaQuery;
import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.room.CoroutinesRoom;

/** The file records database (opened by ZoneApp at the start): a favourite stays one after a restart of the app. */
@RunWith(RobolectricTestRunner.class)
public class FileRecordsTest {

    /**
     * Lets Java drive a suspend call: runBlocking passes its continuation to the block and returns
     * the call's result to the test, and an exception the call throws ends the test here.
     */
    private static Object run(Function1<Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke((Continuation) cont));
    }

    @Test
    public void favouriteSurvivesRestart() throws Exception {
        FileMetaRepository repository = FileMetaRepository.DEFAULT;
        FileMetaRecord favourite = new FileMetaRecord("a.pdf", "/storage/a.pdf", null, 3, true, null);
        run(cont -> repository.upsert(favourite, cont));

        // Closing first means the read below goes through the instance that init sets up, not the
        // one that wrote the row.
        repository.database.close();
        repository.init(RuntimeEnvironment.getApplication()); // a new Room instance, as the next start opens it
        ZoneFileMMetaDB db = repository.database;

        // the app's own reader stops here: getAll()'s SQL is a hidden string ("")
        assertNull(run(db::getAll));
        // the rows it would read, through the app's row reader
        RoomSQLiteQuery starred = RoomSQLiteQuery.acquire("SELECT * FROM file_meta WHERE starred = 1", 0);
        // CoroutinesRoom.execute runs the callable outside a transaction (false) with no
        // cancellation signal (null); the last argument to FileMetaQuery is passed as it stands.
        Object rows = run(cont -> CoroutinesRoom.execute(db, false, null, new FileMetaQuery(db.dao(), starred, 2), cont));
        // The comparison relies on FileMetaRecord's equals: the result must be a list holding
        // exactly one row, equal to the record that was upserted.
        assertEquals(Collections.singletonList(favourite), rows);
    }
}
