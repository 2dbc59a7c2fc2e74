/*
 * Declares how a BigDecimal change is applied to stored settings and how they are cleared again.
 */
package app.adjust;

import data.model.DoubleValue;

import java.math.BigDecimal;

public interface Adjuster {

    DoubleValue adjust(BigDecimal delta);

    void reset();
}
