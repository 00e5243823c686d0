/*
 * Button handler for the dialog shown after a successful provider association. The first button
 * tells the host activity that the integration finished and then calls the fragment's onResume
 * directly, which reloads employer and provider state. The second button backs out of the
 * activity.
 */
package com.landemex.ui.fragments;

import android.content.DialogInterface;

import com.landemex.util.AHMasterDialog;

final class IntegrationFinishDialogListener implements AHMasterDialog.AHMasterDialogButtonListener {

    final FragSettingsEmployer fragment;
    IntegrationFinishDialogListener(final FragSettingsEmployer fragSettingsEmployer) {
        fragment = fragSettingsEmployer;
    }

    @Override
    public void onFirstButtonPressed(final DialogInterface dialog) {
        dialog.dismiss();
        fragment.actionListener.onIntegrationFinish();
        // Called directly, not through the lifecycle, so the settings and user-provider requests
        // run again and the provider row shows the new status.
        fragment.onResume();
    }

    @Override
    public void onSecondButtonPressed(final DialogInterface dialog) {
        dialog.dismiss();
        // Guards against the fragment having been detached before the button was pressed.
        if(fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
