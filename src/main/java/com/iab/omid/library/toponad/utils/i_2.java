/*
 * Forwards script injection into a WebView to ScriptInjector with no extra handling; one overload
 * sends the target and URL, the other adds the header set and the listener.
 */
package com.iab.omid.library.toponad.utils;

import android.webkit.WebView;

import java.util.Set;

import webscripts.ScriptInjector;
import webscripts.ScriptRequest;

public class i_2 {

    public void a(WebView target, String scriptUrl) {
        ScriptInjector.inject(target, scriptUrl);
    }

    public void a(WebView target, String scriptUrl, Set<String> headers, ScriptRequest listener) {
        ScriptInjector.inject(target, scriptUrl, headers, listener);
    }
}
