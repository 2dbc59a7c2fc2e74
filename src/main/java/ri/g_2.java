package ri;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The build's shortened mark of a class that has a generated serializer (its companion's serializer()). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface g_2 {
}
