/*
 * Layout that draws a set of expanding, fading circles behind its content. build creates mCount
 * PulseView children, each with scale X, scale Y and color animators, and one AnimatorSet plays
 * all of them together with staggered start delays. start and stop drive that set, and a listener
 * keeps mIsStarted in step with it. Setters that change the animation call reset, which tears down
 * the views and the set, rebuilds them and restarts if the animation was running. onMeasure
 * computes the shared center and radius that every PulseView draws with, and the clip path that
 * limits their drawing to the view's bounds.
 */
package com.landemex.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.landemex.R;

import java.util.ArrayList;
import java.util.List;

public class PulseButton extends RelativeLayout {

    public static final int INFINITE = 0;
    public static final int INTERP_LINEAR = 0;
    public static final int INTERP_ACCELERATE = 1;
    public static final int INTERP_DECELERATE = 2;
    public static final int INTERP_ACCELERATE_DECELERATE = 3;

    private static final int DEFAULT_COUNT = 4;
    private static final int DEFAULT_DURATION = 7000;
    private static final int DEFAULT_REPEAT = 0;
    private static final boolean DEFAULT_START_FROM_SCRATCH = true;
    private static final int DEFAULT_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_INTERPOLATOR = INTERP_LINEAR;

    /**
     * Holds the pulse views added by build, so clear removes only them and leaves other children
     * in place.
     */
    private final List<View> mViews;
    /**
     * Set only by mAnimatorListener, so it follows the AnimatorSet's own start, end and cancel
     * events.
     */
    private boolean mIsStarted;
    private AnimatorSet mAnimatorSet;

    private int mCount;
    private int mDuration;
    private boolean mReverse;
    private int mRepeat;
    private boolean mStartFromScratch;
    private int mColor;
    private int mInterpolator;
    private Paint mPaint;

    /**
     * Content size, center and radius are computed in onMeasure and read by every PulseView's
     * onDraw.
     */
    private float mWidth;
    private float mHeight;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    private Path viewMaskPath;
    /**
     * Holds a color resource id, not a color; build resolves it.
     */
    private int mSemiTransparentColor;

    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mIsStarted = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mIsStarted = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            mIsStarted = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    public PulseButton(Context context) {
        this(context, null, 0);
    }

    public PulseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViews = new ArrayList<>();
        mCount = DEFAULT_COUNT;
        mDuration = DEFAULT_DURATION;
        mRepeat = DEFAULT_REPEAT;
        mStartFromScratch = DEFAULT_START_FROM_SCRATCH;
        mColor = DEFAULT_COLOR;
        mInterpolator = INTERP_LINEAR;


