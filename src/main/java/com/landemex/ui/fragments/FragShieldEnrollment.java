/*
 * Hosts a tip-selection step: the user turns a dial to choose an amount, then confirms it on an
 * overlay that requires a legal checkbox, and the chosen cents are sent as a POST when enrolling
 * or a PUT when editing settings. Creation arguments supply the settings model and flow context;
 * onCreateView wires the views and starts a fade-in chain that reveals the dial and then enables
 * the main button. The dial callback keeps selectedAmountInCentsFromDial current, and both the
 * analytics events and the request read it. A Handler loop emits heart particles whose rate grows
 * with that amount, and the pause and confirm steps stop it. Results go back to the host activity
 * through ActionListener.
 */
package com.landemex.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.BalanceShieldStringsDataModel;
import com.landemex.models.datamodel.BalanceShieldTipDataModel;
import com.landemex.models.datamodel.ShieldEnrollmentDataModel;
import com.landemex.models.datamodel.ShieldSettingsDataModel;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserModifiedBalanceShieldSetupParameter;
import com.landemex.ui.activities.AbstractSupportActivity;
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlerts;
import com.landemex.ui.widgets.AHTipDialView;
import com.landemex.util.AHMath;
import com.landemex.util.extensions.ConvienienceExtensionsKt;
import com.landemex.zendesk.SupportSourceTracker;
import com.welmetor.swagger_v2.model.BalanceShieldSettingsControllerData;
import com.plattysoft.leonids.ParticleSystem;

import java.security.SecureRandom;

import kotlin.Unit;

import timber.log.Timber;

public class FragShieldEnrollment extends AbstractSupportFragment implements View.OnClickListener, AHTipDialView.OnValueChangedListener {
    public final static String TAG = FragShieldEnrollment.class.getSimpleName();
    private final static String KEY_SHIELD_SETTINGS_DATA_MODEL = "shieldSettingsDataModel";

    /**
     * Implemented by the host activity, which onActivityCreated casts into actionListener; the
     * back, click and API-result paths call it without a null check, so the host must implement
     * it.
     */
    public interface ActionListener {
        void onScreensControllerPositionChange(boolean shouldMoveForward);
        void onFragShieldEnrollmentMainButton(ShieldSettingsDataModel shieldSettingsDataModel, AbstractSupportActivity.FlowContextEnum flowContextEnum);
        void onBalanceShieldAlertsSupportClicked();
        void onDebitTermsClicked(String url);
    }

    private @Nullable TextView firstTextView;
    private @Nullable TextView secondTextView;
    private @Nullable ImageView ticMark;
    private @Nullable ImageView dialCover;
    private @Nullable AHTipDialView tipDialView;
    private @Nullable Button mainButton;
    private @Nullable View heartEmitter;
    private @Nullable Animation tipWheelFadeIn;
    private @Nullable Animation markEntry;

    private @Nullable View disabledLayer;
    private @Nullable View confirmationSetupLayout;
    private @Nullable TextView confirmSetupTitleTextView;
    private @Nullable TextView confirmSetupLegalTextView;
    private @Nullable TextView confirmSetupMessageTextView;
    private @Nullable TextView confirmSetupEditTipTextView;
    private @Nullable AppCompatCheckBox legalCheckbox;
    private @Nullable Button confirmSetupButton;

    /**
     * Read by triggerParticles and rewritten by each mTick run after particles fire, so a burst
     * reflects the amount seen on the previous tick.
     */
    boolean showHearts = false;
    /**
     * Guards startHeartAnimation and stopAnimation so that at most one tick loop is queued on
     * mHandler.
     */
    boolean mAnimating = false;
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment, so
     * mTick runs on that thread.
     */
    Handler mHandler = new Handler();

    private AbstractSupportActivity.FlowContextEnum flowContext;

    private ShieldSettingsDataModel shieldSettingsDataModel;

    private SecureRandom random;
    private float aspectRatio;

