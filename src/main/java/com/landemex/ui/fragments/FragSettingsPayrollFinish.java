/*
 * Shows the last step of payroll setup. On view creation it asks the server for the finish
 * content, builds one row for each outcome paragraph returned, and fills up to two action buttons
 * from the response. The intercept action, intercept object and setup-complete flag arrive through
 * the newInstance arguments. They are written back to saved state under the same keys so onCreate
 * can read them again. Button and help taps go to the hosting activity through ActionListener,
 * carrying the server-given action string and the intercept object, and the button taps are also
 * logged as analytics events.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.PayrollGetFinishRequest;
import com.landemex.actions.PayrollGetFinishResponse;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHPayrollOutcomeChoice;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

public class FragSettingsPayrollFinish extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSettingsPayrollFinish.class.getSimpleName();

    /**
     * Set only in finalizeUIContent by casting the hosting activity. onClick dereferences it, so
     * it is null until that method has run.
     */
    private ActionListener actionListener;

    AHTextView pageHeadline;
    LinearLayout payrollFinishSetupHolder, payrollFinishButtonHolder;
    Button primaryButton, secondaryButton;
    /**
     * Allocated in the response handler with one entry per outcome, so its length always equals
     * numberOfParagraphs after a successful response.
     */
    AHTextView[] payrollParagraphs;
        AHTextView payrollSectionTaskTitle;
        ImageView payrollHelp;
    int numberOfParagraphs;
    /**
     * Copied from the response when the matching button is shown. If the response has no such
     * button, the button is hidden and its action keeps its previous value, which is null on a
     * first load.
     */
    String primaryButtonAction, secondaryButtonAction;

    private String InterceptActionSelected;
    private AHInterceptObject InterceptObject;
    private boolean setupComplete;

    /**
     * The hosting activity must implement this, because finalizeUIContent casts getActivity() to
     * it, and that cast throws ClassCastException otherwise.
     */
    public interface ActionListener {
        public void onPayrollSetupFinishByAction(String action, AHInterceptObject THIS_INTERCEPT_OBJECT);
        public void openHelpshift(AHInterceptObject THIS_INTERCEPT_OBJECT);
    }

    public FragSettingsPayrollFinish() {
        super();
    }

    /**
     * Stores the three values under string keys that onCreate and onSaveInstanceState repeat
     * verbatim. Renaming a key in one place but not the others loses that value when the fragment
     * is restored.
     */
    public static FragSettingsPayrollFinish newInstance(
            String InterceptActionSelected, AHInterceptObject InterceptObject, boolean setupComplete) {
        FragSettingsPayrollFinish f = new FragSettingsPayrollFinish();
        Bundle args = new Bundle();
        args.putString("InterceptActionSelected", InterceptActionSelected);
        args.putParcelable("InterceptObject", InterceptObject);
        args.putBoolean("setupComplete", setupComplete);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same three keys that newInstance and onSaveInstanceState write.
        Bundle args = getArguments(savedInstanceState);
        this.InterceptActionSelected = args.getString("InterceptActionSelected");
        this.InterceptObject = args.getParcelable("InterceptObject");
        this.setupComplete = args.getBoolean("setupComplete");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("InterceptActionSelected", this.InterceptActionSelected);
        outState.putParcelable("InterceptObject", this.InterceptObject);
        outState.putBoolean("setupComplete", this.setupComplete);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the title always matches the setupComplete value restored in
        // onCreate.
        this.setupActionBar(this.setupComplete ? "Setup complete":"Submit info", false, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final int getRootLayoutResId() {
        return 2130903159;
    }

    @Override
    public final void initUIContent(View rootView) {

        this.pageHeadline = (AHTextView) rootView.findViewById(R.id.ui_settings_payroll_finish_ACTION_BAR_TITLE);

        this.payrollFinishSetupHolder = (LinearLayout) rootView.findViewById(R.id.ui_payroll_setup_finish_ROWS_HOLDER);
        this.payrollFinishButtonHolder = (LinearLayout) rootView.findViewById(R.id.ui_payroll_setup_finish_BUTTONS_HOLDER);
        // Stays INVISIBLE, still taking up space but receiving no taps, until a successful
        // response has set up both buttons. This keeps a button from being tapped before its
        // action string is assigned.
        this.payrollFinishButtonHolder.setVisibility(View.INVISIBLE);

        this.primaryButton = (Button) rootView.findViewById(R.id.ui_payroll_setup_finish_BUTTON_PRIMARY);
        this.primaryButton.setOnClickListener(this);
        this.secondaryButton = (Button) rootView.findViewById(R.id.ui_payroll_setup_finish_BUTTON_SECONDARY);
        this.secondaryButton.setOnClickListener(this);

        this.payrollSectionTaskTitle = (AHTextView) rootView.findViewById(R.id.ui_payroll_setup_finish_ROW_TASK_TITLE);
        this.payrollSectionTaskTitle.setTypeface(
            Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);
        this.payrollHelp = (ImageView)rootView.findViewById(R.id.ui_payroll_setup_finish_ROW_TASK_INFO);
        // Given a click listener here, but hidden again once the response rows are built, so the
        // help path is reachable only before then.
        this.payrollHelp.setOnClickListener(this);

        // GET PAYROLL FINISH INFO
        this.sendNetRequest(new PayrollGetFinishRequest(
            new Response.Listener<PayrollGetFinishResponse>() {
                @Override
                public void onResponse(final PayrollGetFinishResponse res) {

                    // A response whose isSuccess() is false goes to onServerError and builds
                    // nothing. Network failures arrive separately through the error listener
                    // below.
                    if (res.isSuccess()) {

                        String pageTitle = res.PageTitle;
                        pageHeadline.setText(pageTitle);

                        // PAYROLL INTO TEXT
                        List<AHPayrollOutcomeChoice.PayrollOutcomeList> payrollOutcomeList = res.payrollOutcomeInfo.payrollOutcomeList;
                        // An empty list yields zero rows, yet the section title, the hidden help
                        // icon and the buttons are still set up after the loop.
                        numberOfParagraphs = payrollOutcomeList.size();

                        LinearLayout[] payrollLayouts = new LinearLayout[numberOfParagraphs];
                        LinearLayout.LayoutParams payrollLayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // LayoutParams margins are in pixels. The 34 px bottom margin on each
                        // paragraph separates consecutive rows, while rowParams adds no spacing of
                        // its own.
                        payrollLayoutParams.setMargins(0, 0, 0, 34);

                        payrollParagraphs = new AHTextView[numberOfParagraphs];

                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowParams.setMargins(0, 0, 0, 0);

                        // QUIRK HERE TO ADD ICONS TO EACH PARAGRAPH
                        ImageView[] rowIcons = new ImageView[numberOfParagraphs];
                        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Pushes the icon down 3 px so it lines up with the first text line, given
                        // the paragraph's TOP gravity.
                        iconParams.setMargins(0, 3, 0, 0);

                        View[] rowSpaceBetween = new View[numberOfParagraphs];
                        // A transparent 30 by 1 px view serves as a fixed horizontal gap between
                        // the icon and the paragraph text.
                        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(30, 1);

                        // The response may arrive after the fragment has left its activity. Then
                        // no rows are built and the button holder stays invisible, but the loading
                        // overlay below is still dismissed.
                        if (getActivity() != null) {
                            for (int i = 0; i < numberOfParagraphs; i++) {

                                payrollLayouts[i] = new LinearLayout(getActivity());
                                rowIcons[i] = new ImageView(getActivity());
                                rowIcons[i].setImageResource(2130837853);
                                rowIcons[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                rowSpaceBetween[i] = new View(getActivity());
                                rowSpaceBetween[i].setBackgroundColor(Color.TRANSPARENT);

                                payrollParagraphs[i] = new AHTextView(getActivity());
                                payrollParagraphs[i].setTypeface(
                                        Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf"));

                                payrollParagraphs[i].setText(payrollOutcomeList.get(i).Text);
                                payrollParagraphs[i].setTextSize(16.0F); // in sp
                                payrollParagraphs[i].setTextColor(getResources().getColor(2131493055));
                                // Each paragraph's view id is its list index, from 0 up to
                                // numberOfParagraphs minus 1.
                                payrollParagraphs[i].setId(i);
                                payrollParagraphs[i].setGravity(Gravity.TOP);

                                // A new LinearLayout is horizontal by default, so each row reads
                                // icon, spacer, text from left to right. The rows stack inside the
                                // holder in list order.
                                payrollLayouts[i].addView(rowIcons[i], iconParams);
                                payrollLayouts[i].addView(rowSpaceBetween[i], spaceParams);
                                payrollLayouts[i].addView(payrollParagraphs[i], payrollLayoutParams);
                                payrollFinishSetupHolder.addView(payrollLayouts[i], rowParams);
                            }

                            payrollSectionTaskTitle.setText("VERIFY PAYROLL INFO");
                            payrollHelp.setVisibility(View.INVISIBLE);
                            payrollFinishSetupHolder.setVisibility(View.VISIBLE);

                            // Whether the button is shown depends on the PrimaryButton field,
                            // while its label and action come from PrimaryButtonText and
                            // PrimaryButtonAction. GONE removes the button from layout entirely.
                            if (res.PrimaryButton != null) {
                                primaryButton.setText(res.PrimaryButtonText);
                                primaryButton.setTextColor(Color.WHITE);
                                primaryButtonAction = res.PrimaryButtonAction;
                                primaryButton.setVisibility(View.VISIBLE);
                            } else {
                                primaryButton.setVisibility(View.GONE);
                            }

                            if (res.SecondaryButton != null) {
                                secondaryButton.setText(res.SecondaryButtonText);
                                secondaryButton.setTextColor(Color.BLACK);
                                secondaryButtonAction = res.SecondaryButtonAction;
                                secondaryButton.setVisibility(View.VISIBLE);
                            } else {
                                secondaryButton.setVisibility(View.GONE);
                            }

                            // Revealed only after both buttons have their text, action and
                            // visibility set.
                            payrollFinishButtonHolder.setVisibility(View.VISIBLE);
                        }
                        dismissFullScreenLoading();
                    }
                    else {
                        onServerError(res);
                    }
                }
            },
            //FAIL LISTENER
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Hands Volley failures to the fragment's own onErrorResponse. The qualified
                    // this is needed because the anonymous listener declares a method of the same
                    // name.
                    FragSettingsPayrollFinish.this.onErrorResponse(error);
                }
            }), true);

        AHTracking.TrackScreen("SettingsPayrollFinish");
    }

    @Override
    public final void finalizeUIContent() {
        this.actionListener = (ActionListener)getActivity();
    }

    @Override
    public void onClick(View v) {

        // All three ids handled here belong to views that initUIContent gave this fragment as
        // click listener.
        switch (v.getId()) {
            case R.id.ui_payroll_setup_finish_ROW_TASK_INFO:
                actionListener.openHelpshift(InterceptObject);
                break;
            case R.id.ui_payroll_setup_finish_BUTTON_PRIMARY:
                actionListener.onPayrollSetupFinishByAction(primaryButtonAction, InterceptObject);
                // The event name embeds the action, so an action "submit" logs
                // "btn_submit_SettingsPayrollFinish", and a null action logs
                // "btn_null_SettingsPayrollFinish".
                AHGoogleAnalytics.GA_Event("btn_" + primaryButtonAction + "_SettingsPayrollFinish");
                break;
            case R.id.ui_payroll_setup_finish_BUTTON_SECONDARY:
                actionListener.onPayrollSetupFinishByAction(secondaryButtonAction, InterceptObject);
                AHGoogleAnalytics.GA_Event("btn_" + secondaryButtonAction + "_SettingsPayrollFinish");
                break;
        }
    }
}
