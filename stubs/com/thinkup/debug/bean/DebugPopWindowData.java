// Stand-in for the ThinkUp ads SDK's debug screen (not served): data of the debug pop-up.
package com.thinkup.debug.bean;

public class DebugPopWindowData {
    public static class PlaceGroupData {
    }
}
