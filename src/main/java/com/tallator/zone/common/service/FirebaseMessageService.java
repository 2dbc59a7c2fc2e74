package com.tallator.zone.common.service;

import android.content.Intent;

import com.bumptech.glide.c_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import oh.d_2;

import com.google.firebase.messaging.RemoteMessage;

import events.AdEventType;

import kotlin.jvm.functions.Function1;

import reporting.ErrorReporter;

public final class FirebaseMessageService extends FirebaseMessagingService {

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void handleIntent(Intent intent) {
        if (d_2.n(c_2.r(""), intent != null ? intent.getAction() : null)) {
            String str = ErrorReporter.reportKey;
            if (str != null) {
                ErrorReporter.sendEvent(str, AdEventType.PUSH_INTENT, null, null, null, 60);
            } else {
                d_2.b0(c_2.r(""));
                throw null;
            }
        }
        super.handleIntent(intent);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        c_2.r("");
        c_2.r("");
        Objects.toString(message);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        c_2.r("");
        c_2.r("");
        Function1 tokenListener = ErrorReporter.tokenListener;
        if (tokenListener != null) {
            tokenListener.invoke(token);
        }
    }
}
