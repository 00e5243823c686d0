package com.landemex.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import com.landemex.R;
import com.ralvorio.ui.util.AHMath;

import timber.log.Timber;

public class AHTipDialView extends View {

    private static final float TAP_SLEW_ANIMATION_DURATION = 500;

    // max velocity after a bounce
    private final static double MAX_BOUNCE_REBOUND_SPEED = 0.16;

    // how many ticks will elapse while the velocity is zero before we stop animating
    private final static int kTicksWhileZeroToStop = 30;

    private final static double yTop = 0.0;

    /**
     * DOLLARFIFTY steps by 150 cents, DOLLARS by 100 and FIFTYCENTS by 50.
     */
    public enum Increments {
        DOLLARFIFTY,
        DOLLARS,
        FIFTYCENTS
    }

    // number of times the user has performed each physical action
    int trackingSwipes = 0;
    int trackingFlicks = 0;
    int trackingTaps = 0;
    boolean firstAppearance = false;

    // adjust the speed based on screen size
    double screenSizeSpeedFactor = 1.0;
    // position of the top line in numberlines
    public double dialPosition = 0.5;
    // number of sticky points to stop the number wheel on
    int numberStickyPoints = 20;
    double wavelength;
    // number of numberlines that fit within the width of the view
    double visibleNumberLineWidth;
    // x coordinate of the middle of the screen
    double halfScreenWidthInPixels;
    // number of values between the min and max
    public int countOfValuesToShow;
    // minimum value
    public double mDollarMin;
    // maximum value
    public double mDollarMax;
    // suggested/default value
    public double mSuggested;
    boolean mAnimating = false;
    // width of the view in pixels
    double viewWidth = 400;
    // height of the view in pixels
    double viewHeight = 200;
    // currently selected dollar value index (0, 1, 2 etc.)
    int indexSelected;
    // amount to decelerate each tick
    double decelerateAmount = 0.004;
    double decelerateAmountHighVelocity = 0.1;
    // maximum position allowed for a dollar amount
    public double maxAllowedCellPosition = 1;
    // velocity of the number line, in numberlines per second
    // when you're moving the line 1.0 in one second, when this is .5 you're moving .5 in a second
    double velocity = 0;
    RectF backgroundArcRect;
    RectF backgroundBorderArcRect;
    public Paint arcPaint;
    public Paint textPaint;
    public Paint dollarSignPaint;
    public Paint borderPaint;
    // thickness of the border in pixels
    double borderThickness = 3;
    // increments that are allowed on the dial
    public Increments mIncrements;
    // whether the layout has been completed
    public boolean mLayoutComplete = false;
    // fraction of the maximum speed we want to track
    // (ie this controls how fast we calculate the velocity when you flick)
    float PIXELS_PER_SECOND = 0.25f;
    private GestureDetector gestureDetector;
    private Path mArc;
    private double yTextTop = 5;
    private Context mContext;
    private boolean didScroll = false;
    public Button mainButton;
    public OnValueChangedListener mOurDelegate;
    private boolean allowPhysics = false;
    // number of ticks where velocity is zero
    int tickWhileVelocityIsZero = 0;
    // true if we're in the process of slewing to a stop position
    boolean slewingToPosition = false;
    AccelerateDecelerateInterpolator slewInterpolator = new AccelerateDecelerateInterpolator();
    // time when the slew started
    long slewStartTicks;
    // total distnace that the animation needs to go to, use this with the interpolator
    float slewTotalDistanceChange;
    // duration of the slew in ms
    float slewAnimationDuration;
    // finish position pre-calculated
    float slewEndPosition;
    float slewStartPosition;
    private double velocityWhenSlewingToStop = 0;
    Handler mHandler = new Handler();
    /**
     * Each tick invalidates, and the resulting onDraw advances physics. It reposts every 20 ms
     * only while mAnimating is set. After cleanup() the loop ends and the handler is dropped.
     */
    Runnable mTick = new Runnable() {
        public void run() {

            if (viewIsCleanedUp) {
                mHandler.removeMessages(0);
                mHandler = null;
                return;
            }

            invalidate();
            if (mAnimating) mHandler.postDelayed(this, 20);
        }
    };
    private boolean viewIsCleanedUp = false;
    public boolean mPaused = false;
    double timeInMS;

