/*
 * Dialog that explains a location permission; its No button closes it and its Yes button opens the
 * permission settings. The caller sets activity, locationName and permissionMessage before
 * initView runs. initView copies permissionMessage into the tips text only when it is non-null.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.solvitec.mjtqssk.R;
import com.soldemex.ssktqfwjc.dialog.BaseDialog;
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity;

public final class LocationPermissionDialog extends BaseDialog {
    public TextView tvPermissionTips;
    public String permissionMessage;
    public AddLocationActivity activity;
    public String locationName;

    public LocationPermissionDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_location_permission;
    }

    @Override
    public final void initView() {
        this.tvPermissionTips = (TextView) findViewById(R.id.tvPermissionTips);
        findViewById(R.id.btnPermissionNo).setOnClickListener(new LocationPermissionClickListener(this, 0));
        findViewById(R.id.btnPermissionYes).setOnClickListener(new LocationPermissionClickListener(this, 1));
        if (this.permissionMessage != null) {
            this.tvPermissionTips.setText(this.permissionMessage);
        }
    }

    @Override
    public final float getWidthRatio() {
        return 0.8f;
    }

    /**
     * This only stores the text; initView applies it, so calling this after the view is built
     * leaves the shown text unchanged.
     */
    public void setPermissionMessage(String str) {
        this.permissionMessage = str;
    }
}
