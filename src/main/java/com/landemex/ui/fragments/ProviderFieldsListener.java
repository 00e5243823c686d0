/*
 * Handles the reply listing how a chosen provider authenticates, and routes the flow on the auth
 * type. ShowForm opens the form login in the host activity when there are login fields. OAuth2,
 * Popup and Direct show an explanatory dialog whose buttons ProviderAuthDialogListener handles.
 * Any other type falls back to browsing all providers. The provider type, name and id are fixed at
 * construction by getProvidersByEmployer and passed on to later steps.
 */
package com.landemex.ui.fragments;

import com.landemex.actions.TSIntegrationProviderFieldsGetResponse;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;

final class ProviderFieldsListener implements Response.Listener<TSIntegrationProviderFieldsGetResponse> {
    final FragSettingsEmployer fragment;
    final String providerTypeName, providerDisplayName;
    final int providerId;
    ProviderFieldsListener(final FragSettingsEmployer fragSettingsEmployer, final String providerTypeName, final String providerDisplayName, final int providerId) {
        fragment = fragSettingsEmployer;
        this.providerTypeName = providerTypeName;
        this.providerDisplayName = providerDisplayName;
        this.providerId = providerId;
    }
    @Override
    public void onResponse(final TSIntegrationProviderFieldsGetResponse response) {
        // This request is sent with false, so this listener is where the loading state from the
        // chain ends, before any branch.
        fragment.dismissFullScreenLoading();
        if(response.isSuccess()){
            final String authBehaviorType = response.AuthBehaviorType;
            if(authBehaviorType.equalsIgnoreCase("ShowForm")){
                // If the form has no login fields nothing further happens; the loading state is
                // already cleared and the user stays on the settings screen.
                if(response.providerLoginList.providerLoginList.size() > 0) {
                    fragment.actionListener.toTimesheetProviderLogin(providerTypeName, providerDisplayName, providerId,  response.providerLoginList);
                }
            } else if(authBehaviorType.equalsIgnoreCase("OAuth2")||authBehaviorType.equalsIgnoreCase("Popup")||authBehaviorType.equalsIgnoreCase("Direct")){
                // An empty page title becomes a null header; the body and the second button's text
                // come straight from the server.
                String header = response.PageTitle.equalsIgnoreCase("")?null:response.PageTitle;
                String body = response.PageContent;
                String right = response.ButtonText;
                // Passes this listener so the dialog handler can reach the fragment and the
                // provider type name, and passes the response for the OAuth2 URL and login fields.
                AHMasterDialog dialog = new AHMasterDialog(fragment.getActivity(), new ProviderAuthDialogListener(this, authBehaviorType, response), header, body, "See all systems", right);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

            } else{
                fragment.getProvidersByAll(0,null,null,null);
            }
        } else{
            fragment.onServerError(response);
        }
    }
}
