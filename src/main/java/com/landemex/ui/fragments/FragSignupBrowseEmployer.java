/*
 * Lets a signing-up user pick an employer in one of three ways: from a default list built from
 * resource arrays, from live search results that appear as they type, or by adding the typed text
 * as a new employer. initUIContent finds the views and attaches the listeners for the search
 * field, its clear icon, the list and the Done button. finalizeUIContent must run after it,
 * because it fills the default list into those views and binds the hosting activity as
 * ActionListener. Every pick runs the same three-request chain: register the employer, fetch that
 * employer's timesheet providers, then, if there are any, fetch all providers and hand both sets
 * to the activity. The shared field returnedEmployerChoice decides whether a list tap reads the
 * search results or the default arrays; the search callbacks set it and setOriginalAdapter clears
 * it.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.RegistrationEmployerRequest;
import com.landemex.actions.RegistrationEmployerResponse;
import com.landemex.actions.SearchEmployerRequest;
import com.landemex.actions.SearchEmployerResponse;
import com.landemex.actions.TSIntegrationAllProvidersGetRequest;
import com.landemex.actions.TSIntegrationAllProvidersGetResponse;
import com.landemex.actions.TSIntegrationEmployerGetRequest;
import com.landemex.actions.TSIntegrationEmployerGetResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHEmployerChoice;
import com.landemex.models.AHTSIntegrationByAll;
import com.landemex.models.AHTSIntegrationByEmployer;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SuggestionBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.List;

/**
 * Also serves as the touch listener of the main content layout, so touching outside the field
 * hides the keyboard.
 */
