// Stand-in for Google's datatransport (not served): a transport backend factory; nothing is sent.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
