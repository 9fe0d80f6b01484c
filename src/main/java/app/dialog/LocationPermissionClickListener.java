/*
 * Click handler for the two buttons of LocationPermissionDialog. Action 0 only dismisses the
 * dialog. Any other action builds a settings intent for the dialog's single permission, launches
 * it, and then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity;

import permissions.ActivityLauncher;
import permissions.PermissionIntents;
import permissions.PermissionUtils;

import java.util.ArrayList;

public final class LocationPermissionClickListener implements View.OnClickListener {
    // 0: close the dialog, otherwise: open the permission settings
    public final int action;
    public final LocationPermissionDialog dialog;

    public LocationPermissionClickListener(LocationPermissionDialog locationPermissionDialog, int action) {
        this.action = action;
        this.dialog = locationPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                {
                    LocationPermissionDialog locationPermissionDialog = this.dialog;
                    // The permission list holds exactly one entry, the dialog's locationName.
                    ArrayList permissionList = PermissionUtils.asArrayList(new String[] {locationPermissionDialog.locationName});
                    AddLocationActivity addLocationActivity = locationPermissionDialog.activity;
                    // findActivity receives the stored AddLocationActivity and may return null,
                    // which selects the fallback path.
                    Activity activity = PermissionUtils.findActivity(addLocationActivity);
                    if (activity != null) {
                        // With an Activity, the settings screen starts for a result under request
                        // code 1025, so the answer returns to that activity.
                        ActivityLauncher.startActivityForResult(activity, PermissionIntents.getSettingsIntent(activity, permissionList), 1025);
                    } else {
                        // The fallback starts the intent without awaiting a result and uses the
                        // stored activity as the context.
                        Intent intent = PermissionIntents.getSettingsIntent(addLocationActivity, permissionList);
                        // FLAG_ACTIVITY_NEW_TASK is added only when there is no activity.
                        if (addLocationActivity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        ActivityLauncher.startActivity(addLocationActivity, intent);
                    }
                    // Runs after either launch path, so the dialog closes whether or not a result
                    // is awaited.
                    locationPermissionDialog.dismiss();
                    return;
                }
        }
    }
}
