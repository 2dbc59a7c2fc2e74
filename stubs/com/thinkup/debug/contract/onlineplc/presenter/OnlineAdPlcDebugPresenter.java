// Stand-in for the ThinkUp ads SDK's debug screen (not served): its deferred refresh does nothing here.
package com.thinkup.debug.contract.onlineplc.presenter;

public class OnlineAdPlcDebugPresenter {
    public static void g(OnlineAdPlcDebugPresenter presenter) {
    }
}