    /**
     * Cents chosen on the dial; set to the default in onCreateView and then replaced on every dial
     * change.
     */
    private int selectedAmountInCentsFromDial = 0;
    /**
     * Tip amount in dollars above which hearts are shown; onCreateView sets it to half the default
     * tip.
     */
    private double showHeartsThreshold = 0;
    /**
     * Flipped after every burst, so bursts alternate between the solid and translucent heart
     * drawables.
     */
    private boolean whichHearts = false;

    private @Nullable
    FragShieldEnrollment.ActionListener actionListener;

    /**
     * Stores the settings model as a Parcelable and the flow context as a Serializable; onCreate
     * reads both back under the same two keys, so any key change must be made in both places.
     */
    public static FragShieldEnrollment newInstance(AbstractSupportActivity.FlowContextEnum flowContextEnum, @NonNull ShieldSettingsDataModel shieldSettingsDataModel) {
        FragShieldEnrollment fragShieldEnrollment = new FragShieldEnrollment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SHIELD_SETTINGS_DATA_MODEL, shieldSettingsDataModel);
        bundle.putSerializable("FlowContextEnum", flowContextEnum);
        fragShieldEnrollment.setArguments(bundle);
        return fragShieldEnrollment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        tipDialView.cleanup();
        tipDialView = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments both fields stay null, and populateUI would then fail when it reads
        // the settings model.
        if (bundle != null) {
            shieldSettingsDataModel = bundle.getParcelable(KEY_SHIELD_SETTINGS_DATA_MODEL);
            flowContext = (AbstractSupportActivity.FlowContextEnum) bundle.getSerializable("FlowContextEnum");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dial, its cover, the tick mark and later the main button's enabled state depend on
        // the animation chain started by startDialFadeIn below.
        View rootView = inflater.inflate(R.layout.frag_shield_enrollment_alerts, container, false);

        firstTextView = rootView.findViewById(R.id.superpower_flow_text_1);
        secondTextView = rootView.findViewById(R.id.superpower_flow_text_2);
        mainButton = rootView.findViewById(R.id.main_button);
        mainButton.setOnClickListener(this);
        heartEmitter = rootView.findViewById(R.id.heart_emitter);

        ticMark = rootView.findViewById(R.id.tic_mark);
        ticMark.setVisibility(View.INVISIBLE);
        dialCover = rootView.findViewById(R.id.dial_cover);
        dialCover.setVisibility(View.INVISIBLE);
        tipDialView = rootView.findViewById(R.id.dial_view);
        tipDialView.setVisibility(View.INVISIBLE);
        // The dial reports changes back through onDialViewValueChanged on this fragment and is
        // bounded by the shared min, max and default tip constants.
        tipDialView.configure(this, (double) BalanceShieldTipDataModel.SHIELD_TIP_MIN, (double) BalanceShieldTipDataModel.SHIELD_TIP_MAX, BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT, AHTipDialView.Increments.DOLLARFIFTY, mainButton);
        tipDialView.setColors(R.color.ralvorio_royal, R.color.ralvorio_royal, android.R.color.white, android.R.color.white);

        // Converts the default dollar tip to whole cents by truncation, e.g. a default of 1.5
        // gives 150.
        selectedAmountInCentsFromDial = (int) (BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT * 100.00);
        tipWheelFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.tip_wheel_fade_in);
        markEntry =  AnimationUtils.loadAnimation(getActivity(), R.anim.tip_mark_entry);

        showHeartsThreshold = BalanceShieldTipDataModel.SHIELD_TIP_DEFAULT / 2.0;
        random = new SecureRandom();

        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width over height of the display, e.g. 1080 by 1920 gives 0.5625; triggerParticles uses
        // it to pick the particle lifetime.
        aspectRatio = (float) metrics.widthPixels / (float) metrics.heightPixels;

        rootView.findViewById(R.id.btn_back).setOnClickListener(this);
        rootView.findViewById(R.id.icon_question_mark).setOnClickListener(this);

