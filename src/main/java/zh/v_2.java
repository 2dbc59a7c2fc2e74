/*
 * Static helper that turns a Java Class into its KClass through EventSchemaLog; the private
 * constructor allows no instances.
 */
package zh;

import kotlin.reflect.KClass;

import reflect.EventSchemaLog;

public final class v_2 {
    public static final EventSchemaLog a = EventSchemaLog.INSTANCE;

    private v_2() {
    }

    public static KClass a(Class javaClass) {
        return EventSchemaLog.getOrCreateKotlinClass(javaClass);
    }
}
