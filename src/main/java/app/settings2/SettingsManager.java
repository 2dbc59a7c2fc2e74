/*
 * Holds the current Settings2 and rebuilds it in refresh when the fetched config text changes.
 */
package app.settings2;

import remoteconfig.RemoteConfigFetcher;

import vi.r_2;

public final class SettingsManager {
    public static final SettingsManager INSTANCE = ManagerHolder.manager;
    public Settings2 current = new Settings2();
    public String lastRaw = "";
    public final r_2 jsonLoader = q5.l_2.a(new SwitchFunction(0));

    public final void refresh() {
        String configValue = RemoteConfigFetcher.getConfigValue(com.bumptech.glide.c_2.r(""));
        // lastRaw is updated only after cVar.a succeeds, so a failing text is tried again on each
        // refresh while current keeps its old value.
        if (!oh.d_2.n(this.lastRaw, configValue)) {
            try {
                vi.c_2 cVar = this.jsonLoader;
                this.current = (Settings2) cVar.a(Settings2.Companion.serializer(), configValue);
                this.lastRaw = configValue;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
