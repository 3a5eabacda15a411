// Stand-in for Umeng push's UTrack (com.umeng.message): see PushAgent.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    /** How an alias call ends. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) instance = new UTrack();
        return instance;
    }

    /** Click statistics go to Umeng's servers, which are not here. */
    public void trackMsgClick(UMessage msg) {
    }
}
