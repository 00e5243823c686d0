/*
 * Renders a horizontal dial as two half circles and keeps a position from 0 to 1 that moves
 * between evenly spaced ticks. While animating is set, a Handler loop posts frameRunnable every 20
 * ms, and each run only invalidates, so position changes only inside onDraw, using the time since
 * the previous frame. onDraw either advances a slew started by moveToPosition or, once touching is
 * set by a finger lift, applies velocity, friction, edge bounce and a pull toward the nearest
 * tick, then hands off to a slew when close enough. Taps on the outer thirds slew one tick left or
 * right. The layout listener supplies the width and arc bounds that drawing and tap handling use.
 */
package com.ralvorio.ui.widgets;

import android.content.Context;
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
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.platform.services.logger.LoggerType;

import java.util.HashMap;

public class AHTipDialView extends View {

    /**
     * The interface for changing the value.
     */
    public interface OnValueChangedListener {
    }

    //increments the displayed values are set to
    public enum Increments {
        DOLLARFIFTY,
        DOLLARS,
        FIFTYCENTS
    }

    public final int swipeCount = 0;
    public int tapCount = 0;

    public double scale = 1;//scales the edge bounce based on the screen width
    public double position = 0.5;//this is a pos from 0 to 1 representing the position in the dial

    public final int tickCount = 20;//num ticks across the whole dial
    public boolean animating = false;//are we in an animation loop?

    public double width = 400;//width of dial
    /**
     * Set to 1/(tickCount-1) in the layout listener, the same value getTickSpacing returns (about
     * 0.0526 for 20 ticks). It stays 0 until the first layout.
     */
    public double tickStep;//amount of movement each tick is worth from 0-1
    public double arcLength;//the horizontal length of the displayed arc in 0-1 progress
    /**
     * Subtracted from the speed once per frame, not scaled by frame time. The large value applies
     * while |velocity| is above 0.4.
     */
    public final double smallFriction=0.004,largeFriction=0.1;
    public final double maxPosition = 1;
    /**
     * Positive values move position toward 0, because onDraw subtracts velocity times elapsed
     * seconds.
     */
    public double velocity = 0;//velocity in positions (0-1) per second
    /**
     * Pixel gap between the grey track circle and the white outer circle, so the track shows as a
     * rim of this width.
     */
    public final double arcRadius = 3;
    public double topMargin = 5;
    public boolean touching = false;//set once the finger is lifted; the dial then coasts and snaps to the nearest tick

    public final LoggerManager logger = LoggerManagers.getManager();

    /**
     * Uptime in ms of the previous onDraw, used for the per-frame time step. It is seeded in the
     * constructor, so the first delta is measured from construction rather than from 0.
     */
    public double lastFrameTime;

    //the outer arc is drawn white over the grey track
    public RectF outerArcBounds;
    public RectF trackBounds;
    public final Paint thumbPaint, trackPaint;
    public int stillFrames = 0;
    public boolean slewing = false;
    /**
     * State of the current tween: start and target positions, their signed difference, length in
     * ms and uptime at start. animateSlew reads these on each frame.
     */
    public float slewStartPosition, slewDestination;
    public float slewDistance,slewDuration;
    public long slewStartTime;

    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Handler handler = new Handler();
    /**
     * Re-posts itself every 20 ms for as long as animating stays true. onDraw clears animating and
     * removes the pending callback to stop the loop.
     */
    public final Runnable frameRunnable = new Runnable() {
        @Override
        public void run()
        {
            animateAFrame();
            if (animating)
                handler.postDelayed(this, 20);
        }
    };

    private void animateAFrame()
    {
        invalidate();
    }

    /**
     * Tick index last reported by the snap step in onDraw. Tap handling steps one index from here.
     */
    public int closestIndex = 0;
    final public static int DEFAULT_INDEX = 0;

