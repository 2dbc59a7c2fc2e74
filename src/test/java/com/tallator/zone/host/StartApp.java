/*
 * Runs the app once under Robolectric, driven by system properties. Before any app code runs, the
 * class-level setup starts a LocalServer that can serve a config file at /config. The test copies
 * files into the emulated storage, builds a launcher or VIEW intent, settles the main looper,
 * starts the activity and then taps each requested view. Every action goes through step, which
 * prints a main-thread exception and settles again rather than failing, and every screen reached
 * is printed and saved as a numbered PNG. After the test, the server's received data is printed
 * and the server is stopped.
 */
package com.tallator.zone.host;

import android.content.Intent;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/**
 * The start command (README): `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dzone.files=DIR] [-Dzone.open=FILE] [-Dzone.tap=id1,text2] [-Dzone.config=FILE]`. Starts the local server at
 * `zone.server` (serving FILE's remote config), copies DIR's files into the device's storage, starts the app (with a
 * VIEW intent for FILE), taps the views given by id or shown text in order, prints each screen it reaches and saves a PNG of it
 * under target/screens/, and at the end prints what the server received.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Shared between the class-level start and stop methods.
     */
    private static LocalServer server;

    /** The app talks to its server from its start: the server answers before the app is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
        String config = System.getProperty("zone.config", "");
        if (!config.isEmpty()) {
            server.serve("/config", new String(Files.readAllBytes(new File(config).toPath()), StandardCharsets.UTF_8));
        }
    }

    @AfterClass
    public static void stopServer() {
        // Prints one line for each path the server received, with the list it recorded for that
        // path.
        for (Map.Entry<String, List<String>> posted : server.received().entrySet()) {
            System.out.println("-- the server received at " + posted.getKey() + ": " + posted.getValue());
        }
        server.stop();
    }

    @Test
    public void start() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        String files = System.getProperty("zone.files", "");
        if (!files.isEmpty()) {
            // listFiles returns null when the path is not a directory, so a wrong zone.files ends
            // the test with a NullPointerException.
            for (File f : new File(files).listFiles()) {
                Files.copy(f.toPath(), new File(storage, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Built before the launch: its constructor sets up the preferences, the permission, the
        // storage and the file access that the start relies on.
        AppHost host = new AppHost();
        String open = System.getProperty("zone.open", "");
        File file = null;
        String mime = null;
        if (!open.isEmpty()) {
            file = new File(storage, new File(open).getName());
            Files.copy(new File(open).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The type comes from the text after the last dot; a path without a dot passes the
            // whole path as the extension.
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(open.substring(open.lastIndexOf('.') + 1));
        }
        Intent launch = host.launchIntent(file, mime);
        // the process's main looper runs what the app's start posted (the config fetch's answer), then the launcher's
        step(host, host::settle);
        step(host, () -> host.start(launch));
        // Screen 0 is the first one; each tap and each followed start takes the next number, which
        // also names the PNG.
        int step = 0;
        show(host, step);
        step = follow(host, step);
        // Empty entries, from an unset property or doubled commas, are skipped, and tapping stops
        // once there is no current activity.
        for (String id : System.getProperty("zone.tap", "").split(",")) {
            if (!id.isEmpty() && host.current != null) {
                System.out.println("-- tap " + id);
                step(host, () -> host.tap(id.trim()));
                show(host, ++step);
                step = follow(host, step);
            }
        }
    }

    /** The app's own intents name their package by a hidden string: the host takes each such step and says so. */
    private static int follow(AppHost host, int step) throws Exception {
        // The one-element array lets the lambda return followNext's answer; the loop goes on while
        // followNext took a step.
        boolean[] next = {false};
        while (step(host, () -> next[0] = host.followNext()) && next[0]) {
            System.out.println("-- the app started " + host.current.getClass().getName() + " (package a hidden string: the host follows)");
            show(host, ++step);
        }
        return step;
    }

    /**
     * Takes a step of the run. Where the app throws on the main thread (a hidden-string stop, such as the config's read
     * back at ConfigDatabase.java:65), the host prints where, and the app's main looper goes on.
     */
    private static boolean step(AppHost host, Runnable action) {
        try {
            action.run();
            return true;
        } catch (RuntimeException stop) {
            // Reports the first frame outside platform and library packages; if every frame
            // belongs to them, the top frame is kept.
            StackTraceElement at = stop.getStackTrace()[0];
            for (StackTraceElement frame : stop.getStackTrace()) {
                if (!frame.getClassName().matches("(android|androidx|java|jdk|kotlin|kotlinx|org|sun|com\\.google)\\..*")) {
                    at = frame;
                    break;
                }
            }
            System.out.println("-- the app stopped on the main thread: " + stop + "\n   at " + at);
            // After a stop the looper is settled again; a stop inside that settle is handled the
            // same way, recursively, and its result is returned.
            return step(host, host::settle);
        }
    }

    private static void show(AppHost host, int step) throws Exception {
        if (host.current == null) {
            System.out.println("-- no screen");
            return;
        }
        System.out.print(host.describe());
        // For example, step 2 on SplashAct is saved as target/screens/2-SplashAct.png.
        System.out.println("  png " + host.snapshot(new File("target/screens/" + step + "-" + host.current.getClass().getSimpleName() + ".png")));
    }
}
