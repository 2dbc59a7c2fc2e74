package functions;

import java.util.LinkedHashMap;

import app.config2.ConfigProperties;

/** A function of an analytics event: its name, type, whether to skip it, its parameters and config. */
public interface Function6 {
    void invoke(Object name, Object type, Boolean skip, LinkedHashMap params, LinkedHashMap excluded, ConfigProperties properties);
}
