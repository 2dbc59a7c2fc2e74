package com.tallator.zone.reminders;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.bumptech.glide.c_2;
import com.google.android.gms.tasks.Tasks;
import com.tallator.zone.common.config.room.ConfigDatabase;
import com.tallator.zone.host.AppHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.config2.JsonConfig;
import config.ConfigKey;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;
import remoteconfig.SaveConfigKeysSuspend;

/** A config served by the local server is fetched, stored in ConfigDatabase and read back by the app. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void servedConfigIsStoredAndReadBack() throws Exception {
        String json = new JSONObject().put("feedback_url", "http://localhost/feedback").toString();
        // Hidden-string stop: the Room databases' file names end in hidden strings (ConfigDatabase:55, SwitchSupplier:183,189),
        // so they all open one file. The config database is given a file of its own, as its name builder would.
        ConfigDatabase.packagePrefix = AppHost.context().getPackageName() + "-config";
        server.serve("/config", new JSONObject().put("app_config", json).toString());

        // RemoteConfigFetcher.fetch's step: fetch and activate.
        // (Tasks.await refuses the main thread, which runs the test)
        assertEquals(Boolean.TRUE, Executors.newSingleThreadExecutor()
                .submit(() -> Tasks.await(c_2.E().fetchAndActivate(), 10, TimeUnit.SECONDS)).get());
        // ActionDispatcher (case 0) reads the stored JSON back with ConfigDatabase.queryValue, whose SQL is a hidden
        // string (""): that step stops. The next steps as the dispatcher runs them: the activated keys are saved ...
        ArrayList<String> keys = new ArrayList<>();
        keys.add("app_config");
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SaveConfigKeysSuspend(keys, null));

        // ... read back from the config table, and loaded into the app's JSON config.
        ConfigDatabase db = (ConfigDatabase) ConfigDatabase.instanceLazy.getValue();
        String stored;
        try (Cursor cursor = db.query("SELECT `value` FROM `config_entry` WHERE `key` = ?", new Object[]{"app_config"})) {
            cursor.moveToFirst();
            stored = cursor.getString(0);
        }
        assertEquals(json, stored);
        JsonConfig.instance.loadJson(stored);
        assertEquals("http://localhost/feedback", JsonConfig.getString(new ConfigKey("feedback_url", "")));
    }
}
