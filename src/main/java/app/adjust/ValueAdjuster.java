/*
 * Adds a delta to a stored threshold and reports how far the threshold has moved past a window
 * that starts at a stored offset. The window size is the x or y of a Position. adjust reads and
 * writes static ConfigLoader settings, so all instances share one threshold and one offset, and
 * reset sets both to zero. Each call builds on the threshold left by the previous call, so the
 * order of calls decides the results.
 */
package app.adjust;

import app.tracking.Position;

import data.model.ConfigLoader;
import data.model.DoubleValue;

import java.math.BigDecimal;

public final class ValueAdjuster implements Adjuster {

    public final Position limits;

    public final ConfigLoader state;

    public ValueAdjuster(Position position, ConfigLoader displayState) {
        this.limits = position;
        this.state = displayState;
    }

    @Override
    public final DoubleValue adjust(BigDecimal delta) {
        ConfigLoader configLoader = state;
        configLoader.getClass();
        if (!ConfigLoader.isFresh()) {
            return null;
        }

        // Going through String.valueOf keeps the float's short decimal form, so the BigDecimal
        // sums are not thrown off by the float's binary expansion.
        BigDecimal previous = new BigDecimal(
                String.valueOf(((Number) ConfigLoader.thresholdSetting.getValue()).floatValue()));
        BigDecimal contentDimension = previous.add(delta);
        // The threshold is saved here, before the later null returns, so it keeps growing even on
        // calls that report nothing.
        ConfigLoader.thresholdSetting.setValue(contentDimension.floatValue());

        ConfigLoader configLoader2 = ConfigLoader.instance;
        com.bumptech.glide.c_2.r("");
        previous.toString();
        com.bumptech.glide.c_2.r("");
        contentDimension.toString();
        configLoader2.getClass();
        ConfigLoader.warmUp();

        Position position = limits;
        if (position == null) {
            return null;
        }

        BigDecimal offset = new BigDecimal(
                String.valueOf(((Number) ConfigLoader.offsetSetting.getValue()).floatValue()));

        float screenDimension = offset.compareTo(BigDecimal.ZERO) <= 0 ? position.x : position.y;

        com.bumptech.glide.c_2.r("");
        ConfigLoader.warmUp();

        BigDecimal viewportDimension = offset.add(new BigDecimal(String.valueOf(screenDimension)));

        if (contentDimension.compareTo(viewportDimension) < 0) {
            return null;
        }

        BigDecimal subtract = contentDimension.subtract(offset);
        DoubleValue DoubleValue = new DoubleValue(subtract.doubleValue());
        com.bumptech.glide.c_2.r("");
        contentDimension.toString();
        ConfigLoader.warmUp();

        // Update offsetSetting
        ConfigLoader.offsetSetting.setValue(contentDimension.floatValue());
        return DoubleValue;
    }

    @Override
    public final void reset() {
        ConfigLoader.thresholdSetting.setValue(Float.valueOf(0f));
        ConfigLoader.offsetSetting.setValue(Float.valueOf(0f));
    }
}
