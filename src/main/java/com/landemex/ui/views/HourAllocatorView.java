/*
 * Runs a small jbox2d physics scene in which each hour is a body that the user moves between an
 * available area and an allocated area, and shows the hours left and the resulting balance. draw()
 * is the frame loop: it sets gravity from the device tilt, shakes a random hour while the device
 * lies flat, steps the world, applies queued allocation changes and paints everything, then calls
 * postInvalidate to request the next frame. Hours change sides in three ways: by scrolling (the
 * gesture detector), by dragging an hour into the divider, or by tilting loose hours into it (the
 * contact listener). Changes found during a physics step are queued in _hoursToAllocate and
 * _hoursToDeallocate and applied by performBodyAccounting, since Box2D locks the world while it
 * steps. Every change goes through allocateHour, which enforces the load limit, moves the body,
 * updates the tutorial mode, recomputes the totals and notifies the AllocationListener.
 */
package com.landemex.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import androidx.core.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.util.AHMath;

import java.util.ArrayList;
import java.util.Random;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.callbacks.QueryCallback;
import org.jbox2d.callbacks.RayCastCallback;
import org.jbox2d.collision.AABB;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Filter;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.contacts.Contact;

public class HourAllocatorView extends View {
    public static final String TAG = HourAllocatorView.class.getSimpleName();

    private final static class SimulationParameters {

        /**
         * Hour radius in world units. Drawing multiplies it by the screen scale, and the contact
         * listener treats an hour within two radii (16 units) of the allocated region's top edge
         * as touching the divider.
         */
        private static int HOUR_BODY_RADIUS = 8;

        // world extents used to scale the world onto the screen
        private final static Rect _availableWorldRect = new Rect(0, 0, 220, 300);
        // region of the world for allocated hours; positions the background and bank balance
        private final static Rect _allocatedWorldRect = new Rect(60, 130, 160, 210);
        /**
         * Y reference for the divider in the contact listener, compared in world units against
         * hour body positions.
         */
        private static Rect _allocatedWorldSpaceBoundingRect = new Rect();

    }

    /**
     * Per-hour state stored as the Box2D body's user data; instanceof HourItemData is how the rest
     * of the code tells hour bodies from borders. The class is non-static so that it can queue
     * into the view's pending lists.
     */
    private final class HourItemData {
        public boolean isSelected;
        public boolean isAllocated;
        /**
         * Locked hours are skipped when a touch looks for an hour to pick up.
         */
        public boolean isLocked;
        /**
         * Hours this item stands for. It is summed into _hoursAllocated; a value of exactly 1.0 is
         * drawn as a full disc, and any other value as a half disc.
         */
        public float value;

        /**
         * Undoes the zero gravity scale set while dragging. Allocated hours get a lighter scale
         * (0.3) than available ones (0.5), the same values allocateHour uses.
         */
        public final void deselect(Body body) {
            isSelected = false;
            if (isAllocated) {
                body.setGravityScale(.3f);
            } else {
                body.setGravityScale(.5f);
            }
        }

        /**
         * Queues the opposite transition instead of applying it now, because this runs from the
         * contact listener inside a world step; performBodyAccounting applies it after the step.
         */
        public final void allocationChange(Body body) {
            if (isAllocated) {
                _hoursToDeallocate.add(body);
            } else {
                _hoursToAllocate.add(body);
            }
        }
    }

    // INPUT MONITORING
    private SensorManager _sensorManager;
    /**
     * Supplies _gravityReading, _rotationMatrix and _motionMagnitude, which draw() reads every
     * frame.
     */
    private MotionEventMonitor _motionEventMonitor;
    private Random _random;

    // PHYSICS ENGINE
    private World _world;
    /**
     * Stays 0 until the first frame, so the first physics step advances by zero seconds.
     */
    private long _timeMillisLastIteration;
    /**
     * Hours that the scroll gestures and the total computation scan in list order. Each body here
     * must carry HourItemData, because its fields are read without a null check.
     */
    private ArrayList<Body> _hourBodyArray = new ArrayList<Body>();
    /**
     * Hours that become allocated are teleported here; deallocated hours go to the deallocation
     * point below.
     */
    private Vec2 _targetAllocationWorldPoint;
    private Vec2 _targetDeallocationWorldPoint;

    // GESTURES
    private GestureDetectorCompat _gestureDetector;
    /**
     * Vertical scroll distance in pixels needed per hour moved. onSizeChanged replaces it with a
     * sixth of the view height.
     */
    private float MINIMUM_SCROLL_DISTANCE = 200;//pixels

    // hour currently being dragged
    private Body _selectedHour = null;
    /**
     * Half-extent of the touch query box; ACTION_DOWN resets it to 10 world units in each
     * direction.
     */
    private Vec2 _offsetVec = new Vec2(0.001f, 0.001f);
    /**
     * Reused query box, rebuilt around each touch-down point.
     */
    private AABB _aabb;

    // to handle drawing
    private Bitmap _background;
    private Rect _backgroundRect;
    /**
     * Reused each frame for half-disc bounds instead of allocating a new RectF per hour.
     */
    private RectF _rectF = new RectF();

    // AVAILABLE HOURS TEXT
    private Paint _textPaintAvailableLabel;
    private Paint _textPaintAvailableAmount;
    private String _availableHoursPrefix;
    private String _availableHoursSuffix;
    /**
     * Empty until the first allocateHour call formats the remaining hours.
     */
    private String _availableHourBigText = "";
    /**
     * Horizontal pixel center for all centered text, set by remeasureText.
     */
    private int _centerWidth;
    /**
     * Measured pixel width of the big number, used to keep the prefix and suffix clear of it.
     */
    private float _textWidthAvailableHours;

