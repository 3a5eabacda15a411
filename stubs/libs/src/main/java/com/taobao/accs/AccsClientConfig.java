// Stand-in for the ACCS channel config bundled in Umeng push (com.taobao.accs): see PushAgent.
package com.taobao.accs;

import android.content.Context;

public class AccsClientConfig {
    private static Context context;

    /** The application context push was set up with (PushAgent.getInstance), else null. */
    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AccsClientConfig.context = context;
    }
}
