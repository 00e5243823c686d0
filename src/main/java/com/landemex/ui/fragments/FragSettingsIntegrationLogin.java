/*
 * Shows a login form built from a provider's list of required fields and posts the entered values
 * to associate the employer's account with that timesheet system. Arguments from a factory method
 * are read in onCreate and written back in onSaveInstanceState, so the provider name, id, field
 * requirements and change-provider flag survive recreation. initUIContent wires the buttons and
 * calls populateLoginRequirements, which fills the parallel field arrays that the login button's
 * click later reads. finalizeUIContent casts the host activity to ActionListener, which the
 * provider-list callback and the response dialogs call back into.
 */
package com.landemex.ui.fragments;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.TSIntegrationAllProvidersGetRequest;
import com.landemex.actions.TSIntegrationAllProvidersGetResponse;
import com.landemex.actions.TSIntegrationAssociatePostRequest;
import com.landemex.actions.TSIntegrationAssociatePostResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHTSIntegrationByAll;
import com.landemex.models.AHTSIntegrationLoginFields;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActSignup;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHMasterDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

/**
 * 
 * Fragment to allow user to log into his timesheet system
 * 
 */
public class FragSettingsIntegrationLogin extends AbstractSystemFragment implements View.OnClickListener{

	public static final String TAG = FragSettingsIntegrationLogin.class.getSimpleName();
	
	/**
	 * The host activity as a callback target; it is set only in finalizeUIContent, so clicks and
	 * network replies rely on that having run.
	 */
	ActionListener actionListener;
	
	String ProviderTypeName;
	private String ProviderDisplayName;
	private int TimeSheetProviderId;
	private AHTSIntegrationLoginFields ProviderRequirements;

	private String[] FieldDisplayName;
	private String[] FieldName;
	private String[] FieldInputType;
	/**
	 * Number of login fields, equal to the length of LoginFields, FieldName, FieldDisplayName and
	 * FieldInputType once populateLoginRequirements runs; zero makes the login button send
	 * nothing.
	 */
	private int inputFieldsCount;
	private SignupEditText[] LoginFields;
	/**
	 * Counts UnAssociated replies for a known provider within this fragment instance; it is not
	 * written to the saved state, so it starts at zero after recreation.
	 */
	int retryCount;
	private boolean AllowChangeProvider;
	
	
	private LinearLayout buttonHolder;
	private Button leftButton;
	private Button rightButton;
	private AHTextView changeProvider;
	private AHTextView pageDirection;
	
	/** Callbacks implemented by the hosting activity */
	public interface ActionListener {
		public void onIntegrationFinish();
		public void toBrowseProvidersWithContent(int Selection, String[] TimeSheetProviderType, String[] TimeSheetProviderDescription, int[] kindlyName, int count, String[] TimeSheetProviderId, String[] selectedTittle, int[] timeSheetResource);
	}
	
	
	/**new instance method, allowing the provider to be changed*/
	public static FragSettingsIntegrationLogin newInstanceAllowChangeProvider(String providerTypeName, String providerDisplayName, int timeSheetProviderId, AHTSIntegrationLoginFields providerRequirements) {
		// Stores the same keys as newInstance; only the AllowChangeProvider flag differs, true
		// here, which makes initUIContent show the change-provider link.
		FragSettingsIntegrationLogin fragmentSettingsIntegrationLogin = new FragSettingsIntegrationLogin();
		Bundle bundle = new Bundle();
		bundle.putString("ProviderTypeName", providerTypeName);
		bundle.putString("ProviderDisplayName"	, providerDisplayName);
		bundle.putInt("TimeSheetProviderId", timeSheetProviderId);
		bundle.putParcelable("ProviderRequirements", providerRequirements);
		bundle.putBoolean("AllowChangeProvider",true);
		fragmentSettingsIntegrationLogin.setArguments(bundle);
		return fragmentSettingsIntegrationLogin;
	}
	
