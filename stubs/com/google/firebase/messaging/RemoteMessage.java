package com.google.firebase.messaging;

import android.os.Bundle;

/** Plain stand-in for Firebase Messaging's message: the extras it came with. */
public final class RemoteMessage {
    public final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    @Override
    public String toString() {
        return "RemoteMessage" + extras;
    }
}