    public AHTipDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        Resources res = getResources();

        int gap = res.getDimensionPixelSize(R.dimen.tip_dial_gap_between_numbers_and_dial_edge);
        int dialTextHeight = res.getDimensionPixelSize(R.dimen.tip_dial_letter_height);
        int dollarSignHeight = res.getDimensionPixelSize(R.dimen.tip_dial_dollar_height);

        yTextTop = gap;

        Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xff00adee);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(dialTextHeight);

        dollarSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dollarSignPaint.setColor(0xff00adee);
        dollarSignPaint.setStyle(Paint.Style.FILL);
        dollarSignPaint.setTypeface(typeface);
        dollarSignPaint.setTextSize(dollarSignHeight);

        // color of the border
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(0xffE0E0E0);
        borderPaint.setStyle(Paint.Style.FILL);

        // color of the background arc
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(0xffffffff);
        arcPaint.setStyle(Paint.Style.FILL);

        velocity = 0.0;

        timeInMS = SystemClock.uptimeMillis();

        // set listener to calculate the width and height in the layout callback
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                mLayoutComplete = true;
                initAfterDimensionsKnown();
            }
        });

        gestureDetector = new GestureDetector(context, new AHTipDialView.MyGestureDetector());

        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Lifting the finger hands control back to physics, so snapping or a fling can
                // continue. Only gestures that scrolled count as swipes.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (didScroll) {
                        didScroll = false;
                        // if we are here then do the kind of logic to increment our swipecount
                        trackingSwipes++;
                        weAreMoving();
                        startAnimation();
                    }
                    allowPhysics = true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touching down freezes the dial so it follows the finger instead of its
                    // momentum.
                    allowPhysics = false;
                    velocity = 0.0;
                    weAreMoving();
                }

                gestureDetector.onTouchEvent(event);
                // Returning true keeps the move and up events coming to this listener.
                return true;
            }
        });

        startAnimation();
    }

    public int getSwipeCount() {
        return trackingSwipes;
    }

    public int getFlickCount() {
        return trackingFlicks;
    }

    public int getTapCount() {
        return trackingTaps;
    }

    /**
     * configure the controller with the data it needs to know initially
     */
    public void configure(OnValueChangedListener listener, double min, double max, double suggested, Increments increments, Button button) {
        // min & max are in dollars
        mDollarMin = min;
        mDollarMax = max;
        mSuggested = suggested;
        mOurDelegate = listener;
        mIncrements = increments;
        mainButton = button;

        // Number of steps on the dial, counted from position 0; the min is used only for this
        // count. A range of 0 to 15 gives 15 steps for DOLLARS, 30 for FIFTYCENTS and (int)(15 /
        // 1.5) = 10 for DOLLARFIFTY; DOLLARFIFTY divides the untruncated range, so 0 to 13.50 gives 9.
        countOfValuesToShow = (int) (mDollarMax - mDollarMin);
        double basicDollarsSuggested = mSuggested;

        // how many values to show
        if (mIncrements == Increments.FIFTYCENTS) {
            countOfValuesToShow *= 2;
            basicDollarsSuggested *= 2;
        } else if (mIncrements == Increments.DOLLARFIFTY) {
            countOfValuesToShow = (int) ((mDollarMax - mDollarMin) / 1.5);
            basicDollarsSuggested = basicDollarsSuggested / 1.5;
        }

        if (mLayoutComplete) {
            initAfterDimensionsKnown();
        }

        // One step past the last value. moveWheel and applyPhysics keep the position at or below
        // this minus one step, so the last reachable step is countOfValuesToShow.
        maxAllowedCellPosition = (countOfValuesToShow + 1) * spaceBetweenNumbers();

        // The suggested amount is now in steps, so a suggestion of 3 with FIFTYCENTS starts the
        // dial at step 6, i.e. position 6/19.
        double initialLocationOfSuggestedInCentsOffCurrentUnits = basicDollarsSuggested;

        double defaultPositionOfSuggestedAmount = spaceBetweenNumbers() * initialLocationOfSuggestedInCentsOffCurrentUnits;

        dialPosition = defaultPositionOfSuggestedAmount;
    }

    public void initAfterDimensionsKnown() {
        // With 20 sticky points this is 1/19 ≈ 0.0526, the same as spaceBetweenNumbers().
        // Positions are multiples of it.
        wavelength = 1.0 / ((double) (numberStickyPoints - 1));
        // About three cells wide, which is why onDraw draws three numbers.
        visibleNumberLineWidth = wavelength * 3.1;
        halfScreenWidthInPixels = viewWidth / 2.0;
        // Scales linearly with width: 1440 px gives 1.0 and 720 px gives 0.9. It only affects the
        // bounce speed cap.
        screenSizeSpeedFactor = (((viewWidth / 1440) * .2) + .8);
        setupTextArc();
        setupBackgroundArc();
    }

    private void weAreMoving() {
        tickWhileVelocityIsZero = 0;
    }

    private boolean areWeNotMoving() {
        if ((velocity <= 0.002) && (velocity >= -0.002)) {
            tickWhileVelocityIsZero++;
        } else {
            // we are not still
            tickWhileVelocityIsZero = 0;
        }

        return (tickWhileVelocityIsZero > kTicksWhileZeroToStop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewIsCleanedUp) {
            return;
        }

        if (mPaused) {
            return;
        }

        // Counts still frames every time it is called, so it must run once per frame. More than 30
        // still ticks (about 600 ms at 20 ms) stop the tick loop when no slew is running.
        boolean velocityIsZero = areWeNotMoving();

        // if we're done moving then stop animating to conserve cpu cycles
        if (getVisibility() != VISIBLE || (velocityIsZero && !slewingToPosition)) {
            stopAnimation();
        }

        // The clock is updated before the first-appearance return, so a skipped frame does not
        // produce a large time step on the next one.
        double currentTime = SystemClock.uptimeMillis();
        double elapsedMilliseconds = currentTime - timeInMS;
        timeInMS = currentTime;

        if (firstAppearance) {
            // on the first appearance let's skip it
            firstAppearance = false;
            return;
        }

        // A slew and physics never run in the same frame. The slew owns dialPosition until it
        // finishes.
        if (slewingToPosition) {
            // is our animation done?
            animateSlew((long) currentTime);
        } else {
            applyPhysics(elapsedMilliseconds);
        }

        drawBackground(canvas);

        // full number line spans the range from 0.0 to 1.0 left to right

        double leftPos = getNextNumberPositionAfterOffset(coordinateOfLeftEdge());
        // Adding 0.01 (less than one cell of 0.0526) moves past the current cell, so left, mid and
        // right are three consecutive cells.
        double midPos = getNextNumberPositionAfterOffset(leftPos + 0.01);
        double rightPos = getNextNumberPositionAfterOffset(midPos + 0.01);

        showDollarNumber(canvas, leftPos);
        showDollarNumber(canvas, midPos);
        showDollarNumber(canvas, rightPos);

    }

    private void drawBackground(Canvas canvas) {
        // The border circle is drawn first with a radius larger by borderThickness, and the fill
        // circle is drawn over it, leaving a ring. Each circle has a radius of viewWidth and shows
        // only its top half.
        canvas.drawArc(backgroundBorderArcRect, -180, 180, true, borderPaint);
        canvas.drawArc(backgroundArcRect, -180, 180, true, arcPaint);
    }

    private void setupBackgroundArc() {
        double arcWidth = viewWidth;
        double x = 0;
        double y = yTop + borderThickness;

        backgroundArcRect = new RectF();
        backgroundArcRect.set((float) (x + viewWidth / 2.0 - arcWidth),
                (float) y,
                (float) (x + viewWidth / 2.0 + arcWidth),
                (float) (y + arcWidth * 2)
        );

        double radius = arcWidth + borderThickness;

        backgroundBorderArcRect = new RectF();
        backgroundBorderArcRect.set((float) (x + viewWidth / 2.0 - radius),
                (float) yTop,
                (float) (x + viewWidth / 2.0 + radius),
                (float) (yTop + radius * 2)
        );
    }

    private void setupTextArc() {

        double radiusAdjustment = (viewWidth / 4.0);
        double m_r = viewWidth - radiusAdjustment;
        double l = 0;
        double t = yTextTop;

        RectF oval = new RectF();
        oval.set((float) (l + viewWidth / 2.0 - m_r),
                (float) t,
                (float) (l + viewWidth / 2.0 + m_r),
                (float) (t + m_r * 2)
        );

        mArc = new Path();
        // Top half of a circle with radius 0.75 × viewWidth; the dial numbers are laid out along
        // this path.
        mArc.addArc(oval, -180, 180);

    }

    /**
     * @param width position on the number line
     */
    private void showDollarNumber(Canvas canvas, double width) {

        double radiusAdjustment = (viewWidth / 4);

        double sweep = 7 * Math.PI;

        double m_r = viewWidth - radiusAdjustment;

        int cents = getAmountForPosition(width);
        // Values below zero or above the last step are not drawn.
        if (cents < 0 || cents > maxCentsAllowed()) {
            return;
        }

        String dollarAmount = AHMath.INSTANCE.formatHundredths(cents);

        // Angle in radians from the top of the arc. One cell away gives 7π/38 ≈ 0.58 rad.
        double translation = ((width - dialPosition) * sweep / 2);

        paintDollarNumber(canvas, dollarAmount, translation, m_r);
    }

    private int centsPerTick() {
        int centsPerTick = 50;
        switch (mIncrements) {
            case DOLLARS:
                centsPerTick = 100;
                break;
            case DOLLARFIFTY:
                centsPerTick = 150;
                break;
            default:
                centsPerTick = 50;
                break;
        }

        return centsPerTick;
    }

    private int maxCentsAllowed() {
        return countOfValuesToShow * centsPerTick();
    }

    private void paintDollarNumber(Canvas canvas, String dollarNumberAsString, double translation, double m_r) {

        double circumference = ((Math.PI * 2) * m_r);
        double textWidth = textPaint.measureText(dollarNumberAsString);
        float dollarSignWidth = dollarSignPaint.measureText("$");

        if (textWidth == 0) {
            return;
        }

        // Half the text width expressed as an angle on the text arc. Subtracting it centres the
        // text on its angle. A quarter circumference is the top of the half-circle path, which
        // starts at the left.
        double percentRadians = ((textWidth / circumference) * (Math.PI * 2)) / 2.0;
        float textX = (float) ((circumference / 4.0) + (translation - percentRadians) * m_r);

        canvas.drawTextOnPath(dollarNumberAsString, mArc, (float) textX, 0, textPaint);
        float spacingFactory = 1.2f;
        // The dollar sign sits 1.2 times its own width to the left of the number and is raised by
        // the same amount.
        canvas.drawTextOnPath("$", mArc, (float) (textX - (dollarSignWidth * spacingFactory)), -dollarSignWidth * spacingFactory, dollarSignPaint);
    }

    private double coordinateOfLeftEdge() {
        return dialPosition - (visibleNumberLineWidth / 2.0);
    }

    private double coordinateOfRightEdge() {
        return dialPosition + (visibleNumberLineWidth / 2.0);
    }

    /**
     * @param offset normal coordinates are measured from 0.0 on the left, to 1.0 on the right.
     * @return the next space between number position after the offset (could also take were already on it)
     */
    private double getNextNumberPositionAfterOffset(double offset) {
        double fractionalCellsOffset = offset / wavelength;
        int currentCellNumber = (int) Math.ceil(fractionalCellsOffset);
        double nextCellOffset = currentCellNumber * wavelength;

        return nextCellOffset;
    }

    /**
     * Converts a position into cents. Dividing by wavelength gives the cell index, and factor
     * turns it into dollars. Doubling, rounding and halving snaps the result to the nearest half
     * dollar, which absorbs float error. Cell 3 with DOLLARFIFTY gives 4.5, so 450 cents.
     */
    private int getAmountForPosition(double position) {
        int amount = 0;

        double factor = 0.5;

        if (mIncrements == Increments.DOLLARS) {
            factor = 1.0;
        } else if (mIncrements == Increments.DOLLARFIFTY) {
            factor = 1.5;
        }

        double cellsOffset = Math.round((position / wavelength) * factor * 2.0) / 2.0;
        amount = (int) (cellsOffset * 100);

        return amount;
    }

    private void moveToPosition(float xDestination, float animationDurationInMS) {
        Timber.tag("slew").d(" moveToPosition entry");

        // A new target is ignored while a slew is running, so taps during a slew do nothing.
        if (slewingToPosition) {
            // currently in a slew move ==> bail
            Timber.tag("slew").d(" moveToPosition rejected!");
            return;
        }

        slewAnimationDuration = animationDurationInMS;
        slewStartPosition = (float) dialPosition;
        slewEndPosition = xDestination;
        slewStartTicks = SystemClock.uptimeMillis();
        slewTotalDistanceChange = slewEndPosition - slewStartPosition;
        slewingToPosition = true;

        Timber.tag("slew").d("start slew  dest: " + slewEndPosition + "  start pos: " + slewStartPosition);
    }

    private void animateSlew(long currentTime) {
        long msElapsedSinceSlewStart = (currentTime - slewStartTicks);

        float percentComplete = (msElapsedSinceSlewStart / slewAnimationDuration);

        // Past the duration, the slew is clamped to completion and ends. Interpolation at 1 yields
        // the end position, so the assignment below agrees.
        if (percentComplete >= 1) {
            percentComplete = 1;
            slewingToPosition = false;
            dialPosition = slewEndPosition;
            Timber.tag("slew").d("animateSlew done");
        }

        Timber.tag("slew").d("percentComplete: %s", percentComplete);

        float interpolatedValue = slewInterpolator.getInterpolation(percentComplete);
        float interpolatedPosition = slewStartPosition + slewTotalDistanceChange * interpolatedValue;

        dialPosition = interpolatedPosition;
    }

    private void startAnimationToAStopAtPosition(double destinationPosition) {
        Timber.tag("slew").d(" startAnimationToAStopAtPosition entry");

        if (slewingToPosition) {
            // currently in a slew move ==> bail
            Timber.tag("slew").d(" startAnimationToAStopAtPosition rejected ... slew in progress");
            return;
        }

        double savedVelocity = velocity;
        velocity = 0.0;
        double distance = destinationPosition - dialPosition;

        double speed = Math.abs(savedVelocity);
        double absDistance = Math.abs(distance);
        // Duration is the time needed to cover the gap at the current speed, capped at 900 ms. For
        // example, 0.005 away at speed 0.01 gives 500 ms.
        double timeTillIntercept = (absDistance / speed) * 1000;

        if (timeTillIntercept > 900) {
            timeTillIntercept = 900;
        }

        Timber.tag("slew").d("anim2stop  dist: " + absDistance + "  timeTillIntercept (x1000): " + timeTillIntercept);
        moveToPosition((float) destinationPosition, (float) timeTillIntercept);
    }

    /**
     * Dragging the full view width moves 0.8 × 3.1 / 19 ≈ 0.13, about 2.5 cells. Finger movement
     * to the left (positive distanceX) raises the value.
     */
    private void moveWheel(float distanceX) {
        double cellsPerViewWidth = visibleNumberLineWidth * 0.8;
        double dollarPixels = viewWidth - 0;

        double dollarsPerPixel = cellsPerViewWidth / dollarPixels;
        double cellsMoved = distanceX * dollarsPerPixel;

        dialPosition += cellsMoved;

        // min 0, max maxAllowedCellPosition - spaceBetweenNumbers()

        if (dialPosition < 0) {
            dialPosition = 0;
        } else if (dialPosition >= maxAllowedCellPosition - spaceBetweenNumbers()) {
            dialPosition = maxAllowedCellPosition - spaceBetweenNumbers();
        }

        invalidate();
    }

    public double spaceBetweenNumbers() {
        return (1.0 / ((double) (numberStickyPoints - 1)));
    }

    /**
     * Runs once per drawn frame while physics is allowed. Position moves by velocity in
     * numberlines per second, so a positive velocity moves the dial toward lower values.
     * Deceleration is a fixed amount per frame rather than per second, so the slow-down depends on
     * frame rate.
     */
    private void applyPhysics(double elapsedTimeMS) {

        if (!allowPhysics)
            return;

        // elapsed time in seconds
        double elapsedTime = elapsedTimeMS / 1000;

        double currentVelocity = velocity;

        // account for velocity
        dialPosition -= (currentVelocity * elapsedTime);

        if (currentVelocity != 0) {
            double adjustedDecelerateAmount = decelerateAmount;
            if (Math.abs(currentVelocity) > 0.4) {
                adjustedDecelerateAmount = decelerateAmountHighVelocity;
            }

            slowDownBy(adjustedDecelerateAmount);
        }

        // we're done with deltaTime for this frame, so convert it to units
        elapsedTime = elapsedTimeMS / 50;

        double maxPosition = maxAllowedCellPosition - spaceBetweenNumbers();
        double maxBounceSpeed = MAX_BOUNCE_REBOUND_SPEED * screenSizeSpeedFactor;
        if (dialPosition < 0) {
            // Reverses direction off the left edge.
            velocity *= -1.0;
            if (Math.abs(velocity) > maxBounceSpeed) {
                velocity = -maxBounceSpeed;
            }

            // slight correction so that there's no stuckness
            dialPosition = 0 + 0.001;
        } else if (dialPosition > maxPosition) {

            // right side
            velocity *= -1.0;

            if (Math.abs(velocity) > maxBounceSpeed) {
                velocity = maxBounceSpeed * 0.95;
            }

            // slight correction so that there's no stuckness
            dialPosition = maxPosition - 0.001;
        }

        double spacing = spaceBetweenNumbers();
        double nearestSpace = Math.round(dialPosition / spacing);

        setNumberWeAreClosestTo(nearestSpace);

        // give velocity towards the nearest space
        double nearestSpacePosition = nearestSpace * spacing;

        double distanceFromNearestSpace = (nearestSpacePosition - dialPosition);

        // Close to a number and nearly still (both within 0.01): physics is switched off and a
        // timed slew finishes the move. The nonzero check keeps the speed used for the slew
        // duration from being zero.
        if (distanceFromNearestSpace < 0.01 && distanceFromNearestSpace > -0.01 && Math.abs(velocity) < 0.01 && velocity != 0) {
            Timber.tag("slew").d(" very close - triggering slew2Stop");
            allowPhysics = false;
            startAnimationToAStopAtPosition(nearestSpacePosition);
        } else {
            // adjust the position and the velocity
            // so that the velocity tends toward 0 and the distance tends toward 0 as well
            double adjustVel = (elapsedTime * distanceFromNearestSpace) * -1.0;
            velocity += adjustVel;
        }

        // The button is disabled while scrolling or flinging and is re-enabled once the dial has
        // almost stopped.
        if (Math.abs(velocity) < 0.003) {
            mainButton.setEnabled(true);
        }
    }

    private void slowDownBy(double decelerateAmount) {
        if (velocity > 0.0) {
            velocity -= decelerateAmount;
            if (velocity < 0.0) {
                velocity = 0.0;
            }
        } else {
            velocity += decelerateAmount;
            if (velocity > 0.0) {
                velocity = 0.0;
            }
        }
    }

    public void cleanup() {
        viewIsCleanedUp = true;
    }

    public void onPause() {
        mPaused = true;
        stopAnimation();
    }

    public void onResume() {
        // Only clears the flag. Ticking resumes when startAnimation() is called again, for example
        // by a fling.
        mPaused = false;
    }

    void startAnimation() {
        if (mAnimating) {
            //   Don't run a second animation at the same time.
            return;
        }
        mAnimating = true;
        // Removing any pending tick first keeps a single tick chain running.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    public void stopAnimation() {
        if (!mAnimating) {
            //   Don't "stop" the animation if we're not animating.
            return;
        }
        mHandler.removeCallbacks(mTick);
        mAnimating = false;
    }

    /**
     * The listener and content description change only when the index changes, but indexSelected
     * is stored on every call. Cents per step match centsPerTick().
     */
    private void setNumberWeAreClosestTo(double nearest) {
        int newIndex = (int) nearest;

        if (this.indexSelected != newIndex) {
            int cents = newIndex * (50);
            if (mIncrements == Increments.DOLLARS) {
                cents = newIndex * (100);
            } else if (mIncrements == Increments.DOLLARFIFTY) {
                cents = newIndex * (150);
            }

            mOurDelegate.onDialViewValueChanged(this, cents);
            this.setContentDescription(String.valueOf(cents));
        }
        indexSelected = newIndex;
    }

    public void jiggle() {
        Timber.tag("slew").d(" triggering jiggle");

        allowPhysics = true;
        velocity = 0.12;
    }

    public void setColors(int textColor, int dollarTextColor, int borderColor, int defaultArcColor){
        textPaint.setColor(textColor);
        dollarSignPaint.setColor(dollarTextColor);
        borderPaint.setColor(borderColor);
        arcPaint.setColor(defaultArcColor);
    }


    public interface OnValueChangedListener {
        void onDialViewValueChanged(AHTipDialView tipDialView, int cents);
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            trackingTaps++;

            // The left third steps down and the right third steps up; the middle third does
            // nothing. The slew advances only when onDraw runs.
            if (e.getX() < viewWidth / 3.0) {
                // go left
                int newIndex = indexSelected - 1;
                if (newIndex >= 0) {
                    moveToPosition((float) (newIndex) * (float) spaceBetweenNumbers(), TAP_SLEW_ANIMATION_DURATION);
                }
            } else if (e.getX() > viewWidth - (viewWidth / 3.0)) {
                // go right
                int newIndex = indexSelected + 1;
                if (newIndex <= countOfValuesToShow) {
                    moveToPosition((float) (newIndex) * (float) spaceBetweenNumbers(), TAP_SLEW_ANIMATION_DURATION);
                }
            }

            startAnimation();

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            weAreMoving();

            mainButton.setEnabled(false);
            mainButton.setTextColor(0xffffffff);

            didScroll = true;
            velocity = 0.0;
            moveWheel(distanceX);

            return false;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent e2, float velocityX, float velocityY) {

            weAreMoving();

            mainButton.setEnabled(false);
            mainButton.setTextColor(0xffffffff);
            trackingFlicks++;

            final ViewConfiguration vc = ViewConfiguration.get(mContext);
            float maxVelocity = vc.getScaledMaximumFlingVelocity();

            // A fling at the platform's maximum speed gives 0.25 × 10 = 2.5, which is clamped to
            // 1.5. Half the maximum speed gives 1.25.
            float fraction = velocityX / maxVelocity;

            fraction *= PIXELS_PER_SECOND;

            velocity = (fraction) * 10.0;

            if (velocity > 1.5) {
                velocity = 1.5;
            } else if (velocity < -1.5) {
                velocity = -1.5;
            }

            // we've got a velociy now ... watch how the view looks ...

            startAnimation();

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }
    }
}
