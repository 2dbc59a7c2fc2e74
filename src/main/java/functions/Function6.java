/*
 * Same event shape as EventListener, but its last argument is ConfigProperties.
 */
package functions;

import java.util.LinkedHashMap;

import app.config2.ConfigProperties;

public interface Function6 {
    void invoke(Object name, Object type, Boolean skip, LinkedHashMap params, LinkedHashMap excluded, ConfigProperties properties);
}
