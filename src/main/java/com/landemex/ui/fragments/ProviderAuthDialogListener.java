/*
 * Button handler for the dialog ProviderFieldsListener shows when a provider authenticates by
 * OAuth2, Popup or Direct. The first button, "See all systems", abandons this provider and opens
 * the full provider browse with an empty employer list. The second button acts on the stored auth
 * type: Direct posts the association at once, OAuth2 hands the URL to the host activity for a web
 * login, and any other type simply finishes. It reaches the fragment through the
 * ProviderFieldsListener it was built with.
 */
package com.landemex.ui.fragments;

import android.content.DialogInterface;

import com.landemex.actions.TSIntegrationAssociatePostRequest;
import com.landemex.actions.TSIntegrationProviderFieldsGetResponse;
import com.landemex.core.ActiveHours;
import com.landemex.util.AHMasterDialog;

final class ProviderAuthDialogListener implements AHMasterDialog.AHMasterDialogButtonListener {
    final ProviderFieldsListener listener;
    final String authBehaviorType;
    /**
     * Kept for the OAuth2 branch, which needs the URL and login fields from this provider-fields
     * reply.
     */
    final TSIntegrationProviderFieldsGetResponse response;
    ProviderAuthDialogListener(final ProviderFieldsListener providerFieldsListener, final String authBehaviorType, final TSIntegrationProviderFieldsGetResponse response) {
        listener = providerFieldsListener;
        this.authBehaviorType = authBehaviorType;
        this.response = response;
    }

    @Override
    public void onFirstButtonPressed(final DialogInterface dialog) {
        dialog.dismiss();
        // Zero and nulls mean no employer-specific providers are passed to the browse screen.
        listener.fragment.getProvidersByAll(0,null,null,null);
    }

    @Override
    public void onSecondButtonPressed(final DialogInterface dialog) {
        dialog.dismiss();
        // The auth type is matched case-insensitively; ProviderFieldsListener only builds this
        // listener for OAuth2, Popup or Direct, so the final else covers Popup.
        if(authBehaviorType.equalsIgnoreCase("Direct")){
            // Posts the association with empty field-name and value arrays, since Direct needs no
            // user input. It is sent with true, and AssociatePostListener later dismisses the
            // loading state and shows the result.
            listener.fragment.sendNetRequest(new TSIntegrationAssociatePostRequest(ActiveHours.getInstance().loggedInUser.getEmployerId(), listener.providerTypeName, new String[0],new String[0], new AssociatePostListener(listener.fragment), new AssociatePostErrorListener(listener.fragment)), true);
        } else if(authBehaviorType.equalsIgnoreCase("OAuth2")){
            //oauth
            listener.fragment.actionListener.onIntegrationWebLogin(response.OAuthUrl, listener.providerTypeName, response.providerLoginList);
        } else{
            //popup
            listener.fragment.actionListener.onIntegrationFinish();
        }
    }
}
