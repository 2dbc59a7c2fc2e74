package com.tallator.zone.host;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command (README): `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dzone.files=DIR] [-Dzone.open=FILE] [-Dzone.tap=id1,id2]`. Copies DIR's files into the device's
 * storage, starts the app (with a VIEW intent for FILE), taps the views given by id in order, and prints
 * each screen it reaches and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        String files = System.getProperty("zone.files", "");
        if (!files.isEmpty()) {
            for (File f : new File(files).listFiles()) {
                Files.copy(f.toPath(), new File(storage, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        AppHost host = new AppHost();
        String open = System.getProperty("zone.open", "");
        File file = null;
        String mime = null;
        if (!open.isEmpty()) {
            file = new File(storage, new File(open).getName());
            Files.copy(new File(open).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(open.substring(open.lastIndexOf('.') + 1));
        }
        host.start(host.launchIntent(file, mime));
        int step = 0;
        show(host, step);
        step = follow(host, step);
        for (String id : System.getProperty("zone.tap", "").split(",")) {
            if (!id.isEmpty()) {
                System.out.println("-- tap " + id);
                host.tap(id.trim());
                show(host, ++step);
                step = follow(host, step);
            }
        }
    }

    /** The app's own intents name their package by a hidden string: the host takes each such step and says so. */
    private static int follow(AppHost host, int step) throws Exception {
        while (host.followNext()) {
            System.out.println("-- the app started " + host.current.getClass().getName() + " (package a hidden string: the host follows)");
            show(host, ++step);
        }
        return step;
    }

    private static void show(AppHost host, int step) throws Exception {
        System.out.print(host.describe());
        System.out.println("  png " + host.snapshot(new File("target/screens/" + step + "-" + host.current.getClass().getSimpleName() + ".png")));
    }
}