        // Runs before the confirmation views are looked up, which works because the fade-in only
        // touches the dial, cover, main button and tick mark.
        startDialFadeIn();

        disabledLayer = rootView.findViewById(R.id.disabledLayer);
        confirmationSetupLayout = rootView.findViewById(R.id.confirmationSetupLayout);

        confirmSetupTitleTextView = rootView.findViewById(R.id.confirmSetupTitleTextView);
        confirmSetupMessageTextView = rootView.findViewById(R.id.confirmSetupMessageTextView);
        legalCheckbox = rootView.findViewById(R.id.legal_checkbox);
        legalCheckbox.setOnClickListener(this);
        confirmSetupLegalTextView = rootView.findViewById(R.id.confirmSetupLegalTextView);
        confirmSetupLegalTextView.setOnClickListener(this);

        confirmSetupEditTipTextView = rootView.findViewById(R.id.confirmSetupEditTipTextView);
        confirmSetupEditTipTextView.setOnClickListener(this);
        confirmSetupButton = rootView.findViewById(R.id.confirmSetupButton);
        confirmSetupButton.setOnClickListener(this);

        populateUI();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        actionListener = (FragShieldEnrollment.ActionListener) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideActionBar();

        // The heart loop is not restarted while the confirmation overlay is up or under Espresso
        // tests, leaving the screen still in those cases.
        if (!ActiveHours.getInstance().getIsEspressoTest() && !confirmSetupViewShowing) {
            startHeartAnimation();
        }
        if (tipDialView != null) tipDialView.onResume();

