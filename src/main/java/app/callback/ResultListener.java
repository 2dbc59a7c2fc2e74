/*
 * Callback contract for a load: start, result, error and cancel notifications.
 */
package app.callback;

public interface ResultListener {


    void onStart();

    void onResult(boolean isLoadFail, boolean isLoadWait, String url);

    void onError(Throwable error);

    void onCancel(Throwable tr);


}