public class FragSignupBrowseEmployer extends
		AbstractSystemFragment implements View.OnTouchListener
	{
	public static final String	TAG						= FragSignupBrowseEmployer.class
														.getSimpleName();

	/**
	 * Shows either the default employers or the latest search matches; the search callbacks and
	 * setOriginalAdapter swap its adapter.
	 */
	ListView list;
	/**
	 * Shown in place of the list only when a search comes back with no matches.
	 */
	LinearLayout emptyView;
	/**
	 * Enabled and given a fresh click handler each time a search returns no matches; that handler
	 * registers the typed text as a new employer.
	 */
	Button done;
	/**
	 * Search input; both its keyboard search action and every text edit start a
	 * SearchEmployerRequest.
	 */
	SignupEditText findEmployer;
	/**
	 * Receives the add-new prompt, with the typed name underlined, when a search finds nothing.
	 */
	AHTextView question;
	/**
	 * Implemented by the hosting activity, which finalizeUIContent casts to this type; a host that
	 * does not implement it throws ClassCastException there.
	 */
	public interface ActionListener{
        /**
         * Ends the flow when registration succeeds and the employer has zero providers; provider
         * association has already been saved as false.
         */
        public void onEmployerSelected();

        /**
         * Called when the employer has at least one provider. Each type, description and ID triple
         * is index-aligned, and each count equals the length of its arrays; the first set holds
         * the employer's own providers, the second the full list.
         */
        void toBrowseProvidersWithContent(int employerCount, String[] employerTypes, String[] employerDescriptions, int[] employerIDs, int allPayTypeCount, String[] allPayTypes, String[] allPayDescriptions, int[] allPayTypeIDs);
    }

	/**
	 * The most recent search, or null before the first one; the next search passes its tag to
	 * cancelAll before replacing it.
	 */
	private SearchEmployerRequest searchRequest;
	/**
	 * Built in finalizeUIContent from the resource arrays, and passed to setOriginalAdapter
	 * whenever search results are dropped.
	 */
	BaseAdapter defaultAdapter;
	/**
	 * Parallel to employerIdsList: index i of both arrays describes the same default row, and the
	 * list tap handler relies on this.
	 */
	private String[] employerNamesList;
	/**
	 * Boxed Integer rather than int so that Arrays.asList yields a List<Integer>, whose contains
	 * and indexOf can match search result ids; on an int[] it would wrap the whole array as a
	 * single element.
	 */
	Integer[] employerIdsList;
	/**
	 * Holds the latest search result. It is set by successful replies and cleared when the
	 * default list is restored.
	 */
	AHEmployerChoice returnedEmployerChoice;
	/**
	 * Taken from the activity in finalizeUIContent; every success path of the selection chain
	 * calls into it, so it must be set before any pick completes.
	 */
	ActionListener actionListener;

	/**
	 * Any list tap clears this so that the next finalizeUIContent leaves the list's adapter as it
	 * is for one call; finalizeUIContent then sets it back to true.
	 */
	private boolean setDefaultAdapter = true;

	/**
	 * Right-hand icon, present only while the field has text; a tap on its area clears the field.
	 */
	private Drawable x;
	/**
	 * Left-hand icon, kept in place by every setCompoundDrawables call on the field.
	 */
	private Drawable searchIcon;

	/**
	 * Sets the action bar title each time the fragment resumes, passing both flags through to
	 * setupActionBar.
	 */
	@Override
	public void onResume ()
		{
		super.onResume();
		String actionBarTitle = "Your work";
		setupActionBar(actionBarTitle, true, true);
		}

	@Override
	public int getRootLayoutResId ()
		{
		return 2130903171;
		}

	/**
	 * Looks up every view and attaches all listeners. It assumes the root holds employerName,
	 * dynamicList, main_content, emptyElement, Done and question; if one is missing, findViewById
	 * leaves a null field that fails on first use.
	 */
	@Override
	public void initUIContent ( View root_layout )
		{
		findEmployer = (SignupEditText)root_layout.findViewById( R.id.employerName );
		// The keyboard's search key starts the same search the text watcher starts, so pressing it
		// searches again even when the text has not changed.
		findEmployer.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
					{
					// Stays false for any other editor action, so those keep their default
					// handling.
					boolean handled = false;
					if (actionId == EditorInfo.IME_ACTION_SEARCH)
						{
							// With empty text, no request is made and the default list comes back
							// instead.
							if( findEmployer.getText().toString().length() > 0 )
								{
								// On the first search this is null, so nothing is cancelled; after
								// that, cancelAll gets the tag stored on the previous search
								// before the new one replaces it.
								if( searchRequest != null )
									{
									ActiveHours.getInstance().queue.cancelAll( searchRequest.mTag );
									}
								// The reply ends in one of three states: matches are listed, the
								// add-new prompt is shown, or the default list is restored.
								searchRequest = new SearchEmployerRequest( findEmployer.getText().toString(),
										new Response.Listener <SearchEmployerResponse>()
											{
								
												@Override public void onResponse(final SearchEmployerResponse response )
													{
													dismissFullScreenLoading();
													if ( response.isSuccess() )
														{
														// Stored before any check, so a null choice is
														// recorded too, and then cleared again by
														// setOriginalAdapter below.
														returnedEmployerChoice = response.employerChoice;
														if( returnedEmployerChoice != null )
															{
	
															// Checked again at reply time because the field may
															// have been emptied while the request was in flight;
															// in that case the matches are dropped and the
															// default list returns.
															if( findEmployer.getText().toString().length() > 0 )
																{
																// No matches: the list is hidden and the user is
																// offered to add the typed text as a new employer.
																if ( returnedEmployerChoice.employerInfo.size() == 0 )
																	{
																	list.setVisibility(View.GONE);
																	emptyView.setVisibility(View.VISIBLE);
																	done.setEnabled(true);
																	// Replaces any earlier Done handler. The name is
																	// read when Done is tapped, not when the reply
																	// arrived, so whatever the field holds at tap time
																	// is what gets registered.
																	done.setOnClickListener( new View.OnClickListener()
																		{
																		@Override
																		public void onClick(View v)
																			{
																			final String employerName = findEmployer
																				.getText().toString();
																			// A new employer has no server id here, so 0 is
																			// saved on the user as its id.
																			final int employerId = 0;
																			final boolean isExisting = false;
																			// Step one of the chain registers the employer by
																			// name. This request is sent with true, while both
																			// follow-up requests pass false.
																			sendNetRequest( new RegistrationEmployerRequest( employerName,
																				new Response.Listener <RegistrationEmployerResponse>()
																					{
																						@Override
																						public void onResponse(
																								RegistrationEmployerResponse	response	)
																							{
																							// On success the choice is saved on the logged-in
																							// user before the provider lookups, so it stays
																							// saved even if those later fail.
																							if ( response.isSuccess() )
																								{
																								ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
																								ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
																								// employer_selection_type is recorded as new here
																								// because isExisting is false.
																								AHTracking.TrackEvent("EmployerSelected",
																									new String[]{"outcome", "employer_name", "employer_selection_type"},
																									new String[]{"finished", employerName, isExisting ? "existing" : "new"});
                                                                                                                                // Step two fetches the providers tied to the chosen
                                                                                                                                // employer; their count decides which ActionListener
                                                                                                                                // method ends the flow.
                                                                                                                                sendNetRequest(new TSIntegrationEmployerGetRequest(
                                                                                                                                        new Response.Listener<TSIntegrationEmployerGetResponse>() {
                                                                                                                                            @Override
                                                                                                                                            public void onResponse(TSIntegrationEmployerGetResponse employerIntegrationResponse) {
                                                                                                                                                if (employerIntegrationResponse.isSuccess()) {
                                                                                                                                                    int numberOfEmployerPayTypes = employerIntegrationResponse.providerList.providerList.size();
                                                                                                                                                    // Zero providers ends the flow here: the loading
                                                                                                                                                    // screen is dismissed, association is saved as false
                                                                                                                                                    // and onEmployerSelected is called, with no third
                                                                                                                                                    // request.
                                                                                                                                                    if (numberOfEmployerPayTypes == 0) {
                                                                                                                                                        dismissFullScreenLoading();
                                                                                                                                                        ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(false);
                                                                                                                                                        actionListener.onEmployerSelected();
                                                                                                                                                    } else {
                                                                                                                                                        // Copies the provider list into three index-aligned
                                                                                                                                                        // arrays. For example, two providers give arrays of
                                                                                                                                                        // length 2, where index 1 of each holds the second
                                                                                                                                                        // provider's type, description and id.
                                                                                                                                                        String[] employerPayTypes = new String[numberOfEmployerPayTypes];
                                                                                                                                                        String[] employerPayTypeDescriptions = new String[numberOfEmployerPayTypes];
                                                                                                                                                        int[] employerPayTypeIDs = new int[numberOfEmployerPayTypes];

                                                                                                                                                        List<AHTSIntegrationByEmployer.ProviderListByEmployer> providerList = employerIntegrationResponse.providerList.providerList;
                                                                                                                                                        for (int i = 0; i < numberOfEmployerPayTypes; i++) {
                                                                                                                                                            employerPayTypes[i] = providerList.get(i).TimeSheetProviderType;
                                                                                                                                                            employerPayTypeDescriptions[i] = providerList.get(i).TimeSheetProviderDescription;
                                                                                                                                                            employerPayTypeIDs[i] = providerList.get(i).TimeSheetProviderId;
                                                                                                                                                        }
                                                                                                                                                        // Step three fetches every provider; the employer
                                                                                                                                                        // arrays built above are captured for use in its
                                                                                                                                                        // callback.
                                                                                                                                                        sendNetRequest(new TSIntegrationAllProvidersGetRequest(
                                                                                                                                                                new Response.Listener<TSIntegrationAllProvidersGetResponse>() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onResponse(TSIntegrationAllProvidersGetResponse allPayTypesResponse) {
                                                                                                                                                                        // Dismissed before the success check, so it happens
                                                                                                                                                                        // on both outcomes of this final request.
                                                                                                                                                                        dismissFullScreenLoading();
                                                                                                                                                                        if (allPayTypesResponse.isSuccess()) {
                                                                                                                                                                            // Saved as true only after both provider lists have
                                                                                                                                                                            // arrived.
                                                                                                                                                                            ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(true);
                                                                                                                                                                            int numberOfTotalPayTypes = allPayTypesResponse.providerList.providerList.size();
                                                                                                                                                                            String[] totalPayTypes = new String[numberOfTotalPayTypes];
                                                                                                                                                                            String[] totalPayTypeDescriptions = new String[numberOfTotalPayTypes];
                                                                                                                                                                            int[] totalPayTypeIDs = new int[numberOfTotalPayTypes];

                                                                                                                                                                            List<AHTSIntegrationByAll.ProviderListByAll> allPayTypes = allPayTypesResponse.providerList.providerList;
                                                                                                                                                                            for (int i = 0; i < numberOfTotalPayTypes; i++) {
                                                                                                                                                                                totalPayTypes[i] = allPayTypes.get(i).TimeSheetProviderType;
                                                                                                                                                                                totalPayTypeDescriptions[i] = allPayTypes.get(i).TimeSheetProviderDescription;
                                                                                                                                                                                totalPayTypeIDs[i] = allPayTypes.get(i).TimeSheetProviderId;
                                                                                                                                                                            }
                                                                                                                                                                            // The counts passed equal the array lengths; for
                                                                                                                                                                            // example, 2 employer providers and 5 in total give
                                                                                                                                                                            // arrays of lengths 2 and 5.
                                                                                                                                                                            actionListener.toBrowseProvidersWithContent(numberOfEmployerPayTypes, employerPayTypes, employerPayTypeDescriptions, employerPayTypeIDs, numberOfTotalPayTypes, totalPayTypes, totalPayTypeDescriptions, totalPayTypeIDs);

                                                                                                                                                                        } else {
                                                                                                                                                                            // A refused final request goes to onServerError, and
                                                                                                                                                                            // no ActionListener method is called.
                                                                                                                                                                            onServerError(allPayTypesResponse);
                                                                                                                                                                        }

                                                                                                                                                                    }
                                                                                                                                                                }, new Response.ErrorListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onErrorResponse(VolleyError error) {
                                                                                                                                                                        // Network failures at each step go to the fragment's
                                                                                                                                                                        // shared onErrorResponse.
                                                                                                                                                                        FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                                                                                                                                    }
                                                                                                                                                                }), false);
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // A refused employer-provider request stops the
                                                                                                                                                    // chain before step three.
                                                                                                                                                    onServerError(employerIntegrationResponse);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }, new Response.ErrorListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onErrorResponse(VolleyError error) {
                                                                                                                                                FragSignupBrowseEmployer.this.onErrorResponse(error);
                                                                                                                                            }
                                                                                                                                        }), false);
																								// Logged as soon as registration succeeds, without
																								// waiting for the provider requests.
																								AHGoogleAnalytics.GA_Event("row_entry_ChooseEmployer");
																								}
																							else
																								{
																								// Registration refused: nothing is saved and the
																								// chain stops.
																								onServerError(response);
																								}
																							}
																					}, new Response.ErrorListener()
																					{
																						@Override
																						public void onErrorResponse(
																								VolleyError	volleyError	)
																							{
																							// A network failure on registration also saves
																							// nothing.
																							FragSignupBrowseEmployer.this.onErrorResponse(volleyError);
																							}
																					}), true);
																			// Logged right after the registration request is
																			// sent, before any reply.
																			AHGoogleAnalytics.GA_Event("btn_addEmployer_ChooseEmployer");
																			}
																		});
																		// Underlines the text that was in the field when the
																		// reply arrived.
																		question.setText(Html
																				.fromHtml("Add <u>"
																						+ findEmployer
																								.getText()
																								.toString()
																						+ "</u> as new employer?"));
	
																	}
	
																else
																	{
																	// Each match gets a flag and a position telling the
																	// adapter whether it also appears in the default
																	// list. For default ids [11, 42, 7] and match ids
																	// [42, 99], imageIDs becomes [true, false] and
																	// imagePositions [1, -1].
																	boolean[] imageIDs = new boolean[returnedEmployerChoice.employerInfo.size()];
																	Integer[] imagePositions = new Integer[returnedEmployerChoice.employerInfo.size()];
																	for (int i = 0; i < returnedEmployerChoice.employerInfo.size(); i++)
																		{
																		// Linear lookup in the default ids; this works only
																		// because employerIdsList holds boxed Integers.
																		if (Arrays.asList(employerIdsList).contains(returnedEmployerChoice.employerInfo.get(i).EmployerId))
																			{
																			imageIDs[i] = true;
																			imagePositions[i] = Arrays.asList(employerIdsList).indexOf(returnedEmployerChoice.employerInfo.get(i).EmployerId);
																			}
																		else
																			{
																			imageIDs[i] = false;
																			imagePositions[i] = -1;
																			}
																		}
																	// The kind passed here is employer, while the
																	// default list is built with default_employer.
																	SuggestionBaseAdapter adapter = new SuggestionBaseAdapter(
																			getActivity(),
																			returnedEmployerChoice.employerInfo,
																			imageIDs, imagePositions, "employer");
																	list.setAdapter( adapter );
																	// Hides the no-match view that an earlier empty
																	// search may have shown.
																	emptyView.setVisibility(View.GONE);
																	list.setVisibility(View.VISIBLE);
	
																	}
																}
															else
																{
																setOriginalAdapter(defaultAdapter);
																}
															}
														else
															{
															// A successful reply without a choice is reported as
															// a server error and falls back to the default list.
															onServerError(response);
															setOriginalAdapter(defaultAdapter);
															}
														}
													else
														{
														// A failed reply restores the default list, which
														// also clears the result field.
														onServerError(response);
														// Besides clearing the result field, this also hides
														// the no-match view if it was showing.
														setOriginalAdapter(defaultAdapter);
														}
												}
											},
											new Response.ErrorListener()
												{
		
													@Override public void onErrorResponse(
														VolleyError volleyError )
														{
														// Network failure: reported through the shared
														// handler, then any shown matches are replaced by
														// the default list.
														FragSignupBrowseEmployer.this.onErrorResponse( volleyError );
														setOriginalAdapter(defaultAdapter);
														}
												} );
									// Added straight to the shared queue rather than through
									// sendNetRequest.
									ActiveHours.getInstance().queue
											.add( searchRequest );
									// The fragment is stored as the tag after queuing; the next
									// search hands it to cancelAll.
									searchRequest.mTag = FragSignupBrowseEmployer.this;
								}
							else
								{
								setOriginalAdapter(defaultAdapter);
								}
							//hide the keyboard
							AHKeyboard.hideKeyboardNoFocus(getActivity());
						handled=true;
						}

					return handled;
					}
			});
		// Cleared before the TextWatcher is attached, so this starts no search and does not reach
		// list, which is still null at this point.
		findEmployer.setText( "" );
		// x acts as the clear icon and searchIcon as the leading one; the resource ids are used as
		// given.
		x = getResources().getDrawable(2130837919);
		searchIcon = getResources().getDrawable(2130837911);
		// setCompoundDrawables uses each drawable's existing bounds, so they are set here to the
		// intrinsic size; with empty bounds the icons would not show.
		x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
		searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
		// The field was just emptied, so only the search icon appears.
		findEmployer.setCompoundDrawables(
				searchIcon, null,
				findEmployer.getText().toString().contentEquals("") ? null : x, null);
		// Clears the field when a finger lifts over the right icon. It returns false every time,
		// so the field still handles the touch itself.
		findEmployer.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
					{
					// Index 2 is the right-hand drawable; with no text there is no icon to hit.
					if (findEmployer.getCompoundDrawables()[2] == null)
						{
						return false;
						}
					if (event.getAction() != MotionEvent.ACTION_UP)
						{
						return false;
						}
					// Hit test on the right edge: with width 600, right padding 20 and an icon 48
					// wide, a lift at x above 532 counts as a tap on the icon.
					if (event.getX() > findEmployer.getWidth()
							- findEmployer.getPaddingRight()
							- x.getIntrinsicWidth())
						{
						// The text change reaches the watcher, whose empty-text branch restores
						// the default list; the icons are reset here too.
						findEmployer.setText("");
						findEmployer.setCompoundDrawables(
								searchIcon, null, null, null);
						}
					return false;
					}
			});
		// Keeps the clear icon in step with the text and starts a search on every edit.
		TextWatcher watcher = new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
					{
					}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
					{
					// x is shown only while text is present: typing one letter adds it, and
					// deleting that letter removes it.
					findEmployer.setCompoundDrawables(
							searchIcon,
							null,
							findEmployer.getText().toString().contentEquals("") ? null : x, null);
					}

				@Override
				public void afterTextChanged(Editable s)
					{
					// Runs on every edit, so typing five letters queues five searches, each one
					// cancelling the one before.
					if (findEmployer.getText().toString().length() > 0)
						{
						if (searchRequest != null)
							{
							ActiveHours.getInstance().queue
									.cancelAll(searchRequest.mTag);
							}
						// Same request and reply handling as the keyboard search path; a change to
						// one should be matched in the other.
						searchRequest = new SearchEmployerRequest(
								findEmployer.getText().toString(),
								new Response.Listener<SearchEmployerResponse>()
									{

										@Override
										public void onResponse(
												final SearchEmployerResponse response)
											{
											dismissFullScreenLoading();
											if (response.isSuccess())
												{
												returnedEmployerChoice = response.employerChoice;
												if (returnedEmployerChoice != null)
													{

													// Checked again at reply time, since later edits can
													// empty the field while the request is in flight.
													if (findEmployer.getText().toString()
															.length() > 0)
														{
														if (returnedEmployerChoice.employerInfo
																.size() == 0)
															{
															list.setVisibility(View.GONE);
															emptyView.setVisibility(View.VISIBLE);
															done.setEnabled(true);
															// Same Done handler as the keyboard path: it
															// registers the name in the field at tap time as a
															// new employer.
															done.setOnClickListener(new View.OnClickListener()
																{
																	@Override
																	public void onClick(View v)
																		{
																		final String employerName = findEmployer
																				.getText()
																				.toString();
																		// New employers are saved with id 0, and isExisting
																		// false tags the tracking event as new.
																		final int employerId = 0;
																		final boolean isExisting = false;
																		// First step of the same three-request chain; only
																		// this request passes true.
																		sendNetRequest(
																				new RegistrationEmployerRequest(
																						employerName,
																						new Response.Listener<RegistrationEmployerResponse>()
																							{
																								@Override
																								public void onResponse(RegistrationEmployerResponse response)
																									{
																									if (response.isSuccess())
																										{
																										ActiveHours.getInstance().loggedInUser
																												.saveEmployerId(employerId);
																										ActiveHours.getInstance().loggedInUser
																												.saveEmployerName(employerName);
																										AHTracking.TrackEvent(
																												"EmployerSelected",
																												new String[]{"outcome", "employer_name", "employer_selection_type"},
																												new String[]{"finished", employerName,
																														isExisting ? "existing"
																																: "new"});
                                                                                                        // Step two: the employer's providers decide between
                                                                                                        // onEmployerSelected and browsing providers.
                                                                                                        sendNetRequest(new TSIntegrationEmployerGetRequest(
                                                                                                                new Response.Listener<TSIntegrationEmployerGetResponse>() {
                                                                                                                    @Override
                                                                                                                    public void onResponse(TSIntegrationEmployerGetResponse employerIntegrationResponse) {
                                                                                                                        if (employerIntegrationResponse.isSuccess()) {
                                                                                                                            int numberOfEmployerPayTypes = employerIntegrationResponse.providerList.providerList.size();
                                                                                                                            // No providers: the flow finishes with association
                                                                                                                            // false and no third request.
                                                                                                                            if (numberOfEmployerPayTypes == 0) {
                                                                                                                                dismissFullScreenLoading();
                                                                                                                                ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(false);
                                                                                                                                actionListener.onEmployerSelected();
                                                                                                                            } else {
                                                                                                                                String[] employerPayTypes = new String[numberOfEmployerPayTypes];
                                                                                                                                String[] employerPayTypeDescriptions = new String[numberOfEmployerPayTypes];
                                                                                                                                int[] employerPayTypeIDs = new int[numberOfEmployerPayTypes];

                                                                                                                                List<AHTSIntegrationByEmployer.ProviderListByEmployer> providerList = employerIntegrationResponse.providerList.providerList;
                                                                                                                                for (int i = 0; i < numberOfEmployerPayTypes; i++) {
                                                                                                                                    employerPayTypes[i] = providerList.get(i).TimeSheetProviderType;
                                                                                                                                    employerPayTypeDescriptions[i] = providerList.get(i).TimeSheetProviderDescription;
                                                                                                                                    employerPayTypeIDs[i] = providerList.get(i).TimeSheetProviderId;
                                                                                                                                }
                                                                                                                                // Step three fetches all providers; the employer
                                                                                                                                // arrays built above are kept for its callback.
                                                                                                                                sendNetRequest(new TSIntegrationAllProvidersGetRequest(
                                                                                                                                        new Response.Listener<TSIntegrationAllProvidersGetResponse>() {
                                                                                                                                            @Override
                                                                                                                                            public void onResponse(TSIntegrationAllProvidersGetResponse allPayTypesResponse) {
                                                                                                                                                // Dismissed on both outcomes of the final request.
                                                                                                                                                dismissFullScreenLoading();
                                                                                                                                                if (allPayTypesResponse.isSuccess()) {
                                                                                                                                                    // True is saved only after both lists have arrived.
                                                                                                                                                    ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(true);
                                                                                                                                                    int numberOfTotalPayTypes = allPayTypesResponse.providerList.providerList.size();
                                                                                                                                                    String[] totalPayTypes = new String[numberOfTotalPayTypes];
                                                                                                                                                    String[] totalPayTypeDescriptions = new String[numberOfTotalPayTypes];
                                                                                                                                                    int[] totalPayTypeIDs = new int[numberOfTotalPayTypes];

                                                                                                                                                    List<AHTSIntegrationByAll.ProviderListByAll> allPayTypes = allPayTypesResponse.providerList.providerList;
                                                                                                                                                    for (int i = 0; i < numberOfTotalPayTypes; i++) {
                                                                                                                                                        totalPayTypes[i] = allPayTypes.get(i).TimeSheetProviderType;
                                                                                                                                                        totalPayTypeDescriptions[i] = allPayTypes.get(i).TimeSheetProviderDescription;
                                                                                                                                                        totalPayTypeIDs[i] = allPayTypes.get(i).TimeSheetProviderId;
                                                                                                                                                    }
                                                                                                                                                    // Hands both index-aligned sets to the activity,
                                                                                                                                                    // with each count equal to its arrays' length.
                                                                                                                                                    actionListener.toBrowseProvidersWithContent(numberOfEmployerPayTypes, employerPayTypes, employerPayTypeDescriptions, employerPayTypeIDs, numberOfTotalPayTypes, totalPayTypes, totalPayTypeDescriptions, totalPayTypeIDs);

                                                                                                                                                } else {
                                                                                                                                                    onServerError(allPayTypesResponse);
                                                                                                                                                }

                                                                                                                                            }
                                                                                                                                        }, new Response.ErrorListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onErrorResponse(VolleyError error) {
                                                                                                                                        FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                                                                                                    }
                                                                                                                                }), false);
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            onServerError(employerIntegrationResponse);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }, new Response.ErrorListener() {
                                                                                                            @Override
                                                                                                            public void onErrorResponse(VolleyError error) {
                                                                                                                FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                                                                            }
                                                                                                        }), false);
                                                                                                        // Logged on registration success, before any
                                                                                                        // provider reply arrives.
                                                                                                        AHGoogleAnalytics.GA_Event("row_entry_ChooseEmployer");
                                                                                                    } else {
																										// Registration refused: nothing is saved and no
																										// provider request is sent.
																										onServerError(response);
																										}
																									}
																							},
																						new Response.ErrorListener()
																							{
																								@Override
																								public void onErrorResponse(
																										VolleyError volleyError)
																									{
																									FragSignupBrowseEmployer.this.onErrorResponse(volleyError);
																									}
																							}),
																				true);
																		// Logged when Done is tapped, before any reply.
																		AHGoogleAnalytics.GA_Event("btn_addEmployer_ChooseEmployer");
																		}
																});
															question.setText(Html.fromHtml("Add <u>"
																	+ findEmployer.getText()
																			.toString()
																	+ "</u> as new employer?"));

															}

														else
															{
															// Marks the matches that also appear in the default
															// list and records their index there, or -1 when
															// absent; for example, a match at default index 2
															// gets true and 2.
															boolean[] imageIDs = new boolean[returnedEmployerChoice.employerInfo
																	.size()];
															Integer[] imagePositions = new Integer[returnedEmployerChoice.employerInfo
																	.size()];
															for (int i = 0; i < returnedEmployerChoice.employerInfo
																	.size(); i++)
																{
																if (Arrays.asList(
																		employerIdsList)
																		.contains(returnedEmployerChoice.employerInfo
																				.get(i).EmployerId))
																	{
																	imageIDs[i] = true;
																	imagePositions[i] = Arrays
																			.asList(
																					employerIdsList)
																			.indexOf(returnedEmployerChoice.employerInfo
																					.get(i).EmployerId);
																	}
																else
																	{
																	imageIDs[i] = false;
																	imagePositions[i] = -1;
																	}
																}
															SuggestionBaseAdapter adapter = new SuggestionBaseAdapter(
																	getActivity(),
																	returnedEmployerChoice.employerInfo,
																	imageIDs, imagePositions,
																	"employer");
															// Showing the matches means replacing the adapter;
															// setOriginalAdapter swaps the default list back.
															list.setAdapter(adapter);
															emptyView.setVisibility(View.GONE);
															list.setVisibility(View.VISIBLE);

															}
														}
													else
														{
														// The field was emptied during the request, so the
														// matches are dropped.
														setOriginalAdapter(defaultAdapter);
														}
													}
												else
													{
													// A reply without a choice is reported as a server
													// error, and the default list returns.
													onServerError(response);
													setOriginalAdapter(defaultAdapter);
													}
												}
											else
												{
												// A refused search also restores the default list
												// and clears the held result.
												onServerError(response);
												setOriginalAdapter(defaultAdapter);
												}
										}
									},
									new Response.ErrorListener()
										{

											@Override
											public void onErrorResponse(VolleyError volleyError)
												{
												// Network failure: reported, then the default list
												// returns.
												FragSignupBrowseEmployer.this.onErrorResponse(volleyError);
												setOriginalAdapter(defaultAdapter);
												}
										});
						// The previous search was cancelled above, so this is the only search
						// still outstanding from this path.
						ActiveHours.getInstance().queue.add(searchRequest);
						searchRequest.mTag = FragSignupBrowseEmployer.this;
						}
					else
						{
						// An edit that leaves the field empty, including a tap on the clear icon,
						// restores the default list.
						setOriginalAdapter(defaultAdapter);
						}
					}
			};
		findEmployer.addTextChangedListener(watcher);
		list = (ListView)root_layout.findViewById( R.id.dynamicList );
		// A tap registers the chosen employer, taken from the held search results or from the
		// default arrays depending on the field and returnedEmployerChoice.
		list.setOnItemClickListener( new ListView.OnItemClickListener()
			{
				@Override public void onItemClick(
						final AdapterView <?> parent,
						final View view,
						final int position,
						final long id )
					{
					//if the user entered text
					//get the employerName
					//and call register employerNet
										if ( findEmployer.getText().toString().length() > 0 && returnedEmployerChoice != null )
						{
						// With text in the field and results held, only the latest search results
						// can be chosen. An empty result makes the tap do nothing.
						if (returnedEmployerChoice != null && returnedEmployerChoice.employerInfo
								.size() > 0)
							{
							// Positions past the end of the results are ignored, so such a tap
							// sends nothing.
							if (position <  returnedEmployerChoice.employerInfo.size())
								{
								// An existing employer keeps its server id, and isExisting makes
								// the tracking event record existing.
								final String employerName = returnedEmployerChoice.employerInfo.get(position).EmployerName;
								final int employerId = returnedEmployerChoice.employerInfo.get(position).EmployerId;
								final boolean isExisting = true;
								// Same register-then-providers chain as the Done handler, here for
								// a matched employer.
								sendNetRequest(new RegistrationEmployerRequest(employerName,
										new Response.Listener<RegistrationEmployerResponse>() {
											@Override
											public void onResponse(RegistrationEmployerResponse response) {
												// Saved before the provider lookups, so the pick
												// stays stored even if they fail.
												if (response.isSuccess()) {
													ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
													ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
													AHTracking.TrackEvent("EmployerSelected", new String[]{"outcome", "employer_name", "employer_selection_type"}, new String[]{"finished", employerName, isExisting ? "existing" : "new"});

                                                    // Step two: the count of this employer's providers
                                                    // chooses how the flow ends.
                                                    sendNetRequest(new TSIntegrationEmployerGetRequest(
                                                            new Response.Listener<TSIntegrationEmployerGetResponse>() {
                                                                @Override
                                                                public void onResponse(TSIntegrationEmployerGetResponse employerIntegrationResponse) {
                                                                    if (employerIntegrationResponse.isSuccess()) {
                                                                        int numberOfEmployerPayTypes = employerIntegrationResponse.providerList.providerList.size();
                                                                        // Zero providers: the loading screen is dismissed,
                                                                        // association is saved as false, and
                                                                        // onEmployerSelected ends the flow.
                                                                        if (numberOfEmployerPayTypes == 0) {
                                                                            dismissFullScreenLoading();
                                                                            ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(false);
                                                                            actionListener.onEmployerSelected();
                                                                        } else {
                                                                            String[] employerPayTypes = new String[numberOfEmployerPayTypes];
                                                                            String[] employerPayTypeDescriptions = new String[numberOfEmployerPayTypes];
                                                                            int[] employerPayTypeIDs = new int[numberOfEmployerPayTypes];

                                                                            List<AHTSIntegrationByEmployer.ProviderListByEmployer> providerList = employerIntegrationResponse.providerList.providerList;
                                                                            for (int i = 0; i < numberOfEmployerPayTypes; i++) {
                                                                                employerPayTypes[i] = providerList.get(i).TimeSheetProviderType;
                                                                                employerPayTypeDescriptions[i] = providerList.get(i).TimeSheetProviderDescription;
                                                                                employerPayTypeIDs[i] = providerList.get(i).TimeSheetProviderId;
                                                                            }
                                                                            // Step three fetches all providers, keeping the
                                                                            // employer arrays for its callback.
                                                                            sendNetRequest(new TSIntegrationAllProvidersGetRequest(
                                                                                    new Response.Listener<TSIntegrationAllProvidersGetResponse>() {
                                                                                        @Override
                                                                                        public void onResponse(TSIntegrationAllProvidersGetResponse allPayTypesResponse) {
                                                                                            // Dismissed whether or not this final request
                                                                                            // succeeds.
                                                                                            dismissFullScreenLoading();
                                                                                            if (allPayTypesResponse.isSuccess()) {
                                                                                                ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(true);

                                                                                                int numberOfTotalPayTypes = allPayTypesResponse.providerList.providerList.size();
                                                                                                String[] totalPayTypes = new String[numberOfTotalPayTypes];
                                                                                                String[] totalPayTypeDescriptions = new String[numberOfTotalPayTypes];
                                                                                                int[] totalPayTypeIDs = new int[numberOfTotalPayTypes];

                                                                                                List<AHTSIntegrationByAll.ProviderListByAll> allPayTypes = allPayTypesResponse.providerList.providerList;
                                                                                                for (int i = 0; i < numberOfTotalPayTypes; i++) {
                                                                                                    totalPayTypes[i] = allPayTypes.get(i).TimeSheetProviderType;
                                                                                                    totalPayTypeDescriptions[i] = allPayTypes.get(i).TimeSheetProviderDescription;
                                                                                                    totalPayTypeIDs[i] = allPayTypes.get(i).TimeSheetProviderId;
                                                                                                }
                                                                                                // Passes both index-aligned sets; for example, 1
                                                                                                // employer provider and 4 in total give arrays of
                                                                                                // lengths 1 and 4.
                                                                                                actionListener.toBrowseProvidersWithContent(numberOfEmployerPayTypes, employerPayTypes, employerPayTypeDescriptions, employerPayTypeIDs, numberOfTotalPayTypes, totalPayTypes, totalPayTypeDescriptions, totalPayTypeIDs);

                                                                                            } else {
                                                                                                onServerError(allPayTypesResponse);
                                                                                            }

                                                                                        }
                                                                                    }, new Response.ErrorListener() {
                                                                                @Override
                                                                                public void onErrorResponse(VolleyError error) {
                                                                                    FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                                                }
                                                                            }), false);
                                                                        }
                                                                    } else {
                                                                        onServerError(employerIntegrationResponse);
                                                                    }
                                                                }
                                                            }, new Response.ErrorListener() {
                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                            FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                        }
                                                    }), false);
                                                    // Logged at registration success, ahead of the
                                                    // provider replies.
                                                    AHGoogleAnalytics.GA_Event("row_entry_ChooseEmployer");
                                                } else {
													// Registration refused: no id or name is saved.
													onServerError(response);
													}
												}
										},
									new Response.ErrorListener()
										{
											@Override
											public void onErrorResponse(
													VolleyError volleyError)
												{
												FragSignupBrowseEmployer.this.onErrorResponse(volleyError);
												}
										}),
									true);
								}
							}
						}
						else
							{
							// Default-list path, taken when the field is empty or no result is
							// held, which is when the list shows the default adapter. position
							// indexes both parallel arrays, so their lengths must match or a tap
							// can throw ArrayIndexOutOfBoundsException.
							final String employerName = employerNamesList[position];
							final int employerId = employerIdsList[position];
							final boolean isExisting = true;
							// Same three-request chain, with the default row's name and id.
							sendNetRequest( new RegistrationEmployerRequest( employerName,
									new Response.Listener <RegistrationEmployerResponse>()
										{
											@Override
											public void onResponse(
													RegistrationEmployerResponse	response	)
												{
												if ( response.isSuccess() )
													{
													// Stored before the provider lookups so the pick
													// survives their failure.
													ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
													ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
													AHTracking.TrackEvent("EmployerSelected",
															new String[]{"outcome", "employer_name", "employer_selection_type"},
															new String[]{"finished", employerName, isExisting ? "existing" : "new"});

                                                    // Step two for a default-list employer.
                                                    sendNetRequest(new TSIntegrationEmployerGetRequest(
                                                            new Response.Listener<TSIntegrationEmployerGetResponse>() {
                                                                @Override
                                                                public void onResponse(TSIntegrationEmployerGetResponse employerIntegrationResponse) {
                                                                    if (employerIntegrationResponse.isSuccess()) {
                                                                        int numberOfEmployerPayTypes = employerIntegrationResponse.providerList.providerList.size();
                                                                        // No providers: association is saved as false and
                                                                        // onEmployerSelected is called.
                                                                        if (numberOfEmployerPayTypes == 0) {
                                                                            dismissFullScreenLoading();
                                                                            ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(false);
                                                                            actionListener.onEmployerSelected();
                                                                        } else {
                                                                            String[] employerPayTypes = new String[numberOfEmployerPayTypes];
                                                                            String[] employerPayTypeDescriptions = new String[numberOfEmployerPayTypes];
                                                                            int[] employerPayTypeIDs = new int[numberOfEmployerPayTypes];

                                                                            List<AHTSIntegrationByEmployer.ProviderListByEmployer> providerList = employerIntegrationResponse.providerList.providerList;
                                                                            for (int i = 0; i < numberOfEmployerPayTypes; i++) {
                                                                                employerPayTypes[i] = providerList.get(i).TimeSheetProviderType;
                                                                                employerPayTypeDescriptions[i] = providerList.get(i).TimeSheetProviderDescription;
                                                                                employerPayTypeIDs[i] = providerList.get(i).TimeSheetProviderId;
                                                                            }
                                                                            // Step three fetches all providers, reusing the
                                                                            // employer arrays from above.
                                                                            sendNetRequest(new TSIntegrationAllProvidersGetRequest(
                                                                                    new Response.Listener<TSIntegrationAllProvidersGetResponse>() {
                                                                                        @Override
                                                                                        public void onResponse(TSIntegrationAllProvidersGetResponse allPayTypesResponse) {
                                                                                            // Dismissed on both outcomes of the final request.
                                                                                            dismissFullScreenLoading();
                                                                                            if (allPayTypesResponse.isSuccess()) {
                                                                                                ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(true);

                                                                                                int numberOfTotalPayTypes = allPayTypesResponse.providerList.providerList.size();
                                                                                                String[] totalPayTypes = new String[numberOfTotalPayTypes];
                                                                                                String[] totalPayTypeDescriptions = new String[numberOfTotalPayTypes];
                                                                                                int[] totalPayTypeIDs = new int[numberOfTotalPayTypes];

                                                                                                List<AHTSIntegrationByAll.ProviderListByAll> allPayTypes = allPayTypesResponse.providerList.providerList;
                                                                                                for (int i = 0; i < numberOfTotalPayTypes; i++) {
                                                                                                    totalPayTypes[i] = allPayTypes.get(i).TimeSheetProviderType;
                                                                                                    totalPayTypeDescriptions[i] = allPayTypes.get(i).TimeSheetProviderDescription;
                                                                                                    totalPayTypeIDs[i] = allPayTypes.get(i).TimeSheetProviderId;
                                                                                                }
                                                                                                // Hands the employer's providers and the full list
                                                                                                // to the activity.
                                                                                                actionListener.toBrowseProvidersWithContent(numberOfEmployerPayTypes, employerPayTypes, employerPayTypeDescriptions, employerPayTypeIDs, numberOfTotalPayTypes, totalPayTypes, totalPayTypeDescriptions, totalPayTypeIDs);

                                                                                            } else {
                                                                                                onServerError(allPayTypesResponse);
                                                                                            }

                                                                                        }
                                                                                    }, new Response.ErrorListener() {
                                                                                @Override
                                                                                public void onErrorResponse(VolleyError error) {
                                                                                    FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                                                }
                                                                            }), false);
                                                                        }
                                                                    } else {
                                                                        onServerError(employerIntegrationResponse);
                                                                    }
                                                                }
                                                            }, new Response.ErrorListener() {
                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                            FragSignupBrowseEmployer.this.onErrorResponse(error);

                                                        }
                                                    }), false);
                                                    // Logged at registration success, before the
                                                    // provider replies.
                                                    AHGoogleAnalytics.GA_Event("row_entry_ChooseEmployer");
                                                } else {
													onServerError(response);
													}
												}
										}, new Response.ErrorListener()
										{
											@Override
											public void onErrorResponse(
													VolleyError volleyError)
												{
												FragSignupBrowseEmployer.this.onErrorResponse(volleyError);
												}
										}),
									true);
							}
							// Cleared on every tap, even one ignored by the range check, so the
							// next finalizeUIContent keeps the current list.
							setDefaultAdapter = false;
					}
			});
		// Touches on the main layout go to this fragment's onTouch, which hides the keyboard.
		LinearLayout rl = (LinearLayout)root_layout.findViewById( R.id.main_content );
		rl.setOnTouchListener(this);
		emptyView = (LinearLayout)root_layout.findViewById( R.id.emptyElement );
		// Starts with the list visible and the no-match view hidden.
		emptyView.setVisibility( View.GONE );
		list.setVisibility(View.VISIBLE);
		done = (Button)root_layout.findViewById( R.id.Done );
		question = (AHTextView)root_layout.findViewById(R.id.question);
		AHTracking.TrackScreen("ChooseEmployer");

		}

	/**
	 * Must run after initUIContent, whose views it uses. It binds the activity as ActionListener,
	 * loads the default employers for the user's pay type and, unless a list tap has just cleared
	 * setDefaultAdapter, shows them.
	 */
	@Override public void finalizeUIContent ()
		{
		actionListener = (ActionListener)getActivity();
		int[] employerIDsList_temp;
		// Marketplace in any letter case selects the first pair of arrays, and any other pay type
		// the second. A null pay type would throw here.
		if(ActiveHours.getInstance().loggedInUser.getUserPayType().equalsIgnoreCase("Marketplace"))
        {
            employerNamesList = getResources().getStringArray(2131427333);
            employerIDsList_temp = getResources().getIntArray(2131427332);

        }
        else{
            employerNamesList = getResources().getStringArray(2131427331);
            employerIDsList_temp = getResources().getIntArray(2131427330);

        }
		// Boxes the ids for Arrays.asList lookups; names and ids must be index-aligned and equal
		// in length.
		employerIdsList = new Integer[employerIDsList_temp.length];
		for ( int i = 0; i < employerIDsList_temp.length; i++ )
			{
			employerIdsList[i] = employerIDsList_temp[i];
			}
		// Every default row is flagged and points at its own index; for example, row 3 gets true
		// and 3.
		boolean[] imageIDs = new boolean[employerIdsList.length];
		Integer[] imagePosition = new Integer[employerIdsList.length];
		for ( int i = 0; i < imageIDs.length; i++ )
			{
			imageIDs[i] = true;
			imagePosition[i] = i;
			}
		defaultAdapter = new SuggestionBaseAdapter(
				getActivity(),
				Arrays.asList(employerNamesList),
				imageIDs, imagePosition, "default_employer" );
		// Skipped once after a list tap, then re-armed by the next line.
		if( setDefaultAdapter)
			{
			setOriginalAdapter(defaultAdapter);
			}
		setDefaultAdapter = true;
		// Puts focus in the search field once the list is ready.
		findEmployer.requestFocus();
		}

	/**
	 * Hides the keyboard from both the field's and the list's window and clears focus; it does
	 * nothing when no view has focus. Returns false so the touch still reaches the layout.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
		{
		InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && getActivity().getCurrentFocus() != null)
			{
			imm.hideSoftInputFromWindow(findEmployer.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(list.getWindowToken(), 0);
			getActivity().getCurrentFocus().clearFocus();
			}
		return false;
		}
	
	/**
	 * Restores the default employers and clears returnedEmployerChoice, which makes later list
	 * taps read the default arrays; it also hides the no-match view. The parameter shadows the
	 * field of the same name, and every caller passes that field.
	 */
	void setOriginalAdapter(BaseAdapter defaultAdapter)
		{
		list.setAdapter(defaultAdapter);
		returnedEmployerChoice = null;
		emptyView.setVisibility(View.GONE);
		list.setVisibility(View.VISIBLE);
		}
}
