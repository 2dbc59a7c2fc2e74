package serial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class that has a generated serializer (its companion's serializer()). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SerialClass {
}
