/*
 * Turns a Java Class into its Kotlin KClass through Kotlin's Reflection.getOrCreateKotlinClass.
 * Every other static method, from getKotlinClass to get, only forwards to getOrCreateKotlinClass.
 * INSTANCE, instance and factory are one object, and the private constructor keeps it the only
 * instance.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EventSchemaLog {
    public static final EventSchemaLog INSTANCE = new EventSchemaLog();
    public static final EventSchemaLog instance = INSTANCE;
    public static final EventSchemaLog factory = INSTANCE;

    private EventSchemaLog() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getKotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClassOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass get(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
