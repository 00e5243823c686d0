/*
 * Settings menu screen that shows the logged-in user's profile, employer, bank, debit card and
 * cash-hours theme rows and routes taps on them. While the UI is built it chains four network
 * requests (profile, then employer, then bank details, then debit card), each sent only from the
 * success callback of the one before, so a failure at any stage stops the chain. The last success
 * sets settingsDoneLoading and calls onResume, which fills the rows from the shared ActiveHours
 * logged-in user. Taps on four rows are forwarded to the host activity through ActionListener with
 * an index, while the cash-hours row flips a theme flag in place.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.GetDebitCardRequest;
import com.landemex.actions.GetDebitCardResponse;
import com.landemex.actions.GetSettingsBankDetailsRequest;
import com.landemex.actions.GetSettingsBankDetailsResponse;
import com.landemex.actions.GetSettingsEmployerRequest;
import com.landemex.actions.GetSettingsEmployerResponse;
import com.landemex.actions.GetSettingsProfileRequest;
import com.landemex.actions.GetSettingsProfileResponse;
import com.landemex.core.ActiveHours;
import com.landemex.enumeration.DebitCardStatusEnum;
import com.landemex.models.AHLoggedInUser;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Serves as the click listener for all five row layouts itself; onClick tells them apart by view
 * id.
 */
public class FragSettingsParent extends AbstractSystemFragment implements View.OnClickListener {
    /**
     * Built from the class name, so renaming the class changes this value.
     */
    public static final String TAG = FragSettingsParent.class.getSimpleName();
    private AHTextView profileLine1;
    private AHTextView profileLine2;
    private AHTextView employerLine1;
    private AHTextView employerLine2;
    private AHTextView bankLine1;
    private AHTextView bankLine2;
    private AHTextView cashHoursLine1;
    private AHTextView cashHoursLine2;
    private AHTextView instantTransferLine1;
    private AHTextView instantTransferLine2;
    private AHTextView fullName;
    private AHTextView email;
    private ImageView profileLogo;
    private ImageView employerLogo;
    private ImageView bankLogo;
    private ImageView cashHoursToggle;
    private ImageView instantTransferImg;
    private LinearLayout profileEntry;
    private LinearLayout employerEntry;
    private LinearLayout bankEntry;
    private LinearLayout cashHoursEntry;
    private LinearLayout instantTransferEntry;
    /**
     * Host activity, assigned by a cast in finalizeUIContent; it stays null until then, so onClick
     * relies on that call having run first.
     */
    private ActionListener actionListener;

    /**
     * Set to true only after the debit card request succeeds; until then onResume only sets up the
     * action bar and the rows keep their layout defaults.
     */
    boolean settingsDoneLoading;


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the explicit onResume call made when the request chain
        // finishes.
        setupActionBar("Settings", true, true);

