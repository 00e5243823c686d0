/*
 * Lets the user pick or create their employer on a settings screen. A list first shows suggested
 * employers, read from resource arrays chosen by the user's pay type. Typing in the search field,
 * or pressing the keyboard's search action, sends a search request. The list is then swapped for
 * the results or, when nothing matches, for a prompt to add the typed name as a new employer.
 * Choosing a row, or confirming the prompt, sends an update request, preceded by a create request
 * for a new name. Once the server succeeds, the employer id, name and pay type are stored on the
 * logged-in user and the hosting activity is told through ActionListener. finalizeUIContent relies
 * on findEmployer and list having been bound by initUIContent.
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
import com.landemex.actions.CreateNewEmployerRequest;
import com.landemex.actions.CreateNewEmployerResponse;
import com.landemex.actions.SearchEmployerRequest;
import com.landemex.actions.SearchEmployerResponse;
import com.landemex.actions.UpdateSettingsEmployerRequest;
import com.landemex.actions.UpdateSettingsEmployerResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHEmployerChoice;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SuggestionBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Arrays;

/**
 * The fragment is also the touch listener for the root layout, so that taps outside the inputs
 * hide the soft keyboard.
 */
public class FragSettingsEmployerEdit extends AbstractSystemFragment implements View.OnTouchListener {
    public static final String TAG = FragSettingsEmployerEdit.class.getSimpleName();
    /**
     * finalizeUIContent reads this flag. A list row click clears it, so the next finalizeUIContent
     * call leaves the current list adapter in place instead of resetting it to the suggestions;
     * that call then sets the flag back to true.
     */
    private boolean setDefaultAdapter = true;
    /**
     * Parallel to employerIdsList: index i of both arrays describes the same suggested employer.
     * Both are filled in finalizeUIContent from the resource arrays for the user's pay type.
     */
    private String[] employerNamesList;
    /**
     * Boxed rather than int[] so that Arrays.asList yields a List<Integer>, letting contains and
     * indexOf match an employer id from search results. An int[] would become a one-element
     * List<int[]> and never match.
     */
    Integer[] employerIdsList;
    /**
     * The suggestions adapter built in finalizeUIContent. Every fallback path (empty text, failed
     * search, network error) puts it back on the list through setOriginalAdapter, and the row
     * click handler compares against it to decide how to read the clicked position.
     */
    BaseAdapter defaultAdapter;