        // Every resume clears the checkbox and disables the confirm button, so the user must tick
        // the agreement again before confirming.
        if (legalCheckbox != null) legalCheckbox.setChecked(false);
        if (confirmSetupButton != null) confirmSetupButton.setEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tipDialView != null) tipDialView.onPause();
        stopAnimation();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // switch off of this context and show the previous fragment
        if (flowContext == AbstractSupportActivity.FlowContextEnum.BalanceShieldEnrollment) {
            actionListener.onScreensControllerPositionChange(false);
        }
        // Returns false in every case; in the enrollment flow it first asks the host to move the
        // screen controller backward.
        return false;
    }

    @Override
    public void onDialViewValueChanged(AHTipDialView dialView, int amountOfTipInCentsFromDial) {
        this.selectedAmountInCentsFromDial = amountOfTipInCentsFromDial;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_button:
                // Hearts stop before the overlay appears, and onResume keeps them off while
                // confirmSetupViewShowing is true.
                stopAnimation();
                showConfirmSetupView();
                logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.TipAmount);
                break;
            case R.id.btn_back:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.legal_checkbox:
                // The confirm button mirrors the checkbox, so unchecking it disables confirmation
                // again.
                confirmSetupButton.setEnabled(legalCheckbox.isChecked());
                break;
            case R.id.confirmSetupLegalTextView:
                logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.AuthorizationStatement);
                actionListener.onDebitTermsClicked(BalanceShieldStringsDataModel.INSTANCE.getBashAchAgreementText());
                break;
            case R.id.confirmSetupEditTipTextView:
                // Returning to the dial restarts the hearts and hideConfirmSetupView resets the
                // checkbox and confirm button.
                startHeartAnimation();
                hideConfirmSetupView();
                logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.EditSetup);
                break;
            case R.id.confirmSetupButton:
                logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep.Confirm);
                // Confirmation is logged before the request is sent, whatever the request result
                // turns out to be.
                makeShieldApiCall();
                break;
            case R.id.icon_question_mark:
                // Set source of the ticket for this opening screen
                SupportSourceTracker.setLastSourceTracked(FragBalanceShieldAlerts.class);
                // Log information needed for the screen context in the ticket to be created/updated
                ConvienienceExtensionsKt.getActiveHours(this).getZendeskUtil().logScreenContext(SupportSourceTracker.getLastSourceTracked());
                // Log zendesk help button click event
                AHTracking.logZendeskHelpButtonPressed(getClass().getSimpleName(), SupportSourceTracker.getLastSourceTracked());
                actionListener.onBalanceShieldAlertsSupportClicked();
                break;
        }
    }

    /**
     * Set only by showConfirmSetupView and hideConfirmSetupView; onResume reads it to decide
     * whether hearts may restart.
     */
    private boolean confirmSetupViewShowing = false;
    private void showConfirmSetupView() {
        confirmSetupViewShowing = true;
        // A zero tip gets its own message; any other amount is passed in cents to the formatted
        // message.
        if (selectedAmountInCentsFromDial == 0) {
            confirmSetupMessageTextView.setText(BalanceShieldStringsDataModel.INSTANCE.getConfirmZeroTipMsgFormatted());
        } else {
            confirmSetupMessageTextView.setText(BalanceShieldStringsDataModel.INSTANCE.getConfirmTipMsgFormatted(selectedAmountInCentsFromDial));
        }
        disabledLayer.setVisibility(View.VISIBLE);
        confirmationSetupLayout.setVisibility(View.VISIBLE);
    }

    private void hideConfirmSetupView() {
        confirmSetupViewShowing = false;
        // Clearing the checkbox and disabling the button here keeps the rule that confirm is
        // enabled only after a fresh tick.
        legalCheckbox.setChecked(false);
        confirmSetupButton.setEnabled(false);
        disabledLayer.setVisibility(View.GONE);
        confirmationSetupLayout.setVisibility(View.GONE);
    }

    private void logBashFlowEvent(UserModifiedBalanceShieldSetupParameter.SetupStep setupStep) {
        // Amount is sent in dollars, e.g. 250 cents becomes 2.5, and the boolean before it is true
        // only in the enrollment flow.
        UserModifiedBalanceShieldSetupParameter userModifiedBalanceShieldSetupParameter =
                new UserModifiedBalanceShieldSetupParameter(
                        UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                        setupStep,
                        null,
                        true,
                        flowContext == AbstractSupportActivity.FlowContextEnum.BalanceShieldEnrollment,
                        selectedAmountInCentsFromDial / 100.0,
                        null);

        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserModifiedBalanceShieldSetup, userModifiedBalanceShieldSetupParameter);
    }

    private void populateUI() {
        this.firstTextView.setText(BalanceShieldStringsDataModel.INSTANCE.getShieldTipSettingsHeadlineText());
        // Subhead is filled, in order, with the maximum cash-out, the bank balance threshold and
        // the current tip, each passed from cents through AHMath.getAmountGivenCents.
        String shieldTipSettingsSubheadText = String.format(BalanceShieldStringsDataModel.INSTANCE.getShieldTipSettingsSubheadText(), AHMath.getAmountGivenCents(shieldSettingsDataModel.getShieldMaxCashOutInCents()), AHMath.getAmountGivenCents(shieldSettingsDataModel.getShieldBankBalanceThresholdInCents()), AHMath.getAmountGivenCents(shieldSettingsDataModel.getShieldTipInCents()));
        this.secondTextView.setText(shieldTipSettingsSubheadText);
        this.mainButton.setText(BalanceShieldStringsDataModel.INSTANCE.getShieldTipSettingsMainButtonText());

        this.confirmSetupTitleTextView.setText(BalanceShieldStringsDataModel.INSTANCE.getConfirmTipTitle());
        this.confirmSetupEditTipTextView.setText(BalanceShieldStringsDataModel.INSTANCE.getConfirmEditTip());
        this.confirmSetupEditTipTextView.setContentDescription(BalanceShieldStringsDataModel.INSTANCE.getConfirmEditTip() + " " + getString(R.string.talkback_button_label_extention));
        this.confirmSetupButton.setText(BalanceShieldStringsDataModel.INSTANCE.getConfirmTipButton());

        String text1 = BalanceShieldStringsDataModel.INSTANCE.getConfirmTipLegal1();
        String text2 = BalanceShieldStringsDataModel.INSTANCE.getConfirmTipLegal2();
        String fully_confirm_tip_legal = text1 + " " + text2;
        SpannableString spanConfirmTipLegal = new SpannableString(fully_confirm_tip_legal);
        spanConfirmTipLegal.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.ralvorio_blue)), text1.length(), fully_confirm_tip_legal.length(), 0);
        this.confirmSetupLegalTextView.setText(spanConfirmTipLegal);
        // TalkBack hears only the second sentence plus the button suffix, matching the colored
        // part that is clickable.
        this.confirmSetupLegalTextView.setContentDescription(text2 + " " + getString(R.string.talkback_button_label_extention));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        showMenuItem(true, menu, R.id.menu_customerservice);
        showMenuItem(false, menu, R.id.menu_exit);
    }

    private void makeShieldApiCall() {
        Timber.w("selectedAmountInCentsFromDial = %s", String.valueOf(selectedAmountInCentsFromDial));
        ShieldEnrollmentDataModel shieldEnrollmentDataModel = new ShieldEnrollmentDataModel();

        // Enrollment creates settings with POST, settings editing updates them with PUT; both
        // callbacks dismiss the loading fragment first, then stop there when the response is null.
        if (flowContext == AbstractSupportActivity.FlowContextEnum.BalanceShieldEnrollment) {
            Timber.tag(TAG).w("POST endpoint");

            shieldEnrollmentDataModel.postBalanceShieldModel(selectedAmountInCentsFromDial, shieldSettingsControllerData -> {
                dismissSupportLoadingFragment();
                Timber.tag(TAG).i("native api finished");
                if (shieldSettingsControllerData == null) return Unit.INSTANCE;

                onShieldApiSuccess(shieldSettingsControllerData);
                return Unit.INSTANCE;
            });
        } else if (flowContext == AbstractSupportActivity.FlowContextEnum.BalanceShieldSettings) {
            Timber.w("PUT endpoint");

            shieldEnrollmentDataModel.putBalanceShieldModel(selectedAmountInCentsFromDial, true, shieldSettingsControllerData -> {
                dismissSupportLoadingFragment();
                Timber.tag(TAG).w("native api finished");
                if (shieldSettingsControllerData == null) return Unit.INSTANCE;

                onShieldApiSuccess(shieldSettingsControllerData);
                return Unit.INSTANCE;
            });
        }

        Timber.tag(TAG).i("native api started");
        // The loading fragment is shown after the request is issued; each callback dismisses it
        // when the call finishes.
        showSupportLoadingFragment(null);
    }

    private void onShieldApiSuccess(BalanceShieldSettingsControllerData shieldSettingsControllerData) {
        // now that we've gotten a successful native api call, update our shield settings data model, then advance based on who called this fragment
        if (shieldSettingsControllerData != null)
            shieldSettingsDataModel = new ShieldSettingsDataModel(shieldSettingsControllerData, shieldSettingsDataModel.getEntryPoint());
        // In the enrollment flow the screen controller advances before the host receives the
        // updated model; in both flows the host then gets the model and flow context.
        if (flowContext == AbstractSupportActivity.FlowContextEnum.BalanceShieldEnrollment) {
            actionListener.onScreensControllerPositionChange(true);
        }
        // just go through our FragBalanceEnrollmentMain ActionListener
        actionListener.onFragShieldEnrollmentMainButton(shieldSettingsDataModel, flowContext);
    }

    // ================================================================================================================
