/*
 * Shows the last signup screen, choosing one of four message layouts from the isDebitVerified flag
 * given to newInstance and from whether the logged-in user's employer id equals 1958.
 * initUIContent fills the views and turns the words "Contact us" into a link to the support chat.
 * It then records screen and signup events, plus registration-conversion events outside debug
 * builds. The flag survives recreation because newInstance, onSaveInstanceState and onCreate all
 * use the key "isDebitVerified". Pressing done sends an enrollment-state request and passes its
 * ShowLightningPayEnrollment value to the host activity, which finalizeUIContent must already have
 * stored as the ActionListener.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landemex.R;
import com.landemex.actions.GetLightningPayEnrollmentStateRequest;
import com.landemex.actions.GetLightningPayEnrollmentStateResponse;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHClickableSpanStyle;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

public class FragSignupCompleted extends AbstractSystemFragment implements OnClickListener {
    public static final String TAG = FragSignupCompleted.class.getSimpleName();

    private Button done;
    private AHTextView title;
    private AHTextView paragraph1;
    private AHTextView paragraph2;
    private AHTextView emailSupport;
    private RelativeLayout holderForPP1;
    private RelativeLayout holderForPP2;
    private LinearLayout regularUserHolder;
    private LinearLayout marketPlaceHolder;

    private boolean isDebitVerified;

    private ActionListener actionListener;

    /**
     * Stores the flag in the fragment arguments under "isDebitVerified", the same key onCreate
     * reads back.
     */
    public static FragSignupCompleted newInstance(boolean isDebitVerified) {
        FragSignupCompleted f = new FragSignupCompleted();
        Bundle args = new Bundle();
        args.putBoolean("isDebitVerified", isDebitVerified);
        f.setArguments(args);
        return f;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle comes from the inherited getArguments(savedInstanceState); getBoolean yields
        // false when the key is absent, and false selects the test-transaction texts below.
        Bundle args = getArguments(savedInstanceState);
        isDebitVerified = args.getBoolean("isDebitVerified");
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key onCreate reads, so a recreated fragment keeps the message
        // variant it showed before.
        outState.putBoolean("isDebitVerified", isDebitVerified);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the "Congratulations" title is set again whenever the screen
        // returns to the front.
        setupActionBar("Congratulations", false, false);
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_signup_completed;
    }

    @Override
    public final void initUIContent(View view) {
        done = (Button) view.findViewById(R.id.done);
        done.setOnClickListener(this);

        // Set up title and paragraphs
        holderForPP1 = (RelativeLayout) view.findViewById(R.id.holderForPP1);
        holderForPP2 = (RelativeLayout) view.findViewById(R.id.holderForPP2);

        // Both holders are made visible whatever branch is taken below; only the regular and
        // marketplace holders are switched.
        holderForPP1.setVisibility(View.VISIBLE);
        holderForPP2.setVisibility(View.VISIBLE);

        title = (AHTextView) view.findViewById(R.id.title);
        title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Light.ttf"), Typeface.BOLD);

        regularUserHolder = (LinearLayout) view.findViewById(R.id.regularUserHolder);
        marketPlaceHolder = (LinearLayout) view.findViewById(R.id.marketPlaceHolder);
        paragraph1 = (AHTextView) view.findViewById(R.id.paragraph1);

        paragraph2 = (AHTextView) view.findViewById(R.id.paragraph2);

        emailSupport = (AHTextView) view.findViewById(R.id.emailSupport);
        SpannableString spannableString = new SpannableString("Contact us if you have any questions.");
        // The span covers characters 0 to 10, exactly "Contact us", so only those words are
        // clickable. If the sentence changes, the end index must change with it.
        spannableString.setSpan(new AHClickableSpanStyle() {
            @Override
            public final void onClick(View view) {
                AHGoogleAnalytics.GA_Event("txt_emailSupport_Completed");
                AHHelpshift.AHHelpshiftOpenChat(getActivity(), "Signup");
            }
        }, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailSupport.setText(spannableString);
        // Without LinkMovementMethod the text view would not dispatch touches to the clickable
        // span, and its onClick would never run.
        emailSupport.setMovementMethod(LinkMovementMethod.getInstance());

        emailSupport.setLinkTextColor(getResources().getColor(R.color.ah_orange));

        // The choice is two-by-two. Debit-verified users read a "still confirming" message, and
        // the others read a "two small test transactions" message. Within each case, employer id
        // 1958 shows the marketplace holder and everyone else the regular holder.
        if (isDebitVerified) {
            if (ActiveHours.getInstance().loggedInUser.getEmployerId() == 1958) {
                regularUserHolder.setVisibility(View.GONE);
                marketPlaceHolder.setVisibility(View.VISIBLE);

                // In the marketplace branch only paragraph2_mp is given text; title, paragraph1
                // and paragraph2 sit in the hidden regular holder and keep their layout text.
                AHTextView marketPlaceParagraph2 = (AHTextView) view.findViewById(R.id.paragraph2_mp);
                marketPlaceParagraph2.setText("We'll confirm your bank details and pay info. Once " +
                        "verified, we'll notify you that your account is set up. (This process " +
                        "usually takes 1 business day.)");

            } else {
                regularUserHolder.setVisibility(View.VISIBLE);
                marketPlaceHolder.setVisibility(View.GONE);

                title.setText("You're almost ready to go!");
                paragraph1.setText("We're still confirming your bank details and pay info.");
                paragraph2.setText("Verification usually takes about one business day or less. We'll " +
                        "contact you when your Activehours account is ready.");
            }
        } else {
            if (ActiveHours.getInstance().loggedInUser.getEmployerId() == 1958) {
                regularUserHolder.setVisibility(View.GONE);
                marketPlaceHolder.setVisibility(View.VISIBLE);

                AHTextView marketPlaceParagraph2 = (AHTextView) view.findViewById(R.id.paragraph2_mp);
                marketPlaceParagraph2.setText("We'll make two small test transactions to confirm " +
                        "your bank account and notify you when you're ready to go. (This process " +
                        "usually takes 1-2 business day.)");
            } else {
                // Regular users who are not debit-verified get the title and paragraphs describing
                // the 1-2 business day test transactions.
                regularUserHolder.setVisibility(View.VISIBLE);
                marketPlaceHolder.setVisibility(View.GONE);

                title.setText("You're almost there!");
                paragraph1.setText("We'll make two small test transactions to confirm your bank account.");
                paragraph2.setText("In 1-2 business days, we'll contact you when your Activehours account is ready to go.");
            }
        }

        // Tracking
        AHTracking.TrackScreen("Completed");
        AHTracking.TrackEvent("SignupCompleted", AHTracking.EventPurpose.Experiment);

        // Conversion events go out only in non-debug builds and only while the fragment still has
        // an activity, since both reporters take the activity as their context.
        if (!ActiveHours.getInstance().isDebugVersion()) {
            if (getActivity() != null && !ActiveHours.getInstance().isDebugVersion()) {
                // Any exception from either reporter is caught and dropped, so the screen still
                // finishes setting up and the event is simply not recorded.
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                    logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
                    AdWordsConversionReporter.reportWithConversionId(getActivity(),
                            "YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL", "1.000000");
                } catch (Exception e) {
                    //Not imporatnt to stop the app for this
                }
            }
        }
    }

    @Override
    public final void finalizeUIContent() {
        // The cast throws ClassCastException if the host activity does not implement
        // ActionListener; the done button's success callback relies on this field being set.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                AHGoogleAnalytics.GA_Event("btn_done_Completed");
                // The success listener dismisses the full-screen loading and forwards the server's
                // enrollment flag; failures go to the fragment's shared onErrorResponse instead.
                GetLightningPayEnrollmentStateRequest request = new GetLightningPayEnrollmentStateRequest(new Response.Listener<GetLightningPayEnrollmentStateResponse>() {
                    @Override
                    public final void onResponse(GetLightningPayEnrollmentStateResponse response) {
                        dismissFullScreenLoading();
                        boolean showLightningPayEnrollment = response.ShowLightningPayEnrollment;
                        // The host activity decides the next screen from this flag; this fragment
                        // does not navigate by itself.
                        actionListener.onSignupCompleted(showLightningPayEnrollment);
                    }
                }, new Response.ErrorListener() {
                    public final void onErrorResponse(VolleyError volleyError) {
                        FragSignupCompleted.this.onErrorResponse(volleyError);
                    }
                });
                sendNetRequest(request, true);
                break;
        }
    }

    /**
     * Callback the host activity must implement to receive the result of the done button's
     * enrollment-state request.
     */
    public interface ActionListener {
        void onSignupCompleted(boolean showLightningPayEnrollment);
    }
}
