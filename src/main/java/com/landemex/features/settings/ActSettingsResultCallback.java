/*
 * Routes activity results back into the settings activity, with $id choosing the handling. Id 0
 * refreshes the view model only when the result is OK. Ids 1 and 2 pass the raw result code to
 * handleResultCode. Any other id sets result code 855 on the settings activity and finishes it.
 * The incoming object is cast to ActivityResult for every id.
 */
package com.landemex.features.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActSettingsResultCallback implements ActivityResultCallback {
    public final int $id;
    public final ActSettings settingsActivity;

    public ActSettingsResultCallback(ActSettings settings, int index) {
        this.$id = index;
        this.settingsActivity = settings;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActSettings activity = this.settingsActivity;
        ActivityResult result = (ActivityResult) obj;
        switch ($id) {
            case 0:
                // -1 is Activity.RESULT_OK.
                if (result.getResultCode() == -1) {
                    activity.getViewModel().refresh();
                }
                return;
            case 1:
                activity.handleResultCode(result.getResultCode());
                return;
            case 2:
                activity.handleResultCode(result.getResultCode());
                return;
            default:
                activity.setResult(855);
                activity.finish();
                return;
        }
    }
}
