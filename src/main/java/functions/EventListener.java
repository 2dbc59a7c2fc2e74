/*
 * Takes an event's name, type, skip flag, two maps and an EventConfig.
 */
package functions;

import java.util.LinkedHashMap;

import app.config2.EventConfig;

public interface EventListener {
    void onEvent(Object name, Object type, Boolean skip, LinkedHashMap params, LinkedHashMap excluded, EventConfig config);
}
