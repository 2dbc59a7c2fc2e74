package webscripts;

/** Hears what an injected script evaluated to. */
public interface ScriptRequest {
    void onResult(String value);
}
