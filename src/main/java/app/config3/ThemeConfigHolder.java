package app.config3;

public final class ThemeConfigHolder {
    public static final ThemeConfig instance = new ThemeConfig();

    private ThemeConfigHolder() {
    }
}
