/*
 * Shows the returning-user screen, where someone can continue an earlier signup or start it over,
 * and reports the choice to the host activity through ActionListener. onResume hides the action
 * bar and changes the status bar colour, and onPause changes it back. Each button logs an
 * event.signup.SignupReturned event with a method parameter and an interaction event, then calls
 * the listener. Start over also clears the stored pay-type fields before that.
 */
package com.landemex.ui.fragments.funnel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserInteractedWithElementParameters;
import com.landemex.tracking.UserViewedScreenParameters;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.E41trackingUtil;
import com.welmetor.swagger.model.UserStatusResponseMessage;

public class FragSignupReturn extends AbstractSupportFragment {

    public static final String TAG = FragSignupReturn.class.getSimpleName();

    private Button done;
    private TextView startOverSignup;
    /**
     * Filled from the host activity in onActivityCreated; the host must implement ActionListener
     * or that cast throws ClassCastException.
     */
    private FragSignupReturn.ActionListener actionListener;

    @Override
    public void onResume() {
        super.onResume();
        hideActionBar();
        // The colour set here is undone in onPause, so other screens get the light body colour
        // back.
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_royal);
        E41trackingUtil.INSTANCE.logE41ScreenView(UserViewedScreenParameters.ScreenName.ReturningUserAlmostThere);
    }

    @Override
    public void onPause() {
        super.onPause();
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_body_light);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_signup_return, container, false);

        done = view.findViewById(R.id.continue_button);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHTracking.logEvent(new AHEvent("event.signup.SignupReturned")
                        .putParam("method", "continue"));
                trackButtonClick("returning user almost there continue");

                actionListener.onFragSignupReturnV2_SignupReturn();
            }
        });

        startOverSignup = view.findViewById(R.id.start_over_button);
        startOverSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay-type state is cleared before the listener runs, so the restarted flow sees
                // Unspecified and no supported pay type.
                ActiveHours.getInstance().getUserModel().setHaveSupportedPayType(false);
                ActiveHours.getInstance().getUserModel().setPayType(UserStatusResponseMessage.PayTypeEnum.Unspecified);
                AHTracking.logEvent(new AHEvent("event.signup.SignupReturned")
                        .putParam("method", "start_over"));
                trackButtonClick("returning user almost there start over");

                actionListener.onFragSignupReturnV2_SignupRestart();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        actionListener = (ActionListener) getActivity();
    }

    public interface ActionListener {

        void onFragSignupReturnV2_SignupReturn();

        void onFragSignupReturnV2_SignupRestart();

    }

    /**
     * Logs a UserInteractedWithElement event labelled with buttonName; it is protected so
     * subclasses can track their own buttons the same way.
     */
    protected void trackButtonClick(String buttonName){
        UserInteractedWithElementParameters params = new UserInteractedWithElementParameters(buttonName);
        AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, params);
    }
}
