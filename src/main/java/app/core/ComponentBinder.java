/*
 * Gives two static entry points that each wrap a fragment or an activity in a new
 * PermissionRequest.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ComponentBinder {


    public static PermissionRequest bindFragment(Fragment fragment) {
        return new PermissionRequest(fragment);
    }



    public static PermissionRequest bindActivity(Activity activity) {
        return new PermissionRequest(activity);
    }
}
