/*
 * Reports whether the device currently has a connected active network, using the application-wide
 * context.
 */
package com.quavilor.refreshingrewards.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quavilor.refreshingrewards.RewardsApplication;

public class ConnectivityUtil {
    public static boolean isConnected() {
        Context context = RewardsApplication.getApp();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null here, which counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
