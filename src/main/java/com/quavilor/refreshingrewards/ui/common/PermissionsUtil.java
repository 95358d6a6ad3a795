/*
 * Wraps runtime permission checks and requests for activities and fragments, with shortcuts for
 * fine location and notification posting. Single-permission requests are wrapped in a one-element
 * array and passed to the array versions, which hand off to ActivityCompat or
 * Fragment.requestPermissions. Results arrive later in the caller's permission result callback
 * under the given request code.
 */
package com.quavilor.refreshingrewards.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionsUtil {

    /**
     * Request codes sent with each request so the result callback can tell which request it
     * answers.
     */
    public static final int LOCATION = 0;
    public static final int PUSH_NOTIFICATIONS = 1;

    public static boolean checkPermission(Context context, String permission) {
        // True only when the permission is granted at this moment; a denied or never-asked
        // permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity context, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(context, permissions, requestCode);
    }

    public static void requestPermission(Activity context, String permission, int requestCode) {
        requestPermissions(context, new String[] {permission}, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        requestPermissions(fragment, new String[] {permission}, requestCode);
    }

    public static boolean checkLocationPermission(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestLocationPermission(Activity context) {
        requestPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, PermissionsUtil.LOCATION);
    }

    public static void requestLocationPermission(Fragment context) {
        requestPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, PermissionsUtil.LOCATION);
    }

    public static boolean checkPushPermission(Context context) {
        return checkPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestPushPermissions(Fragment context) {
        requestPermission(context, Manifest.permission.POST_NOTIFICATIONS, PermissionsUtil.PUSH_NOTIFICATIONS);
    }

    /**
     * Both permissions go in a single request whose result comes back under the PUSH_NOTIFICATIONS
     * code, so the callback sees one code for both.
     */
    public static void requestAllPermissions(Fragment context) {
        requestPermissions(context,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS},
                PermissionsUtil.PUSH_NOTIFICATIONS);
    }

}