        {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColor);
        }

        mSemiTransparentColor = R.color.pulse_button_semi_transparent_white;

        // build runs with the defaults above, and nothing animates until start is called.
        build();

        // Let the scaled pulse views draw beyond their own bounds
        setClipChildren(false);
    }


    public synchronized void start() {
        // A no-op while running, or after detaching, because detaching drops the set until a reset
        // rebuilds it.
        if (mAnimatorSet == null || mIsStarted) {
            return;
        }

        mAnimatorSet.start();

        if (!mStartFromScratch) {
            for (Animator animator : mAnimatorSet.getChildAnimations()) {
                ObjectAnimator oa = (ObjectAnimator) animator;
                final long oldStartDelay = oa.getStartDelay();
                oa.setStartDelay(0);
                final long newPlayTime = mDuration - oldStartDelay;
                oa.setCurrentPlayTime(newPlayTime);
            }
        }
    }

    public synchronized void stop() {
        if (mAnimatorSet == null || !mIsStarted) {
            return;
        }

        // end() jumps every animator to its end value and fires onAnimationEnd, which clears
        // mIsStarted.
        mAnimatorSet.end();
    }

    public synchronized boolean isStarted() {
        return mAnimatorSet != null && mIsStarted;
    }

    public int getCount() {
        return mCount;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Count cannot be negative");
        }

        // Equal values skip the rebuild, and any change recreates all pulse views and animators.
        if (count != mCount) {
            mCount = count;
            reset();
            invalidate();
        }
    }

    public void setDuration(int duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("Duration cannot be negative");
        }

        if (duration != mDuration) {
            mDuration = duration;
            reset();
            invalidate();
        }
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        if (color != mColor) {
            mColor = color;
            if (mPaint != null) {
                mPaint.setColor(color);
            }
        }
    }

    public int getInterpolator() {
        return mInterpolator;
    }

    public void setInterpolator(int interpolator) {
        if (interpolator != mInterpolator) {
            mInterpolator = interpolator;
            reset();
            invalidate();
        }
    }

    public void setReverse(boolean reverse)
    {
        this.mReverse = reverse;

        // Always rebuilds, even when the value is unchanged, swapping the start and end scale and
        // color.
        reset();
    }

    public void setSemiTransparentColor(int color) // color resource id
    {
        this.mSemiTransparentColor = color;
        reset();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = widthSize - getPaddingLeft() - getPaddingRight();
        mHeight = heightSize - getPaddingTop() - getPaddingBottom();
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
        // The radius is half the larger side. For example, 200x100 content gives center (100, 50)
        // and radius 100, so a full-scale circle spills past the shorter side and is cut off by
        // the clip path.
        mRadius = (float) Math.max(mWidth, mHeight) / 2;

        // Sizes are taken from the specs before super.onMeasure, whatever their mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setupClipPath();
    }

    public void clear() {
        // Stopping first ends the running set before its target views are removed.
        stop();
        for (View view : mViews) {
            removeView(view);
        }
        mViews.clear();
    }

    private void setupClipPath() {
        // Path of the area children are allowed to draw in: the view's own bounds
        RectF pathToAllow = new RectF(0, 0, mWidth, mHeight);
        viewMaskPath = new Path();
        viewMaskPath.setFillType(Path.FillType.EVEN_ODD);
        viewMaskPath.addRect(pathToAllow, Path.Direction.CW);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if(viewMaskPath != null)
        {
            // Clipping here each time a child draws takes the place of the layout-level clipping
            // turned off in the constructor. Before the first measure the path is null, and
            // nothing is clipped.
            canvas.clipPath(viewMaskPath);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    private class PulseView extends View {

        private int mPaintColor;

        public PulseView(Context context) {
            super(context);
        }

        public void setPaintColor(int color) {
            mPaintColor = color;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // All pulse views share one Paint, so each sets its own color right before drawing.
            mPaint.setColor(mPaintColor);
            // Every view draws the same full-size circle, and the scale animators shrink it about
            // the view's pivot.
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
        }
    }

    private void build() {
        // An mRepeat of 0 means repeat forever.
        final int repeat = mRepeat != 0 ? mRepeat : ObjectAnimator.INFINITE;

        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // Normally the circles grow from nothing while fading from semi-transparent to
        // transparent; mReverse runs both of these backwards.
        final float startScale = mReverse? 1.0f : 0.0f;
        final float endScale  = mReverse? 0.0f : 1.0f;

        final int transparentColor = ContextCompat.getColor(getContext(), R.color.pulse_button_transparent_white);
        final int semiTransparentColor = ContextCompat.getColor(getContext(), mSemiTransparentColor);
        final int startColor = mReverse? transparentColor : semiTransparentColor;
        final int endColor = mReverse? semiTransparentColor : transparentColor;

        final List<Animator> animators = new ArrayList<>();

        for (int i = 0; i < mCount; ++i) {
            final PulseView pulseView = new PulseView(getContext());
            pulseView.setScaleX(startScale);
            pulseView.setScaleY(startScale);
            pulseView.setPaintColor(startColor);

            // Inserting at index i keeps the pulse views ahead of any other children, so those
            // children draw on top.
            addView(pulseView, i, params);
            mViews.add(pulseView);


            // Staggers the circles evenly over one cycle. With the defaults of 7000 ms and 4
            // views, the delays are 0, 1750, 3500 and 5250 ms.
            final long delay = mDuration * i / mCount;

            {
                final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(pulseView,
                        "ScaleX", startScale, endScale);
                scaleXAnimator.setRepeatCount(repeat);
                scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
                scaleXAnimator.setStartDelay(delay);
                animators.add(scaleXAnimator);
            }

            {
                final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(pulseView,
                        "ScaleY", startScale, endScale);
                scaleYAnimator.setRepeatCount(repeat);
                scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
                scaleYAnimator.setStartDelay(delay);
                animators.add(scaleYAnimator);
            }

            {
                // Interpolates the paint color as ARGB and pushes each value into the view, which
                // redraws itself.
                final ValueAnimator alphaAnimator = ValueAnimator.ofObject(
                        new ArgbEvaluator(), startColor, endColor);
                alphaAnimator.setRepeatCount(repeat);
                alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
                alphaAnimator.setStartDelay(delay);
                alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        pulseView.setPaintColor((Integer) animation.getAnimatedValue());
                    }
                });
                animators.add(alphaAnimator);
            }
        }

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
        // The set's interpolator and duration are applied to every child animator, overriding
        // their own.
        mAnimatorSet.setInterpolator(createInterpolator(mInterpolator));
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.addListener(mAnimatorListener);
    }

    private void reset() {
        // Records whether the animation was running, because clear stops it, and then restarts the
        // fresh set.
        final boolean started = isStarted();
        clear();
        build();
        if (started) {
            start();
        }
    }

    /**
     * Unknown codes, as well as INTERP_LINEAR, fall back to linear.
     */
    private static Interpolator createInterpolator(int interpolator) {
        switch (interpolator) {
            case INTERP_ACCELERATE: {
                return new AccelerateInterpolator();
            }
            case INTERP_DECELERATE: {
                return new DecelerateInterpolator();
            }
            case INTERP_ACCELERATE_DECELERATE: {
                return new AccelerateDecelerateInterpolator();
            }
            default: {
                return new LinearInterpolator();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mAnimatorSet != null) {
            // Cancelling stops the animation on detach, and setting the set to null makes start a
            // no-op until a setter's reset builds a new set.
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }
}
