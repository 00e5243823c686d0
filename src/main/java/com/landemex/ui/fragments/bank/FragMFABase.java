package com.landemex.ui.fragments.bank;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landemex.models.datamodel.AHBankMFADataProvider;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.BankLoginAnalyticsParameters;
import com.landemex.tracking.ScreenContext;
import com.landemex.ui.fragments.FragBaseV2;
import com.landemex.util.AHBankLoginController;
import com.landemex.util.AHBankUtils;
import com.welmetor.swagger.model.Challenge;
import com.welmetor.swagger.model.ChallengeResponse;

public class FragMFABase extends FragBaseV2 {
    /** Allow the container activity to interact with this fragment */
    public interface ActionListener {
        /** The user submitted an answer to the current MFA challenge */
        public void onMFAQuestionAnswered(ScreenContext screenContext, ChallengeResponse password, Activity activity, AHBankLoginController.ChallengeResponseCallbacks responseCallbacks);

        /** All MFAs have been submitted and there are no more, so login is complete */
        public void onBankLoginComplete(boolean isPatchExistingBank, ScreenContext screenContext);

        /** The user dismissed the bank login error dialog */
        public void onMFAUserActionCompleteUserDismissedErrorDialog();

        /** Another MFA action is needed, so move on to the next MFA item */
        public void considerNextMFAItem(ScreenContext screenContext);

        /** Failed to load MFA image from server */
        void onFailedToLoadMFAImage();
    }

    //region fields

    /** Bundle args */
    protected FragBankLogin.ActionType actionType;
    protected ScreenContext screenContext;
    protected ActionListener actionListener;

    protected AHBankMFADataProvider dataProvider;

    protected String label;

    // Reference to Bank brand logo
    protected ImageView bankLogo_IMV;

    // Reference to Bank name
    protected TextView bankName_TV;

    protected Button done;

    protected String bankName_String;

    /** Key of the current challenge */
    protected String challengeKey;

    /** The bank ID from which the MFA challenge was received */
    protected String bankId;

    /**
     * Set while a network request is in progress. It is kept apart from answer validity so
     * updateButtonState can combine the two.
     */
    private boolean mainButtonDisabled = false;

    protected void logAppearance(Challenge.TypeEnum challengeType) {
        // A missing bank id or name is logged as "unknown". challengeType must not be null, since
        // toString is called on it.
        BankLoginAnalyticsParameters params = new BankLoginAnalyticsParameters(bankId == null ? "unknown" : bankId,
                bankName_String == null ? "unknown" : bankName_String, screenContext, null, challengeType.toString());
        AHTracking.logEvent(AnalyticsEvent.ViewBankChallengeDisplayed,params);
    }

    protected void logMainButtonPressed(Challenge.TypeEnum challengeType) {
        BankLoginAnalyticsParameters params = new BankLoginAnalyticsParameters(bankId == null ? "unknown" : bankId,
                bankName_String == null ? "unknown" : bankName_String, screenContext, null, challengeType.toString());
        AHTracking.logEvent(AnalyticsEvent.InputBankChallengePrimaryButtonPressed,params);
    }

    protected void populateUI() {
        /* set the view elements with bank info */
        AHBankUtils bankUtils = new AHBankUtils();
        bankUtils.showBankLogo(bankLogo_IMV, null, bankId, true);
        bankName_TV.setText(bankName_String);
        bankName_TV.setVisibility(View.VISIBLE);
    }

    protected void disableMainButton() {
        mainButtonDisabled = true;
        updateButtonState();
    }

    protected void enableMainButton() {
        mainButtonDisabled = false;
        updateButtonState();
    }

    /**
     * Undoes the loading overlay and button lock that a subclass applies when a network action
     * starts.
     */
    protected void reenableUI() {
        dismissSupportLoadingFragment();
        enableMainButton();
    }

    protected void updateButtonState() {
        // The button is enabled only when the answer is submittable and no network action is
        // running. Typing during a request therefore cannot re-enable it.
        boolean enabled = isAnswerSubmitable() && !mainButtonDisabled;
        done.setEnabled(enabled);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listener and data provider come from the host activity only if it implements each
        // interface; otherwise they stay null. Subclasses use both without null checks, so the
        // host is expected to implement them.
        if (ActionListener.class.isAssignableFrom(getActivity().getClass())) {
            this.actionListener = (ActionListener) getActivity();
        }
        if (AHBankMFADataProvider.class.isAssignableFrom(getActivity().getClass())) {
            this.dataProvider = (AHBankMFADataProvider) getActivity();
        }
    }

    /**
     * By default the answer is never submittable, so the main button stays disabled. Subclasses
     * override this for their own input.
     */
    protected boolean isAnswerSubmitable() { return false; }
}
