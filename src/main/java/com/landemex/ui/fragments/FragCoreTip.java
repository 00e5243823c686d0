/*
 * Shows a five-card tip picker for a cash-out, records the chosen tip and posts an activation
 * request carrying the cash-out and tip amounts. newInstance packs the amount, the screen texts
 * and the tip list into arguments, which onCreate reads back. onCreateView wires the cards only
 * when the list has exactly five entries, and onResume posts a click on the default card. Every
 * card click goes through setSelectedTipEntry, which sets amountToTip, re-renders the headline and
 * restyles the cards. A main-button tap after a short lockout sends the request; success runs
 * analytics and hands successInfo to the host activity, while failure re-arms the button.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.PostCoreActivationRequest;
import com.landemex.actions.PostCoreActivationResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHCoreSuccessInfo;
import com.landemex.models.AHCoreTipScreenInfo;
import com.landemex.models.AHTipObject;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHAppRatingManager;
import com.landemex.util.AHMath;
import com.landemex.util.AHText;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.leanplum.Leanplum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

/**
 * The hosting activity must implement ActionListener, because onActivityCreated casts
 * getActivity() to it and success results are delivered only through that reference.
 */
public class FragCoreTip extends AbstractSupportFragment implements
        View.OnClickListener {

    public static final String TAG = FragCoreTip.class.getSimpleName();

    // --------------------------------------------------
    private static final String ARG_CASHOUT = "com.landemex.core.tipscreen.amountToCashout";
    /**
     * Bundle keys used by newInstance to write the arguments and by onCreate to read them back.
     */
    private static final String ARG_TIPSCREEN_MODEL = "com.landemex.core.tipscreen.model";
    private static final String ARG_TIPSCREEN_ARRAY = "com.landemex.core.tipscreen.tiparray";

    // --------------------------------------------------

    private double amountToCashOut;

    /**
     * Supplies the button, headline and subhead texts and formats; it is read only on the five-tip
     * path of onCreateView and in setSelectedTipEntry.
     */
    private AHCoreTipScreenInfo coreTipScreenInfo;
    /**
     * Entry i backs card i+1; its Amount, IconName, Text and IsDefault drive the card's label,
     * icon, caption and auto-selection.
     */
    private ArrayList<AHTipObject> tipList;
    private TextView headline;
    private TextView subHead;
    Button mainButton;

    // --------------------------------------------------

    private LinearLayout tipCardBorder[];
    /**
     * These view arrays are allocated only when tipList has five entries and stay null otherwise.
     */
    private View tipCard[];
    /**
     * One shared caption that setSelectedTipEntry fills with the selected tip's Text and moves
     * horizontally under the selected card.
     */
    private TextView tipText;
    private TextView tipAmount[];
    private ImageView tipIcon[];

    /**
     * Zero until a card is selected; it is read by the {tip} template parameter and sent as the
     * tip when the main button is tapped.
     */
    private double amountToTip;

    /**
     * System.nanoTime() at the latest onResume, used as the start of the main-button lockout.
     */
    private long resumeTime;

    /**
     * Lets the default-card auto-click run once per fragment instance; it is cleared only after a
     * run that found a non-null tipList.
     */
    private boolean initialScreenLoad = true;

    /**
     * Index (0 to 4) of the most recently selected card, reported with the main-button event.
     */
    private int whichTipLevel = 0;
    /**
     * Counts selections after the first, so the automatic default click is excluded; for example
     * default, then card 3, then card 2 gives 2 taps and a level of 1.
     */
    private int numberOfTipTaps = 0;
    /**
     * False until the first selection, which lets setSelectedTipEntry skip tracking for the
     * automatic default click.
     */
    private boolean trackingHasSetDefault = false;

    /**
     * Assigned in onActivityCreated and used only after a successful activation response.
     */
    ActionListener actionListener;

    /**
     * The values go into the arguments Bundle, so the framework can restore them when it recreates
     * the fragment; onCreate expects all three keys to be present.
     */
    public static FragCoreTip newInstance(double amountToCashout,
            AHCoreTipScreenInfo coreTipScreenInfo, ArrayList<AHTipObject> tipList) {
        FragCoreTip coreTipFragment = new FragCoreTip();
        Bundle args = new Bundle();
        args.putDouble(ARG_CASHOUT, amountToCashout);
        args.putParcelable(ARG_TIPSCREEN_MODEL, coreTipScreenInfo);
        args.putParcelableArrayList(ARG_TIPSCREEN_ARRAY, tipList);
        coreTipFragment.setArguments(args);
        return coreTipFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // getArguments() returns a value only when the fragment was built through newInstance, so
        // other construction paths fail here.
        amountToCashOut = bundle.getDouble(ARG_CASHOUT);
        coreTipScreenInfo = bundle.getParcelable(ARG_TIPSCREEN_MODEL);
        tipList = bundle.getParcelableArrayList(ARG_TIPSCREEN_ARRAY);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_core_give, container, false);

        // Both header texts are looked up inside the headlayout_frag_text include, because the ids
        // head and subhead are resolved within that container.
        headline = (TextView) (view.findViewById(R.id.headlayout_frag_text)
                .findViewById(R.id.head));
        headline = (TextView) (view.findViewById(R.id.headlayout_frag_text)
                .findViewById(R.id.head));
        subHead = (TextView) (view.findViewById(R.id.headlayout_frag_text)
                .findViewById(R.id.subhead));

        AHText.setRobotoLight(headline);
        AHText.setRobotoLight(subHead);

        mainButton = (Button) view.findViewById(R.id.btnTransaction);
        AHText.setRobotoBold(mainButton);

        // The layout has exactly five hard-coded card ids, so any other list size leaves the cards
        // unwired and without text or icons.
        if (tipList != null) {
            int tipCount = tipList.size();
            if (tipCount == 5) {
                tipCardBorder = new LinearLayout[tipCount];
                tipCard = new View[tipCount];
                tipAmount = new TextView[tipCount];
                tipIcon = new ImageView[tipCount];

                tipText = (TextView) view.findViewById(R.id.giveTipTextValue);
                tipText.setText("");

                tipCard[0] = view.findViewById(R.id.giveTipCardValue1);
                tipCard[1] = view.findViewById(R.id.giveTipCardValue2);
                tipCard[2] = view.findViewById(R.id.giveTipCardValue3);
                tipCard[3] = view.findViewById(R.id.giveTipCardValue4);
                tipCard[4] = view.findViewById(R.id.giveTipCardValue5);

                // Ripple touch feedback: the primary style goes on the main button and the
                // secondary style on each card.
                setPrimaryRippleEffect(mainButton);

                for (int i = 0; i < tipCount; i++) {
                    setSecondaryRippleEffect(tipCard[i], false);
                }

                // All five cards and the main button share this fragment as their listener;
                // onClick tells them apart by view id.
                tipCard[0].setOnClickListener(this);
                tipCard[1].setOnClickListener(this);
                tipCard[2].setOnClickListener(this);
                tipCard[3].setOnClickListener(this);
                tipCard[4].setOnClickListener(this);

                tipAmount[0] = (TextView) tipCard[0]
                        .findViewById(R.id.giveTipCardText);
                tipIcon[0] = (ImageView) tipCard[0]
                        .findViewById(R.id.iconImageView);

                tipAmount[1] = (TextView) tipCard[1]
                        .findViewById(R.id.giveTipCardText);
                tipIcon[1] = (ImageView) tipCard[1]
                        .findViewById(R.id.iconImageView);

                tipAmount[2] = (TextView) tipCard[2]
                        .findViewById(R.id.giveTipCardText);
                tipIcon[2] = (ImageView) tipCard[2]
                        .findViewById(R.id.iconImageView);

                tipAmount[3] = (TextView) tipCard[3]
                        .findViewById(R.id.giveTipCardText);
                tipIcon[3] = (ImageView) tipCard[3]
                        .findViewById(R.id.iconImageView);

                tipAmount[4] = (TextView) tipCard[4]
                        .findViewById(R.id.giveTipCardText);
                tipIcon[4] = (ImageView) tipCard[4]
                        .findViewById(R.id.iconImageView);

                mainButton.setOnClickListener(this);

                // The headline is rendered through parameterHandler, and at this point amountToTip
                // is still 0, so {tip} shows the zero amount until a selection re-renders it.
                AHText.setText(mainButton, coreTipScreenInfo.buttonText);

                AHText.setText(headline, coreTipScreenInfo.headlineV2Text,
                        coreTipScreenInfo.headlineV2TextFormat, parameterHandler);

                AHText.setText(subHead, coreTipScreenInfo.subheadText,
                        coreTipScreenInfo.subheadTextFormat, null);

                for (int i = 0; i < tipList.size(); i++) {
                    // A zero amount is shown as "$ 0"; any other value uses Double.toString, so
                    // 2.0 shows as "$ 2.0" and 2.5 as "$ 2.5".
                    if (tipList.get(i).Amount == 0.0) {
                        tipAmount[i].setText("$ " + "0");
                    } else {
                        tipAmount[i].setText("$ "
                                + Double.toString(tipList.get(i).Amount));
                    }

                    // Known icon names map to their drawables, and any unrecognised name falls
                    // through to the taxi icon.
                    String iconName = tipList.get(i).IconName;
                    if (iconName.contentEquals("burger")) {
                        tipIcon[i].setImageResource(R.drawable.icon_hamburger);
                    } else if (iconName.contentEquals("drink")) {
                        tipIcon[i].setImageResource(R.drawable.icon_soda);
                    } else if (iconName.contentEquals("gas")) {
                        tipIcon[i].setImageResource(R.drawable.icon_gas);
                    } else if (iconName.contentEquals("icecream")) {
                        tipIcon[i].setImageResource(R.drawable.icon_icecream);
                    } else if (iconName.contentEquals("sad")) {
                        tipIcon[i].setImageResource(R.drawable.icon_sad);
                    } else if (iconName.contentEquals("ticket")) {
                        tipIcon[i].setImageResource(R.drawable.icon_ticket);
                    } else if (iconName.contentEquals("beer")) {
                        tipIcon[i].setImageResource(R.drawable.icon_beer);
                    } else {
                        tipIcon[i].setImageResource(R.drawable.icon_taxi);
                    }
                }
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement ActionListener.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AHTracking.TrackScreen("Screen_Core_Tip");
        // The timestamp is reset on every resume, so the main-button lockout restarts each time
        // the screen returns to the foreground.
        resumeTime = System.nanoTime();

        // Set empty title
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // Enables onPrepareOptionsMenu, which picks which action-bar items are shown on this
        // screen.
        setHasOptionsMenu(true);

        // Posting to the view's queue defers the default click until after layout, so the sizes
        // and screen positions read in setSelectedTipEntry hold real values.
        if (initialScreenLoad && getView() != null) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (tipList != null) {
                        // The first entry flagged IsDefault is clicked; if none is flagged, no
                        // card is highlighted and amountToTip stays 0.
                        for (int i = 0; i < tipList.size(); i++) {
                            if (tipList.get(i).IsDefault == true) {
                                tipCard[i].performClick();
                                break;
                            }
                        }
                        initialScreenLoad = false;
                    }
                }
            });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the back action and shows refresh and close, with all overflow items hidden.
        showMenuItem(false, menu, R.id.action_back);
        showMenuItem(true, menu, R.id.action_refresh);
        showMenuItem(true, menu, R.id.action_close);

        showOverflowMenuItems(false, menu);
    }

    @Override
    public void onClick(final View v) {

        // Cards map to tip indexes 0 to 4 by their view id; the main button starts the activation
        // request.
        switch (v.getId()) {

            case R.id.giveTipCardValue1:
                setSelectedTipEntry(0);
                break;

            case R.id.giveTipCardValue2:
                setSelectedTipEntry(1);
                break;

            case R.id.giveTipCardValue3:
                setSelectedTipEntry(2);
                break;

            case R.id.giveTipCardValue4:
                setSelectedTipEntry(3);
                break;

            case R.id.giveTipCardValue5:
                setSelectedTipEntry(4);
                break;

            case R.id.btnTransaction:

                // Do not allow to click for a short period of time
                long tempTime = System.nanoTime();

                // 900000000 ns is 0.9 s, so taps within 0.9 s of onResume are ignored. Later taps
                // detach the listener so repeated taps cannot send duplicate requests while one is
                // in flight.
                if (tempTime - resumeTime > 900000000L) {
                    mainButton.setOnClickListener(null);
                } else {
                    break;
                }

                // The tip is copied into a final local, so both the callbacks and analytics use
                // the amount that was sent, even if the selection changes before the response
                // arrives.
                final double tipAmount = amountToTip;
                sendRequest(new PostCoreActivationRequest(amountToCashOut, tipAmount,
                    new Response.Listener<PostCoreActivationResponse>() {
                        @Override
                        public void onResponse(PostCoreActivationResponse postCoreActivationResponse) {
                            // The loading indicator is dismissed first, on both success and
                            // server-reported failure.
                            dismissSupportLoadingFragment();

                            // Only a success response reaches analytics and the host callback.
                            if (postCoreActivationResponse.isSuccess()) {
                                // Leanplum tracking
                                Leanplum.track("Android.SuccessfulActivationResponse");

                                // Facebook tracking and Google Adwords
                                try {
                                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                                    final String FB_MOBILE_PURCHASE = "fb_mobile_purchase";
                                    logger.logEvent(FB_MOBILE_PURCHASE);
                                    // Records the tip amount as a purchase in USD.
                                    logger.logPurchase(BigDecimal.valueOf(tipAmount), Currency.getInstance("USD"));

                                    // Reports the tip as the conversion value. Any exception from
                                    // the analytics calls is swallowed, so a failure there cannot
                                    // stop the activation from completing.
                                    AdWordsConversionReporter.reportWithConversionId$182ce963(
                                            getActivity(),
                                            "YOUR_ADWORDS_CONVERSION_ID",
                                            "YOUR_ADWORDS_CONVERSION_LABEL",
                                            String.valueOf(tipAmount));

                                } catch (Exception e) {
                                    // do nothing
                                }

                                // Configure rating app on google play to appear or not
                                AHAppRatingManager.onSuccessfulActivation(tipAmount > 0);
                                // Hands the response's successInfo to the host activity, which
                                // decides what comes next.
                                actionListener.onFragCoreTipCompleted(postCoreActivationResponse.successInfo);
                            } else {
                                // A server-reported failure goes to the shared error handling, and
                                // the button is made clickable again with its listener restored so
                                // the user can retry.
                                onServerError(postCoreActivationResponse);
                                mainButton.setClickable(true);
                                mainButton.setOnClickListener(FragCoreTip.this);
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Network errors re-arm the button the same way before the shared
                            // Volley error handling runs.
                            mainButton.setClickable(true);
                            mainButton.setOnClickListener(FragCoreTip.this);
                            FragCoreTip.this.onErrorResponse(volleyError);
                        }
                    }));
                // Logged right after the request is queued, whatever the outcome, with the
                // selected level and the count of user selections.
                AHTracking.TrackEvent("touch_tipscreen_mainbutton_tap", new String[] {"which_tip_level", "tip_selection_count"},
                        new String[] {String.valueOf(whichTipLevel), String.valueOf(numberOfTipTaps)});
                break;

            default:
                break;
        }
    }

    /**
     * Updates the selection state for the tapped card, highlights it in the primary colour with
     * white text and icon, and resets the other four to white. It also moves the caption so it
     * sits under the selected card.
     */
    private void setSelectedTipEntry(int tipEntry) {

        whichTipLevel = tipEntry;

        // The automatic first selection only sets the flag, and every later call is tracked and
        // counted.
        if (trackingHasSetDefault == true) {
            AHTracking.TrackEvent("touch_tipscreen_tip_selected", new String[] {"which_tip_level"},
                    new String[] {String.valueOf(whichTipLevel)});

            numberOfTipTaps++;
        }

        trackingHasSetDefault = true;

        // Every card is restyled on each call, so exactly one card stays highlighted.
        for (int i = 0; i < 5; i++) {

            if (i == tipEntry) {
                // amountToTip is updated before the headline is re-rendered, so the {tip}
                // parameter shows the new amount.
                amountToTip = tipList.get(i).Amount;
                AHText.setText(headline, coreTipScreenInfo.headlineV2Text,
                        coreTipScreenInfo.headlineV2TextFormat, parameterHandler);
                tipCard[i].setBackgroundColor(getActivity().getResources().getColor(R.color.ah_text_primary));
                tipAmount[i].setTextColor(Color.WHITE);
                tipIcon[i].setColorFilter(Color.WHITE);

                // sets the layout params of tipText to "wrap_content"
                // so that it can be measured as wide as the text
                tipText.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                tipText.setText(tipList.get(i).Text);
                // Wrap_content params plus an unspecified measure spec (0) make getMeasuredWidth
                // return the natural width of the new text.
                tipText.measure(0, 0);

                int[] cardCoordinates = new int[2];
                tipCard[i].getLocationOnScreen(cardCoordinates);
                new StringBuilder("cardCoordinatesX = ").append(
                        String.valueOf(cardCoordinates[0]));
                new StringBuilder("cardCoordinatesY = ").append(
                        String.valueOf(cardCoordinates[1]));

                int[] textCoordinates = new int[2];
                tipText.getLocationOnScreen(textCoordinates);
                new StringBuilder("textCoordinatesX = ").append(
                        String.valueOf(textCoordinates[0]));
                new StringBuilder("textCoordinatesY = ").append(
                        String.valueOf(textCoordinates[1]));

                float cardWidth = tipCard[i].getWidth();
                float cardHeight = tipCard[i].getHeight();
                new StringBuilder("cardWidth = ").append(
                        String.valueOf(cardWidth));
                new StringBuilder("cardHeight = ").append(
                        String.valueOf(cardHeight));

                float textWidth = tipText.getMeasuredWidth();
                new StringBuilder("textWidth = ").append(
                        String.valueOf(textWidth));

                // Horizontal slack between the card width and the caption width, used to place the
                // caption.
                float widthDiff = cardWidth - textWidth;
                new StringBuilder("widthDiff = ").append(
                        String.valueOf(widthDiff));

                float newTextXPos = 0;

                // align the text based on whether or not its the
                // left-most or right-most item
                if (tipEntry == 4) {
                    // The right-most caption is right-aligned to the card, the left-most is
                    // centred and shifted 6 px left, and the rest are centred. With the card at
                    // x=100, a width of 200 and text width of 120, widthDiff is 80, which gives
                    // x=180, 134 and 140 respectively.
                    newTextXPos = cardCoordinates[0] + widthDiff;
                } else if (tipEntry == 0) {
                    newTextXPos = cardCoordinates[0] + (widthDiff / 2.0f) - 6;
                } else {
                    newTextXPos = cardCoordinates[0] + (widthDiff / 2.0f);
                }

                // setX keeps this offset after the params are reset to match_parent width below.
                tipText.setX(newTextXPos);

                float paddingTop = tipCard[i].getPaddingTop();
                new StringBuilder("paddingTop = ").append(
                        String.valueOf(paddingTop));
                float paddingBottom = tipCard[i].getPaddingBottom();
                new StringBuilder("paddingBottom = ").append(
                        String.valueOf(paddingBottom));

                // reset the layout params of tipText to
                // "match_parent" width
                tipText.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

            } else {
                // Unselected cards return to a white background, and their text and icon return to
                // the primary colour.
                tipCard[i].setBackgroundColor(Color.WHITE);
                tipAmount[i].setTextColor(getActivity().getResources().getColor(R.color.ah_text_primary));
                tipIcon[i].setColorFilter(getActivity().getResources().getColor(R.color.ah_text_primary));
            }
        }
    }

    // --------------------------------------------------
    // Action Bar Overrides
    // --------------------------------------------------

    @Override
    public final boolean onFragmentBackPressed() {
        // Records the back-button tap, then returns false.
        AHTracking.TrackEvent("touch_tipscreen_back_button");
        return false;
    }

    // --------------------------------------------------

    // --------------------------------------------------
    // Parameter Handler
    // --------------------------------------------------

    AHText.TemplateParameterHandler parameterHandler = new AHText.TemplateParameterHandler() {
        @Override
        public String onTemplateParameterNeeded(String param) {

            // {amt} and {tip} are rendered as "$" followed by the whole-number form that AHMath
            // produces from the cash-out and tip amounts.
            if (param.equals("{amt}")) {
                return "$" + String.valueOf(AHMath.truncateDoubleToWholeNumber(amountToCashOut));
            } else if (param.equals("{tip}")) {
                return "$" + String.valueOf(AHMath.truncateDoubleToWholeNumber(amountToTip));
            } else if (param.equals("{firstname}")) {
                // A missing first name renders as an empty string, as does any placeholder not
                // matched above.
                if (ActiveHours.getInstance().loggedInUser.getFirstName() != null) {
                    return ActiveHours.getInstance().loggedInUser.getFirstName();
                } else {
                    return "";
                }
            }

            return "";
        }

    };

    // --------------------------------------------------

    /**
     * A callback interface that all activities containing this fragment must
     * implement to receive events.
     */
    public interface ActionListener {
        /**
         * Receives the success info from a successful activation response.
         */
        void onFragCoreTipCompleted(AHCoreSuccessInfo activationResponse);
    }

}
