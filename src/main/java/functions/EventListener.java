package functions;

import java.util.LinkedHashMap;

import app.config2.EventConfig;

/** Receives each analytics event the app logs: its name, type, whether to skip it, its parameters and config. */
public interface EventListener {
    void onEvent(Object name, Object type, Boolean skip, LinkedHashMap params, LinkedHashMap excluded, EventConfig config);
}