    private void setNumberWeAreClosestTo(double pos)
    {
        // pos arrives already rounded by Math.round, so the cast keeps the tick index.
        int i = (int)pos;
        if (closestIndex != i)
        {
            if (Increments.DOLLARS != null)
            {
                Increments increments = Increments.DOLLARFIFTY;
            }
            throw null;
        }
        closestIndex = i;
    }

    /**
     * Tweens from the current position to pos over duration milliseconds, timed against
     * uptimeMillis. The call is ignored while another slew runs. The slew only advances when
     * onDraw is called, so the frame loop is started again if it has stopped.
     */
    public final void moveToPosition(float pos, float duration)
    {
        LoggerType[] types1 = new LoggerType[1];
        types1[0] = LoggerType.LOCAL;
        logger.logDebugTo(" moveToPosition entry", types1);

        if (slewing)
        {
            logger.logDebugTo(" moveToPosition rejected!", LoggerType.LOCAL);
            return;  // can't start a new slew while one is in progress.
        }
        slewDuration = duration;
        // The tween starts from the live position, so a slew started mid-coast begins where the
        // dial currently is.
        slewStartPosition = (float)position;
        slewDestination = pos;
        slewStartTime = SystemClock.uptimeMillis();
        slewDistance = slewDestination-slewStartPosition;
        slewing = true;
        if (!animating)
        {
            animating = true;
            // Removing first leaves a single pending frameRunnable, so the loop does not run twice
            // per 20 ms.
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable);
        }

