package app.config3;

/** Holds the one shared ThemeConfig. */
public final class ThemeConfigHolder {
    public static final ThemeConfig instance = new ThemeConfig();

    private ThemeConfigHolder() {
    }
}
