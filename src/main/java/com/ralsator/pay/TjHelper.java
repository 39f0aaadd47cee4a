/*
 * A lazily created singleton holds the channel details from initTjInfo plus a running item count
 * and price total. The channel is appended to every line and logs as null until initTjInfo runs.
 * For example, items priced 2.0 and 10.0 leave count=2 total=12.0 for onDestory to log before both
 * return to zero.
 */
package com.ralsator.pay;

import android.util.Log;

/**
 * Purchase statistics: each record is one log line; onDestory reports the session's paid items
 * and starts a new session.
 */
public class TjHelper {
    private static final String TAG = "TjHelper";
    private static TjHelper tjHelper;
    private int type;
    private String appId;
    private String channel;
    private int count = 0;
    private double total = 0;

    public static TjHelper create() {
        if (tjHelper == null) {
            tjHelper = new TjHelper();
        }
        return tjHelper;
    }

    public void initTjInfo(int type, String appId, String channel) {
        this.type = type;
        this.appId = appId;
        this.channel = channel;
        Log.i(TAG, "init type=" + type + " appId=" + appId + " channel=" + channel);
    }

    /**
     * The price is added as given, so an item with a zero price still raises count.
     */
    public void addTongji(String name, double price) {
        count++;
        total += price;
        Log.i(TAG, "pay " + name + " " + price + " channel=" + channel);
    }

    public void onResume() {
        Log.i(TAG, "resume channel=" + channel);
    }

    public void onPause() {
        Log.i(TAG, "pause channel=" + channel);
    }

    public void onDestory() {
        Log.i(TAG, "session count=" + count + " total=" + total + " channel=" + channel);
        count = 0;
        total = 0;
    }
}
