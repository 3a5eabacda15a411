// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a vendor SDK with native libraries
// that needs an app id and iFlytek's servers. It keeps what it is given.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /** The one created by createUtility, or null before. */
    public static SpeechUtility getUtility() {
        return utility;
    }

    /** params as "appid=…". */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility(params);
        return utility;
    }
}
