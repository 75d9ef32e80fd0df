/*
 * Singleton wrapper over LocalBroadcastManager, so broadcasts stay inside the app. Each call looks
 * the manager up from the given context. To remove a receiver, pass the same receiver object that
 * was registered.
 */
package com.bralavik.utils;

import android.content.*;
import android.support.v4.content.LocalBroadcastManager;

public class BroadCastManager {
    private static final BroadCastManager INSTANCE = new BroadCastManager();

    public static BroadCastManager getInstance() { return INSTANCE; }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public void sendBroadCast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
