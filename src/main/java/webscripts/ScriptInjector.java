/*
 * Runs JavaScript in the page a WebView currently shows and hands the result string to an optional
 * listener.
 */
package webscripts;

import android.webkit.WebView;

import java.util.Set;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static void inject(WebView target, String script) {
        inject(target, script, null, null);
    }

    // The origins set names the pages the script is meant for; the WebView runs it in the page it shows.
    public static void inject(WebView target, String script, Set<String> origins, ScriptRequest listener) {
        // A null target or an empty script does nothing, and the listener is then never called.
        if (target == null || script == null || script.isEmpty()) {
            return;
        }
        target.evaluateJavascript(script, listener == null ? null : listener::onResult);
    }
}
