/*
 * Empty subclass of AdCallback, inheriting all its behaviour unchanged.
 */
package app.main;

import app.common.AdCallback;

public final class MainNavigationDelegate extends AdCallback {
}