        HashMap<String,Object> properties = new HashMap<String,Object>();
        properties.put("slew  dest",slewDestination);
        properties.put("start pos",slewStartPosition);
        logger.logDebugEvent("start", properties, LoggerType.LOCAL);
    }

    private void animateSlew(double frameTime)
    {
        // Elapsed fraction of the slew. For example, start 1000 ms, frame 1250 ms and duration 500
        // give 0.5.
        float percentComplete = ((long)frameTime-slewStartTime)/slewDuration;
        // Clamping to 1 makes the interpolated offset the full distance, so the final position
        // lands on slewDestination as slewing is cleared.
        if (percentComplete >= 1.0f) {
            slewing = false;
            position = slewDestination;
            final LoggerType[] types2 = new LoggerType[1];
            types2[0] = LoggerType.LOCAL;
            logger.logDebugTo("animateSlew done", types2);
            percentComplete = 1;
        }
        HashMap<String,Object> properties = new HashMap<String,Object>();
        properties.put("percentComplete",percentComplete);
        logger.logDebugEvent("percentComplete", properties, LoggerType.LOCAL);
        // The eased fraction makes the dial start and stop slowly while the raw fraction grows
        // linearly with time.
        float offsetProportion = interpolator.getInterpolation(percentComplete);
        position = slewStartPosition+offsetProportion * slewDistance;
    }

    public final void snapToIncrement(double pos)
    {
        int value;
        // Both tested constants are enum values and so are never null, which leaves inc at 0.5.
        double inc = Increments.DOLLARS == null ? 1.0 :
                Increments.DOLLARFIFTY == null ? 1.5 : 0.5;
        // Turns a position into a tick count, scales it by inc, rounds to the nearest half and
        // multiplies by 100. For pos 3/19 with tickStep 1/19: 3 * 0.5 * 2 = 3, rounded 3, / 2 =
        // 1.5, giving 150.
        value = (int)(Math.round(pos/tickStep * inc * 2)/2.0 * 100);
        if (value >= 0)
        {
            throw null;
        }
    }

    public final double getTickSpacing()
    {
        // With 20 ticks there are 19 gaps, so the spacing is 1/19, and index 19 would sit at 1.0.
        return 1.0/(tickCount -1);
    }

    public AHTipDialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sizes come from dimension resources by id. Only the top margin is kept in a field, for
        // the inner arc bounds.
        int topMarginDimen = getResources().getDimensionPixelSize(2131166217);
        int topTextSize = getResources().getDimensionPixelSize(2131166224);
        int bottomTextSize = getResources().getDimensionPixelSize(2131166216);
        topMargin = topMarginDimen;

        final Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        Paint topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topPaint.setColor(context.getColor(2131100609));
        topPaint.setStyle(Paint.Style.FILL);
        topPaint.setTypeface(typeface);
        topPaint.setTextSize(topTextSize);
        Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setColor(context.getColor(2131100609));
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setTypeface(typeface);
        bottomPaint.setTextSize(bottomTextSize);

        // Light grey fill for the track circle. The white thumb paint below is drawn over it,
        // leaving a rim arcRadius pixels wide.
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(0xffdddddd);
        trackPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(0xffffffff);
        thumbPaint.setStyle(Paint.Style.FILL);

        velocity = 0;
        lastFrameTime = SystemClock.uptimeMillis();

        // Geometry depends on the real width, which is only known after layout, so it is
        // recomputed on every global layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //triggered on layout so we can get actual dims of screen
                width = getWidth();
                getHeight();

                tickStep = 1.0/(tickCount -1);

                // The visible arc spans 3.1 tick spacings, about 0.163 of the range. onDraw
                // centres this span on the position when picking tick positions.
                arcLength = tickStep*3.1;
                // Grows linearly from 0.8 at zero width to 1.0 at 1440 px. A 720 px width gives
                // 0.8 + 0.5 * 0.2 = 0.9.
                scale = (0.8 + ((width/1440.0)*0.2));

                //inner arc
                RectF arcBounds = new RectF();
                double r = (width-width/4);
                double mid = width/2.0;
                arcBounds.set(   (float)(mid - r)           /* left */
                        ,(float)(topMargin)                  /* top  */
                        ,(float)(mid + r)           /* right */
                        ,(float)(r*2 + topMargin)          /* bottom */
                );
                Path innerArcPath = new Path();
                float startAngle = -180;
                float angle = 180;
                innerArcPath.addArc(arcBounds,startAngle,angle);

                //outer arc
                r = width;
                // The outer circle has radius width and is shifted down by arcRadius, so its top
                // edge sits arcRadius pixels below the track's top edge.
                double outerTop = arcRadius + 0.0;
                outerArcBounds = new RectF();
                outerArcBounds.set((float)(mid - r)           /* left */
                        ,(float)(outerTop)                  /* top  */
                        ,(float)(mid + r)           /* right */
                        ,(float)(r*2 + outerTop)          /* bottom */
                );

                //track
                r = width + arcRadius;
                // The track circle is arcRadius larger and starts at y 0. Drawing only the upper
                // halves leaves a grey band above the white circle.
                trackBounds = new RectF();
                trackBounds.set(   (float)(mid - r)           /* left */
                        ,0                  /* top  */
                        ,(float)(mid + r)           /* right */
                        ,(float)(r*2 + 0.0)          /* bottom */
                );
            }
        });

        gestureDetector = new GestureDetector(context, new MyGestureDetector());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // ACTION_UP switches onDraw into its coasting branch. ACTION_DOWN zeroes velocity
                // and the still-frame count, so position stops changing while the finger is down.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touch released
                    touching = true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touch pressed
                    touching = false;
                    velocity = 0;
                    stillFrames = 0;
                }
                gestureDetector.onTouchEvent(event);
                // Returning true claims the whole gesture, so later MOVE and UP events keep
                // arriving here and at the detector.
                return true;
            }
        });

        // animating is still false at this point, so the frame loop is always started here.
        if (animating == false) {
            animating = true;
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable); //kick-start the periodic animation
        }
    }

    public final GestureDetector gestureDetector;
    public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        public MyGestureDetector()
        {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            tapCount++;
            // Taps in the left third step one tick down and taps in the right third step one tick
            // up. With width 900 these are x < 300 and x > 600; the middle third does nothing.
            if (e.getX(0) < width/3)
            {
                int cl = closestIndex;
                int index = cl-1;
                if (index >= 0)
                    moveToPosition((float)index*(float)(getTickSpacing()), 500);
            }
            else if (e.getX(0) > (width - width/3))
            {
                int cl = closestIndex;
                int index = cl+1;
                // The highest reachable index is tickCount - 2 = 18, at position 18/19 ≈ 0.947,
                // matching the right edge limit in onDraw.
                if (index < tickCount - 1)
                    moveToPosition((float)index*(float)(getTickSpacing()), 500);
            }
            // Returning false reports the tap as not consumed, but the touch listener still
            // returns true for the event.
            return false;
        }
        @Override
        public void onShowPress(MotionEvent e)
        {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            stillFrames = 0;
            throw null;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            stillFrames = 0;
            throw null;
        }
        @Override
        public void onLongPress(MotionEvent e) {
        }

    }

    public int getTapCount() {
        return tapCount;
    }

    public int getSwipeCount() {
        return swipeCount;
    }
    public int getFlickCount() {
        return 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Counts consecutive frames with |velocity| at or below 0.002. After more than 30 such
        // frames, about 600 ms, with no slew running, or when the view is hidden, the loop stops.
        if (velocity <= 0.002 && velocity >= -0.002)
            stillFrames ++;
        else
            stillFrames = 0;

        // A running slew keeps the loop alive regardless of velocity. Only a hidden view stops it
        // mid-slew.
        boolean doingNothing = stillFrames > 30 && !slewing;

        if ((getVisibility() != VISIBLE ||
                doingNothing) && animating)
        {
            // The current frame is still computed and drawn; removing the callback only prevents
            // further frames.
            handler.removeCallbacks(frameRunnable);
            animating = false;
        }

        double thisFrameTime = SystemClock.uptimeMillis();
        final double timeSinceLastFrame = thisFrameTime - lastFrameTime;
        lastFrameTime = thisFrameTime;

        // A slew takes precedence over coasting. While slewing, velocity and friction are not
        // applied.
        if (slewing)
        {
            animateSlew(thisFrameTime);
        }
        else if (touching)
        {
            // At velocity 0.5 and a 20 ms frame, position drops by 0.01.
            position -= timeSinceLastFrame/1000 * velocity;
            if (velocity !=0 )
            {
                double friction;
                // For example, velocity 0.6 loses 0.1 per frame until it is at or below 0.4, then
                // 0.004 per frame.
                if (Math.abs(velocity) > 0.4)
                    friction = largeFriction;
                else
                    friction = smallFriction;

                if ( velocity > 0)
                {
                    velocity -= friction;
                    if (velocity < 0)
                        velocity = 0;
                }
                else
                {
                    velocity += friction;
                    if (velocity > 0)
                        velocity = 0;
                }
            }

            //get towards center for an edge bounce
            double edgeForce = 0.16;

            // The highest allowed position is one spacing below maxPosition, 1 - 1/19 ≈ 0.947, so
            // the last tick index is 18.
            double maxstopAtTheEdgeByExactlyOne = maxPosition - getTickSpacing();
            // edgeForce caps the rebound speed. With scale 0.9 it is 0.144, or 0.072 once position
            // is already under 0.001.
            if  (position < 0.001)
                edgeForce*=0.5;
            edgeForce*=scale;

            // Past the low edge, a rebound faster than edgeForce becomes -edgeForce, which moves
            // position upward. Position is then put just inside the range.
            if (position < 0)
            {
                velocity *= -1;
                if (Math.abs(velocity) > edgeForce)
                    velocity = -edgeForce;
                position = 0.001;
            }
            else if (position > maxstopAtTheEdgeByExactlyOne)
            {
                // Past the high edge, the rebound is capped at a positive 0.95 of edgeForce, which
                // moves position back down. Position is placed 0.001 inside the limit.
                velocity *= -1;
                if (Math.abs(velocity) > edgeForce)
                    velocity = edgeForce*0.95;
                position = maxstopAtTheEdgeByExactlyOne - 0.001;
            }

            /**
             * <b>SNAP IN</b>
             */
            double jump = getTickSpacing();
            // For example, position 0.30 gives 0.30 * 19 = 5.7, rounded to index 6. Nearest is
            // then ≈ 0.3158 and distanceToClosest ≈ 0.0158, still outside the 0.01 window.
            double nearestIndex = Math.round(position / jump);
            setNumberWeAreClosestTo(nearestIndex);
            double nearest = nearestIndex * jump;

            double distanceToClosest = nearest - position;
            // The handoff also needs velocity not exactly 0, which keeps the division below from
            // dividing by zero.
            if ( distanceToClosest < 0.01
                    && distanceToClosest > -0.01
                    && Math.abs(velocity) < 0.01
                    && velocity != 0)
            {
                //if we're very close and our velocity is small, tween into place
                LoggerType types[] = new LoggerType[1];
                final LoggerType loggerType = LoggerType.LOCAL;
                types[0] = loggerType;
                final LoggerType[] types1 = new LoggerType[1];
                types1[0] = loggerType;
                logger.logDebugTo(" very close - triggering slew2Stop", types1);

                // Clearing touching ends the coasting branch; the remaining motion comes from the
                // slew.
                touching = false;
                logger.logDebugTo(" startAnimationToAStopAtPosition entry", types);
                if (slewing)
                {
                    logger.logDebugTo(" startAnimationToAStopAtPosition rejected ... slew in progress", LoggerType.LOCAL);
                }
                else
                {
                    double startVelocity = velocity;  // remember it
                    velocity = 0;  // we will use a slew to close to halt the slider.

                    double distanceToClose = nearest - position;
                    double absV = Math.abs(startVelocity);
                    double absD = Math.abs(distanceToClose);
                    double v = absV;
                    // Time in ms the dial would take at its current speed to cover the gap. For
                    // example, distance 0.005 at 0.008 per second gives 625 ms; anything over 900
                    // ms is cut to 900.
                    double timeTillIntercept = absD/v * 1000;

                    if (timeTillIntercept > 900)
                        timeTillIntercept = 900;

                    HashMap<String,Object> properties = new HashMap<String,Object>();
                    properties.put("dist",absD);
                    properties.put("timeTillIntercept (x1000)",timeTillIntercept);
                    logger.logDebugEvent("anim2stop", properties, LoggerType.LOCAL);
                    moveToPosition((float)nearest,(float)timeTillIntercept);
                }
            }
            else
            {
                // Spring pull toward the nearest tick, scaled by frame time. A 20 ms frame gives
                // relJump 0.4, so at 0.02 above the tick, velocity grows by 0.008, which moves
                // position down toward it.
                final double relJump = timeSinceLastFrame/50.0;
                double distJump = (nearest-position)*-1;
                velocity += distJump * relJump;
            }
            if (Math.abs(velocity) < 0.003)
            {
                throw null;
            }
        }

        //draw arcs  ...
        canvas.drawArc(trackBounds, -180, 180, true, trackPaint);
        canvas.drawArc(outerArcBounds, -180, 180, true, thumbPaint);

        //the three tick positions around the current position
        double startPosition = Math.ceil((position - arcLength/2.0)/tickStep);

        double lastPos = tickStep*(int)(startPosition);
        // Adding 0.01 before ceil moves past the previous index, so midPos and rightPos are the
        // next two ticks, 9/19 and 10/19 in the example.
        double midPos = tickStep*(int)(Math.ceil((lastPos + 0.01)/tickStep));
        double rightPos = tickStep*(int)(Math.ceil((midPos + 0.01)/tickStep));

        snapToIncrement(lastPos);
        snapToIncrement(midPos);
        snapToIncrement(rightPos);
    }

}
