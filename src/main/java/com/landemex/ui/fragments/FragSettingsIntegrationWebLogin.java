/*
 * Loads a provider's OAuth address in an embedded WebView with JavaScript and zoom enabled,
 * showing a progress bar from the start. The address, provider type and field requirements come
 * from newInstance's bundle and are saved again in onSaveInstanceState so onCreate reads them the
 * same way after recreation. finalizeUIContent casts the host to ActionListener, gives it to a
 * WebClient together with the progress bar and the stored values, and only then starts loading, so
 * the client is in place for the first page.
 */
package com.landemex.ui.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.landemex.R;
import com.landemex.models.AHTSIntegrationLoginFields;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActSignup;

/**
 * 
 * Fragment to display web page of timesheet system
 * 
 */
public class FragSettingsIntegrationWebLogin extends AbstractSystemFragment{
	
	public static final String TAG = FragSettingsIntegrationWebLogin.class.getSimpleName();

	private ActionListener actionListener;
	
	private String OAuthUrl;
	private String TimeSheetProviderType;
	private AHTSIntegrationLoginFields ProviderRequirements;
    private WebView webView;
    private ProgressBar progressBar;
	
	/** Callbacks implemented by the hosting activity */
	public interface ActionListener {
		public void onIntegrationFinish();
	}
	
	/**new instance method*/
	public static FragSettingsIntegrationWebLogin newInstance(String OAuthUrl, String TimeSheetProviderType, AHTSIntegrationLoginFields ProviderRequirements) {
		FragSettingsIntegrationWebLogin fragmentSettingsIntegrationWebLogin = new FragSettingsIntegrationWebLogin();
		Bundle bundle = new Bundle();
		bundle.putString("OAuthUrl", OAuthUrl);
		bundle.putString("TimeSheetProviderType", TimeSheetProviderType);
		bundle.putParcelable("ProviderRequirements", ProviderRequirements);
		fragmentSettingsIntegrationWebLogin.setArguments(bundle);
		return fragmentSettingsIntegrationWebLogin;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Reads the keys written by newInstance or by onSaveInstanceState; the key strings must
		// match in all three places.
		Bundle bundle = getArguments(savedInstanceState);
		OAuthUrl = bundle.getString("OAuthUrl");
		TimeSheetProviderType = bundle.getString("TimeSheetProviderType");
		ProviderRequirements = bundle.getParcelable("ProviderRequirements");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putString("OAuthUrl", OAuthUrl);
		outState.putString("TimeSheetProviderType", TimeSheetProviderType);
		outState.putParcelable("ProviderRequirements", ProviderRequirements);
	}

	@Override
	public void onResume(){
		super.onResume();
		if(!(getActivity() instanceof ActSignup)) getActivity();
		String actionBarTitle = "Timesheet System";
		setupActionBar(actionBarTitle, true, true);
	}
	
	@Override
	public final int getRootLayoutResId() {
		// Layout given as a raw resource number; it must contain webView and progressWeb, which
		// initUIContent looks up.
		return 2130903191;
	}

	@Override
	public final void initUIContent(View rootView) {
		webView = (WebView) rootView.findViewById(R.id.webView);
		// Wide viewport with overview mode makes the page start zoomed out to fit the screen
		// width, and built-in zoom controls let the user zoom back in.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		progressBar = (ProgressBar) rootView.findViewById(R.id.progressWeb);
		// Tints the indeterminate spinner with a colour given as a raw resource number; this is
		// skipped without an activity because the resources come from it.
		if(getActivity() != null) progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(2131493088), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
        
      //Analytics
    	AHTracking.TrackScreen("SettingsProvidersWebView");
	}

	@Override
	public final void finalizeUIContent() {
		actionListener = (ActionListener) getActivity();
		
		// The client also receives this fragment and the listener, so actionListener must be
		// assigned first, as on the line above.
		webView.setWebViewClient(new WebClient(progressBar, TimeSheetProviderType, ProviderRequirements, this, actionListener));
		webView.loadUrl(OAuthUrl);
	}
	
/* ======== Options Menu ======================== */
	
	@Override 
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	  super.onCreateOptionsMenu(menu, inflater);
	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {

	}
	  
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    item.getItemId();
	    return super.onOptionsItemSelected(item);
	}

}