	/**new instance method*/
	public static FragSettingsIntegrationLogin newInstance(String providerTypeName, String providerDisplayName, int timeSheetProviderId, AHTSIntegrationLoginFields providerRequirements) {
		// Same bundle layout as newInstanceAllowChangeProvider but with the flag false, so the
		// change-provider link is hidden.
		FragSettingsIntegrationLogin fragmentSettingsIntegrationLogin = new FragSettingsIntegrationLogin();
		Bundle bundle = new Bundle();
		bundle.putString("ProviderTypeName", providerTypeName);
		bundle.putString("ProviderDisplayName"	, providerDisplayName);
		bundle.putInt("TimeSheetProviderId", timeSheetProviderId);
		bundle.putParcelable("ProviderRequirements", providerRequirements);
		bundle.putBoolean("AllowChangeProvider",false);
		fragmentSettingsIntegrationLogin.setArguments(bundle);
		return fragmentSettingsIntegrationLogin;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Reads the keys written by the factory methods or by onSaveInstanceState; the key strings
		// must match in all three places.
		Bundle bundle = getArguments(savedInstanceState);
		ProviderTypeName = bundle.getString("ProviderTypeName");
		ProviderDisplayName = bundle.getString("ProviderDisplayName");
		TimeSheetProviderId = bundle.getInt("TimeSheetProviderId");
		ProviderRequirements = bundle.getParcelable("ProviderRequirements");
		// getBoolean gives false when the key is absent, which hides the change-provider link.
		AllowChangeProvider = bundle.getBoolean("AllowChangeProvider");
		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Writes the same five keys the factory methods set, so onCreate reads a restored state
		// exactly as it reads fresh arguments.
		outState.putString("ProviderTypeName", ProviderTypeName);
		outState.putString("ProviderDisplayName", ProviderDisplayName);
		outState.putInt("TimeSheetProviderId", TimeSheetProviderId);
		outState.putParcelable("ProviderRequirements", ProviderRequirements);
		outState.putBoolean("AllowChangeProvider",AllowChangeProvider);
	}

	
	@Override
	public void onResume(){
		super.onResume();
		if(!(getActivity() instanceof ActSignup)) getActivity();
		String actionBarTitle = "Timesheet System";
		setupActionBar(actionBarTitle, true, true);
	}
	
	@Override
	public void onPause(){
		super.onPause();
	}
	

	@Override
	public final int getRootLayoutResId() {
		// Layout given as a raw resource number; it must contain fieldsHolder, buttonHolder,
		// leftButton, rightButton, pageTitle, pageDescription, changeProvider and pageDirection,
		// which initUIContent looks up.
		return 2130903154;
	}

	@Override
	public final void initUIContent(View rootView) {
		LinearLayout fieldsHolder = (LinearLayout) rootView.findViewById(R.id.fieldsHolder);
		// Kept invisible until populateLoginRequirements has added the fields; with no activity
		// attached that method adds nothing and the holder stays hidden.
		fieldsHolder.setVisibility(View.INVISIBLE);
		buttonHolder = (LinearLayout) rootView.findViewById(R.id.buttonHolder);
		leftButton = (Button) rootView.findViewById(R.id.leftButton);
		rightButton = (Button) rootView.findViewById(R.id.rightButton);
		rightButton.setOnClickListener(this);
		// A provider type of "Unknown", in any case, also gets the skip button; otherwise only the
		// login button shows and leftButton gets no listener.
		if(ProviderTypeName.equalsIgnoreCase("Unknown")){
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.VISIBLE);
			leftButton.setOnClickListener(this);
		}else{
			leftButton.setVisibility(View.GONE);
			rightButton.setVisibility(View.VISIBLE);
		}
		
		//login
		AHTextView pageTitle = (AHTextView)rootView.findViewById(R.id.pageTitle);
		// Style 1 is Typeface.BOLD; the font file is loaded from the app's assets.
		pageTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"),1);
		
		//username & password to integrate.......
		AHTextView pageDescription = (AHTextView) rootView.findViewById(R.id.pageDescription);
		pageDescription.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"),1);
		
		//change provider
		changeProvider = (AHTextView) rootView.findViewById(R.id.changeProvider);
		if(AllowChangeProvider){
			changeProvider.setVisibility(View.VISIBLE);
			changeProvider.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"),2);//italic
			changeProvider.setOnClickListener(this);
		}else{
			changeProvider.setVisibility(View.GONE);
		}
		
		//username & password to log into this timesheet provider
		pageDirection = (AHTextView) rootView.findViewById(R.id.pageDirection);
		pageDirection.setText("Log in to"+"\n"+ProviderDisplayName);
		
		// Must run after rightButton is assigned, because it enables that button.
		populateLoginRequirements(fieldsHolder);
		
