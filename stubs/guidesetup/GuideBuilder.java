/*
 * Collects components and a dismiss listener, checks that alpha is within 0..255, then builds
 * once; any later addComponent call throws.
 */
package guidesetup;

import guide.Guide;
import guide.GuideBuildException;
import guide.GuideConfig;
import java.util.ArrayList;
import java.util.List;
import listeners.DismissListener;
import q3.b_2;

/** Stand-in for the guide overlay library (not served): collects the setup of one guide and builds it once. */
public final class GuideBuilder {
    public final Object config = new GuideConfig();
    public final List<b_2> components = new ArrayList<>();
    public DismissListener callback;
    public boolean created;

    public final GuideBuilder addComponent(b_2 component) {
        if (created) {
            throw new GuideBuildException("Already created, rebuild a new one.");
        }
        components.add(component);
        return this;
    }

    public final Guide build() {
        GuideConfig guideConfig = (GuideConfig) config;
        if (guideConfig.alpha < 0 || guideConfig.alpha > 255) {
            throw new GuideBuildException("Illegal alpha value, should be between [0-255]");
        }
        created = true;
        return new Guide(guideConfig, new ArrayList<>(components), callback);
    }
}
