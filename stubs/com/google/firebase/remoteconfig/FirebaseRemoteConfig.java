// Stand-in for Firebase Remote Config, whose server can't be had: fetchAndActivate() reads a JSON object of string
// values from the local server (GET {zone.server}/config, see stubs/localserver) and activates it; the task's result
// is true when the activated values changed.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import configcache.ConfigCache;
import configcache.ParameterHandler;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final ParameterHandler parameterHandler = new ParameterHandler(new ConfigCache(), new ConfigCache());

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Every call fetches again, unlike Remote Config, which by default serves values fetched
     * within the last 12 hours without asking the server.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(EXECUTOR, () -> {
            JSONObject fetched = new JSONObject(get(System.getProperty("zone.server", "http://localhost:8765") + "/config"));
            return parameterHandler.activatedCache.replace(fetched);
        });
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
