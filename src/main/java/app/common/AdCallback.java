package app.common;

import app.callback.ResultListener;

public abstract class AdCallback implements ResultListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isLoadFail, boolean isLoadWait, String url) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onCancel(Throwable error) {
    }
}