    // BANK BALANCE TEXT
    private float _bankBalance;
    private Paint _textPaintBankLabel;
    private Paint _textPaintBankAmount;
    private String _bankBalanceText;
    private String _bankLabel;

    // BACKGROUND
    private int _backgroundColor;

    // model
    private float _hoursAllocated = 0;
    // rate in units of currency per hour
    private float _hourlyRate;
    /**
     * Cap on the currency value of allocated hours. While it stays 0 and the rate is positive,
     * allocateHour refuses every positive-value hour.
     */
    private float _loadLimit = 0;

    /**
     * Fired at the end of every allocateHour call, including calls that moved no hour.
     */
    public static interface AllocationListener {
        public void onHoursChanged();
    }

    /**
     * Fallback that only logs, so _allocationListener is never null when called.
     */
    private AllocationListener _stubAllocationListener = new AllocationListener() {
        public final void onHoursChanged() {
            Log.d(TAG, "stub allocation listener");
        }
    };
    private AllocationListener _allocationListener = _stubAllocationListener;

    // total hours available to allocate
    private float _availableHours = 0;

    /**
     * Passing null reinstates the logging stub instead of storing null.
     */
    public void setAllocationListener(AllocationListener listener) {
        _allocationListener = listener;
        if (listener == null) {
            _allocationListener = _stubAllocationListener;
        }
    }

    // paints for hour items
    private Paint[] _availableHourPaint;
    /**
     * Allocated hours all share this single paint, because the index modulo 1 is always 0.
     */
    private Paint[] _allocatedHourPaint;
    /**
     * Paint for the enlarged halo drawn behind a dragged hour.
     */
    private Paint _selectedHourPaint;

    // -- TUTORIAL
    private TutorialManager _tutorialManager;


    /**
     * Every constructor builds the same simulation through initialSimulationConfiguration.
     */
    public HourAllocatorView(Context context) {
        super(context);
        initialSimulationConfiguration();
    }