		//Analytics
    	AHTracking.TrackScreen("SettingsIntegrationLogin");
	}

	@Override
	public final void finalizeUIContent() {
		// A host that does not implement ActionListener makes this cast throw ClassCastException.
		actionListener = (ActionListener) getActivity();
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){

			// Fetches the full provider list and hands it to the host for browsing instead of
			// logging in.
			case R.id.changeProvider:
				//no pagination
		    	sendNetRequest(new TSIntegrationAllProvidersGetRequest(
		    			new Response.Listener<TSIntegrationAllProvidersGetResponse>(){

							@Override
							public void onResponse(
									TSIntegrationAllProvidersGetResponse response) {
								// Dismissed before branching so the loading overlay clears whether
								// or not the reply reports success.
								dismissFullScreenLoading();
								
								if(response.isSuccess()){
									//populate providers list
									int count = response.providerList.providerList.size();
									String[] TimeSheetProviderType = new String[count];
									String[] TimeSheetProviderDescription = new String[count];
									int[] timeSheetResource = new int[count];
									
									List<AHTSIntegrationByAll.ProviderListByAll> list = response.providerList.providerList;
									
									for(int i = 0; i < count; i++){
										TimeSheetProviderType[i] = list.get(i).TimeSheetProviderType;
										TimeSheetProviderDescription[i] = list.get(i).TimeSheetProviderDescription;
										timeSheetResource[i] = list.get(i).TimeSheetProviderId;
									}
								
									//to browse timesheet system
									actionListener.toBrowseProvidersWithContent(0, null, null, null, count, TimeSheetProviderType, TimeSheetProviderDescription, timeSheetResource );
																	
								}else{
									// Replies that report failure go to the base class handler;
									// transport failures reach onErrorResponse instead.
									onServerError(response);
								}
							}}, new Response.ErrorListener(){

								@Override
								public void onErrorResponse(VolleyError error) {
									// The qualified this is needed because the anonymous
									// listener's own method has the same name and would otherwise
									// call itself.
									FragSettingsIntegrationLogin.this.onErrorResponse(error);
								}}), true);
				break;
			case R.id.rightButton:
				// With zero fields the click does nothing and no request is sent.
				if(inputFieldsCount > 0){
					String[] values = new String[inputFieldsCount];
					for(int i = 0; i<inputFieldsCount; i++){
						// Values are collected in field order, matching FieldName index by index,
						// so the request pairs each field name with its value.
						values[i] = LoginFields[i].getText().toString();
					}
					
					sendNetRequest(new TSIntegrationAssociatePostRequest(ActiveHours.getInstance().loggedInUser.getEmployerId(), ProviderTypeName, FieldName, values, 
							new Response.Listener<TSIntegrationAssociatePostResponse>(){

								@Override
								public void onResponse(
										TSIntegrationAssociatePostResponse response) {
									dismissFullScreenLoading();
									
									if(response.isSuccess()){
										// There are three outcomes. UnAssociated for an Unknown
										// provider shows the server's message at once.
										// UnAssociated for a known provider shows a toast for the
										// first two failures and the server dialog from the third
										// on. Any other status shows the server dialog.
										if(response.AssociationStatus.equalsIgnoreCase("UnAssociated")){
											//associated fail, retry
											if(ProviderTypeName.equalsIgnoreCase("UnKnown")){
												String title = response.MessageTitle;
												String content = response.MessageContent;
												// Only the first label, "Close", is given; its
												// handler ends the integration through the host,
												// while the second handler would go back if an
												// activity is still attached.
												AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialog.AHMasterDialogButtonListener(){

													@Override
													public void onFirstButtonPressed(
															DialogInterface dialog) {
														dialog.dismiss();
														actionListener.onIntegrationFinish();
													}

													@Override
													public void onSecondButtonPressed(
															DialogInterface dialog) {
														dialog.dismiss();
														if(getActivity()!=null) getActivity().onBackPressed();
													}}, title, content, "Close", null);
												// Neither back nor an outside touch dismisses it, so
												// the user leaves only through the button.
												dialog.setCancelable(false);
												dialog.setCanceledOnTouchOutside(false);
												dialog.show();
												
											}else{
											
												// retryCount is read before it is incremented:
												// values 0 and 1 give the toast, and 2 or more give
												// the dialog.
												if(retryCount < 2){
													Toast.makeText(getActivity(), "Please check your credentials and try again.", Toast.LENGTH_LONG).show();
												}else{
													String title = response.MessageTitle;
													String content = response.MessageContent;
													AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialog.AHMasterDialogButtonListener(){

														@Override
														public void onFirstButtonPressed(
																DialogInterface dialog) {
															dialog.dismiss();
															actionListener.onIntegrationFinish();
														}

														@Override
														public void onSecondButtonPressed(
																DialogInterface dialog) {
															dialog.dismiss();
															if(getActivity()!=null) getActivity().onBackPressed();
														}}, title, content, "Close", null);
													dialog.setCancelable(false);
													dialog.setCanceledOnTouchOutside(false);
													dialog.show();
												}
												
												// Incremented after the message is chosen, so the
												// check above sees the number of earlier failures.
												retryCount++;
											}
											
										}else{
											String title = response.MessageTitle;
											String content = response.MessageContent;
											AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialog.AHMasterDialogButtonListener(){

												@Override
												public void onFirstButtonPressed(
														DialogInterface dialog) {
													dialog.dismiss();
													actionListener.onIntegrationFinish();
												}

												@Override
												public void onSecondButtonPressed(
														DialogInterface dialog) {
													dialog.dismiss();
													if(getActivity()!=null) getActivity().onBackPressed();
												}}, title, content, "Close", null);
											dialog.setCancelable(false);
											dialog.setCanceledOnTouchOutside(false);
											dialog.show();
										}
									}else{
										onServerError(response);
									}
								}}, new Response.ErrorListener(){

									@Override
									public void onErrorResponse(VolleyError error) {
										FragSettingsIntegrationLogin.this.onErrorResponse(error);
									}}), true);
				}
				break;
				
			case R.id.leftButton:
				// Skip confirmation: "Yes, skip" ends the integration through the host, and
				// "Close" only dismisses it.
				AHMasterDialog masterDialog = new AHMasterDialog(getActivity(), new AHMasterDialog.AHMasterDialogButtonListener(){

					@Override
					public void onFirstButtonPressed(DialogInterface dialog) {
						dialog.dismiss();
						actionListener.onIntegrationFinish();
					}

					@Override
					public void onSecondButtonPressed(
							DialogInterface dialog) {
						
						dialog.dismiss();
					}}, "Are you sure?", "We can try to connect to your timesheet system so you can have your hours uploaded automatically!", "Yes, skip", "Close");
				
				// Cancelable here, unlike the result dialogs, because declining leaves the form as
				// it was.
				masterDialog.setCancelable(true);
				masterDialog.setCanceledOnTouchOutside(true);
				masterDialog.show();
				break;
				
				
		}
		
		
	}
	
	/**Populate login fields based on the provider's requirements*/
	private void populateLoginRequirements(LinearLayout fieldsHolder){
		// Needs ProviderRequirements from the arguments; the size of its list fixes the length of
		// all four parallel arrays.
		List<AHTSIntegrationLoginFields.ProviderListLoginFields> ProviderRequirementsList = ProviderRequirements.providerLoginList;
	    inputFieldsCount = ProviderRequirementsList.size();
	
	    LoginFields = new SignupEditText[inputFieldsCount];
	    FieldDisplayName = new String[inputFieldsCount];
		FieldName = new String[inputFieldsCount];
		FieldInputType = new String[inputFieldsCount];
				
		LinearLayout.LayoutParams objectParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		int px;
		if(getActivity() != null){
			final float scale = getActivity().getResources().getDisplayMetrics().density;
			// Converts 16dp to pixels, rounded to the nearest pixel: at density 2.0, 16*2+0.5 =
			// 32.5, which the cast makes 32.
			px = (int) (16 * scale + 0.5f);
		}else{
			// The fixed fallback is only reached without an activity, and in that case no fields
			// are created below.
			px = 40;
		}
		objectParams.setMargins(0, 0, 0, px);
				
		if(getActivity() != null){
			for(int i=0;i<inputFieldsCount;i++){
		    	FieldDisplayName[i]=ProviderRequirementsList.get(i).DisplayName;
		    	FieldName[i]=ProviderRequirementsList.get(i).Name;
		    	FieldInputType[i]=ProviderRequirementsList.get(i).InputType;
		    	
		    	// Each field is inflated from a raw layout number whose root must be a
		    	// SignupEditText; with a null parent, objectParams decide its layout when it is
		    	// added.
		    	LoginFields[i] = (SignupEditText) getActivity().getLayoutInflater().inflate(2130903098, null);
		    	LoginFields[i].setHint(FieldDisplayName[i]);
				LoginFields[i].setText("");
				LoginFields[i].setVisibility(View.VISIBLE);
				LoginFields[i].setTag(FieldName[i]);
				// Ids are the indexes 0 to count-1, and the tag holds the field's server name.
				LoginFields[i].setId(i);
		    	
				// Type names are matched ignoring case; any other value keeps the inflated
				// layout's default input type.
				if(FieldInputType[i].equalsIgnoreCase("password"))LoginFields[i].setTransformationMethod(PasswordTransformationMethod.getInstance());
				else if(FieldInputType[i].equalsIgnoreCase("email"))LoginFields[i].setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				else if(FieldInputType[i].equalsIgnoreCase("numbers"))LoginFields[i].setInputType(InputType.TYPE_CLASS_NUMBER);
				
				fieldsHolder.addView(LoginFields[i],objectParams);
		    }
			
			//watch input changes; the login button stays enabled
			for(int i = 0; i < inputFieldsCount; i++){
				LoginFields[i].addTextChangedListener(watcher);
			}
			rightButton.setEnabled(true);	
			fieldsHolder.setVisibility(View.VISIBLE);
		}
	}
	
	/** input text changed listener */
	private TextWatcher watcher = new TextWatcher() {
	    @Override
	    public final void afterTextChanged(Editable s) {
	    }

	    @Override
	    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	    }

	    @Override
	    public final void onTextChanged(CharSequence s, int start, int before, int count) {
	    }
	};
	
}
