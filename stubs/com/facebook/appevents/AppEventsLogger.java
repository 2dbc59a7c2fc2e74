// Stand-in for Facebook App Events (not served): hands each call to its AppEventsLoggerImpl, which drops it.
package com.facebook.appevents;

public class AppEventsLogger {
    public final AppEventsLoggerImpl loggerImpl = new AppEventsLoggerImpl();
}
