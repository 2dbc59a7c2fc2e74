/*
 * Receives the result of a script run by ScriptInjector, as a JSON-encoded string.
 */
package webscripts;

public interface ScriptRequest {
    void onResult(String value);
}
