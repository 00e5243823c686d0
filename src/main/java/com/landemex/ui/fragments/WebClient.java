/*
 * Keeps every link in this WebView and watches for a redirect to the dashboard address that
 * carries a query string. The text after the first "?" is used as a login token. It is paired with
 * each login field name the provider requires, and one association request is sent through the
 * fragment. A successful reply shows a dialog whose Close button ends the integration through the
 * action listener. A failed reply or a network error goes to the fragment's own error handlers.
 * The progress bar is hidden whenever a page finishes loading.
 */
package com.landemex.ui.fragments;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.landemex.actions.TSIntegrationAssociatePostRequest;
import com.landemex.actions.TSIntegrationAssociatePostResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHTSIntegrationLoginFields;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WebClient extends WebViewClient {
    public static final String TAG = WebClient.class.getSimpleName();

    FragSettingsIntegrationWebLogin fragmentContext;
    FragSettingsIntegrationWebLogin.ActionListener actionListener;

    private ProgressBar progressBar;
    private boolean requestSent = false;
    private String TimeSheetProviderType;
    /**
     * Field names for the request come from this object; when it is null, no request is ever sent.
     */
    private AHTSIntegrationLoginFields ProviderRequirements;

    public WebClient(ProgressBar progressBar, String TimeSheetProviderType, AHTSIntegrationLoginFields ProviderRequirements, FragSettingsIntegrationWebLogin fragmentContext, FragSettingsIntegrationWebLogin.ActionListener actionListener) {
        this.fragmentContext = fragmentContext;
        this.actionListener = actionListener;
        this.TimeSheetProviderType = TimeSheetProviderType;
        this.ProviderRequirements = ProviderRequirements;
        this.progressBar = progressBar;
    }


    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

        // The URL is loaded here because the method returns true, which stops the WebView from
        // loading it by itself; without this call, navigation would stop at every link.
        view.loadUrl(url);
        String LoginToken = null;

        final String activeHoursDashBoard = "https://dashboard.example";
        final String queryParam = "?";
        boolean validToken = url.startsWith(activeHoursDashBoard) && isDashboardHost(url, activeHoursDashBoard)
                && url.indexOf(queryParam) >= 0;

        if (validToken) {
            LoginToken = url.substring((url.indexOf(queryParam) + queryParam.length()), url.length());
        }

        // An empty login list still sends a request, with two zero-length arrays.
        if (validToken && !requestSent && ProviderRequirements != null) {

            String[] CredentialKeys;
            CredentialKeys = new String[ProviderRequirements.providerLoginList.size()];

            String[] CredentialValues;
            CredentialValues = new String[ProviderRequirements.providerLoginList.size()];
            for(int i = 0; i< ProviderRequirements.providerLoginList.size(); i++)
            {
                CredentialKeys[i] = ProviderRequirements.providerLoginList.get(i).Name;
                // Every required field gets the same token as its value.
                CredentialValues[i] = LoginToken;
            }
            // Set before the request is built so that later dashboard redirects in this client
            // send nothing; it is never reset.
            requestSent = true;

            TSIntegrationAssociatePostRequest request = new TSIntegrationAssociatePostRequest(
                ActiveHours.getInstance().loggedInUser.getEmployerId(),
                TimeSheetProviderType,
                CredentialKeys,
                CredentialValues,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object responseObject) {

                        // The listener is untyped, so the reply is cast here.
                        TSIntegrationAssociatePostResponse response = (TSIntegrationAssociatePostResponse) responseObject;

                        if(response.isSuccess())
                        {
                            String titleText = response.MessageTitle;
                            String desc = response.MessageContent;

                            AHMasterDialog dialogTemplate = new AHMasterDialog(fragmentContext.getActivity(), new AHMasterDialog.AHMasterDialogButtonListener() {
                                @Override
                                public void onFirstButtonPressed(DialogInterface dialog) {
                                    dialog.dismiss();
                                    actionListener.onIntegrationFinish();
                                }

                                @Override
                                public void onSecondButtonPressed(DialogInterface dialog) {
                                    dialog.dismiss();
                                }
                            }, titleText, desc, "Close", null);
                            // The dialog ignores the back key and outside taps, so only its button
                            // closes it and triggers onIntegrationFinish.
                            dialogTemplate.setCancelable(false);
                            dialogTemplate.setCanceledOnTouchOutside(false);
                            dialogTemplate.show();
                        }
                        else
                        {
                            fragmentContext.onServerError(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        fragmentContext.onErrorResponse(error);
                    }
                });

            fragmentContext.sendNetRequest(request, false);
        }

        return true;
    }

    /**
     * Both scheme and host must match, ignoring case; the path and query are not compared. A URL
     * with no host gives null, and equalsIgnoreCase(null) is false.
     */
    private static boolean isDashboardHost(String url, String dashboardUrl) {
        Uri target = Uri.parse(url);
        Uri dashboard = Uri.parse(dashboardUrl);
        return dashboard.getScheme().equalsIgnoreCase(target.getScheme())
                && dashboard.getHost().equalsIgnoreCase(target.getHost());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The bar is hidden after each finished page and is never shown again by this class.
        progressBar.setVisibility(View.GONE);
    }
}
