/*
 * Holds the tutorial prompt strings and their text paint, and runs the horizontal slide when the
 * tutorial mode changes. A leaving mode slides from offset 0 to twice _centerWidth. An arriving
 * mode slides from minus twice _centerWidth back to 0, after the leaving slide when both run.
 * _tutorialMode changes only when the slide-out ends, or at once if there is none. _futureMode
 * remembers the pending target so that repeated requests are ignored.
 */
package com.landemex.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.landemex.R;
import com.landemex.core.ActiveHours;

public final class TutorialManager {

    /*Region: Constants*/

    public static final class TutorialMode {

        protected TutorialMode(){}

        public static final int Unset = 1;
        public static final int None = 2;
        public static final int PushPrompt = 3;
        public static final int PullPrompt = 4;
        public static final int LoadLimitReached = 5;

        private static final int[] VALUES = new int[]{Unset, None, PushPrompt, PullPrompt, LoadLimitReached};

        public static int[] values() {
            return VALUES.clone();
        }
    }

    /*End Region: Constants*/

    /*Region: Private Fields*/

    final Paint _textPaintTutorial;
    final String _pushHourPrompt;
    final String _pullHourPrompt;
    final String _loadLimitReachedPrompt;

    /**
     * Starting at None means the first mode change has no slide-out and takes effect at once.
     */
    int _tutorialMode = TutorialMode.None;
    /**
     * Unset means no change is waiting for a slide-out to end.
     */
    int _futureMode = TutorialMode.Unset;
    int _offset;
    int _centerWidth;

    float _animationOffset = 0.0f;
    float[] _chevronPoints;
    float[] _upChevronPoints;

    /*End Region: Private Fields*/

    public TutorialManager(Resources r) {
        Typeface robotoRegular = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Regular.ttf");
        Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Thin.ttf");
        Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Light.ttf");

        _pushHourPrompt = r.getString(R.string.push_hour_prompt);
        _pullHourPrompt = r.getString(R.string.pull_hour_prompt);
        _loadLimitReachedPrompt = r.getString(R.string.load_limit_reached_prompt);

        _textPaintTutorial = new Paint();
        _textPaintTutorial.setTypeface(robotoRegular);
        _textPaintTutorial.setTextSize(r.getDimension(R.dimen.tutorial_text_size));
        _textPaintTutorial.setColor(r.getColor(R.color.ah_tutorial_text_color));
        _textPaintTutorial.setTextAlign(Paint.Align.CENTER);
        _textPaintTutorial.setStrokeWidth(2);
    }

    /**
     * ObjectAnimator finds this setter through the property name "animationOffset", so renaming it
     * silently breaks both slides.
     */
    public final void setAnimationOffset(float animationOffset) {
        _animationOffset = animationOffset;
    }

    public final void setTutorialMode(final int tutorialMode) {
        // A request equal to the current mode or the pending one does nothing; asking twice for
        // PushPrompt while it is pending starts no new animation.
        if (tutorialMode != _tutorialMode && tutorialMode != _futureMode) {
            ObjectAnimator transOut = null;
            ObjectAnimator transIn = null;

            if (_tutorialMode != TutorialMode.None) {
                // The shift doubles the width: with _centerWidth 540, the offset runs from 0 to
                // 1080.
                transOut = ObjectAnimator.ofFloat(this, "animationOffset", new float[]{0, _centerWidth << 1});
                transOut.setDuration(1000);

                // Only a slide-out leaves a mode pending, so only then is _futureMode set.
                _futureMode = tutorialMode;
            }

            if (tutorialMode != TutorialMode.None) {
                // Unary minus binds before the shift, so 540 gives a start of -1080. When
                // _centerWidth is not yet positive, the fixed start of -1900 is used.
                transIn = ObjectAnimator.ofFloat(this, "animationOffset", new float[]{(_centerWidth > 0 ? (-_centerWidth << 1) : -1900), 0});
                transIn.setDuration(1000);
            }

            AnimatorSet animatorSet = new AnimatorSet();
            AnimatorSet.Builder builder = null;

            if (transOut != null) {
                transOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // The old mode stays current for the whole slide-out, and the pending
                        // marker is cleared only when it ends.
                        _tutorialMode = tutorialMode;
                        _futureMode = TutorialMode.Unset;
                    }
                });
                builder = animatorSet.play(transOut);
            }
            else {
                // Without a slide-out, the mode switches at once and _futureMode is left as it
                // was.
                _tutorialMode = tutorialMode;
            }

            if (builder != null && transIn != null) {
                // before() makes the slide-in start only after the slide-out ends. A change to
                // None plays only the slide-out, leaving the offset at twice _centerWidth.
                builder.before(transIn);
            }
            else if (transIn != null){
                animatorSet.play(transIn);
            }

            animatorSet.start();
        }
    }
}
