/*
 * A consent callback that casts its step, success flag and error arguments and otherwise does
 * nothing, returning Unit.
 */
package ads.consent;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import ump.FormError;

public final class IgnoreConsentAction implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ConsentStep step = (ConsentStep) first;
        boolean success = ((Boolean) second).booleanValue();
        FormError error = (FormError) third;
        return Unit.INSTANCE;
    }
}
