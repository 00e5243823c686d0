/*
 * Handles the reply giving the user's current timesheet-provider association and turns it into the
 * provider row's state. Only the first entry is used. Its status string picks a CURRENT_MODE, an
 * icon and a tint, and its title and content are stored on the fragment for the status dialog. On
 * success the provider section is then shown and made clickable, with the fragment as the click
 * handler, so FragSettingsEmployer.onClick reads the mode set here.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.view.View;

import com.landemex.R;
import com.landemex.actions.TSIntegrationUserGetResponse;
import com.landemex.models.AHTSIntegrationByUser;
import com.android.volley.Response;

import java.util.List;

final class UserProvidersListener implements Response.Listener<TSIntegrationUserGetResponse> {

    final FragSettingsEmployer fragment;
    UserProvidersListener(final FragSettingsEmployer fragSettingsEmployer) {
        fragment = fragSettingsEmployer;
    }

    @Override
    public void onResponse(final TSIntegrationUserGetResponse response) {
        // The final request of the onResume chain, so the loading state ends here on both the
        // success and failure paths.
        fragment.dismissFullScreenLoading();
        if (response.isSuccess()) {
            //set current mode
            if(response.providerList.providerList.size() == 0){
                fragment.provider.setText("Add Timesheet System");
                // Resource 0 clears the icon image while the gray tint is still applied.
                fragment.providerIcon.setImageResource(0);
                fragment.providerIcon.setColorFilter(Color.GRAY);
                fragment.CURRENT_MODE = 0;
            } else {
                final List<AHTSIntegrationByUser.ProviderListByUser> users = response.providerList.providerList;
                // When several entries come back, only the first one's title, content, description
                // and status are used.
                fragment.providerTitle = users.get(0).Title;
                fragment.providerContent = users.get(0).Content;
                final String providerDesc = users.get(0).TimeSheetProviderDescription;
                final String providerMode = users.get(0).AssociationStatus;
                fragment.provider.setText(providerDesc);
                // Statuses match case-insensitively, e.g. "associated" also gives mode 1 and the
                // green check icon.
                if(providerMode.equalsIgnoreCase("Associated")){
                    //edit
                    fragment.providerIcon.setImageResource(R.drawable.ic_check_gree_24dp);
                    fragment.providerIcon.setColorFilter(Color.GREEN);
                    fragment.CURRENT_MODE = 1;
                } else if(providerMode.equalsIgnoreCase("UnAssociated")){
                    //pending
                    fragment.providerIcon.setImageResource(R.drawable.ic_auth_required_red_24dp);
                    fragment.providerIcon.setColorFilter(Color.RED);
                    fragment.CURRENT_MODE = 2;
                } else if(providerMode.equalsIgnoreCase("ManualReview")){
                    //manual review
                    fragment.providerIcon.setImageResource(android.R.drawable.ic_dialog_alert);
                    fragment.providerIcon.setColorFilter(Color.YELLOW);
                    fragment.CURRENT_MODE = 3;
                } else {
                    //unknown status, offer to add
                    fragment.provider.setText("Add Timesheet System");
                    fragment.providerIcon.setImageResource(0);
                    fragment.providerIcon.setColorFilter(Color.GRAY);
                    fragment.CURRENT_MODE = 0;
                }
            }
            // Runs after every status branch, so the provider section becomes visible and
            // clickable once any successful reply arrives.
            fragment.providerHolderMain.setVisibility(View.VISIBLE);
            fragment.providerIcon.setVisibility(View.VISIBLE);
            fragment.providerHolder.setClickable(true);
            fragment.providerHolder.setFocusable(true);
            // Attaching the fragment as the click handler routes row taps to the
            // ll_provider_holder case in FragSettingsEmployer.onClick.
            fragment.providerHolder.setOnClickListener(fragment);
        } else {
            fragment.onServerError(response);
        }
    }
}