    public HourAllocatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialSimulationConfiguration();
    }

    public HourAllocatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialSimulationConfiguration();
    }


    /**
     * Pixels per world unit; 5 until onSizeChanged fits the 220x300 world to the view.
     */
    private float _worldToScreenScalingFactor = 5f;

    /**
     * Builds the fonts, paints, physics world, contact listener and gesture detector. Run from
     * every constructor, it needs ActiveHours.getInstance() to be available for asset loading. The
     * tutorial starts in PushPrompt.
     */
    private void initialSimulationConfiguration() {

        // tutorial
        _tutorialManager = new TutorialManager(getResources());
        _tutorialManager.setTutorialMode(TutorialManager.TutorialMode.PushPrompt);

        _backgroundColor = Color.TRANSPARENT;
        _availableHoursPrefix = getContext().getString(R.string.widget_allocation_message_prefix);
        _availableHoursSuffix = getContext().getString(R.string.widget_allocation_message_suffix);
        _bankLabel = getResources().getString(R.string.activation_bank_label_message_not_activated);
        _random = new Random();

        _aabb = new AABB();

        _sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        _motionEventMonitor = new MotionEventMonitor(getContext(), _sensorManager);
        // All four text paints below use the Regular face.
        Typeface tfTextBold = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Regular.ttf");
        Typeface tfTextLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Thin.ttf");
        Typeface tfTextExtraLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Light.ttf");
        _background = BitmapFactory.decodeResource(getResources(), R.drawable.hour_screen_background);

        // available hours
        _textPaintAvailableLabel = new Paint();
        _textPaintAvailableLabel.setTypeface(tfTextBold);
        _textPaintAvailableLabel.setTextSize(getResources().getDimension(R.dimen.widget_hour_allocater_available_hours_text_size));
        _textPaintAvailableLabel.setColor(getResources().getColor(R.color.hour_allocator_text_available_hours_color));
        _textPaintAvailableLabel.setTextAlign(Paint.Align.CENTER);
        _textPaintAvailableLabel.setStrokeWidth(2);

        _textPaintAvailableAmount = new Paint();
        _textPaintAvailableAmount.setTypeface(tfTextBold);
        _textPaintAvailableAmount.setTextSize(getResources().getDimension(R.dimen.widget_hour_allocator_available_hour_number_text_size));
        _textPaintAvailableAmount.setColor(getResources().getColor(R.color.hour_allocator_text_available_hours_color));
        _textPaintAvailableAmount.setTextAlign(Paint.Align.CENTER);

        // bank balance
        _textPaintBankAmount = new Paint();
        _textPaintBankAmount.setTypeface(tfTextBold);
        _textPaintBankAmount.setTextSize(getResources().getDimension(R.dimen.widget_hour_allocator_bank_balance_amount_text_size));
        _textPaintBankAmount.setColor(getResources().getColor(R.color.hour_allocator_text_balance_color));
        _textPaintBankAmount.setTextAlign(Paint.Align.CENTER);
        // bank label
        _textPaintBankLabel = new Paint();
        _textPaintBankLabel.setTypeface(tfTextBold);
        _textPaintBankLabel.setTextSize(getResources().getDimension(R.dimen.widget_hour_allocator_bank_balance_label_text_size));
        _textPaintBankLabel.setColor(getResources().getColor(R.color.hour_allocator_text_balance_color));
        _textPaintBankLabel.setTextAlign(Paint.Align.CENTER);

        // Available hours alternate between these two colors by their paint index modulo 2.
        _availableHourPaint = new Paint[2];

        _availableHourPaint[0] = new Paint();
        _availableHourPaint[0].setStrokeWidth(0);
        _availableHourPaint[0].setColor(getResources().getColor(R.color.hour_available_one));

        _availableHourPaint[1] = new Paint();
        _availableHourPaint[1].setStrokeWidth(0);
        _availableHourPaint[1].setColor(getResources().getColor(R.color.hour_available_two));

        _allocatedHourPaint = new Paint[1];
        _allocatedHourPaint[0] = new Paint();
        _allocatedHourPaint[0].setStrokeWidth(0);
        _allocatedHourPaint[0].setColor(getResources().getColor(R.color.hour_allocated));

        _selectedHourPaint = new Paint();
        _selectedHourPaint.setColor(getResources().getColor(R.color.hour_selected));

        // Create world gravity vector
        Vec2 gravity = new Vec2(0.0f, 10.0f);

        _world = new World(gravity);
        // Resting bodies may sleep, which is why code that moves a body wakes it explicitly.
        _world.setAllowSleep(true);

        // Detects an hour meeting the divider, whose fixtures have category bits equal to 512. It
        // only queues changes or clears the selection, because the world is locked during the step
        // that calls it.
        _world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {
                Body bodyA = contact.m_fixtureA.getBody();
                Body bodyB = contact.m_fixtureB.getBody();
                Object bodyAUserData = bodyA.getUserData();
                Object bodyBUserData = bodyB.getUserData();

                // Finds which side of the contact is an hour; if both are, body A wins.
                Body hourBody = null;
                if (bodyAUserData instanceof HourItemData) {
                    hourBody = bodyA;
                } else if (bodyBUserData instanceof HourItemData) {
                    hourBody = bodyB;
                }
                HourItemData hourItemData = null;
                if (hourBody != null) {
                    hourItemData = getHourItemData(hourBody);
                }

                // Case of the hour being dragged. When it touches the divider within two radii (16
                // world units) of its top, it is queued to switch sides and released from the
                // finger.
                if (_selectedHour == hourBody) {

                    Fixture fixture = null;
                    if (bodyA == hourBody) {
                        fixture = contact.m_fixtureB;
                    } else {
                        fixture = contact.m_fixtureA;
                    }

                    Body bodyHitByHour = fixture.getBody();
                    // check if the thing we're hitting is the border
                    if (fixture.getFilterData().categoryBits == 512) {
                        // Uses an absolute distance, so the hour may sit just above or just below
                        // the top edge.
                        if (Math.abs(hourBody.getPosition().y - SimulationParameters._allocatedWorldSpaceBoundingRect.top) < SimulationParameters.HOUR_BODY_RADIUS * 2) {
                            if (hourItemData.isAllocated) {
                                Log.d(TAG, "hour selected! and ready to deallocate");
                                _hoursToDeallocate.add(hourBody);
                                hourItemData.deselect(hourBody);
                            } else {
                                Log.d(TAG, "hour selected! and ready to allocate");
                                _hoursToAllocate.add(hourBody);
                                hourItemData.deselect(hourBody);
                            }
                            // Clearing the selection here makes later ACTION_MOVE events reach the
                            // gesture path instead of dragging.
                            _selectedHour = null;
                        }
                    }
                } else if (_selectedHour == null) {
                    Fixture fixture = null;
                    if (bodyA == hourBody) {
                        fixture = contact.m_fixtureB;
                    } else {
                        fixture = contact.m_fixtureA;
                    }
                    Body bodyHitByHour = fixture.getBody();
                    Filter hitFilter = fixture.getFilterData();
                    if (hourItemData.isAllocated) {
                        if (hitFilter.categoryBits == 512) {
                            // Negative y gravity pulls toward the top of the screen, because world
                            // y maps directly to screen y, which grows downward. That is the
                            // direction that carries an allocated hour out.
                            if (_world.getGravity().y < 0) {
                                if (hourBody.getPosition().y - SimulationParameters._allocatedWorldSpaceBoundingRect.top <= SimulationParameters.HOUR_BODY_RADIUS * 2) {
                                    Log.d(TAG, "hour hit dividing line while allocated. moving to available");
                                    hourItemData.allocationChange(hourBody);
                                }
                            }
                        }
                    } else {
                        if (hitFilter.categoryBits == 512) {
                            // Positive y gravity pulls down, toward the allocated region.
                            if (_world.getGravity().y > 0) {
                                if (hourBody.getPosition().y - SimulationParameters._allocatedWorldSpaceBoundingRect.top < SimulationParameters.HOUR_BODY_RADIUS * 2) {
                                    Log.d(TAG, "hour hit dividing line while unused. moving to allocated");
                                    hourItemData.allocationChange(hourBody);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void endContact(Contact contact) {
            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }
        });
        // Scroll-driven allocation, used only when no hour is under the touch-down point.
        _gestureDetector = new GestureDetectorCompat(
                getContext(),
                new GestureDetector.OnGestureListener() {
                    // Hours moved so far in the current gesture; onDown resets it.
                    public int _itemsMovedThisScroll = 0;

                    @Override
                    public boolean onDown(MotionEvent e) {
                        // don't return false here or else none of the other
                        // gestures will work
                        _itemsMovedThisScroll = 0;
                        return true;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        boolean consumed = false;
                        if (e1 != null && e2 != null) {
                            // Positive when the finger has moved up since the gesture began.
                            float scrollVerticalDistance = e1.getY() - e2.getY();
                            // The threshold grows with each hour moved, so a single long scroll
                            // moves one hour per MINIMUM_SCROLL_DISTANCE. With 320 px, the first
                            // hour moves past 320 px and the next only past 640 px.
                            if (scrollVerticalDistance > MINIMUM_SCROLL_DISTANCE * (_itemsMovedThisScroll + 1)) {
                                Log.d(TAG, "to unused");

                                // An upward scroll releases the first allocated hour in list
                                // order.
                                Body selectedHour = null;
                                for (Body body : _hourBodyArray) {
                                    HourItemData data = getHourItemData(body);
                                    if (data.isAllocated) {
                                        selectedHour = body;
                                        break;
                                    }
                                }
                                // If no allocated hour exists, null is passed, and allocateHour
                                // still refreshes the totals and notifies the listener.
                                allocateHour(selectedHour, false);
                                _itemsMovedThisScroll += 1;
                                consumed = true;
                            } else if (scrollVerticalDistance < -(MINIMUM_SCROLL_DISTANCE * (_itemsMovedThisScroll + 1))) {
                                Log.d(TAG, "To activate");

                                // A downward scroll allocates the first available hour in list
                                // order.
                                Body selectedHour = null;
                                for (Body body : _hourBodyArray) {
                                    HourItemData data = getHourItemData(body);
                                    if (!data.isAllocated) {
                                        selectedHour = body;
                                        break;
                                    }
                                }
                                allocateHour(selectedHour, true);
                                _itemsMovedThisScroll += 1;
                                consumed = true;
                            }
                        }
                        return consumed;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        return false;
                    }
                });
    }

    /**
     * Returns null for bodies without HourItemData, such as borders.
     */
    private static HourItemData getHourItemData(Body body) {
        HourItemData itemData = null;
        Object userData = body.getUserData();
        if (userData instanceof HourItemData) {
            itemData = (HourItemData) userData;
        }
        return itemData;
    }

    /**
     * Central state change for one hour. turnOn allocates it, subject to the load limit, and false
     * releases it. It then recomputes _hoursAllocated, the remaining-hours text and the balance
     * text whether or not a body was given or moved.
     */
    private void allocateHour(Body body, boolean turnOn) {
        if (body != null) {
            HourItemData hourItemData = getHourItemData(body);
            // Sets the gravity scale before the limit check, so it also applies when allocation is
            // refused.
            if (turnOn) {
                body.setGravityScale(0.3f);
            } else {
                body.setGravityScale(0.5f);
            }

            if (turnOn) {
                new AHMath();
                Log.d(TAG, "_hoursAllocated = " + String.valueOf(_hoursAllocated));
                Log.d(TAG, "_hoursAllocated+1 * _hourlyRate = " + String.valueOf(AHMath.truncateFloorTwoDecimals((_hoursAllocated + 1) * _hourlyRate)));
                Log.d(TAG, "_loadLimit = " + String.valueOf(_loadLimit));
                // detect hitting the load limit and handle it;
                // truncate so the user is only blocked when actually over the limit, not by rounding noise
                new AHMath();
                // Refuses the hour if its value would push the truncated cost past the limit. With
                // 3 hours allocated, value 1, rate 12.5 and limit 40, the cost is 4 × 12.5 = 50 >
                // 40, so the hour is refused and the tutorial shows LoadLimitReached.
                if (AHMath.truncateFloorTwoDecimals((_hoursAllocated + hourItemData.value) * _hourlyRate) > _loadLimit) {
                    // tutorial mode
                    _tutorialManager.setTutorialMode(TutorialManager.TutorialMode.LoadLimitReached);
                    // skip the rest of this
                } else {
                    // Category 0x5 marks the fixture as allocated; the release branch uses 0x3.
                    getHourItemData(body).isAllocated = true;
                    Fixture fixture = body.getFixtureList();
                    if (fixture != null) {
                        Filter filter = fixture.getFilterData();
                        filter.categoryBits = 0x5;
                        fixture.setFilterData(filter);
                    }
                    // Teleports the hour to the allocation point with zero rotation instead of
                    // letting physics carry it.
                    body.setTransform(_targetAllocationWorldPoint, 0);

                    // tutorial
                    if (_tutorialManager._tutorialMode == TutorialManager.TutorialMode.PushPrompt) {
                        _tutorialManager.setTutorialMode(TutorialManager.TutorialMode.PullPrompt);
                    } else if (_tutorialManager._tutorialMode == TutorialManager.TutorialMode.LoadLimitReached) {
                        _tutorialManager.setTutorialMode(TutorialManager.TutorialMode.None);
                    }
                }
            } else {
                // Releasing has no limit check and always succeeds for a non-null body.
                getHourItemData(body).isAllocated = false;
                Fixture fixture = body.getFixtureList();
                if (fixture != null) {
                    Filter filter = fixture.getFilterData();
                    filter.categoryBits = 0x3;
                    fixture.setFilterData(filter);
                }
                body.setTransform(_targetDeallocationWorldPoint, 0);

                // -- tutorial
                if (_tutorialManager._tutorialMode == TutorialManager.TutorialMode.PullPrompt) {
                    _tutorialManager.setTutorialMode(TutorialManager.TutorialMode.None);
                } else if (_tutorialManager._tutorialMode == TutorialManager.TutorialMode.LoadLimitReached) {
                    _tutorialManager.setTutorialMode(TutorialManager.TutorialMode.None);
                }
            }
        }

        // Must run before the text below, which reads the _hoursAllocated it sets.
        updateAllocationListener(turnOn);

        new AHMath();
        // Remaining hours are truncated to two places, then shown to one place: 12 remaining
        // becomes "12.0".
        float remainingHours = (float) AHMath.truncateFloorTwoDecimals(_availableHours - _hoursAllocated);
        Log.d(TAG, "remainingHours = " + String.valueOf(remainingHours));
        _availableHourBigText = String.format("%.1f", remainingHours);

        // bank amount
        new AHMath();
        float totalAmount = (float) AHMath.truncateFloorTwoDecimals(_hoursAllocated * _hourlyRate);
        // Shown balance is the stored balance plus the truncated value of the allocated hours.
        float effectiveBalance = _bankBalance + totalAmount;
        Log.d(TAG, "effectiveBalance = " + String.valueOf(effectiveBalance));
        _bankBalanceText = getResources().getString(R.string.activation_bank_balance_text, effectiveBalance);

        // remeasure text for the current width
        int newScreenWidth = getWidth();
        int newScreenHeight = getHeight();
        // The big number's width changes with its text, so the prefix and suffix positions are
        // remeasured.
        remeasureText(newScreenWidth);
    }

    /**
     * Sets _hoursAllocated and calls the listener. When allocating while even one more whole hour
     * would break the limit, it stores the most hours the limit buys; otherwise it stores the sum
     * of allocated values.
     */
    private void updateAllocationListener(boolean turnOn) {
        // here is where we check to see if we have already hit the total allocation limit and only update the count as allowed
        // for every click ALLOW EXACTLY AS MANY TO BE MARKED AS ALLOWED
        double tempHours = 0;
        // Clamp case: with limit 40 and rate 12.5 this stores truncate(3.2) = 3.2 hours, even
        // though whole hour items are not split.
        if (turnOn && aboveLoadLimit()) {
            new AHMath();
            tempHours = AHMath.truncateFloorTwoDecimals((_loadLimit / _hourlyRate));
        } else {
            // sum the values of all allocated hours
            float hoursAllocatedTemp = 0;
            // Sums HourItemData.value over every allocated hour, so fractional hours count at
            // their value.
            for (Body body : _hourBodyArray) {
                HourItemData hourItemData = getHourItemData(body);
                if (hourItemData.isAllocated) {
                    hoursAllocatedTemp += hourItemData.value;
                }
            }
            new AHMath();
            tempHours = AHMath.truncateFloorTwoDecimals(hoursAllocatedTemp);
        }
        _hoursAllocated = (float) tempHours;
        Log.d(TAG, "hours to activate= " + String.valueOf(_hoursAllocated));
        Log.d(TAG, "_hourlyRate= " + String.valueOf(_hourlyRate));
        Log.d(TAG, "amount to activate = " + String.valueOf((new AHMath()).truncateFloorTwoDecimals(_hoursAllocated * _hourlyRate)));

        // call listener
        _allocationListener.onHoursChanged();
    }


    /**
     * Tests one whole additional hour, not the value of a particular item. With 3 hours at 12.5
     * against 40, it gives 50 > 40, which is true.
     */
    private boolean aboveLoadLimit() {
        new AHMath();
        return AHMath.truncateFloorTwoDecimals((_hoursAllocated + 1) * _hourlyRate) > _loadLimit;
    }


    /**
     * One simulation and render frame per call: tilt to gravity, random shake, step, queued
     * changes, then painting. postInvalidate at the end keeps frames coming.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        long _currentTimeMillis = System.currentTimeMillis();
        // Real elapsed time drives the step, so the simulation speed does not depend on the frame
        // rate.
        long _updateTimeDeltaInMillis = _timeMillisLastIteration == 0 ? 0 : _currentTimeMillis - _timeMillisLastIteration;
        _timeMillisLastIteration = _currentTimeMillis;

        // simple gravity
        Vec2 targetGravity;
        // Tilt readings with |x| + |y| below 3 count as lying flat, which gives zero gravity.
        if (_motionEventMonitor._gravityReading == null ||
                (Math.abs(_motionEventMonitor._gravityReading[0]) + Math.abs(_motionEventMonitor._gravityReading[1])) < 3) {
            targetGravity = new Vec2(0, 0);
        } else {
            float[] bufferVec = new float[3];
            _motionEventMonitor._rotationMatrix.mapVectors(bufferVec, _motionEventMonitor._gravityReading);
            // The angle of the rotated gravity reading in the screen plane is rounded to 0.1
            // radian to damp jitter. An upright device reading (0, 9.8) gives angle 0 and a
            // direction of (0, 1), which points down the screen.
            double angle = Math.round(Math.atan2(bufferVec[0], bufferVec[1]) * 10d) / 10d;
            targetGravity = new Vec2((float) -Math.sin(angle), (float) Math.cos(angle));
            targetGravity.normalize();
        }
        // Non-zero gravity always has length 200 after this, since the direction was normalized.
        targetGravity.mulLocal(200);
        _world.getGravity().set(targetGravity);

        // True exactly when gravity is zero, meaning the device is flat.
        boolean impulseLeftoverHours = targetGravity.length() < 0.2f;
        if (_hourBodyArray.size() > 0) {
            // pick a random body to move around
            int bodyIndex = _random.nextInt(_hourBodyArray.size());
            Body b2 = _hourBodyArray.get(bodyIndex);
            Object bodyUserData = b2.getUserData();
            if (impulseLeftoverHours) {
                // A strong motion, with magnitude below -2000, sets a random velocity of up to
                // ±7.5 times |magnitude| on each axis.
                if ((-_motionEventMonitor._motionMagnitude * 5f) > 10000) {
                    float strength = -_motionEventMonitor._motionMagnitude * 15.0f;
                    b2.setLinearVelocity(new Vec2((_random.nextFloat() - .5f) * strength, (_random.nextFloat() - .5f) * strength));
                } else {
                    // Otherwise a random impulse of up to ±5000 per axis is applied by hand, the
                    // way Box2D's applyLinearImpulse does, at the world origin instead of the
                    // body's center.
                    Vec2 force = new Vec2((_random.nextFloat() - .5f) * 10000, (_random.nextFloat() - .5f) * 10000);
                    Vec2 point = new Vec2(0, 0);
                    if (b2.m_type == BodyType.DYNAMIC) {
                        if (!b2.isAwake()) {
                            b2.setAwake(true);
                        }

                        // apply the force as an impulse at the world origin
                        b2.m_linearVelocity.x += force.x * b2.m_invMass;
                        b2.m_linearVelocity.y += force.y * b2.m_invMass;
                        // Angular change is the inverse inertia times the cross product of (origin
                        // − center) and the impulse, so bodies far from the origin spin more.
                        b2.m_angularVelocity += b2.m_invI * ((point.x - b2.m_sweep.c.x) * force.y - (point.y - b2.m_sweep.c.y) * force.x);
                    }
                }
            }
        }

        // Applies any changes queued since the last drain before stepping.
        performBodyAccounting();
        // Step length is in seconds, with 4 velocity and 4 position iterations. Contacts found
        // here may queue more changes.
        _world.step(_updateTimeDeltaInMillis / 1000f, 4, 4);
        // Applies changes queued by the contact listener during this step, now that the world is
        // unlocked.
        performBodyAccounting();

        canvas.drawColor(_backgroundColor);
        canvas.drawBitmap(_background, null, _backgroundRect, null);
        // Number, prefix and suffix share a baseline 40 world units down.
        canvas.drawText(_availableHourBigText, _centerWidth, 40 * _worldToScreenScalingFactor, _textPaintAvailableAmount);
        _textPaintAvailableLabel.setTextAlign(Paint.Align.RIGHT);
        // The prefix ends and the suffix starts slightly more than half the number's width from
        // center. A 100 px number leaves them 51 px out on each side.
        canvas.drawText(_availableHoursPrefix, _centerWidth - (int) (_textWidthAvailableHours / 1.95f), 40 * _worldToScreenScalingFactor, _textPaintAvailableLabel);
        _textPaintAvailableLabel.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(_availableHoursSuffix, _centerWidth + (int) (_textWidthAvailableHours / 1.95f), 40 * _worldToScreenScalingFactor, _textPaintAvailableLabel);

        _tutorialManager.draw(canvas);

        // draw bank balance
        int bankBalanceVerticalOffset = (int) (SimulationParameters._allocatedWorldRect.bottom * _worldToScreenScalingFactor - (SimulationParameters._allocatedWorldRect.height() / 4) * _worldToScreenScalingFactor);

        // Balance baseline sits a quarter of the allocated region's height above its bottom: (210
        // − 20) × scale, or 950 px at scale 5.
        canvas.drawText(_bankBalanceText, _centerWidth, bankBalanceVerticalOffset, _textPaintBankAmount);
        canvas.drawText(_bankLabel, _centerWidth, bankBalanceVerticalOffset + _textPaintBankLabel.getTextSize(), _textPaintBankLabel);

        // Walks every world body, skipping non-hours, so borders are never painted here.
        Body worldBody = _world.getBodyList();
        int paintIndex = 0;

        while (worldBody != null) {
            if (!(worldBody.m_userData instanceof HourItemData)) {
                worldBody = worldBody.getNext();
                continue;
            }
            HourItemData itemData = (HourItemData) worldBody.m_userData;
            Vec2 worldPosition = worldBody.getPosition();
            float bodyRadiusDisplay = SimulationParameters.HOUR_BODY_RADIUS * _worldToScreenScalingFactor;

            // The dragged hour gets a halo 1.75 times its radius, drawn first so the hour covers
            // its center.
            if (itemData.isSelected) {
                canvas.drawCircle(worldPosition.x * _worldToScreenScalingFactor, worldPosition.y * _worldToScreenScalingFactor, bodyRadiusDisplay * 1.75f, _selectedHourPaint);
            }

            // if hour of day item
            Paint[] paintArray = null;
            if (itemData.isAllocated) {
                paintArray = _allocatedHourPaint;
            } else {
                paintArray = _availableHourPaint;
            }
            // paintIndex counts hours drawn this frame, so available hours alternate colors in
            // body-list order.
            Paint paint = paintArray[paintIndex % paintArray.length];

            if (itemData.value == 1.0f) {
                canvas.drawCircle(worldPosition.x * _worldToScreenScalingFactor, worldPosition.y * _worldToScreenScalingFactor, bodyRadiusDisplay, paint);
            } else {

                _rectF.left = worldPosition.x * _worldToScreenScalingFactor - bodyRadiusDisplay;
                _rectF.top = worldPosition.y * _worldToScreenScalingFactor - bodyRadiusDisplay;
                _rectF.right = worldPosition.x * _worldToScreenScalingFactor + bodyRadiusDisplay;
                _rectF.bottom = worldPosition.y * _worldToScreenScalingFactor + bodyRadiusDisplay;

                // Half disc rotated with the body: its 180° arc starts at the body angle converted
                // from radians to degrees.
                canvas.drawArc(_rectF, (float) Math.toDegrees(worldBody.getSweep().a), 180, true, paint);
            }

            paintIndex++;

            worldBody = worldBody.getNext();
        }

        postInvalidate();
    }

    /**
     * Bodies waiting to change sides, filled during world steps and drained by
     * performBodyAccounting.
     */
    private ArrayList<Body> _hoursToAllocate;
    private ArrayList<Body> _hoursToDeallocate;

    {
        _hoursToAllocate = new ArrayList<Body>();
        _hoursToDeallocate = new ArrayList<Body>();
    }

    /**
     * Allocations run before deallocations. A body queued twice is processed twice, each time with
     * a full limit check and listener call. Both lists are cleared afterwards.
     */
    private void performBodyAccounting() {
        for (Body b : _hoursToAllocate) {
            allocateHour(b, true);
        }
        for (Body b : _hoursToDeallocate) {
            allocateHour(b, false);
        }
        _hoursToAllocate.clear();
        _hoursToDeallocate.clear();
    }

    /**
     * Shared between the drag handler and its raycast callback: set true before the cast and
     * cleared when a blocking body lies between the hour and the finger.
     */
    boolean _movementTeleportation = false;
    /**
     * Filled by the query callback and cleared before each query, because the callback only
     * appends.
     */
    public ArrayList<Fixture> _queryResultFixtures = new ArrayList<Fixture>();
    private QueryCallback _queryCallback = new QueryCallback() {
        public final boolean reportFixture(Fixture fixture) {
            _queryResultFixtures.add(fixture);
            // Returning true continues the query, so every overlapping fixture is collected.
            return true;
        }
    };

    /**
     * With no selection, a touch-down on an unlocked hour picks it up and is consumed, and any
     * other touch goes to the gesture detector. With a selection, move events drag the hour and
     * lifting the finger drops it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean handled = false;
        if (_selectedHour == null) {
            // in this case we have no selected hour yet
            // query for an hour under the touch point

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Vec2 worldPoint = screenToWorldSpace(event.getX(), event.getY());
                // Looks within 10 world units of the touch in each direction, which is larger than
                // the hour radius of 8.
                _offsetVec.set(Math.abs(10), Math.abs(10));
                _aabb.lowerBound.set(worldPoint);
                _aabb.lowerBound.subLocal(_offsetVec);
                _aabb.upperBound.set(worldPoint);
                _aabb.upperBound.addLocal(_offsetVec);

                // make sure there is nothing reused in the results
                _queryResultFixtures.clear();
                _world.queryAABB(_queryCallback, _aabb);

                Body selected = null;
                // Takes the first unlocked hour the query reports; borders and locked hours are
                // skipped.
                for (Fixture fixture : _queryResultFixtures) {
                    Body body = fixture.getBody();
                    if (body.m_userData instanceof HourItemData) {
                        if (!getHourItemData(body).isLocked) {
                            selected = body;
                            break;
                        }
                    }
                }

                _selectedHour = selected;

                if (_selectedHour != null) {
                    Body currrentHourContestant = _selectedHour;
                    HourItemData hourItemData = getHourItemData(_selectedHour);
                    hourItemData.isSelected = true;
                    // Zero gravity scale and velocity hold the hour still under the finger until
                    // it moves.
                    currrentHourContestant.setGravityScale(0);
                    currrentHourContestant.setLinearVelocity(new Vec2(0, 0));
                    _selectedHour.setAwake(true);
                    // Consumed here, so the gesture detector never sees this touch-down.
                    return true;
                }
            }
            handled = _gestureDetector.onTouchEvent(event);
        } else {
            // move hour towards finger
            switch (event.getAction()) {
                // Dropping restores the hour's normal gravity scale through deselect.
                case MotionEvent.ACTION_UP:
                    HourItemData hourItemData = getHourItemData(_selectedHour);
                    hourItemData.deselect(_selectedHour);
                    _selectedHour = null;
                    handled = true;
                    break;

                case MotionEvent.ACTION_MOVE:
                    Vec2 worldPosition = screenToWorldSpace(event.getX(), event.getY());
                    Vec2 hourPosition = _selectedHour.getPosition();

                    // Casts from the hour to the finger. Bodies whose user data is a Rect block
                    // the path; all others are ignored.
                    _movementTeleportation = true;
                    _world.raycast(
                            new RayCastCallback() {
                                @Override
                                public final float reportFixture(Fixture fixture, Vec2 point, Vec2 normal, float fraction) {
                                    // A fraction above 1 would lie beyond the finger, so the cast
                                    // ends.
                                    if (fraction > 1.0f) {
                                        return 0;
                                    }
                                    Body body = fixture.getBody();
                                    Object bodyUserData = body.getUserData();
                                    if (bodyUserData == null || !(bodyUserData instanceof Rect)) {
                                        // Returning -1 ignores this fixture and continues the
                                        // cast.
                                        return -1.0f;
                                    }
                                    _movementTeleportation = false;
                                    return 0;
                                }
                            },
                            hourPosition, worldPosition);
                    // With a clear path the hour jumps straight to the finger. If a Rect-tagged
                    // body lies between them, a velocity toward the finger lets the physics
                    // resolve the collision.
                    if (_movementTeleportation) {
                        _selectedHour.setTransform(worldPosition, 0);
                    } else {
                        Vec2 currentPosition = _selectedHour.getPosition();
                        Vec2 targetVec = new Vec2(worldPosition.x - currentPosition.x, worldPosition.y - currentPosition.y);
                        // Velocity is 50 times the offset: a finger 2 units to the right gives
                        // (100, 0).
                        targetVec.mulLocal(50.0f);
                        _selectedHour.setLinearVelocity(targetVec);
                    }

                    handled = true;
                    break;
                // Other actions are consumed and leave the selection in place.
                default:
                    handled = true;
            }
        }

        return handled;
    }

    /**
     * Exact inverse of the drawing scale; world y grows downward like screen y.
     */
    private Vec2 screenToWorldSpace(float x, float y) {
        float elementalX = x / _worldToScreenScalingFactor;
        float elementalY = y / _worldToScreenScalingFactor;
        return new Vec2(elementalX, elementalY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Fits the whole 220x300 world: at 1080x1920 the scale is min(4.91, 6.4) = 4.91 px per
        // unit.
        _worldToScreenScalingFactor = Math.min(
                (float) w / SimulationParameters._availableWorldRect.width(),
                (float) h / SimulationParameters._availableWorldRect.height()
        );

        // Integer division: a 1920 px view needs 320 px of scroll per hour.
        MINIMUM_SCROLL_DISTANCE = h / 6;

        remeasureText(w);

        // background transitions
        Rect offsetBackgroundRect = new Rect(
                (int) ((SimulationParameters._allocatedWorldRect.left - 40) * _worldToScreenScalingFactor),
                (int) ((SimulationParameters._allocatedWorldRect.top - 40) * _worldToScreenScalingFactor),
                (int) ((SimulationParameters._allocatedWorldRect.right + 40) * _worldToScreenScalingFactor),
                (int) ((SimulationParameters._allocatedWorldRect.bottom + 40) * _worldToScreenScalingFactor)
        );

        // Background spans the allocated region padded by 40 world units on every side, 160 units
        // tall, and is scaled to that height.
        float verticalScaleFactor = (float) offsetBackgroundRect.height() / _background.getHeight();
        // Width keeps the bitmap's aspect ratio and is centered on the view, so it may be wider or
        // narrower than the padded region.
        _backgroundRect = new Rect(
                (int) (w / 2 - (_background.getWidth() / 2) * verticalScaleFactor),
                offsetBackgroundRect.top,
                (int) (w / 2.0f + (_background.getWidth() / 2) * verticalScaleFactor),
                offsetBackgroundRect.bottom
        );

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Lays out the text center and the tutorial prompt geometry for a width. It must run after the
     * scale is set, because offsets use _worldToScreenScalingFactor.
     */
    private void remeasureText(int newWidth) {
        _textWidthAvailableHours = _textPaintAvailableAmount.measureText(_availableHourBigText);
        _centerWidth = newWidth / 2;

        _tutorialManager._centerWidth = newWidth / 2;
        // Chevron arm size is 4% of the width, or 43 px at 1080 px.
        int pixelOffsetFactor = (int) (0.04f * newWidth);
        // Tutorial text starts one number-text height below the number's baseline.
        _tutorialManager._offset = (int) ((40 * _worldToScreenScalingFactor) + _textPaintAvailableAmount.getTextSize());
        // Chevrons sit two tutorial text lines below that.
        int normalOffset = (int) (_tutorialManager._offset + 2 * _tutorialManager._textPaintTutorial.getTextSize());
        // Four x,y pairs whose outer points lie above the tip at the center, forming a downward V.
        _tutorialManager._chevronPoints = new float[8];
        _tutorialManager._chevronPoints[0] = (_tutorialManager._centerWidth - pixelOffsetFactor);
        _tutorialManager._chevronPoints[1] = (normalOffset - pixelOffsetFactor);
        _tutorialManager._chevronPoints[2] = (_tutorialManager._centerWidth);
        _tutorialManager._chevronPoints[3] = (normalOffset);
        _tutorialManager._chevronPoints[4] = (_tutorialManager._centerWidth + pixelOffsetFactor);
        _tutorialManager._chevronPoints[5] = (normalOffset - pixelOffsetFactor);
        _tutorialManager._chevronPoints[6] = (_tutorialManager._centerWidth);
        _tutorialManager._chevronPoints[7] = (normalOffset);

        // Same points with the tip raised by the arm size, forming an upward caret.
        _tutorialManager._upChevronPoints = new float[8];
        _tutorialManager._upChevronPoints[0] = (_tutorialManager._centerWidth - pixelOffsetFactor);
        _tutorialManager._upChevronPoints[1] = (normalOffset);
        _tutorialManager._upChevronPoints[2] = (_tutorialManager._centerWidth);
        _tutorialManager._upChevronPoints[3] = (normalOffset - pixelOffsetFactor);
        _tutorialManager._upChevronPoints[4] = (_tutorialManager._centerWidth + pixelOffsetFactor);
        _tutorialManager._upChevronPoints[5] = (normalOffset);
        _tutorialManager._upChevronPoints[6] = (_tutorialManager._centerWidth);
        _tutorialManager._upChevronPoints[7] = (normalOffset - pixelOffsetFactor);
    }
}