//                                  ANIMATION CONTROLLERS
// ================================================================================================================
    private void triggerParticles() {
        // Nothing is emitted until a tick has seen a tip above showHeartsThreshold.
        if (!showHearts) return;
        double widthToHeightRatio = Math.abs(aspectRatio);
        // Wider screens get shorter-lived particles: a ratio of 0.5625 is not above 0.6, so hearts
        // live 1700 ms.
        int heartDuration = (widthToHeightRatio > 0.6) ? 800 : 1700;
        ParticleSystem ps = new ParticleSystem(getActivity(), 10, whichHearts ? R.drawable.heart_pink : R.drawable.heart_pink_translucent, heartDuration);
        ps.setScaleRange(0.3f, 0.8f);
        ps.setSpeedModuleAndAngleRange(0.07f, 0.15f, -110, -70);
        ps.setRotationSpeedRange(-10, +30);
        ps.setAcceleration(0.000018f, -90);
        ps.setFadeOut(250, new AccelerateInterpolator());
        // One burst of up to ten particles from the heart emitter view per call.
        ps.oneShot(heartEmitter, 1);
        whichHearts = !whichHearts;
    }

    Runnable mTick = new Runnable() {
        public void run() {
            // Returning here ends the loop, because the tick is only re-posted at the end of a
            // full run.
            if (!isValidState) return;

                triggerParticles();

                double tipAmount = (double) selectedAmountInCentsFromDial / 100.0;
                showHearts = (tipAmount > showHeartsThreshold);
                double percent = (tipAmount / BalanceShieldTipDataModel.SHIELD_TIP_MAX) * 100;

                // Delay shrinks as the tip nears the maximum: at 50 percent it is 1500 minus (50 +
                // 250) minus a random 0 to 199, so 1001 to 1200 ms; at 100 percent it is 201 to
                // 400 ms.
                long delay = (long) (1500.0 - (percent + 0.1 * percent * percent) - (double) (random.nextInt(200)));
                // Large percents would give negative delays, so they are clamped to an immediate
                // repost.
                if (delay < 0) {
                    delay = 0;
                }
                mHandler.postDelayed(this, delay);
            }
    };

    void startHeartAnimation() {
        if (mAnimating) {
            return;
        }
        mAnimating = true;
        // Start tick loop
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    /**
     * Only removes pending ticks; particles already emitted finish on their own.
     */
    void stopAnimation() {
        if (!mAnimating) {
            return;
        }
        // remove tick loop
        mHandler.removeCallbacks(mTick);
        mAnimating = false;
    }
    private void startDialFadeIn() {
        // Espresso tests skip both animations and apply their end state directly, including
        // enabling the main button.
        if (ActiveHours.getInstance().getIsEspressoTest()) {
            tipDialView.setVisibility(View.VISIBLE);
            dialCover.setVisibility(View.VISIBLE);
            mainButton.setVisibility(View.VISIBLE);
            startMarkEntryAnimation();
        } else {
            // One Animation instance drives three views, so this listener handles their shared
            // start and end once each.
            tipWheelFadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The views start INVISIBLE from onCreateView and are revealed only when the
                    // fade begins.
                    tipDialView.setVisibility(View.VISIBLE);
                    dialCover.setVisibility(View.VISIBLE);
                    mainButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The tick mark entry starts only after the fade ends, which in turn gates the
                    // main button.
                    startMarkEntryAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            dialCover.startAnimation(tipWheelFadeIn);
            tipDialView.startAnimation(tipWheelFadeIn);
            mainButton.startAnimation(tipWheelFadeIn);
        }
    }

    private void startMarkEntryAnimation() {
        if (ActiveHours.getInstance().getIsEspressoTest()) {
            // Test path: tick mark shown, dial nudged and main button enabled without waiting for
            // an animation.
            ticMark.setVisibility(View.VISIBLE);
            tipDialView.jiggle();
            mainButton.setEnabled(true);
        } else {
            markEntry.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The tick mark becomes visible when its entry animation starts, not before.
                    ticMark.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // the dial may already have been released in onDestroy
                    if (tipDialView == null) return;
                    // The dial jiggle and main button enabling happen only once the tick mark has
                    // landed, so the user cannot continue before then.
                    tipDialView.jiggle();
                    Timber.tag(TAG).i("mainButton ENABLED");
                    mainButton.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            ticMark.startAnimation(markEntry);
        }
    }
}
