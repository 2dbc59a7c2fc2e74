/*
 * Runnable that reads a JSON document from a URL and stores one of its string fields in a shared
 * ResultHolder, then wakes a thread waiting on the given lock's condition. The signal is sent in
 * finally, so the waiter wakes after success and failure alike. On failure, result.value is left
 * as it was.
 */
package auth;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import refs.ResultHolder;

public final class KeyFetchTask implements Runnable {
    public final int kind;
    public final URL url;
    public final ResultHolder result;
    public final String kid;
    public final ReentrantLock lock;
    public final Condition condition;

    public KeyFetchTask(int kind, URL url, ResultHolder result, String kid, ReentrantLock lock, Condition condition) {
        this.kind = kind;
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line body is joined into one string
                    // before parsing.
                    text.append(line);
                }
            }
            // optString does not throw when kid is absent from the object.
            result.value = new JSONObject(text.toString()).optString(kid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // The lock must be held to call signal, and signal wakes only one waiting thread.
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