        // Once loading has finished, each later resume re-reads the shared user state, so values
        // changed while the fragment was in the background are shown again.
        if (settingsDoneLoading) {
            // The theme flag is static on AHLoggedInUser; true shows "Slider" and false shows
            // "Jar", the same mapping onClick uses.
            if (AHLoggedInUser.isCashHoursThemeSlider()) {
                cashHoursLine2.setText("Slider");
            } else {
                cashHoursLine2.setText("Jar");
            }

            // The bank id chooses the logo, and the name line is made visible explicitly because
            // it may be hidden in the layout.
            int bankId = ActiveHours.getInstance().loggedInUser.getBankId();
            showBankLogo(bankLogo, null, bankId);
            bankLine2.setText(ActiveHours.getInstance().loggedInUser.getBankName());
            bankLine2.setVisibility(View.VISIBLE);

            // Same pattern as the bank row: the id picks the logo and the name line is forced
            // visible.
            int employerId = ActiveHours.getInstance().loggedInUser.getEmployerId();
            showEmployerLogo(employerLogo, employerId);
            employerLine2.setText(ActiveHours.getInstance().loggedInUser.getEmployerName());
            employerLine2.setVisibility(View.VISIBLE);

            // The stored status string is compared with the enum constant's name, ignoring case,
            // so "nocard" and "NoCard" both give the enroll label; every other status gets the
            // edit label.
            if (ActiveHours.getInstance().loggedInUser.getInstantCardStatus().equalsIgnoreCase(DebitCardStatusEnum.NoCard.name())) {
                instantTransferLine1.setText("Enroll with debit card");
            } else {
                instantTransferLine1.setText("Edit debit card details");
            }

            // Second line shows the display form of the status, separate from the raw status
            // compared above.
            instantTransferLine2.setText(ActiveHours.getInstance().loggedInUser.getInstantCardStatusDisplay());
        }
    }

    @Override
    public final int getRootLayoutResId() {
        // Layout whose views initUIContent looks up by id.
        return R.layout.frag_settings_parent;
    }

    /**
     * Binds every view field from root, wires the click and touch listeners, then starts the
     * settings request chain and records the screen view.
     */
    @Override
    public final void initUIContent(View root) {
        // fonts
        ((AHTextView) root.findViewById(R.id.fragsettingsparent_title_profile)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        ((AHTextView) root.findViewById(R.id.fragsettingsparent_title_employer)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        ((AHTextView) root.findViewById(R.id.fragsettingsparent_title_bank)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        ((AHTextView) root.findViewById(R.id.fragsettingsparent_title_cashhours)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        ((AHTextView) root.findViewById(R.id.fragsettingsparent_title_instanttransfers)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);

        // finalizeUIContent and onResume write into these fields, so they must be bound here
        // before either of them uses them.
        fullName = (AHTextView) root.findViewById(R.id.fragsettingsparent_name_textview);
        email = (AHTextView) root.findViewById(R.id.fragsettingsparent_email_textview);
        profileLine1 = (AHTextView) root.findViewById(R.id.fragsettingsporfile_line1_textview);
        profileLine2 = (AHTextView) root.findViewById(R.id.fragsettingsporfile_line2_textview);
        employerLine1 = (AHTextView) root.findViewById(R.id.fragsettingsemployer_line1_textview);
        employerLine2 = (AHTextView) root.findViewById(R.id.fragsettingsemployer_line2_textview);
        bankLine1 = (AHTextView) root.findViewById(R.id.fragsettingsbank_line1_textview);
        bankLine2 = (AHTextView) root.findViewById(R.id.fragsettingsbank_line2_textview);
        cashHoursLine1 = (AHTextView) root.findViewById(R.id.fragsettingscashhours_line1_textview);
        cashHoursLine2 = (AHTextView) root.findViewById(R.id.fragsettingscashhours_line2_textview);
        instantTransferLine1 = (AHTextView) root.findViewById(R.id.fragsettinginstantransfers_line1_textview);
        instantTransferLine2 = (AHTextView) root.findViewById(R.id.fragsettingsinstanttransfer_line2_textview);

        profileLogo = (ImageView) root.findViewById(R.id.fragsettingsprofile_profilepicture_imageview);
        employerLogo = (ImageView) root.findViewById(R.id.fragsettingsemployer_profilepicture_imageview);
        bankLogo = (ImageView) root.findViewById(R.id.fragsettingbank_profilepicture_imageview);
        cashHoursToggle = (ImageView) root.findViewById(R.id.fragsettingscashhours_profilepicture_toggle);
        instantTransferImg = (ImageView) root.findViewById(R.id.fragsettingsinstanttransfer_profilepicture_imageview);

        // These row layouts are the click targets; their ids are exactly the cases handled in
        // onClick.
        profileEntry = (LinearLayout) root.findViewById(R.id.fragsettingsprofile_information_layout);
        employerEntry = (LinearLayout) root.findViewById(R.id.fragsettingsemployer_information_layout);
        bankEntry = (LinearLayout) root.findViewById(R.id.fragsettingsbank_information_layout);
        cashHoursEntry = (LinearLayout) root.findViewById(R.id.fragsettingscashhours_information_layout);
        instantTransferEntry = (LinearLayout) root.findViewById(R.id.fragsettingsinstanttransfer_information_layout);

        // set OnClick listeners

        profileEntry.setOnClickListener(this);
        employerEntry.setOnClickListener(this);
        bankEntry.setOnClickListener(this);
        cashHoursEntry.setOnClickListener(this);
        instantTransferEntry.setOnClickListener(this);

        ((LinearLayout) root.findViewById(R.id.frag_settings_parent_root))
                .setOnTouchListener(new View.OnTouchListener() {
                    // Touches that reach the root layout hide the soft keyboard and take focus
                    // away from the focused view, for example a text field.
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // The service is fetched on each touch; the null check skips the work when
                        // no input method manager is returned.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            // hide the keyboard and drop the focus of whatever view currently holds it
                            if (getActivity().getCurrentFocus() != null) {
                                // The focused view's window token tells the input method which
                                // window's keyboard to hide; flag 0 asks for no special hide
                                // behaviour.
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                                getActivity().getCurrentFocus().clearFocus();
                            }
                        }
                        // Returning false leaves the touch unconsumed, so normal event handling
                        // goes on.
                        return false;
                    }

                });

        // load the settings one after another: profile, employer, bank, debit card
        final GetSettingsProfileRequest settingsReq = new GetSettingsProfileRequest(
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        // Profile stage: on success the employer request is built and sent;
                        // otherwise onServerError gets the response and nothing further is
                        // requested.
                        GetSettingsProfileResponse resp = (GetSettingsProfileResponse) response;
                        if (resp.isSuccess()) {
                            // Creating the next request inside the success branch is what keeps
                            // the calls in order: employer only starts after the profile has
                            // succeeded.
                            final GetSettingsEmployerRequest req = new GetSettingsEmployerRequest(
                                    new Response.Listener() {
                                        @Override
                                        public final void onResponse(
                                                Object response) {
                                            GetSettingsEmployerResponse resp = (GetSettingsEmployerResponse) response;
                                            if (resp.isSuccess()) {

                                                final GetSettingsBankDetailsRequest req = new GetSettingsBankDetailsRequest(
                                                        new Response.Listener() {
                                                            @Override
                                                            public final void onResponse(
                                                                    Object response) {
                                                                // Bank stage, reached only after profile and
                                                                // employer have both succeeded.
                                                                GetSettingsBankDetailsResponse resp = (GetSettingsBankDetailsResponse) response;
                                                                // The full-screen loading indicator is dismissed as
                                                                // soon as the bank response arrives, whether or not
                                                                // it succeeded, so the debit card request runs
                                                                // without it.
                                                                dismissFullScreenLoading();
                                                                if (resp.isSuccess()) {

                                                                    final GetDebitCardRequest req = new GetDebitCardRequest(
                                                                            new Response.Listener() {
                                                                                @Override
                                                                                public final void onResponse(
                                                                                        Object response) {
                                                                                    // Final stage; its success is the only place
                                                                                    // settingsDoneLoading becomes true.
                                                                                    GetDebitCardResponse resp = (GetDebitCardResponse) response;
                                                                                    if (resp.isSuccess()) {
                                                                                        // The flag is set before calling onResume so that
                                                                                        // call takes the branch that fills the rows; in the
                                                                                        // reverse order the rows would stay empty until the
                                                                                        // next real resume.
                                                                                        settingsDoneLoading = true;
                                                                                        onResume();
                                                                                        dismissFullScreenLoading();
                                                                                    } else {
                                                                                        // A failed debit card response leaves
                                                                                        // settingsDoneLoading false, so later resumes still
                                                                                        // skip filling the rows.
                                                                                        onServerError(resp);
                                                                                    }
                                                                                }
                                                                            }, new Response.ErrorListener() {
                                                                        @Override
                                                                        public final void onErrorResponse(
                                                                                VolleyError error) {
                                                                            // Transport errors at every stage go to the
                                                                            // fragment's shared onErrorResponse, and because no
                                                                            // later request is sent, the chain ends there.
                                                                            FragSettingsParent.this.onErrorResponse(error);
                                                                        }
                                                                    });
                                                                    sendNetRequest(req,
                                                                            false);
                                                                } else {
                                                                    onServerError(resp);
                                                                }
                                                            }
                                                        },
                                                        new Response.ErrorListener() {
                                                            @Override
                                                            public final void onErrorResponse(
                                                                    VolleyError error) {
                                                                FragSettingsParent.this.onErrorResponse(error);
                                                            }
                                                        });
                                                sendNetRequest(req, false);
                                            } else {
                                                onServerError(resp);
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public final void onErrorResponse(
                                                VolleyError error) {
                                            FragSettingsParent.this.onErrorResponse(error);
                                        }
                                    });
                            sendNetRequest(req, false);
                        } else {
                            onServerError(resp);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                FragSettingsParent.this.onErrorResponse(error);
            }
        });
        // Only this first request is sent with true; the three chained requests all pass false.
        sendNetRequest(settingsReq, true);
        // Screen tracking fires right away and does not wait for the chain's outcome.
        AHTracking.TrackScreen("SettingsMenu");
    }

    @Override
    public final void finalizeUIContent() {
        // this is the link between our object and the rest of the app
        actionListener = (ActionListener) getActivity();

        // Name and email come from the shared ActiveHours singleton, not from the requests above,
        // so they appear before loading finishes; first "A" and last "B" give "A B".
        fullName.setText(ActiveHours.getInstance().loggedInUser.getFirstName()
                + " " + ActiveHours.getInstance().loggedInUser.getLastName());
        // The email row reads recognizeUser, a different object from the loggedInUser used for
        // every other row.
        email.setText(ActiveHours.getInstance().recognizeUser.getUserName());
    }

    @Override
    public void onClick(View v) {
        // Views whose ids are not listed fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.fragsettingsprofile_information_layout:
                // Indexes sent to the host: 0 profile, 1 employer, 2 bank, 3 debit card; each
                // analytics event is logged after the host callback returns.
                actionListener.onSettingsParent(0);
                AHGoogleAnalytics.GA_Event("row_profile_SettingsMenu");
                break;

            case R.id.fragsettingsemployer_information_layout:
                actionListener.onSettingsParent(1);
                AHGoogleAnalytics.GA_Event("row_employer_SettingsMenu");
                break;

            case R.id.fragsettingsbank_information_layout:
                actionListener.onSettingsParent(2);
                AHGoogleAnalytics.GA_Event("row_bank_SettingsMenu");
                break;

            case R.id.fragsettingsinstanttransfer_information_layout:
                actionListener.onSettingsParent(3);
                AHGoogleAnalytics.GA_Event("row_debitCard_SettingsMenu");
                break;

            // The cash-hours row does not notify the host; it changes the setting locally.
            case R.id.fragsettingscashhours_information_layout:
                // toggle
                boolean toggle = !AHLoggedInUser.isCashHoursThemeSlider();
                // The new value is stored before the label is updated, so onResume later shows the
                // same text; for example, false ("Jar") becomes true and the label reads "Slider".
                AHLoggedInUser.setCashHoursThemeSlider(toggle);
                if (toggle) {
                    cashHoursLine2.setText("Slider");
                } else {
                    cashHoursLine2.setText("Jar");
                }
                break;
        }
    }

    /**
     * Must be implemented by the hosting activity, since finalizeUIContent casts getActivity() to
     * this type; a host that doesn't implement it fails that cast with ClassCastException.
     */
    public interface ActionListener {
        /**
         * transactionSource carries the row index 0 to 3 chosen in onClick.
         */
        void onSettingsParent(int transactionSource);
    }

}
