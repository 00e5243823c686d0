/*
 * Runs a cash-out screen where the user picks an amount by growing a filled area whose height maps
 * linearly onto a maximum amount from an AHCoreCashoutInfo passed in the arguments. The filler
 * grows in three ways: a long press on the circle starts a Timer that adds one step per tick, a
 * vertical drag on the full-height view resizes it directly, and a fast upward fling jumps it to
 * full height. setCurrentStateAndContent maps each fill state to what is visible: amount, circle,
 * tip, scroll hint and main button. Each overlay tracks current, desired and in-flight animation
 * states. Tapping the main button cancels all pending timers and hands getCashAmount() to the host
 * activity through ActionListener. The host must implement ActionListener and be an
 * AppCompatActivity, because onActivityCreated and onResume cast to them.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.AHSharedPreferences;
import com.landemex.models.AHCoreCashoutInfo;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHAppVersionCode;
import com.landemex.util.AHDebouncedOnClickListener;
import com.landemex.util.AHMath;
import com.landemex.util.AHText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Use the {@link FragCoreCashout#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragCoreCashout extends AbstractSupportFragment implements View.OnClickListener, Animation.AnimationListener {
    public static final String TAG = FragCoreCashout.class.getSimpleName();

    /**
     * Callback the host activity implements; onActivityCreated casts getActivity() to this type,
     * so a host that does not implement it fails there with a ClassCastException. It receives the
     * whole-number amount that is on screen when the main button is tapped.
     */
    public interface ActionListener {
        void onFragCoreCashoutCompleted(int cashOutAmount);
    }

    /**
     * Tip label above the circle; its text size is recomputed in showTip from hintSizeOffset,
     * starting from the 20 set in onCreateView.
     */
    TextView aboveHolderText;
    /**
     * Used as a chained pair: the listener the circle's click handler installs on hintPop starts
     * hintShrink when hintPop ends, giving a quick grow-then-shrink pulse.
     */
    Animation hintPop, hintShrink;

    // Static
    public static FragCoreCashout newInstance(AHCoreCashoutInfo coreCashoutInfo) {
        // The bundle key used here must match the one read in onCreate, or coreCashoutInfo ends up
        // null and onResume fails on its first field read.
        FragCoreCashout fragment = new FragCoreCashout();
        Bundle args = new Bundle();
        args.putParcelable("com.landemex.core.cashout", coreCashoutInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Non-null while a fill or fall loop is scheduled; startFillUp uses null to decide between
     * creating a new Timer and running a single step inline, and both touch edges on the circle
     * clear it to stop the loop.
     */
    private Timer timer = null;
    /**
     * Reset to 0 in onResume and sent with each circle-tap tracking event, so it counts taps since
     * the screen last resumed.
     */
    private int tapCount = 0;
    /**
     * Set by onScroll and cleared on ACTION_UP in gestureListener, which uses it to choose between
     * the scrolled and tapped tracking events.
     */
    private boolean didScroll = false;
    private boolean customFragmentBackPress = false;

    // Properties
    private int maxAmountAllowed = 0;
    /**
     * Only advanced when hold-to-pop is enabled, clamped to 5 in the click handler, and reset to 0
     * both in onResume and when the tip finishes fading out.
     */
    private int hintSizeOffset = 0; // counts number of presses to change the hint

    /**
     * Replaced from coreCashoutInfo in onResume; it divides overallHeight in
     * calculateFillIncrement and in the button scale-down duration, so 0 gives an infinite float
     * result in both.
     */
    private float secondsToFillFullScreen = 6;
    /**
     * Height of the full-screen fuller view in pixels; it is 0 until layout has run, which is why
     * onResume recalculates it inside a posted runnable.
     */
    private float overallHeight = 0;
    /**
     * Working fill height in pixels that is copied into the filler's layout params after each
     * change; onLongClick and onScroll re-read it from the laid-out filler before adjusting it.
     */
    private float filledHeight = 0;
    /**
     * Pixels added or removed per timer tick: overallHeight divided by the fill seconds, then by
     * 20 ticks. For example, 1200 px over 6 s is 200 px/s, which is 10 px per tick; at the 50 ms
     * long-press period that fills the screen in 6 s.
     */
    private float fillIncrement = 0;

    private ImageView hintArrows;
    /**
     * Half the arrow image height, subtracted when positioning the arrows so they sit centered on
     * the top edge of the fill; 0 until the posted layout runnable runs.
     */
    private int hintArrowOffset;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Screen configuration supplied through newInstance; onResume reads the texts, maximum amount,
     * tips and fill duration from it.
     */
    private AHCoreCashoutInfo coreCashoutInfo;

    // Lifecycle
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built by newInstance; without arguments,
        // getArguments() returns null and this line throws.
        this.coreCashoutInfo = this.getArguments().getParcelable("com.landemex.core.cashout");
    }

    private ActionListener actionListener;
    /**
     * Separate instances per target let the tip, the button and the scroll hint each keep their
     * own listener, since setAnimationListener replaces any listener already set on an Animation.
     */
    private Animation animFadeIn, animFadeOut, buttonAnimFadeIn, buttonAnimFadeOut, scrollHintAnimFadeIn, scrollHintAnimFadeOut, buttonScaleDown;

    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_core_cashout, container, false);

        // ... assign properties
        Activity a = getActivity();
        // The fade animations keep their resource definitions but get fixed durations here: 100 ms
        // to appear and 200 ms to disappear.
        animFadeIn = AnimationUtils.loadAnimation(a, R.anim.fade_in);
        animFadeOut = AnimationUtils.loadAnimation(a, R.anim.fade_out);
        animFadeIn.setDuration(100);
        animFadeOut.setDuration(200);

        buttonAnimFadeIn = AnimationUtils.loadAnimation(a, R.anim.fade_in);
        buttonAnimFadeOut = AnimationUtils.loadAnimation(a, R.anim.fade_out);
        buttonAnimFadeIn.setDuration(100);
        buttonAnimFadeOut.setDuration(200);

        scrollHintAnimFadeIn = AnimationUtils.loadAnimation(a, R.anim.fade_in);
        scrollHintAnimFadeOut = AnimationUtils.loadAnimation(a, R.anim.fade_out);
        scrollHintAnimFadeIn.setDuration(100);
        scrollHintAnimFadeOut.setDuration(200);

        // Both halves of the tip pulse run for 50 ms each, so a pulse takes about 100 ms.
        hintPop = AnimationUtils.loadAnimation(a, R.anim.hintpop);
        hintShrink = AnimationUtils.loadAnimation(a, R.anim.hintshrink);
        hintPop.setDuration(50);
        hintShrink.setDuration(50);

        buttonScaleDown = AnimationUtils.loadAnimation(a, R.anim.scale_down);

        // ...... top
        headline = (TextView) rootView.findViewById(R.id.sectionTop).findViewById(R.id.headline);
        subHead = (TextView) rootView.findViewById(R.id.sectionTop).findViewById(R.id.subHead);
        AHText.setRobotoLight(headline);
        AHText.setRobotoLight(subHead);
        headline.setTextColor(getResources().getColor(R.color.Core_Primary_Background));
        subHead.setTextColor(getResources().getColor(R.color.Core_Primary_Background));

        topSectionLayout = (RelativeLayout) rootView.findViewById(R.id.sectionTop);
        topSectionLayout.setBackgroundResource(R.color.prompt_gradient);

        // ...... inner layouts
        mainButton = (Button) rootView.findViewById(R.id.mainButton);
        AHText.setRobotoBold(mainButton);
        // The button starts disabled and painted in Core_Primary_Dark for both background and
        // text; showMainButton(true) later restores the selector background and enables it.
        makeMainButtonInvisible();
        mainButton.setEnabled(false);
        // mainButtonClickListener is an instance field initializer declared further down; field
        // initializers run at construction, so it is already set when this line runs.
        mainButton.setOnClickListener(this.mainButtonClickListener);

        filler = rootView.findViewById(R.id.filler);
        fuller = rootView.findViewById(R.id.fuller);

        // Both zoom animations report back to this fragment, whose onAnimationEnd starts the other
        // one, so the circle pulses continuously while it is visible.
        zoomIn = AnimationUtils.loadAnimation(a, R.anim.zoom_in);
        zoomOut = AnimationUtils.loadAnimation(a, R.anim.zoom_out);
        zoomIn.setAnimationListener(this);
        zoomOut.setAnimationListener(this);

        // ...... circle holder
        holderCircle = (ImageView) rootView.findViewById(R.id.circleholder);
        // showHolderCircle only changes anything when the circle is not already VISIBLE; in that
        // case it makes the circle visible and starts the zoom pulse.
        showHolderCircle(true);
        dollarAmount = (TextView) rootView.findViewById(R.id.dollaramnt);
        AHText.setRobotoLight(dollarAmount);
        dollarSymbol = (ImageView) rootView.findViewById(R.id.dollarsymbol);

        // Hiding the amount also calls showMainButton(false); at this point the button is idle and
        // already marked hidden, so that call returns without animating.
        showAmount(false);

        aboveHolderText = (TextView) rootView.findViewById(R.id.aboveholdertext);
        aboveHolderText.setVisibility(View.INVISIBLE);
        // Base tip size of 20; showTip adds 4 per counted tap to this.
        aboveHolderText.setTextSize(20);

        // The listener returns false so the view still delivers the same touches to its click and
        // long-click listeners below.
        holderCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                userEvent();

                // Lifting the finger cancels the Timer, which is what stops the long-press fill
                // where it is.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    // Nothing is scheduled when the fill maps to 0; otherwise the label is
                    // refreshed 10 ms after release.
                    if (getCashAmount() != 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dollarAmount.setText(String.valueOf(getCashAmount()));

                                // Only a release that ends a long press schedules the autofall; a
                                // plain tap never sets this flag. The switch to
                                // FILL_STATE_AUTOFALLING happens 1200 ms later unless
                                // cancelAutoFallTimer removes it first.
                                if (longClickWaitingForUpTouch) {
                                    autoFallHandler = new Handler();
                                    autoFallHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setCurrentStateAndContent(FILL_STATE_AUTOFALLING);
                                        }
                                    }, 1200);
                                    // Cleared so the next release does not schedule another
                                    // autofall unless a new long press sets it again.
                                    longClickWaitingForUpTouch = false;
                                }
                            }
                        }, 10);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // A new touch also stops a running autofall loop, because the falling loop is
                    // driven by this same timer field.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                return false;
            }
        });

        // Each tap shows the hold-to-fill tip and the main button, then records the running tap
        // count.
        holderCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userEvent();
                tapCount++;
                showTip(Tips.TIP_HOLD_TO_FILL);
                showMainButton(true);

                AHTracking.TrackEvent(
                        "touch_cashoutscreen_circle_tap", new String[] {
                                "tap_count"
                        }, new String[] {
                                String.valueOf(tapCount)
                        }
                );

                // Show a tiny hint growing from outside to click on the button if holdToPop is enabled
                if (AHCoreCashoutInfo.getHoldToPopEnabled() == true)
                {
                    // The offset is capped at 5, so the tip text grows from 20 up to at most 20 +
                    // 5 × 4 = 40.
                    hintSizeOffset = hintSizeOffset + 1;
                    if (hintSizeOffset > 5)
                    {
                        hintSizeOffset = 5;
                    }

                    // The pop animation plays only from the fourth counted tap onwards, when the
                    // offset is 4 or 5.
                    if (hintSizeOffset > 3)
                    {
                        // The listener is reinstalled on every qualifying tap, replacing the
                        // previous one on the shared hintPop instance.
                        hintPop.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                aboveHolderText.startAnimation(hintShrink);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        aboveHolderText.startAnimation(hintPop);
                    }
                }

            }
        });
        // The fill height is re-read from the laid-out filler so the fill resumes from what is on
        // screen rather than from a stale value.
        holderCircle.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                userEvent();
                AHTracking.TrackEvent("touch_cashoutscreen_circle_longpress");
                filledHeight = getFilledHeight();
                filler.getLayoutParams().height = Math.round(filledHeight);
                filler.requestLayout();

                // Fills from the current height with no delay, one tick every 50 ms.
                startFillUp(true, 0, 50);
                longClickWaitingForUpTouch = true;

                // Returning true consumes the long press, so the framework does not also deliver a
                // click when the finger lifts.
                return true;
            }
        });

        // ...... filler gesture listener
        gestureDetector = new GestureDetector(a, new MyGestureDetector());
        // On ACTION_UP this listener first records either a scroll or a tap, then hands every
        // event to the GestureDetector, whose return value becomes this listener's result.
        gestureListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                userEvent();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (didScroll) {
                        // Swipe ended
                        didScroll = false;
                        AHTracking.TrackEvent("touch_cashoutscreen_scrolled");
                    } else {
                        AHTracking.TrackEvent("touch_cashoutscreen_screen_tapped");
                    }
                }

                return gestureDetector.onTouchEvent(event);
            }
        };
        fuller.setOnTouchListener(gestureListener);

        // ...... hint arrows
        hintArrows = (ImageView) rootView.findViewById(R.id.hintarrows);
        hintArrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userEvent();
                AHTracking.TrackEvent("touch_cashoutscreen_scroll_hint");
            }
        });

        return rootView;
    }// end onCreateView

    /**
     * Fades the tip above the holder circle to the given tip type.
     * @param tipIndex one of the {@link Tips} values
     */
    final void showTip(final int tipIndex)
    {
        // The requested tip is stored first; the checks below compare it against the tip being
        // animated to or the one already showing.
        desiredTip = tipIndex;

        // Grow the tip text with the number of presses counted in hintSizeOffset
        aboveHolderText.setTextSize(20 + (hintSizeOffset << 2)); // shift 2 is same as multiply by 4

        // If the requested tip is already being animated to, or is already shown with nothing
        // animating, the call does nothing. If a different tip is mid-animation, that animation is
        // cleared and the new one replaces it.
        if (tipIsAnimating)
        {
            if (desiredTip == animatingTo)
            {
                return;
            }
            else
            {
                aboveHolderText.clearAnimation();
            }
        }
        else
        {
            if (desiredTip == currentTip)
            {
                return;
            }
        }

        // tipIsAnimating becomes true only in onAnimationStart, so a call made before the
        // animation actually starts still compares against currentTip.
        animatingTo = tipIndex;
        if (tipIndex == Tips.TIP_NONE)
        {
            animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tipIsAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The tap-driven size growth restarts from 0 once the tip is fully hidden.
                    hintSizeOffset = 0;

                    aboveHolderText.setVisibility(View.INVISIBLE);
                    currentTip = Tips.TIP_NONE;
                    tipIsAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                    // no action needed
                }
            });
            aboveHolderText.startAnimation(animFadeOut);
        }
        else if (tipIndex == Tips.TIP_MAX_REACHED)
        {
            // Text and format come from the tip strings loaded from coreCashoutInfo in onResume.
            AHText.setText(aboveHolderText, maxReachedStr, maxReachedFormatStr, null);

            // The max-reached and hold-to-fill branches share animFadeIn, and each replaces its
            // listener before starting so that currentTip ends on the right value.
            animFadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    aboveHolderText.setVisibility(View.VISIBLE);
                    tipIsAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentTip = Tips.TIP_MAX_REACHED;
                    tipIsAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // no action needed
                }
            });
            aboveHolderText.startAnimation(animFadeIn);
        }
        else if (tipIndex == Tips.TIP_HOLD_TO_FILL)
        {
            AHText.setText(aboveHolderText, holdToFillStr, holdToFillFormatStr, null);

            animFadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    aboveHolderText.setVisibility(View.VISIBLE);
                    tipIsAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentTip = Tips.TIP_HOLD_TO_FILL;
                    tipIsAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // no action needed
                }
            });
            aboveHolderText.startAnimation(animFadeIn);
        }
    }

    /**
     * Showing is applied at once: the selector background, white text and enabled state are
     * restored and currentButtonState becomes true before the duplicate check, so only hiding is
     * animated.
     */
    private void showMainButton(final boolean isShowing) {
        if (mainButton != null && getActivity() != null) {
            if (isShowing) {
                if (Build.VERSION.SDK_INT > 16) {
                    mainButton.setBackground(getActivity().getResources().getDrawable(R.drawable.maiity_button_selector));
                } else {
                    mainButton.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.maiity_button_selector));
                }

                mainButton.setTextColor(Color.WHITE);
                mainButton.setEnabled(true);
                currentButtonState = true;
            }

            // Same deduplication as showTip: repeated requests for the state already targeted or
            // already shown return early.
            desiredButtonState = isShowing;
            if (buttonIsAnimating)
            {
                if (desiredButtonState == buttonAnimatingTo)
                {
                    return;
                }
                else
                {
                    // The listener is removed before clearing so that the interrupted scale-down's
                    // end callback, if delivered, does not hide and disable the button.
                    buttonScaleDown.setAnimationListener(null);
                    mainButton.clearAnimation();
                    buttonIsAnimating = false;
                }
            }
            else
            {
                if (desiredButtonState == currentButtonState)
                {
                    return;
                }
            }

            buttonAnimatingTo = isShowing;
            if (isShowing) {
                currentButtonState = true;
            } else {
                // The duration is the time the fill takes to travel one button height at
                // full-screen speed. For example, a 150 px button with a 1200 px screen and 6 s
                // gives 200 px/s, so 0.75 s, or 750 ms.
                buttonScaleDown.setDuration((long)(1000.0 * (mainButton.getHeight() / (overallHeight / secondsToFillFullScreen))));
                buttonScaleDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        buttonIsAnimating = true;
                        // While it shrinks, the button takes the filler's light color and is
                        // disabled, so it reads as part of the fill rather than as a control.
                        makeMainButtonAppearAsFiller();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        makeMainButtonInvisible();
                        mainButton.setEnabled(false);
                        currentButtonState = false;
                        buttonIsAnimating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mainButton.startAnimation(buttonScaleDown);
            }
        }
    }

    /**
     * The button stays laid out; it is only recolored with Core_Primary_Dark for both background
     * and text.
     */
    private void makeMainButtonInvisible() {
        if (getActivity() != null) {
            mainButton.setBackgroundColor(getActivity().getResources().getColor(R.color.Core_Primary_Dark));
            mainButton.setTextColor(getActivity().getResources().getColor(R.color.Core_Primary_Dark));
        }
    }

    /**
     * Repaints the button in Core_Primary_Light and disables it. Both this method and
     * makeMainButtonInvisible skip everything when the fragment is detached, because the colors
     * come from the activity's resources.
     */
    private void makeMainButtonAppearAsFiller() {
        if (getActivity() != null) {
            mainButton.setBackgroundColor(getActivity().getResources().getColor(R.color.Core_Primary_Light));
            mainButton.setTextColor(getActivity().getResources().getColor(R.color.Core_Primary_Light));
            mainButton.setEnabled(false);
        }
    }

    /**
     * Does nothing unless the auto scroll hint flag is enabled; otherwise it follows the same
     * current, desired and in-flight scheme as showTip.
     */
    private void showScrollHint(final boolean isShowing)
    {
        // Only show it if enabled
        if (AHCoreCashoutInfo.getAutoScrollHintEnabled() == true)
        {
            desiredScrollHintState = isShowing;
            if (scrollHintIsAnimating)
            {
                if (desiredScrollHintState == scrollHintAnimatingTo)
                {
                    return;
                }
                else
                {
                    hintArrows.clearAnimation();
                }
            }
            else
            {
                if (desiredScrollHintState == currentScrollHintState)
                {
                    return;
                }
            }

            // The target is recorded before the fade starts, so a repeated call for the same state
            // during the fade returns early.
            scrollHintAnimatingTo = isShowing;
            if (isShowing) {
                scrollHintAnimFadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        hintArrows.setVisibility(View.VISIBLE);
                        scrollHintIsAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        currentScrollHintState = true;
                        scrollHintIsAnimating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // No action needed
                    }
                });
                hintArrows.startAnimation(scrollHintAnimFadeIn);
            } else {
                scrollHintAnimFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        scrollHintIsAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        hintArrows.setVisibility(View.INVISIBLE);
                        currentScrollHintState = false;
                        scrollHintIsAnimating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // No action needed
                    }
                });
                hintArrows.startAnimation(scrollHintAnimFadeOut);
            }
        }
    }

    /**
     * Debounced, so rapid repeated taps reach onDebouncedClick fewer times than they occur.
     */
    AHDebouncedOnClickListener mainButtonClickListener = new AHDebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(final View v) {
            userEvent();

            switch (v.getId()) {
                case R.id.mainButton:
                    AHTracking.TrackEvent("touch_chashoutscreen_mainbutton_tap");
                    if (getCashAmount() > maxAmountAllowed)
                    {
                        // the amount is passed on unchanged
                    }
                    // Both the fill timer and the autofall handler are stopped before reporting,
                    // so no later tick changes the fill after the amount is handed off.
                    cancelTimedEvents();
                    cancelAutoFallTimer();
                    actionListener.onFragCoreCashoutCompleted(getCashAmount());
                    break;
            }
        }
    };


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity is cast here and becomes the receiver for the completed amount.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    boolean tipIsAnimating = false; // set when tip fade/show animation is registered
    private int animatingTo = Tips.TIP_NONE; // set when tip show animation is requested
    private int desiredTip = Tips.TIP_NONE;
    private int currentTip = Tips.TIP_NONE; // set when tip fade/show animation ends and is visible

    /**
     * The button and the scroll hint use the same four-field scheme as the tip fields above: an
     * in-flight flag, the animation target, the requested state and the state last completed.
     */
    private boolean buttonIsAnimating = false;
    private boolean buttonAnimatingTo = false;
    private boolean desiredButtonState = false;
    private boolean currentButtonState = false;
    private boolean scrollHintIsAnimating = false;
    private boolean scrollHintAnimatingTo = false;
    private boolean desiredScrollHintState = false;
    private boolean currentScrollHintState = false;

    /**
     * System.nanoTime() at the most recent resume; userEvent subtracts it to measure the time to
     * the first interaction.
     */
    private long timeOfResume;
    /**
     * Set true on each resume; userEvent clears it once it records the first interaction.
     */
    private boolean isAwaitingFirstUserEvent;

    @Override
    public void onResume() {
        AHTracking.TrackScreen("Screen_Core_Cashout");
        timeOfResume = System.nanoTime();
        isAwaitingFirstUserEvent = true;

        super.onResume();

        // The cast requires an AppCompatActivity host; the title is blanked only when that
        // activity has a support action bar.
        ActionBar actionBar = ((AppCompatActivity)this.getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        String headlineStr = coreCashoutInfo.headlineText;
        String subHeadStr = coreCashoutInfo.subheadText;
        String mainButtonStr = coreCashoutInfo.buttonText;

        mainButton.setText(mainButtonStr);

        // A null or empty headline or subhead is hidden with INVISIBLE, which keeps its space in
        // the layout.
        if (headlineStr != null && headlineStr.length() > 0)
        {
            AHText.setText(headline, headlineStr, coreCashoutInfo.headlineTextFormat, null);
            headline.setVisibility(View.VISIBLE);
        }
        else
        {
            headline.setVisibility(View.INVISIBLE);
        }

        if (subHeadStr != null && subHeadStr.length() > 0)
        {
            AHText.setText(subHead, subHeadStr, coreCashoutInfo.subheadTextFormat, null);
            subHead.setVisibility(View.VISIBLE);
        }
        else
        {
            subHead.setVisibility(View.INVISIBLE);
        }

        // ...... bounds
        maxAmountAllowed = coreCashoutInfo.cashOutAmount;
        // A negative configured amount is clamped to 0, so getCashAmount never scales by a
        // negative maximum.
        if (maxAmountAllowed < 0)
        {
            maxAmountAllowed = 0;
        }

        // ...... tips
        maxReachedStr = coreCashoutInfo.tipMaxReached;
        // Tip strings and formats are stored for showTip, which applies them when fading in the
        // matching tip.
        holdToFillStr = coreCashoutInfo.tipHoldToFill;
        maxReachedFormatStr = coreCashoutInfo.tipMaxReachedFormat;
        holdToFillFormatStr = coreCashoutInfo.tipHoldToFillFormat;

        // Must be set before calculateFillIncrement runs below, because the increment divides by
        // it.
        secondsToFillFullScreen = coreCashoutInfo.fillDurationSeconds;

        // ...... delayed heights
        calculateFillIncrement();
        // On the first resume the views may not be measured yet, so the increment is recomputed
        // after the pending layout pass, when fuller and the arrows report real heights.
        if (getView() != null) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    // This code is executed after the layout has been made
                    // ........ height calculations
                    calculateFillIncrement();
                    hintArrowOffset = hintArrows.getHeight() / 2; // half the arrow height, so the arrows center on the fill edge
                }
            });
        }

        setHasOptionsMenu(true);

        hintSizeOffset = 0;

        // A new handler shows the hold-to-fill tip after the configured delay; cancelTimedEvents
        // removes it, so a drag, a menu action or leaving the screen first prevents it.
        autoHintHandler = new Handler();
        autoHintHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTip(Tips.TIP_HOLD_TO_FILL);
            }
        }, AHCoreCashoutInfo.getHoldToFillDelayMS());

        // Starts the tap count from zero for this visit to the screen.
        tapCount = 0;
    }

    /**
     * Recomputes overallHeight from the fuller view and derives fillIncrement from it; with a 0
     * height before layout, the increment is 0.
     */
    private void calculateFillIncrement() {
        overallHeight = fuller.getHeight();
        fillIncrement = overallHeight / secondsToFillFullScreen;
        // The division by 20 means 20 ticks per second, matching the 50 ms period used by the
        // long-press fill.
        fillIncrement = fillIncrement / 20;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops the fill timer, the hint handler and the autofall handler before the views are
        // released, so none of them touches views after this point.
        cancelTimedEvents();
        cancelAutoFallTimer();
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


    // --------------------------------------------------------------------------------
    // menu options

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Hides the dashboard action, shows notifications and transactions, and hides the overflow
        // items through the base class helpers.
        showMenuItem(false, menu, R.id.action_dashboard);
        showMenuItem(true, menu, R.id.action_notifications);
        showMenuItem(true, menu, R.id.action_transactions);

        showOverflowMenuItems(false, menu);
    }


    @Override
    public void onClick(final View v) {
        userEvent();
        switch (v.getId()) {
        }
    }

    @Override
    public final boolean onFragmentBackPressed() {
        userEvent();
        AHTracking.TrackEvent("touch_cashoutscreen_back_button");
        cancelTimedEvents();
        cancelAutoFallTimer();
        return customFragmentBackPress;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Alternates zoomIn and zoomOut only while the circle is shown; showHolderCircle(false) clears
     * the animation and hides the circle, which ends the loop.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // check state
        if (holderCircle.getVisibility() != View.INVISIBLE) {
            if (animation == zoomOut) {
                holderCircle.startAnimation(zoomIn);
            } else if (animation == zoomIn) {
                holderCircle.startAnimation(zoomOut);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no action
    }

    /**
     * Turns vertical drags on the full-screen view into fill height changes, and an upward fling
     * into a jump to full.
     */
    final class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e)
        {
            userEvent();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            userEvent();
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            // no action
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            userEvent();

            // A drag takes over from any long-press fill, autofall or pending hint.
            didScroll = true;
            cancelAutoFallTimer();
            cancelTimedEvents();

            filledHeight = getFilledHeight();
            // Starts from the laid-out height, so the drag continues from what is on screen.
            filledHeight += distanceY;

            // A fill at or below 0 is clamped to empty and the screen returns to the no-amount
            // state.
            if (filledHeight <= 0) {
                filledHeight = 0;
                setCurrentStateAndContent(FILL_STATE_NONE);

                AHTracking.TrackEvent("touch_cashoutscreen_scrolled_to_min");

                if (getCashAmount() > 0) {
                    makeMainButtonAppearAsFiller();
                }
            } else if (filledHeight >= overallHeight || getCashAmount() == maxAmountAllowed) {
                filledHeight = overallHeight;
                setCurrentStateAndContent(FILL_STATE_MAX_REACHED);

                AHTracking.TrackEvent("touch_cashoutscreen_scrolled_to_max");
            } else {
                // In between, the amount is shown, which also shows the main button, and the tip
                // is hidden.
                showHolderCircle(true);
                showAmount(true);
                showTip(Tips.TIP_NONE);
            }

            filler.getLayoutParams().height = Math.round(filledHeight);
            filler.requestLayout();

            dollarAmount.setText(String.valueOf(getCashAmount()));

            // Scrolling makes scroll hint go away
            showScrollHint(false);
            hintArrows.setY(overallHeight - getFilledHeight() - hintArrowOffset); // move given the new filled height and the arrow offset

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            userEvent();
            AHTracking.TrackEvent("touch_cashoutscreen_screen_longpress");
        }

        /**
         * A swipe counts only when it covers more than 120 px on an axis and moves faster than
         * 7000 px/s on that axis. The branches are checked in order: left, right, down, then up.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            userEvent();

            try {
                if (e1.getX() - e2.getX() > 120
                        && Math.abs(velocityX) > 7000) {
                    // right to left swipe
                } else if (e2.getX() - e1.getX() > 120
                        && Math.abs(velocityX) > 7000) {
                    // left to right swipe
                } else if (e2.getY() - e1.getY() > 120
                        && Math.abs(velocityY) > 7000) {
                    // downward swipe
                } else if (e1.getY() - e2.getY() > 120
                        && Math.abs(velocityY) > 7000) {

                    // upward swipe
                    filledHeight = overallHeight;
                    // An upward fling sets the fill to full height and shows the max-reached tip
                    // directly. Any exception thrown in this block, such as from a null first
                    // event, is caught and ignored.
                    filler.getLayoutParams().height = Math
                            .round(filledHeight);
                    filler.requestLayout();
                    dollarAmount.setText(String
                            .valueOf(getCashAmount()));
                    showTip(Tips.TIP_MAX_REACHED);
                    //Hide the hand circle icon.
                    showHolderCircle(false);

                    AHTracking.TrackEvent(
                            "touch_cashoutscreen_fling"
                    );
                }
            } catch (Exception e) {
                // ignored
            }

            return false;
        }
    }

    /**
     * Cancelling the Timer stops all further runs of its task; the hint handler loses every
     * pending callback, while the autofall handler is left to cancelAutoFallTimer.
     */
    private void cancelTimedEvents() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        // Passing null removes every pending callback and message on this handler, not just one
        // runnable.
        if (autoHintHandler != null) {
            autoHintHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Removes the pending autofall switch; a falling loop that is already running is stopped
     * through cancelTimedEvents instead.
     */
    private void cancelAutoFallTimer() {
        if (autoFallHandler != null) {
            autoFallHandler.removeCallbacksAndMessages(null);
        }
    }

    // Layouts
    private Button mainButton;
    private RelativeLayout topSectionLayout;
    private View filler;
    private View fuller;
    private ImageView holderCircle;
    private TextView dollarAmount;

    /**
     * Reads the laid-out height, which can lag filledHeight until the layout requested by the last
     * change has run.
     */
    private float getFilledHeight() {
        return filler.getHeight();
    }

    private TimerTask timerTask;

    private Handler autoFallHandler = null;
    private Handler autoHintHandler = null;
    private boolean longClickWaitingForUpTouch = false;

    /**
     * Only one Timer runs at a time: if one exists, this call performs a single fillLoop step
     * inline instead of scheduling another loop.
     */
    private void startFillUp(final boolean increase, int startDelay, int increaseSpeed)
    {
        // The autofall path reaches this branch with the timer already nulled by the finger lift,
        // so it always starts a fresh loop.
        if (timer == null) {
            timer = new Timer();

            final Runnable Timer_Tick = new Runnable() {
                public void run() {
                    fillLoop(increase);
                }
            };

            // clear previous
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            // create timer task
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        // Timer tasks run on a background thread, so each tick is posted to the UI
                        // thread because fillLoop touches views. Ticks are skipped once the
                        // fragment has no activity.
                        getActivity().runOnUiThread(Timer_Tick);
                    }
                }
            };
            // Filling uses the given period; falling always ticks every 30 ms. For example,
            // autofall calls this with a 3000 ms delay, so the fill starts dropping 3 s later and
            // then falls every 30 ms.
            timer.schedule(timerTask, startDelay, (increase) ? increaseSpeed : 30);
        } else {
            fillLoop(increase);
        }
    }

    /**
     * Moves the fill one fillIncrement up or down, picks the matching state, and then writes the
     * height to the filler and refreshes the amount.
     */
    private void fillLoop(final boolean increase) {
        if (filledHeight <= 0) {
            if (increase) {
                filledHeight += fillIncrement;
                setCurrentStateAndContent(FILL_STATE_FILLING_WITHOUT_MAINBUTTON);
            } else {
                filledHeight = 0;
                cancelTimedEvents();
                setCurrentStateAndContent(FILL_STATE_NONE);
            }
        } else {
            // Growth is capped at overallHeight. Once full, each further tick reapplies
            // FILL_STATE_MAX_REACHED until the timer is cancelled.
            if (increase) {
                if (filledHeight >= overallHeight) {
                    filledHeight = overallHeight;
                    setCurrentStateAndContent(FILL_STATE_MAX_REACHED);
                }
                else
                {
                    filledHeight = Math.min(filledHeight + fillIncrement, overallHeight);
                    setCurrentStateAndContent(FILL_STATE_FILLING_WITHOUT_MAINBUTTON);
                }
            }
            else
            {
                if (filledHeight <= 0) {
                    filledHeight = 0;
                    cancelTimedEvents();
                    setCurrentStateAndContent(FILL_STATE_NONE);
                }
                else
                {
                    // Trace with 30 px and a 10 px increment: the fill goes 30, 20, 10, 0 in
                    // FILL_STATE_FINISHING; the next tick finds the fill at or below 0, cancels
                    // the timer and switches to FILL_STATE_NONE.
                    filledHeight -= fillIncrement;
                    setCurrentStateAndContent(FILL_STATE_FINISHING);
                }
            }
        }

        filler.getLayoutParams().height = Math.round(filledHeight);
        filler.requestLayout();

        dollarAmount.setText(String.valueOf(getCashAmount()));
    }

    /**
     * The amount is the maximum scaled by the fraction filled. For example, a maximum of 250 with
     * 480 of 1200 px filled gives 100.
     */
    private int getCashAmount() {
        float someCalculatedAmount = (maxAmountAllowed * (filledHeight / overallHeight));
        // Any positive fraction below 1 is raised to 1, so a sliver of fill never shows 0. For
        // example, 2 of 1200 px with a maximum of 250 is about 0.42 and becomes 1.
        if (someCalculatedAmount > 0 && someCalculatedAmount < 1) {
            someCalculatedAmount = 1;
        }
        if (someCalculatedAmount < 0) {
            someCalculatedAmount = 0;
        }

        return AHMath.truncateDoubleToWholeNumber(someCalculatedAmount);
    }


    private ImageView dollarSymbol;

    // state
    private int CURRENT = FILL_STATE_NONE;
    /**
     * These fill states are kept in CURRENT and drive setCurrentStateAndContent; they are separate
     * from the Tips values.
     */
    private static final int FILL_STATE_NONE = 0;
    private static final int FILL_STATE_FILLING_WITHOUT_MAINBUTTON = 1;
    private static final int FILL_STATE_AUTOFALLING = 2;
    private static final int FILL_STATE_FINISHING = 3;
    private static final int FILL_STATE_MAX_REACHED = 4;

    /**
     * Every fill change goes through this switch, which decides the visibility of the amount,
     * circle, tip, scroll hint and button for the new state.
     */
    private void setCurrentStateAndContent(final int response) {
        CURRENT = response;
        // The arrows follow the laid-out fill edge on every state change, the same placement
        // onScroll uses.
        hintArrows.setY(overallHeight - getFilledHeight() - hintArrowOffset); // move given the new filled height and the arrow offset
        switch (CURRENT) {
            case FILL_STATE_NONE:
                showAmount(false);
                showHolderCircle(true);
                showTip(Tips.TIP_NONE);
                showScrollHint(false);
                break;
            case FILL_STATE_FILLING_WITHOUT_MAINBUTTON:
                showAmount(true);
                showHolderCircle(true);
                showTip(Tips.TIP_NONE);
                showScrollHint(false);
                break;
            // Autofall leaves the circle and tip as they are, shows the scroll hint only while
            // below the maximum, and starts the falling loop only if autofall is enabled.
            case FILL_STATE_AUTOFALLING:
                showAmount(true);

                // Show the scroll hint if the max is not reached yet
                if (getCashAmount() >= maxAmountAllowed)
                {
                    // no scroll hint at the max
                }
                else
                {
                    showScrollHint(true);
                }

                //Check if autofall is enabled or not
                if (AHCoreCashoutInfo.getAutoFallEnabled())
                {
                    // Falling starts after 3 s and then runs through fillLoop's decrease branch
                    // until the fill is empty.
                    startFillUp(false, 3000, 0);
                }
                break;
            case FILL_STATE_FINISHING:
                showAmount(true);
                showHolderCircle(true);
                showTip(Tips.TIP_NONE);
                makeMainButtonAppearAsFiller();
                showScrollHint(false);
                break;
            case FILL_STATE_MAX_REACHED:
                showAmount(true);
                showHolderCircle(false);
                showTip(Tips.TIP_MAX_REACHED);
                showScrollHint(false);
                break;
        }
    }

    /**
     * Showing restarts the zoom pulse only when the circle was hidden; hiding clears the pulse
     * first so onAnimationEnd does not restart it.
     */
    final void showHolderCircle(final boolean isVisible) {
        if (isVisible) {
            if (holderCircle.getVisibility() != View.VISIBLE) {
                holderCircle.setVisibility(View.VISIBLE);
                holderCircle.startAnimation(zoomIn);
            }
        } else if (holderCircle.getVisibility() == View.VISIBLE) {
            holderCircle.clearAnimation();
            holderCircle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The main button is shown or hidden together with the amount, so every state that hides the
     * amount also starts the button's scale-down.
     */
    final void showAmount(boolean isVisible) {
        dollarAmount.setVisibility((isVisible) ? View.VISIBLE : View.INVISIBLE);
        dollarSymbol.setVisibility((isVisible) ? View.VISIBLE : View.INVISIBLE);
        showMainButton(isVisible);
    }

    private Animation zoomIn;
    private Animation zoomOut;

    /**
     * Records the time from resume to the first interaction, in seconds floored to one decimal, at
     * most once per app version code. Once the preference is true, later resumes only check it and
     * record nothing.
     */
    private void userEvent() {
        if (isAwaitingFirstUserEvent)
        {
            // The preference key includes the version code, so a new app version measures the
            // first interaction again.
            if (AHSharedPreferences.getBoolean(getSuccessfulActivationsKeyForThisVersionKey()) == false) {
                isAwaitingFirstUserEvent = false;

                AHTracking.TrackEvent(
                        "touch_cashoutscreen_time_till_first_action",
                        "time_till_first_action",
                        AHMath.truncateFloorOneDecimals((System.nanoTime() - timeOfResume) / 1000000000.0), // 1 billion nanoseconds in a second
                        AHTracking.EventPurpose.Experiment
                );

                // Writing true stops all further measurements under this version's key.
                AHSharedPreferences.putBoolean(getSuccessfulActivationsKeyForThisVersionKey(), true);
            }
        }
    }

    /**
     * The key ends in the version code, e.g. "com.landemex.corecashout.hasfirstaction.42" for
     * version code 42.
     */
    private static String getSuccessfulActivationsKeyForThisVersionKey() {
        return "com.landemex.corecashout.hasfirstaction." + String.valueOf(AHAppVersionCode.getVersionCode());
    }

    /**
     * Tip identifiers begin at 1 and are compared against animatingTo, desiredTip and currentTip
     * in showTip.
     */
    static final class Tips
    {
        public static final int TIP_NONE = 1;
        public static final int TIP_MAX_REACHED = 2;
        public static final int TIP_HOLD_TO_FILL = 3;
    }

    private TextView headline;
    private TextView subHead;
    /**
     * Tip texts and their formats, filled from coreCashoutInfo in onResume and applied by showTip
     * when it fades in the matching tip.
     */
    private String maxReachedStr;
    private String holdToFillStr;
    private String maxReachedFormatStr;
    private String holdToFillFormatStr;
}// end class
