/*
 * Handles the server's reply to the request that links a timesheet provider to the user's
 * employer. It ends the full-screen loading state first. On success it shows a modal dialog built
 * from the server's title and message, and IntegrationFinishDialogListener handles the dialog's
 * button. On failure it hands the response to the fragment's server-error handling.
 */
package com.landemex.ui.fragments;

import com.landemex.actions.TSIntegrationAssociatePostResponse;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;

final class AssociatePostListener implements Response.Listener<TSIntegrationAssociatePostResponse> {

    final FragSettingsEmployer fragment;
    AssociatePostListener(final FragSettingsEmployer fragSettingsEmployer){
        fragment = fragSettingsEmployer;
    }
    @Override
    public void onResponse(final TSIntegrationAssociatePostResponse response) {
        // Dismissed before branching so the loading overlay is cleared on both the success and
        // failure paths.
        fragment.dismissFullScreenLoading();
        if(response.isSuccess()){
            final String header;
            final String msg;
            header = response.MessageTitle;
            msg = response.MessageContent;
            // Only the first button is labelled and the second label is null, so
            // IntegrationFinishDialogListener's first-button handler is the one this dialog is
            // built to reach.
            final AHMasterDialog dialog = new AHMasterDialog(fragment.getActivity(), new IntegrationFinishDialogListener(fragment), header, msg, "Close", null);
            // Non-cancelable and not closable by an outside touch, so leaving the dialog always
            // goes through the button handler, which finishes the integration and refreshes the
            // screen.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        } else{
            fragment.onServerError(response);
        }
    }
}
