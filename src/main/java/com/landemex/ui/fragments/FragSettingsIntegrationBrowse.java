/*
 * Lets the user pick a timesheet system from a sticky-header list that shows an employer group
 * followed by a group of all providers, then drives the connection steps for the row picked. Both
 * groups arrive as parallel type, description and id arrays plus a count; newInstance puts them in
 * the arguments, onCreate reads them back and onSaveInstanceState writes them again under the same
 * keys. A row click maps the list position into one group, asks the server for that provider's
 * fields, and branches on AuthBehaviorType to a login form, an OAuth web login, a direct
 * association request or a plain finish, each reported to the host activity through
 * ActionListener. Picking a row typed "Unknown" first asks for a free-text name and saves it as a
 * lead, then runs the same lookup with id 0. The host activity must implement ActionListener,
 * which finalizeUIContent casts and stores before any click or server response can use it.
 */
package com.landemex.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.TSIntegrationAssociatePostRequest;
import com.landemex.actions.TSIntegrationAssociatePostResponse;
import com.landemex.actions.TSIntegrationProviderFieldsGetRequest;
import com.landemex.actions.TSIntegrationProviderFieldsGetResponse;
import com.landemex.actions.TSIntegrationSaveLeadPostRequest;
import com.landemex.actions.TSIntegrationSaveLeadPostResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHTSIntegrationLoginFields;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.StickyBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.landemex.util.AHMasterDialog;
import com.landemex.util.AHMasterDialog.AHMasterDialogButtonListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FragSettingsIntegrationBrowse extends AbstractSystemFragment implements View.OnTouchListener {
    /**
     * Simple class name, usable as a log or fragment-transaction tag by callers.
     */
    public static final String TAG = FragSettingsIntegrationBrowse.class.getSimpleName();

    /**
     * Bundle key for the signup-flow flag, shared by newInstance, onCreate and onSaveInstanceState
     * so arguments and saved state use one naming scheme.
     */
    private static final String ISFROMSIGNUPFLOW = "fromSignupFlow";

    /**
     * Bundle keys for the employer group: the row count and three arrays indexed by the same row
     * position.
     */
    private static final String EMPLOYERCOUNT = "employerCount";
    private static final String EMPLOYERTYPE = "employerTimesheetProviderType";
    private static final String EMPLOYERDESCRIPTION = "employerTimesheetProviderDescription";
    private static final String EMPLOYERID = "employerTimesheetProviderId";

    /**
     * Bundle keys for the all-providers group, laid out exactly like the employer keys above.
     */
    private static final String ALLCOUNT = "allCount";
    private static final String ALLTYPE = "allTimesheetProviderType";
    private static final String ALLDESCRIPTION = "allTimesheetProviderDescription";
    private static final String ALLID = "allTimesheetProviderId";

    /**
     * Shown when nothing matches; setOriginalAdapter always hides it again, since it only ever
     * restores the full list.
     */
    private LinearLayout emptyView;
    private StickyListHeadersListView list;
    private AHTextView directionTitle;
    private SignupEditText find;
    /**
     * The clear icon (x) sits in the right compound slot only while the field has text; searchIcon
     * always sits on the left.
     */
    private Drawable x, searchIcon;
    /**
     * Adapter built once in initUIContent from both groups, kept so an empty search can put the
     * full list back.
     */
    private BaseAdapter defaultAdapter;

    /**
     * Host activity callback, assigned in finalizeUIContent; every click and server-response path
     * below dereferences it, so it must be set before the user can interact.
     */
    ActionListener actionListener;

    /**
     * Decides the heading text, the tracked screen name and whether the Skip menu appears.
     */
    private boolean fromSignupFlow = false;

    /**
     * Number of leading list rows that belong to the employer group; positions below it index the
     * employer arrays, positions at or above it index the all arrays after subtracting it.
     */
    private int employerCount;
    /**
     * The three employer arrays are parallel: index i in each describes the same provider, and
     * each must hold at least employerCount entries or a click throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] employerTimesheetProviderType;
    private String[] employerTimesheetProviderDescription;
    private int[] employerTimesheetProviderId;

    /**
     * Count of rows in the all-providers group, passed only to the adapter; the click handler
     * relies on position minus employerCount instead.
     */
    private int allCount;
    /**
     * Parallel arrays for the all-providers group, indexed by position minus employerCount.
     */
    private String[] allTimesheetProviderType;
    private String[] allTimesheetProviderDescription;
    private int[] allTimesheetProviderId;

    /**
     * Packs every argument into the fragment's Bundle so the values survive recreation by the
     * framework, which rebuilds fragments through the no-argument constructor and reattaches the
     * arguments.
     */
    public static FragSettingsIntegrationBrowse newInstance(boolean isFromSignupFlow, int _employerCount, String[] _employerTimesheetProviderType, String[] _employerTimesheetProviderDescription, int[] _employerTimesheetProviderId, int _allCount, String[] _allTimesheetProviderType, String[] _allTimesheetProviderDescription, int[] _allTimesheetProviderId) {
        FragSettingsIntegrationBrowse fragment = new FragSettingsIntegrationBrowse();

        Bundle bundle = new Bundle();
        bundle.putBoolean(ISFROMSIGNUPFLOW, isFromSignupFlow);

        bundle.putInt(FragSettingsIntegrationBrowse.EMPLOYERCOUNT, _employerCount);

        bundle.putStringArray(FragSettingsIntegrationBrowse.EMPLOYERTYPE, _employerTimesheetProviderType);
        bundle.putStringArray(FragSettingsIntegrationBrowse.EMPLOYERDESCRIPTION, _employerTimesheetProviderDescription);
        bundle.putIntArray(FragSettingsIntegrationBrowse.EMPLOYERID, _employerTimesheetProviderId);

        bundle.putInt(FragSettingsIntegrationBrowse.ALLCOUNT, _allCount);

        bundle.putStringArray(FragSettingsIntegrationBrowse.ALLTYPE, _allTimesheetProviderType);
        bundle.putStringArray(FragSettingsIntegrationBrowse.ALLDESCRIPTION, _allTimesheetProviderDescription);
        bundle.putIntArray(FragSettingsIntegrationBrowse.ALLID, _allTimesheetProviderId);

        // Arguments must be attached before the fragment is added; onCreate reads them back from
        // here.
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base-class helper receives the saved state, so the same keys written by
        // onSaveInstanceState come back here after recreation as well as on first creation.
        Bundle bundle = getArguments(savedInstanceState);

        // Missing keys fall back to Bundle defaults: false for the flag, 0 for counts and null for
        // arrays.
        fromSignupFlow = bundle.getBoolean(ISFROMSIGNUPFLOW);

        employerCount = bundle.getInt(FragSettingsIntegrationBrowse.EMPLOYERCOUNT);

        employerTimesheetProviderType = bundle.getStringArray(FragSettingsIntegrationBrowse.EMPLOYERTYPE);
        employerTimesheetProviderDescription = bundle.getStringArray(FragSettingsIntegrationBrowse.EMPLOYERDESCRIPTION);
        employerTimesheetProviderId = bundle.getIntArray(FragSettingsIntegrationBrowse.EMPLOYERID);

        allCount = bundle.getInt(FragSettingsIntegrationBrowse.ALLCOUNT);

        allTimesheetProviderType = bundle.getStringArray(FragSettingsIntegrationBrowse.ALLTYPE);
        allTimesheetProviderDescription = bundle.getStringArray(FragSettingsIntegrationBrowse.ALLDESCRIPTION);
        allTimesheetProviderId = bundle.getIntArray(FragSettingsIntegrationBrowse.ALLID);
    }

    /**
     * Writes every field under the same keys onCreate reads, so a recreated fragment rebuilds the
     * identical list and row mapping.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(ISFROMSIGNUPFLOW, fromSignupFlow);

        outState.putInt(FragSettingsIntegrationBrowse.EMPLOYERCOUNT, employerCount);

        outState.putStringArray(FragSettingsIntegrationBrowse.EMPLOYERTYPE, employerTimesheetProviderType);
        outState.putStringArray(FragSettingsIntegrationBrowse.EMPLOYERDESCRIPTION, employerTimesheetProviderDescription);
        outState.putIntArray(FragSettingsIntegrationBrowse.EMPLOYERID, employerTimesheetProviderId);

        outState.putInt(FragSettingsIntegrationBrowse.ALLCOUNT, allCount);

        outState.putStringArray(FragSettingsIntegrationBrowse.ALLTYPE, allTimesheetProviderType);
        outState.putStringArray(FragSettingsIntegrationBrowse.ALLDESCRIPTION, allTimesheetProviderDescription);
        outState.putIntArray(FragSettingsIntegrationBrowse.ALLID, allTimesheetProviderId);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fixed title text for this screen, reapplied on each resume.
        String actionBarTitle = "Timesheet System";
        setupActionBar(actionBarTitle, true, true);

        // Clearing the text on every resume also fires the text watcher, which removes the clear
        // icon from the right side.
        find.setText("");

        // The options menu, and with it the Skip item, exists only in the signup flow; in settings
        // no menu is created or shown.
        setHasOptionsMenu(fromSignupFlow);
        setMenuVisibility(fromSignupFlow);
    }

    @Override
    public int getRootLayoutResId() {
        return (R.layout.frag_settings_integration_browse);
    }

    /**
     * Wires the search field, builds the list with its footer and click routing, sets the adapter
     * and tracks the screen; actionListener is not touched here, only inside listeners that run
     * later.
     */
    @Override
    public void initUIContent(View rootView) {
        find = (SignupEditText) rootView.findViewById(R.id.find);
        // Handles the keyboard's Search key: an empty query restores the full adapter, and the
        // keyboard is hidden whether or not there was text.
        find.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v,
                                          int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                // Other editor actions return false so the field's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (find.getText().toString().length() <= 0) {
                        setOriginalAdapter(defaultAdapter);
                    }
                    AHKeyboard.hideKeyboardNoFocus(getActivity());
                    handled = true;
                }
                return handled;
            }
        });

        // Starts with an empty field so the icons set just below match the text.
        find.setText("");

        // Both drawables are loaded once and reused for every icon swap in the watcher and touch
        // handler.
        x = getResources().getDrawable(R.drawable.ic_x_gray_24dp);
        searchIcon = getResources().getDrawable(R.drawable.ic_search_grey_24dp);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon gets its
        // intrinsic size first.
        x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());

        // The field was just emptied, so the condition yields null and only the search icon shows
        // at start.
        find.setCompoundDrawables(searchIcon, null, "".contentEquals("") ? null : x, null);
        // Detects taps on the right-hand clear icon; always returns false so the EditText still
        // handles the touch for focus and cursor placement.
        find.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right slot; with no clear icon shown,
                // touches are left alone.
                if (find.getCompoundDrawables()[2] == null) {
                    return false;
                }
                // Only the finger lift counts as a tap, so a press that starts on the icon and
                // slides away still clears on release only if it ends over the icon.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Touch on the clear icon at the right edge empties the search field
                if (event.getX() > find.getWidth() - find.getPaddingRight() - x.getIntrinsicWidth()) {
                    // Clearing also fires the watcher, which would drop the icon anyway; the
                    // explicit swap keeps the icon state right immediately.
                    find.setText("");
                    find.setCompoundDrawables(searchIcon, null, null, null);
                }
                return false;
            }
        });

        // The watcher field is initialised at declaration, so it is non-null by the time this
        // method runs.
        find.addTextChangedListener(watcher);

        list = (StickyListHeadersListView) rootView.findViewById(R.id.list);

        // Footer text sits below both groups and tells users to pick the "Other" entry when their
        // system is missing.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, since the list attaches it as a footer and supplies its own
        // layout params.
        View footerTextView = inflater.inflate(R.layout.include_simple_textcenter_light, null, false);

        AHTextView text = (AHTextView) footerTextView.findViewById(R.id.text);
        text.setText("  Don\'t see your Timesheet System?  " + "\n" + "Choose \"Other\".");
        // Loads Roboto Light from the app's assets and renders the footer in its italic style.
        text.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"), Typeface.ITALIC);

        // Passing false for isSelectable makes the footer unclickable, so item clicks only arrive
        // for provider rows.
        list.addFooterView(footerTextView, null, false);

        // Routes a tapped row: decides whether it is the "Unknown" entry, then either prompts for
        // a name or starts the provider fields lookup for that row.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long rowId) {

                // Position splits by group; with employerCount 3, position 2 reads employer index
                // 2, while position 4 reads all index 1.
                boolean isUnknownClicked = false;
                if (position <= employerCount - 1) {
                    // The comparison ignores case, so any spelling of "Unknown" in either group
                    // opens the free-text prompt.
                    isUnknownClicked = employerTimesheetProviderType[position].equalsIgnoreCase("Unknown");
                } else {
                    isUnknownClicked = allTimesheetProviderType[position - employerCount].equalsIgnoreCase("Unknown");
                }

                // Unknown path: ask for the system's name, save it as a lead, then look up fields
                // with a generic type and id 0.
                if (isUnknownClicked) {

                    LayoutInflater li = LayoutInflater.from(getActivity());
                    // Custom dialog body with a title and one text input, shown inside a standard
                    // AlertDialog.
                    View promptsView = li.inflate(R.layout.popup_edittext, null);

                    AHTextView title = (AHTextView) promptsView.findViewById(R.id.title);
                    title.setText("My Timesheet System is...");
                    final SignupEditText input = (SignupEditText) promptsView.findViewById(R.id.input);
                    input.setText("");
                    // Plain single-line text input for the system name.
                    input.setInputType(InputType.TYPE_CLASS_TEXT);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder.setView(promptsView);

                    // Not cancelable, so only Submit or Go back closes the prompt; back presses
                    // and outside taps do nothing.
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("Submit",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Submit is enabled only while the input is non-empty,
                                            // so this is at least one character, though it may be
                                            // whitespace.
                                            final String leadInformation = input.getText().toString();
                                            // First request saves the typed name as a lead; only
                                            // after it succeeds does the fields lookup run,
                                            // chained from its success listener.
                                            sendNetRequest(new TSIntegrationSaveLeadPostRequest(leadInformation, new Response.Listener() {
                                                        @Override
                                                        public void onResponse(Object response) {
                                                            final TSIntegrationSaveLeadPostResponse saveLeadResponse = (TSIntegrationSaveLeadPostResponse) response;
                                                            // Each success listener dismisses the full-screen
                                                            // loading before acting on the result, whether that
                                                            // result is success or an error.
                                                            dismissFullScreenLoading();

                                                            if (saveLeadResponse.isSuccess()) {

                                                                // Fixed type sent for a user-named system; the
                                                                // provider name passed on is the text the user
                                                                // typed.
                                                                final String typeForServer = "UnKnown";
                                                                final String providerName = leadInformation;
                                                                // Id 0 is sent for the fields lookup instead of a
                                                                // list id, since the user's system has no row of its
                                                                // own.
                                                                final int id = 0;
                                                                // Same lookup and branching as a normal row, but
                                                                // using the values above; it is sent with false
                                                                // instead of true as its second argument.
                                                                sendNetRequest(new TSIntegrationProviderFieldsGetRequest(id,
                                                                                new Response.Listener() {
                                                                                    @Override
                                                                                    public void onResponse(Object response) {

                                                                                        final TSIntegrationProviderFieldsGetResponse res = (TSIntegrationProviderFieldsGetResponse) response;

                                                                                        dismissFullScreenLoading();

                                                                                        if (res.isSuccess()) {
                                                                                            // AuthBehaviorType picks the next step; values other
                                                                                            // than the four compared below leave the user on
                                                                                            // this screen with only the loading dismissed.
                                                                                            final String authBehaviorType = res.AuthBehaviorType;
                                                                                            if (authBehaviorType.equalsIgnoreCase("ShowForm")) {

                                                                                                // A login form opens only when the server returned
                                                                                                // at least one field; an empty field list leads
                                                                                                // nowhere.
                                                                                                if (res.providerLoginList.providerLoginList.size() > 0) {
                                                                                                    actionListener.toTimesheetProviderLogin(typeForServer, providerName, id, res.providerLoginList);
                                                                                                }
                                                                                            } else if (authBehaviorType.equalsIgnoreCase("OAuth2") ||
                                                                                                    authBehaviorType.equalsIgnoreCase("Popup") ||
                                                                                                    authBehaviorType.equalsIgnoreCase("Direct")) {

                                                                                                // An empty page title becomes null before it reaches
                                                                                                // the dialog; content and button text are passed
                                                                                                // through as received.
                                                                                                String titleToOpen = res.PageTitle.equalsIgnoreCase("") ? null : res.PageTitle;
                                                                                                String contentToOpen = res.PageContent;
                                                                                                String buttonTextToOpen = res.ButtonText;
                                                                                                // Info dialog whose first button continues the
                                                                                                // connection and whose second just closes it.
                                                                                                AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialogButtonListener() {
                                                                                                    @Override
                                                                                                    public void onFirstButtonPressed(DialogInterface dialog) {
                                                                                                        dialog.dismiss();
                                                                                                        // Direct: associate the employer with this provider
                                                                                                        // type right away, sending two empty string arrays
                                                                                                        // since no login fields were entered.
                                                                                                        if (authBehaviorType.equalsIgnoreCase("Direct")) {
                                                                                                            // The employer id comes from the logged-in user held
                                                                                                            // by the app-wide ActiveHours instance, read at the
                                                                                                            // moment the button is pressed.
                                                                                                            sendNetRequest(new TSIntegrationAssociatePostRequest(ActiveHours.getInstance().loggedInUser.getEmployerId(),
                                                                                                                            typeForServer, new String[0], new String[0],
                                                                                                                            new Response.Listener() {
                                                                                                                                @Override
                                                                                                                                public void onResponse(Object response) {
                                                                                                                                    final TSIntegrationAssociatePostResponse res = (TSIntegrationAssociatePostResponse) response;
                                                                                                                                    dismissFullScreenLoading();

                                                                                                                                    if (res.isSuccess()) {
                                                                                                                                        // On success the server's message title and content
                                                                                                                                        // fill a confirmation dialog with a "Close" first
                                                                                                                                        // button.
                                                                                                                                        String titleToOpen = res.MessageTitle;
                                                                                                                                        String contentToOpen = res.MessageContent;

                                                                                                                                        AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialogButtonListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onFirstButtonPressed(DialogInterface dialog) {
                                                                                                                                                dialog.dismiss();
                                                                                                                                                // First button of the confirmation ends the
                                                                                                                                                // integration flow through the host.
                                                                                                                                                actionListener.onIntegrationFinish();
                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onSecondButtonPressed(DialogInterface dialog) {
                                                                                                                                                dialog.dismiss();
                                                                                                                                                // Second button steps back; the null check covers
                                                                                                                                                // the fragment having been detached while the dialog
                                                                                                                                                // was open.
                                                                                                                                                if (getActivity() != null) {
                                                                                                                                                    getActivity().onBackPressed();
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }, titleToOpen, contentToOpen, "Close", null);
                                                                                                                                        // The confirmation can only close through its
                                                                                                                                        // buttons, so the user always ends up finishing or
                                                                                                                                        // going back.
                                                                                                                                        dialog.setCancelable(false);
                                                                                                                                        dialog.setCanceledOnTouchOutside(false);
                                                                                                                                        dialog.show();
                                                                                                                                    } else {
                                                                                                                                        // A failed association goes to the shared
                                                                                                                                        // server-error handler; network failures go to
                                                                                                                                        // onErrorResponse instead.
                                                                                                                                        onServerError(res);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            },
                                                                                                                            new Response.ErrorListener() {
                                                                                                                                @Override
                                                                                                                                public void onErrorResponse(VolleyError error) {
                                                                                                                                    FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                                                                                                                }
                                                                                                                            }), true);
                                                                                                        } else if (authBehaviorType.equalsIgnoreCase("OAuth2")) {
                                                                                                            // OAuth2: the host opens a web login at the
                                                                                                            // server-supplied URL, also given the type and any
                                                                                                            // returned fields.
                                                                                                            actionListener.onIntegrationWebLogin(res.OAuthUrl, typeForServer, res.providerLoginList);
                                                                                                        } else {
                                                                                                            // Popup: the dialog was informational only, so
                                                                                                            // pressing through it finishes the flow.
                                                                                                            actionListener.onIntegrationFinish();
                                                                                                        }
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onSecondButtonPressed(DialogInterface dialog) {
                                                                                                        dialog.dismiss();
                                                                                                    }
                                                                                                }, titleToOpen, contentToOpen, buttonTextToOpen, null);
                                                                                                // Unlike the confirmation, this info dialog may be
                                                                                                // dismissed by back or an outside tap, which simply
                                                                                                // leaves the user on the list.
                                                                                                dialog.setCancelable(true);
                                                                                                dialog.setCanceledOnTouchOutside(true);
                                                                                                dialog.show();
                                                                                            }
                                                                                        } else {
                                                                                            // Lookup reported failure; the shared handler deals
                                                                                            // with the response.
                                                                                            onServerError(res);
                                                                                        }
                                                                                    }
                                                                                },
                                                                                new Response.ErrorListener() {
                                                                                    @Override
                                                                                    public void onErrorResponse(VolleyError error) {
                                                                                        FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                                                                    }
                                                                                }), false);
                                                            } else {
                                                                // Saving the lead failed, so the fields lookup never
                                                                // runs.
                                                                onServerError(saveLeadResponse);
                                                            }
                                                        }
                                                    },
                                                    new Response.ErrorListener() {
                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                            FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                                        }
                                                    }), true, "Checking System Requirements");

                                            // Runs as soon as the request is queued, without
                                            // waiting for the server's reply.
                                            AHKeyboard.hideKeyboardKeepFocus(getActivity());
                                        }
                                    })
                            .setNegativeButton("Go back",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Cancelling just closes the prompt; nothing is sent.
                                            dialog.cancel();
                                        }
                                    });

                    // Created rather than shown here so the soft-input mode and text watcher can
                    // be attached first.
                    final AlertDialog inputPopup = alertDialogBuilder.create();

                    // Asks for the keyboard to be open when the prompt appears, since typing is
                    // its only purpose.
                    inputPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                    // Submit stays disabled while the input is empty
                    input.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(
                                CharSequence s,
                                int start,
                                int count,
                                int after) {
                        }

                        public void onTextChanged(
                                CharSequence s,
                                int start,
                                int before,
                                int count) {
                        }

                        public void afterTextChanged(
                                Editable s) {
                            // Read from the input itself; enabling tracks whether the field holds
                            // any character at all.
                            if (input.getText().length() == 0) {
                                inputPopup.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                            } else {
                                inputPopup.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                            }
                        }
                    });

                    inputPopup.show();
                    // AlertDialog buttons exist only once the dialog is shown, so Submit is
                    // disabled after show; the input starts empty, so it starts disabled.
                    inputPopup.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

                } else {
                    // Known provider path: pick the row's type, name and id from the group the
                    // position falls in, then run the fields lookup.
                    if (position <= employerCount - 1) {

                        // The type string is what the host and the association request receive as
                        // the provider identifier.
                        final String typeForServer = employerTimesheetProviderType[position];
                        final String providerName = employerTimesheetProviderDescription[position];
                        // This id is what the fields request sends to the server for an
                        // employer-group row.
                        final int id = employerTimesheetProviderId[position];
                        // Fields lookup for an employer row; the branching that follows matches
                        // the Unknown path, only with this row's values.
                        sendNetRequest(new TSIntegrationProviderFieldsGetRequest(id,
                                        new Response.Listener() {
                                            @Override
                                            public void onResponse(Object response) {

                                                final TSIntegrationProviderFieldsGetResponse res = (TSIntegrationProviderFieldsGetResponse) response;

                                                dismissFullScreenLoading();

                                                if (res.isSuccess()) {
                                                    final String authBehaviorType = res.AuthBehaviorType;
                                                    // ShowForm hands the host the returned field list so
                                                    // it can render a login form for this provider.
                                                    if (authBehaviorType.equalsIgnoreCase("ShowForm")) {

                                                        if (res.providerLoginList.providerLoginList.size() > 0) {
                                                            actionListener.toTimesheetProviderLogin(typeForServer, providerName, id, res.providerLoginList);
                                                        }
                                                    } else if (authBehaviorType.equalsIgnoreCase("OAuth2") ||
                                                            authBehaviorType.equalsIgnoreCase("Popup") ||
                                                            authBehaviorType.equalsIgnoreCase("Direct")) {

                                                        // Empty titles are turned into null before building
                                                        // the dialog, matching the other paths.
                                                        String titleToOpen = res.PageTitle.equalsIgnoreCase("") ? null : res.PageTitle;
                                                        String contentToOpen = res.PageContent;
                                                        String buttonTextToOpen = res.ButtonText;
                                                        AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialogButtonListener() {
                                                            @Override
                                                            public void onFirstButtonPressed(DialogInterface dialog) {
                                                                dialog.dismiss();
                                                                // Direct association sends the employer id and this
                                                                // row's type with empty field arrays.
                                                                if (authBehaviorType.equalsIgnoreCase("Direct")) {
                                                                    sendNetRequest(new TSIntegrationAssociatePostRequest(ActiveHours.getInstance().loggedInUser.getEmployerId(),
                                                                                    typeForServer, new String[0], new String[0],
                                                                                    new Response.Listener() {
                                                                                        @Override
                                                                                        public void onResponse(Object response) {
                                                                                            final TSIntegrationAssociatePostResponse res = (TSIntegrationAssociatePostResponse) response;
                                                                                            dismissFullScreenLoading();

                                                                                            // Success shows the server's message and waits for
                                                                                            // the user to finish or go back.
                                                                                            if (res.isSuccess()) {
                                                                                                String titleToOpen = res.MessageTitle;
                                                                                                String contentToOpen = res.MessageContent;

                                                                                                AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialogButtonListener() {
                                                                                                    @Override
                                                                                                    public void onFirstButtonPressed(DialogInterface dialog) {
                                                                                                        dialog.dismiss();
                                                                                                        actionListener.onIntegrationFinish();
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onSecondButtonPressed(DialogInterface dialog) {
                                                                                                        dialog.dismiss();
                                                                                                        if (getActivity() != null) {
                                                                                                            getActivity().onBackPressed();
                                                                                                        }
                                                                                                    }
                                                                                                }, titleToOpen, contentToOpen, "Close", null);
                                                                                                // The result dialog is modal: only its two buttons
                                                                                                // close it.
                                                                                                dialog.setCancelable(false);
                                                                                                dialog.setCanceledOnTouchOutside(false);
                                                                                                dialog.show();
                                                                                            } else {
                                                                                                // Server-reported failures go to the shared handler.
                                                                                                onServerError(res);
                                                                                            }
                                                                                        }
                                                                                    },
                                                                                    new Response.ErrorListener() {
                                                                                        @Override
                                                                                        public void onErrorResponse(VolleyError error) {
                                                                                            FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                                                                        }
                                                                                    }), true);
                                                                } else if (authBehaviorType.equalsIgnoreCase("OAuth2")) {
                                                                    // OAuth2 delegates to the host's web login with the
                                                                    // returned URL.
                                                                    actionListener.onIntegrationWebLogin(res.OAuthUrl, typeForServer, res.providerLoginList);
                                                                } else {
                                                                    // Popup simply finishes once the user confirms the
                                                                    // dialog.
                                                                    actionListener.onIntegrationFinish();
                                                                }
                                                            }

                                                            @Override
                                                            public void onSecondButtonPressed(DialogInterface dialog) {
                                                                dialog.dismiss();
                                                            }
                                                        }, titleToOpen, contentToOpen, buttonTextToOpen, null);
                                                        // Cancelable, so dismissing it leaves the user on
                                                        // this list with nothing sent.
                                                        dialog.setCancelable(true);
                                                        dialog.setCanceledOnTouchOutside(true);
                                                        dialog.show();
                                                    }
                                                } else {
                                                    // Failed lookup goes to the shared handler.
                                                    onServerError(res);
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                // Network-level failures of the lookup go to the
                                                // fragment's own handler.
                                                FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                            }
                                        }), true);
                    } else {
                        // Positions past the employer group shift down by employerCount to index
                        // the all arrays; with employerCount 2, position 5 reads index 3.
                        final String typeForServer = allTimesheetProviderType[position - employerCount];
                        final String providerName = allTimesheetProviderDescription[position - employerCount];
                        final int id = allTimesheetProviderId[position - employerCount];
                        // Same lookup and branching as the employer path, using the all-group
                        // values.
                        sendNetRequest(new TSIntegrationProviderFieldsGetRequest(id,
                                        new Response.Listener() {
                                            @Override
                                            public void onResponse(Object response) {

                                                final TSIntegrationProviderFieldsGetResponse res = (TSIntegrationProviderFieldsGetResponse) response;

                                                dismissFullScreenLoading();

                                                if (res.isSuccess()) {
                                                    final String authBehaviorType = res.AuthBehaviorType;
                                                    // ShowForm with at least one field opens the login
                                                    // form through the host.
                                                    if (authBehaviorType.equalsIgnoreCase("ShowForm")) {

                                                        if (res.providerLoginList.providerLoginList.size() > 0) {
                                                            actionListener.toTimesheetProviderLogin(typeForServer, providerName, id, res.providerLoginList);
                                                        }
                                                    } else if (authBehaviorType.equalsIgnoreCase("OAuth2") ||
                                                            authBehaviorType.equalsIgnoreCase("Popup") ||
                                                            authBehaviorType.equalsIgnoreCase("Direct")) {

                                                        // Empty page title becomes null; other texts pass
                                                        // through.
                                                        String titleToOpen = res.PageTitle.equalsIgnoreCase("") ? null : res.PageTitle;
                                                        String contentToOpen = res.PageContent;
                                                        String buttonTextToOpen = res.ButtonText;
                                                        AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialogButtonListener() {
                                                            @Override
                                                            public void onFirstButtonPressed(DialogInterface dialog) {
                                                                dialog.dismiss();
                                                                // Direct association for an all-group row, again
                                                                // with empty field arrays.
                                                                if (authBehaviorType.equalsIgnoreCase("Direct")) {
                                                                    sendNetRequest(new TSIntegrationAssociatePostRequest(ActiveHours.getInstance().loggedInUser.getEmployerId(),
                                                                                    typeForServer, new String[0], new String[0],
                                                                                    new Response.Listener() {
                                                                                        @Override
                                                                                        public void onResponse(Object response) {
                                                                                            final TSIntegrationAssociatePostResponse res = (TSIntegrationAssociatePostResponse) response;
                                                                                            dismissFullScreenLoading();

                                                                                            if (res.isSuccess()) {
                                                                                                String titleToOpen = res.MessageTitle;
                                                                                                String contentToOpen = res.MessageContent;

                                                                                                // Confirmation dialog after a successful
                                                                                                // association, modal like the others.
                                                                                                AHMasterDialog dialog = new AHMasterDialog(getActivity(), new AHMasterDialogButtonListener() {
                                                                                                    @Override
                                                                                                    public void onFirstButtonPressed(DialogInterface dialog) {
                                                                                                        dialog.dismiss();
                                                                                                        actionListener.onIntegrationFinish();
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onSecondButtonPressed(DialogInterface dialog) {
                                                                                                        dialog.dismiss();
                                                                                                        // Null check covers the fragment having left its
                                                                                                        // activity while the dialog was up.
                                                                                                        if (getActivity() != null) {
                                                                                                            getActivity().onBackPressed();
                                                                                                        }
                                                                                                    }
                                                                                                }, titleToOpen, contentToOpen, "Close", null);
                                                                                                // The user must press one of the confirmation's
                                                                                                // buttons to close it.
                                                                                                dialog.setCancelable(false);
                                                                                                dialog.setCanceledOnTouchOutside(false);
                                                                                                dialog.show();
                                                                                            } else {
                                                                                                onServerError(res);
                                                                                            }
                                                                                        }
                                                                                    },
                                                                                    new Response.ErrorListener() {
                                                                                        @Override
                                                                                        public void onErrorResponse(VolleyError error) {
                                                                                            FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                                                                        }
                                                                                    }), true);
                                                                } else if (authBehaviorType.equalsIgnoreCase("OAuth2")) {
                                                                    // OAuth2 row from the all group opens the host's web
                                                                    // login.
                                                                    actionListener.onIntegrationWebLogin(res.OAuthUrl, typeForServer, res.providerLoginList);
                                                                } else {
                                                                    // Popup row finishes after the info dialog is
                                                                    // confirmed.
                                                                    actionListener.onIntegrationFinish();
                                                                }
                                                            }

                                                            @Override
                                                            public void onSecondButtonPressed(DialogInterface dialog) {
                                                                dialog.dismiss();
                                                            }
                                                        }, titleToOpen, contentToOpen, buttonTextToOpen, null);
                                                        // This dialog may be dismissed freely with nothing
                                                        // else happening.
                                                        dialog.setCancelable(true);
                                                        dialog.setCanceledOnTouchOutside(true);
                                                        dialog.show();
                                                    }
                                                } else {
                                                    // Server-reported failure of the lookup goes to the
                                                    // shared handler.
                                                    onServerError(res);
                                                }
                                            }
                                        },
                                        new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                FragSettingsIntegrationBrowse.this.onErrorResponse(error);
                                            }
                                        }), true);
                    }
                }
            }
        });

        // Touches on the background layout run this fragment's onTouch, which hides the keyboard.
        LinearLayout mainLayout = (LinearLayout) rootView.findViewById(R.id.main_layout);
        mainLayout.setOnTouchListener(this);

        emptyView = (LinearLayout) rootView.findViewById(R.id.empty_view);
        // Starts hidden, with the list shown; setOriginalAdapter repeats the same visibility pair.
        emptyView.setVisibility(View.GONE);

        list.setVisibility(View.VISIBLE);

        // The click handler assumes the adapter lists every employer row first and then every
        // all-group row, since it maps positions with employerCount alone.
        defaultAdapter = new StickyBaseAdapter(getActivity(), employerCount, employerTimesheetProviderType, employerTimesheetProviderDescription, employerTimesheetProviderId, allCount, allTimesheetProviderType, allTimesheetProviderDescription, allTimesheetProviderId);
        // Installs the full list; the same call later restores it after an empty search.
        setOriginalAdapter(defaultAdapter);

        // Focuses the search field so typing starts there without a tap.
        find.requestFocus();

        directionTitle = (AHTextView) rootView.findViewById(R.id.directionTitle);
        // Heading text differs between the signup flow and settings.
        directionTitle.setText(fromSignupFlow ? "Connect the timesheet system you use to clock in & out at work" : "Select Timesheet System");

        // Screen name for tracking depends on which flow opened this fragment.
        if (fromSignupFlow) {
            AHTracking.TrackScreen("SignupProvidersBrowse");
        } else {
            AHTracking.TrackScreen("SettingsProvidersBrowse");
        }
    }

    @Override
    public void finalizeUIContent() {
        // The host activity must implement ActionListener; any other activity makes this cast
        // throw ClassCastException.
        actionListener = (ActionListener) getActivity();
    }

    /**
     * Keeps the clear icon in step with the text: present when non-empty, absent when empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(
                CharSequence s,
                int start,
                int count,
                int after) {
        }

        public void onTextChanged(
                CharSequence s,
                int start,
                int before,
                int count) {
            // Runs on each change, including programmatic ones from setText, so clearing the field
            // anywhere also drops the icon.
            find.setCompoundDrawables(searchIcon, null, find.getText().toString().contentEquals("") ? null : x, null);
        }

        public void afterTextChanged(
                Editable s) {
        }
    };

    /**
     * Background touch handler: hides the keyboard from both the search field and the list windows
     * and drops focus, returning false so the touch still reaches other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Skips the work when no input service exists or no view holds focus, since clearFocus
        // would otherwise be called on null.
        if ((imm != null) && (getActivity().getCurrentFocus() != null)) {
            imm.hideSoftInputFromWindow(find.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(list.getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }
        return false;
    }

    /**
     * Puts an adapter on the list and shows the list instead of the empty view; the cast means
     * only a StickyBaseAdapter may be passed, or ClassCastException follows.
     */
    private void setOriginalAdapter(BaseAdapter adapter) {
        list.setAdapter((StickyBaseAdapter) adapter);
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only in the signup flow, because onResume enables the options menu only then.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_skip, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Null check covers a menu that lacks the skip item.
        MenuItem skip = menu.findItem(R.id.menu_skip);
        if (skip != null) {
            skip.setVisible(true);
            // The title is set here on every menu preparation rather than taken from the menu
            // resource.
            skip.setTitle("Skip");
        }
    }

    /**
     * Skip ends the integration flow without connecting any system and logs an analytics event;
     * other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the item as handled; the default branch uses the superclass result instead.
        boolean returnValue = true;
        switch (item.getItemId()) {
            case R.id.menu_skip:
                actionListener.onIntegrationFinish();
                AHGoogleAnalytics.GA_Event("menu_skip_SignupProvidersBrowse");
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    /**
     * Callbacks the host activity implements to move on from this screen: open a login form, open
     * a web login, or finish.
     */
    public interface ActionListener {
        /**
         * The first argument receives the chosen provider's type string, or "UnKnown" for a
         * user-named system, along with its display name, its id and the login fields the server
         * returned.
         */
        void toTimesheetProviderLogin(String providerId, String providerName, int id, AHTSIntegrationLoginFields providerLoginList);

        /**
         * Receives the server's OAuth URL, the provider type and the field list from the same
         * lookup.
         */
        void onIntegrationWebLogin(String url, String oAuthProviderId, AHTSIntegrationLoginFields providerLoginList);

        /**
         * Called when the flow is done: after a direct association, after a popup confirmation, or
         * when Skip is chosen.
         */
        void onIntegrationFinish();
    }
}