    /**
     * The hosting activity, cast in finalizeUIContent. It is called only after the server confirms
     * an employer update and the new values have been saved locally.
     */
    ActionListener actionListener;
    public interface ActionListener {
        void onUpdateEmployer();
    }
    /**
     * Attached to findEmployer after initUIContent clears the field, so that initial clear does
     * not start a search. Every later edit, including the one made by the clear icon, runs a
     * search or restores the suggestions.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        // Shows the clear icon on the right only while the field has text. The search icon always
        // stays on the left.
        @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
            findEmployer.setCompoundDrawables(
                    searchIcon, null,
                    findEmployer.getText().toString().contentEquals("") ? null : x,
                    null
            );}
        @Override
        public final void afterTextChanged(Editable s) {
            // send a new EmployerChoice request
            if (findEmployer.getText().toString().length() > 0) {
                // Before a new search is queued, the queue's cancelAll is given the previous
                // search's mTag. That mTag is set to this fragment once the request is added.
                if (searchRequest != null) ActiveHours.getInstance().queue.cancelAll(searchRequest.mTag);
                searchRequest =
                        new SearchEmployerRequest(
                            findEmployer.getText().toString(),
                            new Response.Listener() {
                                @Override
                                public final void onResponse(Object response) {
                                    // The listener is untyped, so the response object is cast to
                                    // the search response type this request is expected to
                                    // deliver.
                                    SearchEmployerResponse mResponse = (SearchEmployerResponse) response;
                                    dismissFullScreenLoading();
                                    if (mResponse.isSuccess()) {
                                        // Stored in a field because the list click handler later
                                        // indexes these results by the clicked position.
                                        returnedEmployerChoice = mResponse.employerChoice;
                                        if (returnedEmployerChoice != null) {
                                            // check if the found employers has image-icon available locally
                                            boolean useDefaultResImg[] = new boolean[returnedEmployerChoice.employerInfo.size()];
                                            Integer defaultResImgPos[] = new Integer[returnedEmployerChoice.employerInfo.size()];
                                            for (int i = 0; i < returnedEmployerChoice.employerInfo.size(); i++) {
                                                if (Arrays.asList(employerIdsList).contains(returnedEmployerChoice.employerInfo.get(i).EmployerId)) {
                                                    useDefaultResImg[i] = true;
                                                    defaultResImgPos[i] = Arrays.asList(employerIdsList).indexOf(returnedEmployerChoice.employerInfo.get(i).EmployerId);
                                                } else {
                                                    useDefaultResImg[i] = false;
                                                    defaultResImgPos[i] = -1;
                                                }
                                            }
                                            // The text is checked again because the field may have
                                            // been emptied while the request was in flight. In
                                            // that case the suggestions are restored instead of
                                            // showing stale results.
                                            if (findEmployer.getText().toString().length() > 0) {
                                                if (returnedEmployerChoice != null) {
                                                    // No matches: hide the list and show the empty view,
                                                    // whose done button offers to create an employer
                                                    // with the typed name. A new click listener replaces
                                                    // the old one on each empty result, so the name used
                                                    // is the text in the field at the moment of the
                                                    // click.
                                                    if (returnedEmployerChoice.employerInfo.size() == 0) {
                                                        list.setVisibility(View.GONE);
                                                        emptyView.setVisibility(View.VISIBLE);
                                                        done.setEnabled(true);
                                                        done.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // let's create employer
                                                                final String employerName = findEmployer.getText().toString();
                                                                // Two steps run in sequence. The create request
                                                                // returns the new employer's id, and only on its
                                                                // success is the update request sent with that id.
                                                                // Each response handler dismisses the full-screen
                                                                // loading before acting on its result.
                                                                sendNetRequest(new CreateNewEmployerRequest(employerName, new Response.Listener() {
                                                                    @Override public void onResponse(Object response) {
                                                                        CreateNewEmployerResponse mResponse = (CreateNewEmployerResponse) response;
                                                                        dismissFullScreenLoading();
                                                                        if (mResponse.isSuccess()) {
                                                                            // now set the employer
                                                                            final int employerId = mResponse.employerId;
                                                                            // employers 1958 and 1946 use the Marketplace pay type
                                                                            sendNetRequest(new UpdateSettingsEmployerRequest(employerId, (employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly", new Response.Listener() {
                                                                                @Override public void onResponse(Object response) {
                                                                                    UpdateSettingsEmployerResponse mResponse = (UpdateSettingsEmployerResponse) response;
                                                                                    dismissFullScreenLoading();
                                                                                    if (mResponse.isSuccess()) {
                                                                                        // The employer id, name and pay type are saved on
                                                                                        // the logged-in user only after the server reports
                                                                                        // success. A failed update leaves the locally stored
                                                                                        // employer unchanged.
                                                                                        ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
                                                                                        ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
                                                                                        ActiveHours.getInstance().loggedInUser.saveUserPayType((employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly");
                                                                                        // Tells the hosting activity that the employer
                                                                                        // changed. It is reached only on a successful
                                                                                        // update.
                                                                                        actionListener.onUpdateEmployer();
                                                                                        AHGoogleAnalytics.GA_Event("row_updateEmployer_SettingsEmployerEdit");
                                                                                    } else {
                                                                                        onServerError(mResponse);
                                                                                    }
                                                                                }
                                                                            }, new Response.ErrorListener() {
                                                                                @Override public void onErrorResponse(VolleyError error) {
                                                                                    FragSettingsEmployerEdit.this.onErrorResponse(error); }
                                                                            }), true, "Updating");
                                                                        } else {
                                                                            // A failed create reports the server error, and no
                                                                            // update request is sent.
                                                                            onServerError(mResponse);
                                                                        }
                                                                    }
                                                                }, new Response.ErrorListener() {
                                                                    @Override public void onErrorResponse(VolleyError error) {
                                                                        FragSettingsEmployerEdit.this.onErrorResponse(error);
                                                                    }
                                                                }), true, "Adding Employer");
                                                                AHGoogleAnalytics.GA_Event("btn_addEmployer_SettingsEmployerEdit");
                                                            }
                                                        });
                                                        // The prompt underlines the text typed by the user,
                                                        // rendered through Html.fromHtml.
                                                        question.setText(Html.fromHtml("Add <u>"+findEmployer.getText().toString()+"</u> as new employer?"));
                                                    } else {
                                                        // One or more matches: the results, with their
                                                        // local-image flags and positions, go into a new
                                                        // adapter of kind "employer". The empty view is
                                                        // hidden so that only the list shows.
                                                        SuggestionBaseAdapter suggestionAdapter = new SuggestionBaseAdapter(getActivity(), returnedEmployerChoice.employerInfo, useDefaultResImg, defaultResImgPos, "employer");
                                                        list.setAdapter(suggestionAdapter);
                                                        emptyView.setVisibility(View.GONE);
                                                        list.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } else {
                                                setOriginalAdapter(defaultAdapter);
                                            }
                                        }
                                    } else {
                                        // A search the server rejects is reported and the
                                        // suggestions are put back, so the list never keeps
                                        // results from an earlier query.
                                        onServerError(mResponse);
                                        setOriginalAdapter(defaultAdapter);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override public final void onErrorResponse(VolleyError error) {
                                    FragSettingsEmployerEdit.this.onErrorResponse(error);
                                    setOriginalAdapter(defaultAdapter);
                                }
                            }
                        );
                // The request is added first and tagged afterwards. The tag therefore matters only
                // to the cancelAll call made before the next search.
                ActiveHours.getInstance().queue.add(searchRequest);
                searchRequest.mTag = FragSettingsEmployerEdit.this;
            } else {
                setOriginalAdapter(defaultAdapter);
            }
        }
    };

    AHEmployerChoice returnedEmployerChoice;
    private SearchEmployerRequest searchRequest;
    SignupEditText findEmployer;
    ListView list;
    Button done;
    AHTextView question;
    LinearLayout emptyView;

    private Drawable x;
    private Drawable searchIcon;

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title is set on every resume, so it is restored when the user returns to
        // this screen.
        setupActionBar("Employer", true, true);
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.fragment_settings_edit_employer;
    }

    @Override
    public final void initUIContent(View v) {
        findEmployer = (SignupEditText) v.findViewById(R.id.findEmployer);
        // Handles the keyboard's search action with the same request and result handling as the
        // text watcher's afterTextChanged, then hides the keyboard.
        findEmployer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed. For any other action, handled stays false,
                // so the system applies its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // send a new EmployerChoice request
                    if (findEmployer.getText().toString().length() > 0) {
                        // As in the watcher, the previous search is cancelled through its mTag
                        // before this one is queued.
                        if (searchRequest != null) ActiveHours.getInstance().queue.cancelAll(searchRequest.mTag);
                        searchRequest =
                            new SearchEmployerRequest(
                                findEmployer.getText().toString(),
                                new Response.Listener() {
                                    @Override
                                    public final void onResponse(Object response) {
                                        SearchEmployerResponse mResponse = (SearchEmployerResponse) response;
                                        dismissFullScreenLoading();
                                        if (mResponse.isSuccess()) {
                                            returnedEmployerChoice = mResponse.employerChoice;
                                            if (returnedEmployerChoice != null) {
                                                // check if the found employers has image-icon available locally
                                                boolean useDefaultResImg[] = new boolean[returnedEmployerChoice.employerInfo.size()];
                                                Integer defaultResImgPos[] = new Integer[returnedEmployerChoice.employerInfo.size()];
                                                for (int i = 0; i < returnedEmployerChoice.employerInfo.size(); i++) {
                                                    if (Arrays.asList(employerIdsList).contains(returnedEmployerChoice.employerInfo.get(i).EmployerId)) {
                                                        useDefaultResImg[i] = true;
                                                        defaultResImgPos[i] = Arrays.asList(employerIdsList).indexOf(returnedEmployerChoice.employerInfo.get(i).EmployerId);
                                                    } else {
                                                        useDefaultResImg[i] = false;
                                                        defaultResImgPos[i] = -1;
                                                    }
                                                }
                                                // The field is checked again on response, since it
                                                // may have been cleared while the search was
                                                // running.
                                                if (findEmployer.getText().toString().length() > 0) {
                                                    if (returnedEmployerChoice != null) {
                                                        // No results turn the done button into an "add new
                                                        // employer" action for the typed name.
                                                        if (returnedEmployerChoice.employerInfo.size() == 0) {
                                                            list.setVisibility(View.GONE);
                                                            emptyView.setVisibility(View.VISIBLE);
                                                            done.setEnabled(true);
                                                            done.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // let's create employer
                                                                    final String employerName = findEmployer.getText().toString();
                                                                    // The new employer is created first; its returned id
                                                                    // is then used for the settings update.
                                                                    sendNetRequest(new CreateNewEmployerRequest(employerName, new Response.Listener() {
                                                                        @Override
                                                                        public void onResponse(Object response) {
                                                                            CreateNewEmployerResponse mResponse = (CreateNewEmployerResponse) response;
                                                                            dismissFullScreenLoading();
                                                                            if (mResponse.isSuccess()) {
                                                                                // now set the employer
                                                                                final int employerId = mResponse.employerId;
                                                                                // employers 1958 and 1946 use the Marketplace pay type
                                                                                sendNetRequest(new UpdateSettingsEmployerRequest(employerId, (employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly", new Response.Listener() {
                                                                                    @Override
                                                                                    public void onResponse(Object response) {
                                                                                        UpdateSettingsEmployerResponse mResponse = (UpdateSettingsEmployerResponse) response;
                                                                                        dismissFullScreenLoading();
                                                                                        // Local state changes only after the server confirms
                                                                                        // the update.
                                                                                        if (mResponse.isSuccess()) {
                                                                                            ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
                                                                                            ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
                                                                                            ActiveHours.getInstance().loggedInUser.saveUserPayType((employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly");
                                                                                            actionListener.onUpdateEmployer();
                                                                                            AHGoogleAnalytics.GA_Event("row_updateEmployer_SettingsEmployerEdit");
                                                                                        } else {
                                                                                            onServerError(mResponse);
                                                                                        }
                                                                                    }
                                                                                }, new Response.ErrorListener() {
                                                                                    @Override
                                                                                    public void onErrorResponse(VolleyError error) {
                                                                                        FragSettingsEmployerEdit.this.onErrorResponse(error);
                                                                                    }
                                                                                }), true, "Updating");
                                                                            } else {
                                                                                onServerError(mResponse);
                                                                            }
                                                                        }
                                                                    }, new Response.ErrorListener() {
                                                                        @Override
                                                                        public void onErrorResponse(VolleyError error) {
                                                                            FragSettingsEmployerEdit.this.onErrorResponse(error);
                                                                        }
                                                                    }), true, "Adding Employer");
                                                                    AHGoogleAnalytics.GA_Event("btn_addEmployer_SettingsEmployerEdit");
                                                                }
                                                            });
                                                            question.setText(Html.fromHtml("Add <u>" + findEmployer.getText().toString() + "</u> as new employer?"));
                                                        } else {
                                                            // The results replace the list's adapter, and the
                                                            // empty view is hidden.
                                                            SuggestionBaseAdapter suggestionAdapter = new SuggestionBaseAdapter(getActivity(), returnedEmployerChoice.employerInfo, useDefaultResImg, defaultResImgPos, "employer");
                                                            list.setAdapter(suggestionAdapter);
                                                            emptyView.setVisibility(View.GONE);
                                                            list.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                } else {
                                                    setOriginalAdapter(defaultAdapter);
                                                }
                                            }
                                        } else {
                                            // On a rejected search, the error is reported and the
                                            // default suggestions are restored.
                                            onServerError(mResponse);
                                            setOriginalAdapter(defaultAdapter);
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public final void onErrorResponse(VolleyError error) {
                                        FragSettingsEmployerEdit.this.onErrorResponse(error);
                                        setOriginalAdapter(defaultAdapter);
                                    }
                                }
                            );
                        // Queued directly rather than through sendNetRequest; only its response
                        // handler dismisses the full-screen loading.
                        ActiveHours.getInstance().queue.add(searchRequest);
                        searchRequest.mTag = FragSettingsEmployerEdit.this;
                    } else {
                        setOriginalAdapter(defaultAdapter);
                    }
                    // The keyboard is hidden whether a search was sent or the suggestions were
                    // restored.
                    AHKeyboard.hideKeyboardNoFocus(getActivity());
                    // Returning true consumes the search action, so the editor does no further
                    // processing of it.
                    handled = true;
                }
                return handled;
            }
        });
        // Cleared before the watcher is attached at the end of this setup, so the initial clear
        // starts no search.
        findEmployer.setText("");
        // Both icons get explicit bounds set to their intrinsic size, because setCompoundDrawables
        // draws a drawable with whatever bounds it already has. Without bounds, the icons would
        // not appear.
        x = getResources().getDrawable(R.drawable.ic_about_x);
        searchIcon = getResources().getDrawable(R.drawable.ic_magnify);
        x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
        // The field starts empty, so the right slot gets null and only the search icon shows.
        findEmployer.setCompoundDrawables(
                searchIcon,
                null,
                "".contentEquals("") ? null : x,
                null
        );
        // Acts as a clear button. The check passes only while the right-hand drawable (index 2 of
        // getCompoundDrawables) is present and the finger lifts within the icon's width from the
        // right padding edge. For example, with a width of 600, right padding of 20 and an icon
        // width of 48, a release at any x above 532 clears the field.
        findEmployer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if (findEmployer.getCompoundDrawables()[2] != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() > findEmployer.getWidth() - findEmployer.getPaddingRight() - x
                                .getIntrinsicWidth()) {
                            // Clearing the text triggers the watcher, which hides the clear icon
                            // and restores the suggestions.
                            findEmployer.setText("");
                            findEmployer.setCompoundDrawables(searchIcon, null, null, null);
                        }
                    }
                }
                // Returning false lets the EditText also handle the touch, so normal cursor
                // placement and focus still work.
                return false;
            }
        });
        findEmployer.addTextChangedListener(watcher);

        list = (ListView) v.findViewById(R.id.list);
        // Both branches send the same update request for the chosen employer. They differ only in
        // where the name and id are read from.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The meaning of position depends on the shown adapter: with text and search
                // results shown it indexes the last search results, otherwise it indexes the
                // suggested arrays behind the default adapter.
                if (findEmployer.getText().toString().length() > 0 && adapterView.getAdapter() != defaultAdapter) {
                    // Guards against a click when no results are stored, the stored results are
                    // empty, or the position falls outside them. In any of these cases no request
                    // is sent.
                    if (returnedEmployerChoice != null) {
                        if (returnedEmployerChoice.employerInfo.size() > 0) {
                            if (position < returnedEmployerChoice.employerInfo.size()) {
                                // Name and id are copied into final locals so the response
                                // listener can save them after the request returns, even if
                                // returnedEmployerChoice is replaced by a later search.
                                final String employerName = returnedEmployerChoice.employerInfo.get(position).EmployerName;
                                final int employerId = returnedEmployerChoice.employerInfo.get(position).EmployerId;
                                // employers 1958 and 1946 use the Marketplace pay type
                                sendNetRequest(new UpdateSettingsEmployerRequest(employerId, (employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly",
                                        new Response.Listener() {
                                            @Override
                                            public void onResponse(Object response) {
                                                UpdateSettingsEmployerResponse mResponse = (UpdateSettingsEmployerResponse) response;
                                                dismissFullScreenLoading();
                                                if (mResponse.isSuccess()) {
                                                    ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
                                                    ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
                                                    ActiveHours.getInstance().loggedInUser.saveUserPayType((employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly");
                                                    actionListener.onUpdateEmployer();
                                                    AHGoogleAnalytics.GA_Event("row_updateEmployer_SettingsEmployerEdit");
                                                } else {
                                                    onServerError(mResponse);
                                                }
                                            }
                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        FragSettingsEmployerEdit.this.onErrorResponse(error);
                                    }
                                }), true, "Updating");

                            }
                        }
                    }
                } else {
                    // Here the position indexes the suggested arrays directly. employerNamesList
                    // and employerIdsList share indices, so both values describe the same row.
                    final String employerName = employerNamesList[position];
                    final int employerId = employerIdsList[position];
                    // employers 1958 and 1946 use the Marketplace pay type
                    sendNetRequest(new UpdateSettingsEmployerRequest(employerId, (employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly",
                            new Response.Listener() {
                                @Override
                                public void onResponse(Object response) {
                                    UpdateSettingsEmployerResponse mResponse = (UpdateSettingsEmployerResponse) response;
                                    dismissFullScreenLoading();
                                    if (mResponse.isSuccess()) {
                                        ActiveHours.getInstance().loggedInUser.saveEmployerId(employerId);
                                        ActiveHours.getInstance().loggedInUser.saveEmployerName(employerName);
                                        ActiveHours.getInstance().loggedInUser.saveUserPayType((employerId == 1958 || employerId == 1946) ? "Marketplace" : "Hourly");
                                        actionListener.onUpdateEmployer();
                                        AHGoogleAnalytics.GA_Event("row_updateEmployer_SettingsEmployerEdit");
                                    } else {
                                        onServerError(mResponse);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            FragSettingsEmployerEdit.this.onErrorResponse(error);
                        }
                    }), true, "Updating");
                }
                // Cleared after any row click, whichever branch ran and whether or not a request
                // was sent.
                setDefaultAdapter = false;
            }
        });

        LinearLayout rootLayout = (LinearLayout) v.findViewById(R.id.rootLayout);
        // Touches on the root layout go to this fragment's onTouch, which hides the soft keyboard.
        rootLayout.setOnTouchListener(this);

        // Initial state: the suggestions list is visible and the "add new employer" prompt is
        // hidden.
        emptyView = (LinearLayout) v.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);

        done = (Button) v.findViewById(R.id.done);
        question = (AHTextView) v.findViewById(R.id.question);

        // The screen view is recorded once each time the content is initialised, not on every
        // resume.
        AHTracking.TrackScreen("SettingsEmployerEdit");
    }

    @Override
    public final void finalizeUIContent() {
        // The hosting activity must implement ActionListener; otherwise this cast throws
        // ClassCastException.
        actionListener = (ActionListener) getActivity();
        // load the suggested employers for the user's pay type
        int employerIdsList_temp[];
        // The pay type is compared without regard to case. Only "Marketplace" selects the
        // marketplace suggestions; any other value uses the normal list.
        if (ActiveHours.getInstance().loggedInUser.getUserPayType().equalsIgnoreCase("Marketplace")) {
            employerNamesList = getResources().getStringArray(R.array.suggested_employers_marketplace);
            employerIdsList_temp = getResources().getIntArray(R.array.suggested_employers_marketplace_id);
        } else {
            employerNamesList = getResources().getStringArray(R.array.suggested_employers_normal);
            employerIdsList_temp = getResources().getIntArray(R.array.suggested_employers_normal_id);
        }

        // The resource ints are boxed one by one into the Integer array that the search handlers
        // pass to Arrays.asList.
        employerIdsList = new Integer[employerIdsList_temp.length];
        for (int i = 0; i < employerIdsList_temp.length; i++) {
            employerIdsList[i] = employerIdsList_temp[i];
        }

        // Every suggestion has a local image, and its image position equals its own index in the
        // suggested arrays.
        boolean useDefaultResImg[] = new boolean[employerIdsList.length];
        Integer defaultResImgPos[] = new Integer[employerIdsList.length];
        for (int i = 0; i < useDefaultResImg.length; i++) {
            useDefaultResImg[i] = true;
            defaultResImgPos[i] = i;
        }
        // The suggestion names, with their image flags and positions, go into an adapter of kind
        // "default_employer".
        defaultAdapter = new SuggestionBaseAdapter(getActivity(), Arrays.asList(employerNamesList), useDefaultResImg, defaultResImgPos, "default_employer");
        // The adapter is always rebuilt, but it is shown only when no row was clicked since the
        // last call. The flag is then reset, so at most one call is skipped.
        if (setDefaultAdapter) setOriginalAdapter(defaultAdapter);
        setDefaultAdapter = true;
        // Focus is placed in the search field so the user can start typing.
        findEmployer.requestFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Works only when the input service is available and some view has focus. Without a
        // focused view there is no keyboard to hide and nothing to clear.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if ((inputManager != null) && (getActivity().getCurrentFocus() != null)) {
            // The keyboard is hidden through the window tokens of both the search field and the
            // list, and focus is then cleared from the focused view.
            inputManager.hideSoftInputFromWindow(findEmployer.getWindowToken(), 0);
            inputManager.hideSoftInputFromWindow(list.getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }
        // Returning false leaves the touch unconsumed, so the touched view still receives it.
        return false;
    }

    /**
     * Shared by every fallback path. It sets the adapter and hides the empty view, so the list is
     * visible again even after a search with no results had hidden it.
     */
    void setOriginalAdapter(BaseAdapter adapter) {
        list.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

}
