/*
 * Shows a month calendar above a scrolling list of history rows, keeps the two in step, and loads
 * one month of data at a time through HistoryViewModel. The view model calls back into the
 * HistoryViewModelListener methods here. Those callbacks fill the list adapter, mark days with
 * dots through CalendarDotViewModel, and resize the collapsing header to fit the pending debit
 * buttons. Swiping the calendar loads the new month, but only while the header is fully open.
 * Scrolling the list moves the calendar to the month of the top row, and reaching the end asks the
 * view model for the previous data set. When the filter tab is shown, the adapter can hold either
 * the full list or only its express rows, and two helpers translate positions between the two
 * lists.
 */
package com.landemex.ui.fragments.history;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.earninexpress.models.RalvorioExpressDataModel;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.CalendarDotViewModel;
import com.landemex.models.viewmodel.history.DebitCellViewModel;
import com.landemex.models.viewmodel.history.RalvorioExpressCellViewModel;
import com.landemex.models.viewmodel.history.EarningsCellViewModel;
import com.landemex.models.viewmodel.history.RecurringPaymentCellViewModel;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.tracking.UserInteractedWithElementParameters;
import com.landemex.tracking.UserViewedScreenParameters;
import com.landemex.ui.adapters.HistoryCellViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import com.landemex.ui.widgets.calendarDecorators.CurrentDateDecorator;
import com.landemex.ui.widgets.calendarDecorators.MultiDotSpan_Debit;
import com.landemex.ui.widgets.calendarDecorators.SingleLetterWeekDayFormatter;
import com.ralvorio.core.time.AHDateISO8601;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.extensions.ConvienienceExtensionsKt;
import com.welmetor.swagger_v2.ApiModule;
import com.welmetor.swagger_v2.model.CalendarEvent;
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse;
import com.android.volley.VolleyError;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * The hosting activity must implement ActionListener, because onAttach casts it without a check.
 * The fragment is also the HistoryViewModel listener, so it receives loaded items, pending debits,
 * loading-cell updates and errors.
 */
public class FragCalendar extends AbstractSupportFragment implements HistoryViewModel.HistoryViewModelListener {

    public static final String TAG = FragCalendar.class.getSimpleName();
    /**
     * Holds the per-day flags that every dot decorator reads. The load callbacks feed it through
     * addHistoryData and addDebitData and then invalidate the decorators. refresh swaps in a fresh
     * instance, which drops the dots from earlier loads.
     */
    CalendarDotViewModel mCalendarDotModel = new CalendarDotViewModel();
    protected HistoryAdapter mAdapter;
    private ActionListener mListener;
    private HistoryViewModel mViewModel;
    protected RelativeLayout mHeader;
    private RecyclerView mRecyclerView;
    private MaterialCalendarView mCalendarView;
    private LinearLayoutManager mLayoutManager;
    private ImageView mCalendarExpandIndicator;
    private TextView mMonthLabel;
    private ProgressBar mSpinner;
    /**
     * Set both by month swipes and by list scrolling. The scroll listener moves the calendar only
     * when the top row's month differs from this value, so scrolling inside one month leaves the
     * calendar alone.
     */
    private int mCurrentMonth;
    /**
     * True from the start of a month fetch or a previous-page request until items arrive or either
     * onError runs. While it is set, header taps, refresh and further end-of-list requests are
     * skipped.
     */
    private boolean loading = false;
    private AppBarLayout mAppBar;
    private Toolbar mToolbar;
    /**
     * Snapshot of the layout manager taken on each real scroll, used to tell when the last row has
     * come into view.
     */
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Last app bar vertical offset seen. It is 0 when the header is fully expanded and minus the
     * header range when closed. Month swipes load data only while it is 0.
     */
    private int mCurrentOffset;
    /**
     * Set in onPendingDebitsLoaded, and their difference is how far the app bar collapses. Both
     * are 0 until that callback runs, so the closed offset is also 0 before then.
     */
    private int mExpandedHeight;
    private int mCollapsedHeight;
    /**
     * Captured near the end of onCreateView, before any month-change callback can fire. Month
     * labels add the year only when it differs from this value.
     */
    private int mTodaysYear;
    /**
     * Read in onAttach, which runs before onCreateView, so the tab and header setup in
     * onCreateView sees the real value rather than the false default.
     */
    private boolean isExpressUser = false;

    /**
     * Looked up only when the filter tab is enabled for an express user, so it stays null
     * otherwise. onHistoryItemsLoaded touches it only under that same condition.
     */
    private TabLayout tabLayout;
    /**
     * Starts true, meaning the header is treated as expanded. It changes through
     * setOnCalendarOpen, called by both the header toggle and the offset listener.
     */
    private boolean calendarOpen = true;
    /**
     * Full list from the last load, kept only when the filter tab is on. While it is null, the
     * position helpers treat the adapter as unfiltered and pass indices through.
     */
    protected List<? extends HistoryCellViewModel> allItemViewModels;
    /**
     * Rows of allItemViewModels that are RalvorioExpressCellViewModel instances, in their original
     * order. The adapter shows this list when the second tab is picked.
     */
    protected List<? extends HistoryCellViewModel> eeItemViewModels;
    private View calendarMonthContainer;
    private AlphaTouchImageView supportButton;

    /**
     * The flag is stored in the arguments bundle so it is restored with the fragment. It is read
     * only when the view model is rebuilt after the first app bar layout.
     */
    public static FragCalendar newInstance(boolean useMockData) {

        FragCalendar fragment = new FragCalendar();

        Bundle args = new Bundle();
        args.putBoolean("useMockData", useMockData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_calendar, null);

        supportButton = view.findViewById(R.id.support);
        // Opens the full FAQ screen through the app's helper. requireActivity throws if the
        // fragment is no longer attached at tap time.
        supportButton.setOnClickListener(
                x -> ConvienienceExtensionsKt.getActiveHours(this).getZendeskUtil().launchFullFAQ(requireActivity()));

        mSpinner = (ProgressBar) view.findViewById(R.id.spinner);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.history_recycler_view);
        calendarMonthContainer = view.findViewById(R.id.calendar_header_container);
        // Tapping the month header opens or closes the calendar and logs the tap.
        calendarMonthContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ignore any clicks while loading
                if(loading) return;

                toggleCalendarOpen();

                AHTracking.logEvent(AnalyticsEvent.InputHistoryMonthHeaderPressed);
            }
        });

        mMonthLabel = (TextView) view.findViewById(R.id.month_label);
        mCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendar);

        // listen for changes to date selection in calendar view
        mCalendarView.setOnDateChangedListener(mCalendarDateChangedListener);

        mCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // set header label
                String month = AHDateISO8601.getMonth_FromDateAdjusted(date.getDate());
                int yearOfChangedMonth = date.getYear();
                String label;
                if(yearOfChangedMonth != mTodaysYear)
                    label = month + " " + yearOfChangedMonth;
                else
                    label = month;

                mMonthLabel.setText(label);

                // Set month position
                mCurrentMonth = date.getMonth();

                // Only load data while the header is fully expanded
                if (mCurrentOffset != 0) {
                    return;
                }


                // CalendarDay months run 1 to 12 while java.util.Calendar months run 0 to 11,
                // hence the -1; for example, CalendarDay month 3 becomes Calendar month 2. Only
                // the year and month matter, because loadDataForMonth resets the day to the 1st.
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                cal.set(date.getYear(), date.getMonth()-1, date.getDay());
                loadDataForMonth(cal,false);

                AHTracking.logEvent(AnalyticsEvent.InputHistoryCalendarMonthSwiped);
            }
        });
        // Initial label for the calendar's starting page. It never carries a year, since the
        // calendar opens on today.
        mMonthLabel.setText(AHDateISO8601.getMonth_FromDateAdjusted(mCalendarView.getCurrentDate().getDate()));

        // The tab exists only when the flag is on and the user is an express user. The same two
        // conditions are checked again for the header heights and when items load.
        if(RalvorioExpressDataModel.INSTANCE.getShowFilterTab() && isExpressUser){
            tabLayout = view.findViewById(R.id.calendar_filter_tab);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_all));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_ralvorio_express));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 shows the full list and position 1 the express-only list. Picking
                    // a tab before the first load does nothing, because both lists are still null.
                    switch (tab.getPosition()) {
                        case 0:
                            // Show All Transactions
                            if(allItemViewModels != null) {
                                mAdapter.setHistoryItems(allItemViewModels, false);
                                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserInteractedWithElement, new UserInteractedWithElementParameters("All Transactions Tab"));
                            }
                            break;
                        case 1:
                            if(eeItemViewModels != null) {
                                // Show Ralvorio Express Only
                                mAdapter.setHistoryItems(eeItemViewModels, true);
                                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserInteractedWithElement, new UserInteractedWithElementParameters("Ralvorio Express Tab"));
                            }
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }


        // day dot decorators
        mCalendarView.addDecorator(onlyCashoutDecorator);
        mCalendarView.addDecorator(onlyReferralDecorator);
        mCalendarView.addDecorator(onlyDebitDecorator);
        mCalendarView.addDecorator(debitAndCashoutDecorator);
        mCalendarView.addDecorator(debitAndReferralDecorator);
        mCalendarView.addDecorator(cashoutAndReferralDecorator);
        mCalendarView.addDecorator(cashoutReferralAndDebitDecorator);
        mCalendarView.addDecorator(recurringPaymentOnlyDecorator);
        mCalendarView.addDecorator(referralAndRecurringPaymentDecorator);
        mCalendarView.addDecorator(cashoutAndRecurringPaymentDecorator);
        mCalendarView.addDecorator(cashoutDebitReferralAndRecurringPaymentDecorator);
        mCalendarView.addDecorator(debitReferralAndRecurringPaymentDecorator);
        mCalendarView.addDecorator(cashoutReferralAndRecurringPaymentDecorator);
        mCalendarView.addDecorator(onlyCashoutDebitAndRecurringPaymentDecorator);
        mCalendarView.addDecorator(debitAndRecurringPaymentDecorator);
        // Added after the fifteen dot decorators. Those cover one CalendarDotViewModel predicate
        // each, for every combination of cashout, referral, debit and recurring payment, and all
        // of them add the same MultiDotSpan_Debit span.
        mCalendarView.addDecorator(new CurrentDateDecorator(getContext()));

        // hide other month dates
        mCalendarView.setShowOtherDates(mCalendarView.getShowOtherDates() & ~MaterialCalendarView.SHOW_OTHER_MONTHS);
        mCalendarView.setWeekDayFormatter(new SingleLetterWeekDayFormatter());
        mCalendarView.setWeekDayTextAppearance(R.style.TextAppearance_MaterialCalendarWidget_DateV2);

        // hide month labels and arrows
        mCalendarView.setTopbarVisible(false);

        // show today
        mCalendarView.setSelectedDate(LocalDate.now());

        mCalendarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // once laid out, size the day tiles to fill the calendar width
                Timber.d(TAG, "onGlobalLayout complete");
                int calendarWidth = mCalendarView.getWidth();

                // The calendar width is only known after layout. For example, a 1080 px calendar
                // gets 154 px tiles, and the remaining 2 px stay unused because of integer
                // division.
                int tileWidth = calendarWidth / 7;

                mCalendarView.setTileWidth(tileWidth);


                // Ensure we call it only once
                mCalendarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new HistoryAdapter(new HistoryAdapter.HistoryAdapterListener() {
            @Override
            public void onHistoryItemTapped(HistoryCellViewModel item) {
                mListener.onHistoryItemPressed(item);
            }

            @Override
            public void onHistoryItemSubViewTapped(int viewId) {

                // Only the info button id is handled, and taps on any other sub-view id are
                // ignored.
                switch (viewId) {

                    case R.id.info_button:
                        mListener.onRecurringPaymentInfoButtonPressed();
                        break;
                }

            }

            @Override
            public HistoryViewModel getViewModel() {
                return mViewModel;
            }

            @Override
            public LocalDate getCurrentCalendarDate() {
                // Gives the empty-message cell the month currently shown on the calendar, which
                // can differ from today's month after a swipe.
                return mCalendarView.getCurrentDate().getDate();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mCalendarExpandIndicator = (ImageView) view.findViewById(R.id.calendar_expand_indicator);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // RecyclerView also calls onScrolled with zero deltas after a layout change.
                // Skipping those means only real scrolls move the calendar or request more data.
                if (dx != 0 || dy != 0) {

                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                    // calendar should always land in a position that displays the correct month in the header
                    BigDecimal timestamp = mViewModel.getDateOfHistoryItemAtIndex(modelPositionOf(firstVisibleItem));

                    if (timestamp != null) {
                        int month = AHDateISO8601.getMonthFromTimeMillis(timestamp.longValue());

                        // Only a change of month moves the calendar. mCurrentMonth is updated
                        // first, so further scrolling inside the same month does nothing.
                        if (mCurrentMonth != month) {
                            mCurrentMonth = month;

                            // move the calendar to the month of the first visible item
                            Instant instant = Instant.ofEpochMilli(timestamp.longValue());
                            // The epoch millis become a local date in the device's time zone
                            // before the calendar is moved.
                            ZonedDateTime zdt = instant.atZone(ZoneId.systemDefault());
                            LocalDate localDate = zdt.toLocalDate();

                            mCalendarView.setCurrentDate(localDate);

                            AHTracking.logEvent(AnalyticsEvent.InputHistoryScrollToDifferentMonth);
                        }

                    }

                    // The end is reached when the first visible index plus the visible count
                    // covers the item count; for example, rows 40 to 49 visible out of 50 gives 40
                    // + 10 >= 50. The loading flag prevents repeated requests while the previous
                    // set is being fetched.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && !loading) {
                        loading = true;
                        mViewModel.loadPreviousDataSet();

                    }
                }
            }
        });

        // Closing finishes the whole host activity rather than only removing this fragment.
        View closeButton = view.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mAppBar = (AppBarLayout) view.findViewById(R.id.appBar);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mHeader = view.findViewById(R.id.header);

        // With the filter tab, the toolbar and app bar minimum heights use the tab-sized
        // dimensions. These match the heights chosen later in onPendingDebitsLoaded for the same
        // condition.
        if(RalvorioExpressDataModel.INSTANCE.getShowFilterTab() && isExpressUser){
            mToolbar.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.header_toolbar_height_no_buttons_with_tab));
            mAppBar.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.header_height_no_buttons_v2));
        }

        // With the refresh flag on, the app bar, header, selection and status bar all take the
        // same color. Otherwise only the selection and status bar colors are set here.
        if(RalvorioExpressDataModel.INSTANCE.getExpressCalendarUiRefreshEnabled()){
             mAppBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ralvorio_royal));
             mHeader.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ralvorio_royal));
             mCalendarView.setSelectionColor(ContextCompat.getColor(getActivity(), R.color.ralvorio_royal));
             AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_royal);
        } else {
            mCalendarView.setSelectionColor(ContextCompat.getColor(getActivity(), R.color.history_calendar_selection_color_v2));
            AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.history_calendar_background_gradient_start);
        }

        // Replaces the view model created in onAttach with one carrying the mock-data flag, and
        // starts the first fetch. getArguments is assumed non-null, which holds when the fragment
        // comes from newInstance.
        mAppBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // once the app bar is laid out, create the view model and load the current month

                mViewModel = new HistoryViewModel(FragCalendar.this, ApiModule.INSTANCE.getNativeApi(), ApiModule.INSTANCE.getDefaultApi(), FragCalendar.this);
                mViewModel.setUseMockData(getArguments().getBoolean("useMockData"));

                loadDataWithCurrentMonth();


                // Ensure we call it only once
                mAppBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Repeated offsets are ignored, so the work below runs only when the app bar has
                // actually moved.
                if (verticalOffset == mCurrentOffset) return;

                // While a header toggle animates, offsets are ignored. toggleCalendarOpen sets the
                // open state and later resets mCurrentOffset itself.
                if (mIgnoreOffsetChanges) return;

                // Only the exact closed offset counts as closed, and any partial position counts
                // as open. For example, with 600 px expanded and 200 px collapsed, -400 is closed
                // while -399 and 0 are open.
                if (verticalOffset == getOffsetOfClosedCalendar()) {
                    // app bar is closing
                    setOnCalendarOpen(false);
                    mCalendarExpandIndicator.setRotation(0);
                } else {
                    setOnCalendarOpen(true);
                    mCalendarExpandIndicator.setRotation(180);
                }

                // Stored last, so the next callback's equality check and the month-swipe guard
                // both see the latest position.
                mCurrentOffset = verticalOffset;
            }
        });
        AHTracking.logEvent(AnalyticsEvent.ViewHistoryDisplayed);
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, new UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.Calendar,""));

        // capture todays year
        mTodaysYear = AHDateISO8601.getYearFromTimeMillis(System.currentTimeMillis());


        // Asks the activity to show the bills introduction, but only when earnings are not
        // filtered and the companion reports the intro as not yet seen. This can happen at most
        // once per view creation.
        if (!HistoryViewModel.Companion.getFilterEarnings() && !HistoryViewModel.Companion.haveSeenBillsIntroDialog()) {
            mListener.onFirstTimeBillDisplayed();
        }

        return view;
    }

    /**
     * Negative because AppBarLayout offsets run from 0 when expanded down to minus the scroll
     * range when collapsed.
     */
    private int getOffsetOfClosedCalendar() {
        return getTotalHeaderRange() * -1;
    }

    /**
     * Only records the state. The indicator rotation and the app bar expansion are handled by the
     * callers.
     */
    private void setOnCalendarOpen(boolean open) {
        if (calendarOpen == open)
            return;
        calendarOpen = open;

    }

    /**
     * Header scroll range in pixels. It stays 0 until onPendingDebitsLoaded sets both heights.
     */
    private int getTotalHeaderRange() {
        return mExpandedHeight - mCollapsedHeight;
    }

    /**
     * Skipped while a load is running. Otherwise it drops all dot data and reloads the month of
     * the current instant, showing the progress dialog.
     */
    public void refresh() {
        if (!loading) {
            mCalendarDotModel = new CalendarDotViewModel();
            loadDataWithCurrentMonth();
        }
    }


    private void toggleCalendarOpen() {

        // Set before setExpanded, so the offset callbacks fired during the animation cannot flip
        // calendarOpen back partway through.
        mIgnoreOffsetChanges = true;
        // Animates to the opposite of the current state, and calendarOpen is then flipped to
        // match.
        mAppBar.setExpanded(!calendarOpen, true);
        setOnCalendarOpen(!calendarOpen);
        // immediately change the expand indicator visually
        mCalendarExpandIndicator.setRotation(calendarOpen ? 180 : 0);

        // Runs on the main thread's looper, since toggles come from a click. After 500 ms, offset
        // tracking resumes and mCurrentOffset is set to where the bar rests: 0 when open, or minus
        // the header range when closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mIgnoreOffsetChanges = false;

                mCurrentOffset = !calendarOpen ? getOffsetOfClosedCalendar() : 0;
            }
        }, 500);
    }

    /**
     * True only during the 500 ms window after a header toggle.
     */
    private boolean mIgnoreOffsetChanges = false;

    ////////////////////////////////////////////////
    //				Utils
    ////////////////////////////////////////////////

    private void loadDataWithCurrentMonth() {

        // Starts from the current instant in UTC. loadDataForMonth keeps only its year and month.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        loadDataForMonth(cal,true);
    }

    /**
     * Turns any date into the first and last millisecond of its UTC month and asks the view model
     * for that range. The Calendar passed in is changed in place.
     */
    private void loadDataForMonth(final Calendar cal, boolean showProgressDialog) {

        // Forces UTC even when the caller's calendar used another zone, so both bounds are UTC
        // times.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // HOUR is the 12-hour field, so together with AM_PM this sets midnight.
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.AM_PM, Calendar.AM);

        // from is UTC midnight on the 1st of the month.
        long from = cal.getTimeInMillis();

        // getActualMaximum gives the month's real length for its year, for example 28 or 29 for
        // February and 31 for March.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR, 11);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        cal.set(Calendar.AM_PM, Calendar.PM);

        // to is 23:59:59.999 UTC on the last day of the month.
        long to = cal.getTimeInMillis();

        // The spinner and loading flag are cleared again by onHistoryItemsLoaded or by either
        // onError.
        mSpinner.setVisibility(View.VISIBLE);
        loading = true;
        // The fetch gets a start and a length, not an end time. For a 30-day month the length is
        // 29 days plus 23 h 59 min 59.999 s = 2,591,999,999 ms.
        mViewModel.fetchEventsOneMonthFromDate(from, to - from, showProgressDialog);
    }


    /**
     * Runs before onCreateView, so mListener, the first view model and isExpressUser are ready for
     * the view setup.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host activity does not implement ActionListener.
        mListener = (ActionListener) getActivity();
        mViewModel = new HistoryViewModel(this, ApiModule.INSTANCE.getNativeApi(), ApiModule.INSTANCE.getDefaultApi(), this);
        // Only the Complete enrollment value makes the user an express user, and any other status
        // leaves the flag false.
        isExpressUser = UserModelPrefsModule.INSTANCE.getInstance().getExpressUserStatus().equals(EnrollmentStatusResponse.Status.Complete.getValue());
    }

    /**
     * A negative position means no shown item is found for that date, and the list stays put. An
     * offset of 0 puts the item at the top.
     */
    private void scrollToDate(LocalDate date) {
        // The view model returns a full-list index, which is mapped to the adapter index before
        // scrolling.
        int position = adapterPositionOf(mViewModel.getPositionOfFirstItemWithDate(date));
        if (position >= 0) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Maps a full-list index to the adapter index of that row, or of the next row after it that
     * the adapter shows. For example, with full list [A, B, C, D] and only B and D shown, index 0
     * finds B at adapter index 0, and indices 2 and 3 both find D at 1. It returns -1 when no
     * later row is shown, and passes the index through when there is no filtering.
     */
    private int adapterPositionOf(int modelPosition) {
        if (modelPosition < 0 || allItemViewModels == null || mAdapter.historyItems == allItemViewModels) return modelPosition;
        for (int i = modelPosition; i < allItemViewModels.size(); i++) {
            int index = mAdapter.historyItems.indexOf(allItemViewModels.get(i));
            if (index >= 0) return index;
        }
        return -1;
    }

    /**
     * Reverse of adapterPositionOf, found with an indexOf lookup. For example, with [B, D] shown
     * from [A, B, C, D], adapter index 1 maps to 3. Out-of-range input, such as -1 from
     * findFirstVisibleItemPosition on an empty list, is returned unchanged.
     */
    private int modelPositionOf(int adapterPosition) {
        List<? extends HistoryCellViewModel> shown = mAdapter.historyItems;
        if (allItemViewModels == null || shown == allItemViewModels || adapterPosition < 0 || adapterPosition >= shown.size()) return adapterPosition;
        return allItemViewModels.indexOf(shown.get(adapterPosition));
    }

    @Override
    public void onPendingDebitsLoaded(List<DebitCellViewModel> pendingDebitModels) {

        // Results that arrive while the base class reports an invalid state are dropped before any
        // view access.
        if (!isValidState) return;


        LinearLayout container = (LinearLayout) getView().findViewById(R.id.pending_debits_container);
        // Cleared first, so each callback rebuilds the buttons instead of adding to the earlier
        // ones.
        container.removeAllViews();


        for (final DebitCellViewModel pendingDebit : pendingDebitModels) {
            RelativeLayout button;
            // The refreshed layout shows a fixed title string and the absolute amount text. The
            // older layout uses the view model's title and the main amount text.
            if (RalvorioExpressDataModel.INSTANCE.getExpressCalendarUiRefreshEnabled()) {
                // If the refreshed express calendar flag is on use the new view
                button = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.pending_debit_button_v3, container, false);
                TextView debitTitleTextView = button.findViewById(R.id.debitTitleTextView);
                debitTitleTextView.setText(R.string.ralvorio_debit_title_v2);
                TextView debitAmount = button.findViewById(R.id.debit_amount);
                debitAmount.setText(pendingDebit.getMainAmountAbsoluteValueText());
            } else {
                button = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.pending_debit_button_v2, container, false);
                TextView debitTitleTextView = button.findViewById(R.id.debitTitleTextView);
                debitTitleTextView.setText(HistoryViewModel.Companion.getRalvorioDebitTitle());
                TextView debitAmount = button.findViewById(R.id.debit_amount);
                debitAmount.setText(pendingDebit.getMainAmountText());
            }

            TextView textView = (TextView) button.findViewById(R.id.debit_format);
            // The "to be debited" label is built from the date of the debit's calendar event.
            String pendingDebitFormat = HistoryViewModel.Companion.getToBeDebitedLabel(pendingDebit.getCalendarEvent().getItemDate());

            textView.setText(pendingDebitFormat);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPendingDebitPressed(pendingDebit);

                    AHTracking.logEvent(AnalyticsEvent.InputHistoryPendingDebitPressed);
                }
            });

            container.addView(button);
        }

        // Create a new layout height based on debit button height
        int buttonHeight = getResources().getDimensionPixelSize(R.dimen.pending_debit_button_height_v2);
        int totalPendingDebitHeight = buttonHeight * pendingDebitModels.size();

        // Uses the tab-sized dimensions when the filter tab is shown, matching the minimum heights
        // set in onCreateView.
        if (RalvorioExpressDataModel.INSTANCE.getShowFilterTab() && isExpressUser) {
            mExpandedHeight = getResources().getDimensionPixelSize(R.dimen.header_height_no_buttons_v2) + totalPendingDebitHeight;
            mCollapsedHeight = getResources().getDimensionPixelSize(R.dimen.header_toolbar_height_no_buttons_with_tab) + totalPendingDebitHeight;
        } else {
            mExpandedHeight = getResources().getDimensionPixelSize(R.dimen.header_height_no_buttons) + totalPendingDebitHeight;
            mCollapsedHeight = getResources().getDimensionPixelSize(R.dimen.header_toolbar_height_no_buttons) + totalPendingDebitHeight;
        }

        // New layout params replace the old ones, using the app bar's current measured width and
        // the freshly computed heights.
        CoordinatorLayout.LayoutParams params1 = new CoordinatorLayout.LayoutParams(mAppBar.getMeasuredWidth(), mExpandedHeight);
        CollapsingToolbarLayout.LayoutParams params2 = new CollapsingToolbarLayout.LayoutParams(mAppBar.getMeasuredWidth(), mCollapsedHeight);

        mToolbar.setLayoutParams(params2);
        mAppBar.setLayoutParams(params1);

        // Invalidating the decorators makes each one re-run shouldDecorate against the updated dot
        // model, so the debit days get their dots.
        mCalendarDotModel.addDebitData(pendingDebitModels);
        mCalendarView.invalidateDecorators();
    }

    @Override
    public void onHistoryItemsLoaded(List<? extends HistoryCellViewModel> modelList) {

        // Dropped under the same invalid-state rule as the pending debits, in which case loading
        // stays set.
        if (!isValidState) return;

        // Both lists are kept for the tabs. The express list holds only RalvorioExpressCellViewModel
        // rows, in their original order.
        if (RalvorioExpressDataModel.INSTANCE.getShowFilterTab() && isExpressUser) {
            this.allItemViewModels = modelList;
            this.eeItemViewModels = modelList.stream()
                    .filter(o -> o instanceof RalvorioExpressCellViewModel)
                    .collect(Collectors.toList());
            // The tab becomes visible only once data is in, and the tab screen-viewed event is
            // logged again on every load.
            tabLayout.setVisibility(View.VISIBLE);
            AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserViewedScreen, new UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.CalendarFilterTab,""));
        }

        // Every load puts the full list in the adapter with the all-tab badge setting, whatever
        // tab was picked before.
        mAdapter.setHistoryItems(modelList, false);
        // Clearing the flag re-enables end-of-list paging, header toggles and refresh.
        loading = false;

        mSpinner.setVisibility(View.GONE);


        // Dots come from the same list the adapter shows, and they appear after the decorators are
        // invalidated.
        mCalendarDotModel.addHistoryData(modelList);

        mCalendarView.invalidateDecorators();
    }

    //////////////////////////////////////////////

    /**
     * Invokes <code>notifyItemChanged()</code> on the RecyclerView adapter with the item at the specified index
     * so that a loading cell gets refreshed
     *
     * @param changedPosition
     */
    @Override
    public void onLoadingCellUpdated(int changedPosition) {
        // The position is passed straight to the adapter as an adapter index.
        mAdapter.notifyItemChanged(changedPosition);
    }

    @Override
    public void onError(RalvorioException ee) {

        if (!isValidState) return;

        // Showing the error is left to the base class. Afterwards the loading flag is cleared so
        // paging, toggles and refresh work again.
        super.onErrorResponse(ee);

        loading = false;

        mSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onError(VolleyError error) {
        if (!isValidState) return;

        // Network errors get the same handling as the error overload above.
        super.onErrorResponse(error);

        loading = false;

        mSpinner.setVisibility(View.GONE);
    }

    ////////////////////////////////////////
    // interface

    public interface ActionListener {
        /**
         * Called at most once per view creation, from onCreateView.
         */
        void onFirstTimeBillDisplayed();

        /**
         * The item comes from whichever list the adapter is showing, which may be the express-only
         * list.
         */
        void onHistoryItemPressed(HistoryCellViewModel item);

        void onPendingDebitPressed(DebitCellViewModel debitModel);

        void onRecurringPaymentInfoButtonPressed();
    }

    ////////////////////////////////////////////
    //		Calendar
    //////////////////////////////////////////

    // listen for changes to date selection in calendar view
    private OnDateSelectedListener mCalendarDateChangedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(MaterialCalendarView widget, CalendarDay calDay, boolean selected) {

            // The tapped day is handed to scrollToDate, which leaves the list in place when no
            // shown row has that date.
            LocalDate date = calDay.getDate();

            scrollToDate(date);

            AHTracking.logEvent(AnalyticsEvent.InputHistoryCalendarDatePressed);
        }
    };

    ////////////////////////////////////////////
    //		Day decorators
    //////////////////////////////////////////

    DayViewDecorator onlyCashoutDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // The calendar asks this for each visible day whenever the decorators are invalidated,
            // and the answer comes only from the current dot model.
            return mCalendarDotModel.isOnlyCashout(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Every decorator adds a new span instance, and all fifteen use the same span class.
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator onlyReferralDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyReferral(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator onlyDebitDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Checks the debit-only case, whose data comes from the pending debit callback.
            return mCalendarDotModel.isOnlyDebit(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator debitAndCashoutDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyDebitAndCashout(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator cashoutAndReferralDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyCashoutAndReferral(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator cashoutReferralAndDebitDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyCashoutReferralAndDebit(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator debitAndReferralDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyDebitAndReferral(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator recurringPaymentOnlyDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Checks the recurring-payment-only case. The remaining decorators each cover one
            // multi-kind combination.
            return mCalendarDotModel.isOnlyRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator referralAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyReferralAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator cashoutAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyCashoutAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator cashoutDebitReferralAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Checks the case where all four kinds fall on the same day.
            return mCalendarDotModel.isOnlyCashoutDebitReferralAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator debitReferralAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyDebitReferralAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator cashoutReferralAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyCashoutReferralAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator onlyCashoutDebitAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyCashoutDebitAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };

    DayViewDecorator debitAndRecurringPaymentDecorator = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mCalendarDotModel.isOnlyDebitAndRecurringPayment(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new MultiDotSpan_Debit());
        }
    };


    //////////////////////////////////////////////
    //			RecyclerView
    /////////////////////////////////////////////


    private static class HistoryAdapter extends RecyclerView.Adapter implements BaseHistoryCellViewHolder.OnCellClickedListener {
        /**
         * View type ids. getItemViewType checks them in a fixed order, so a model flagged as
         * several kinds gets the first match: empty, loading, earnings, express, then detail.
         */
        private static final int TYPE_EMPTY_MESSAGE = 0;
        private static final int TYPE_DETAIL_CELL = 1;
        private static final int TYPE_LOADING = 2;
        private static final int TYPE_EARNINGS_CELL = 3;
        private static final int TYPE_EXPRESS_CELL = 4;

        /**
         * Lets the static adapter reach the fragment's view model, calendar date and tap handlers
         * without holding the fragment itself.
         */
        private HistoryAdapterListener mListener;

        public HistoryAdapter(HistoryAdapterListener listener) {
            mListener = listener;
        }

        public interface HistoryAdapterListener {
            LocalDate getCurrentCalendarDate();

            HistoryViewModel getViewModel();

            void onHistoryItemTapped(HistoryCellViewModel item);

            void onHistoryItemSubViewTapped(int viewId);
        }

        /**
         * Starts empty, so getItemCount is 0 before the first load. setHistoryItems stores the
         * caller's list reference as given.
         */
        List<? extends HistoryCellViewModel> historyItems = new ArrayList<HistoryCellViewModel>();

        /**
         * Boxed and null until setHistoryItems runs. It is read only when binding express cells,
         * which exist only after that call.
         */
        private Boolean isOnEeTab;
        public void setHistoryItems(List<? extends HistoryCellViewModel> historyItems, Boolean isOnEeTab) {
            this.historyItems = historyItems;
            this.isOnEeTab = isOnEeTab;
            // A full change notification, because the whole list reference may swap between the
            // full and express lists.
            notifyDataSetChanged();
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
            if (viewType == TYPE_EMPTY_MESSAGE) {
                // create a new view
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_empty_message, parent, false);
                HistorySectionEmptyMessage vh = new HistorySectionEmptyMessage(v);
                return vh;
            } else if (viewType == TYPE_DETAIL_CELL) {
                // create a new view
                View v;
                // The layout is chosen by the refresh flag when the holder is created, so already
                // created holders keep their earlier layout.
                if(RalvorioExpressDataModel.INSTANCE.getExpressCalendarUiRefreshEnabled()){
                    // If the refreshed express calendar flag is on use the new layout
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cell_history_item_v2, parent, false);
                }else{
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cell_history_item, parent, false);
                }

                DetailCellViewHolder vh = new DetailCellViewHolder(v, this);
                return vh;

            } else if (viewType == TYPE_LOADING) {
                // create a new view
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_loading, parent, false);


                HistorySectionLoadingViewHolder vh = new HistorySectionLoadingViewHolder(v);
                return vh;
            } else if (viewType == TYPE_EARNINGS_CELL) {

                View v;
                if(RalvorioExpressDataModel.INSTANCE.getExpressCalendarUiRefreshEnabled()){
                    // If the refreshed express calendar flag is on use the new layout
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cell_earnings_v2, parent, false);
                }else{
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cell_earnings, parent, false);
                }

                EarningsCellViewHolder vh = new EarningsCellViewHolder(v, this);
                return vh;
            } else if (viewType == TYPE_EXPRESS_CELL) {
                // create a new view
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ralvorio_express_cell, parent, false);


                ExpressCellViewHolder vh = new ExpressCellViewHolder(v, this);
                return vh;

            }


            // Reached only for a view type outside the five listed, which getItemViewType does not
            // produce.
            return null;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The view type is recomputed from the item to pick the holder cast. Loading cells
            // have nothing to bind.
            int viewType = getItemViewType(position);

            // The empty message has its {currentMonth} placeholder replaced with the month name of
            // the calendar's current page.
            if (viewType == TYPE_EMPTY_MESSAGE) {
                ((HistorySectionEmptyMessage) holder).setEmptyMessage(mListener.getViewModel().getEmptyMessage().replace("{currentMonth}", AHDateISO8601.getMonth_FromDateAdjusted(mListener.getCurrentCalendarDate())));
            } else if (viewType == TYPE_DETAIL_CELL) {
                ((DetailCellViewHolder) holder).loadFromViewModel(historyItems.get(position));
            } else if (viewType == TYPE_EARNINGS_CELL) {
                ((EarningsCellViewHolder) holder).loadFromViewModel(historyItems.get(position));
            } else if (viewType == TYPE_EXPRESS_CELL) {
                // The border badge is hidden on the express tab and shown on the all tab. It is
                // set on every bind because holders are reused.
                ExpressCellViewHolder express = ((ExpressCellViewHolder) holder);
                View badge = express.itemView.findViewById(R.id.ee_cell_border_badge);
                badge.setVisibility(isOnEeTab ? View.GONE : View.VISIBLE);
                ((ExpressCellViewHolder) holder).loadFromViewModel(historyItems.get(position));

            }

        }

        // Map each item to its cell type
        @Override
        public int getItemViewType(int position) {

            HistoryCellViewModel vm = historyItems.get(position);

            // The checks run in this order, so an item flagged both empty and loading is shown as
            // the empty message.
            if (vm.isEmptyMessage()) {
                return TYPE_EMPTY_MESSAGE;
            }

            if (vm.isLoadingCell()) {
                return TYPE_LOADING;
            }

            if (vm.isEarningsCell()) {
                return TYPE_EARNINGS_CELL;
            }
            if (vm.isExpressCell()) {
                return TYPE_EXPRESS_CELL;
            }

            return TYPE_DETAIL_CELL;
        }

        @Override
        public int getItemCount() {
            return historyItems.size();
        }

        /**
         * The tracked type is the item's type name, or an empty string when the item has no type.
         */
        @Override
        public void onPositionClicked(int position) {
            mListener.onHistoryItemTapped(historyItems.get(position));

            CalendarEvent.ItemType itemType = historyItems.get(position).getItemType();
            String transactionType = itemType != null ? itemType.toString() : "";


            AHTracking.logEvent((new AHEvent(AnalyticsEvent.InputHistoryTransactionItemPressed)).putParam(AnalyticsParameter.TransactionDetailType.getValue(), transactionType));
        }

        @Override
        public void onCellViewClicked(int viewId) {
            mListener.onHistoryItemSubViewTapped(viewId);
        }
    }

    /**
     * Holds the shared date column, row tap handling and top padding for the row holders.
     * Subclasses call super.loadFromViewModel before filling their own views.
     */
    private static class BaseHistoryCellViewHolder extends RecyclerView.ViewHolder {
        private View mRootView;
        private TextView mDateLabel;
        private TextView mWeekdayLabel;
        protected OnCellClickedListener mListener;

        public BaseHistoryCellViewHolder(View itemView, OnCellClickedListener listener) {
            super(itemView);
            mListener = listener;
            mRootView = itemView;

            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the layout position, which can differ briefly from the adapter position
                    // while updates are pending.
                    mListener.onPositionClicked(getLayoutPosition());
                }
            });

            mDateLabel = (TextView) itemView.findViewById(R.id.date_label);
            mWeekdayLabel = (TextView) itemView.findViewById(R.id.weekday_label);
        }

        public interface OnCellClickedListener {
            public void onPositionClicked(int position);

            public void onCellViewClicked(int viewId);
        }

        public void loadFromViewModel(HistoryCellViewModel viewModel) {
            mDateLabel.setText(viewModel.getSideDateText());
            mWeekdayLabel.setText(viewModel.getSideWeekdayText());

            // The date and weekday labels show or hide together, following the same flag.
            mDateLabel.setVisibility(viewModel.getShowSideDate() ? View.VISIBLE : View.GONE);
            mWeekdayLabel.setVisibility(viewModel.getShowSideDate() ? View.VISIBLE : View.GONE);

            // Get top padding and section top padding
            final int topPadding = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.history_cell_top_padding);
            // Rows that show the date get the larger section padding, and other rows get the
            // normal padding. Left, right and bottom padding are kept.
            final int sectionTopPadding = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.history_section_top_padding);

            // set padding
            mRootView.setPadding(
                    mRootView.getPaddingLeft(),
                    viewModel.getShowSideDate() ? sectionTopPadding : topPadding,
                    mRootView.getPaddingRight(),
                    mRootView.getPaddingBottom() );
        }
    }

    private static class DetailCellViewHolder extends BaseHistoryCellViewHolder {

        private TextView mMainAmount;
        private TextView mMainType;
        private TextView mDescription;
        private TextView mRecurringPaymentLink;
        private View mInfoIcon;
        private View mCellContainer;

        public DetailCellViewHolder(View itemView, OnCellClickedListener listener) {
            super(itemView, listener);
            mCellContainer = itemView.findViewById(R.id.cell_container);
            mMainAmount = (TextView) itemView.findViewById(R.id.main_amount);
            mMainType = (TextView) itemView.findViewById(R.id.main_type_label);
            mDescription = (TextView) itemView.findViewById(R.id.arrival_time);
            mInfoIcon = itemView.findViewById(R.id.info_button);
            mRecurringPaymentLink = (TextView) itemView.findViewById(R.id.recurring_payment_link);
        }

        @Override
        public void loadFromViewModel(final HistoryCellViewModel viewModel) {
            super.loadFromViewModel(viewModel);

            mMainAmount.setText(viewModel.getMainAmountText());
            mMainType.setText(viewModel.getTypeLabel());

            // detail
            String description = viewModel.getDescriptionText();
            mDescription.setText(description);
            // A null or empty description hides the line completely.
            mDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
            mRecurringPaymentLink.setText(HistoryViewModel.Companion.getRecurringPaymentLink());

            // Height is dependent on view type
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCellContainer.getLayoutParams();
            // Recurring payments show the info button. When they have at least one affiliate, they
            // also show the view-all link and use the taller cell height. The cast assumes a
            // recurring-payment type always carries a RecurringPaymentCellViewModel.
            if (viewModel.getItemType() == CalendarEvent.ItemType.RecurringPayment) {
                mInfoIcon.setVisibility(View.VISIBLE);
                boolean showViewAll = ((RecurringPaymentCellViewModel) viewModel).getRecurringPaymentAffiliates().size() > 0;
                mRecurringPaymentLink.setVisibility(showViewAll ? View.VISIBLE : View.GONE);
                int cellHeight = showViewAll ? R.dimen.history_detail_cell_height_large : R.dimen.history_detail_cell_height;
                params.height = mCellContainer.getResources().getDimensionPixelSize(cellHeight);

                // Set on every bind; setOnClickListener replaces the previous listener, so a
                // reused holder never fires twice.
                mInfoIcon.setOnClickListener(view -> {
                    AHTracking.logEvent(AnalyticsEvent.InputRecurringPaymentInfoPressed);
                    mListener.onCellViewClicked(R.id.info_button);
                });
            } else {
                mInfoIcon.setVisibility(View.GONE);
                mRecurringPaymentLink.setVisibility(View.GONE);
                // Non-recurring rows reset the icon, the link and the height, because a reused
                // holder may last have shown a recurring payment.
                params.height = mCellContainer.getResources().getDimensionPixelSize(R.dimen.history_detail_cell_height);
            }
        }
    }

    private static class ExpressCellViewHolder extends BaseHistoryCellViewHolder {

        private TextView mainAmount;
        private TextView mainType;
        private TextView mainDescription;
        private ImageView statusIndicator;
        private ColorStateList defaultIndicatorTint;

        public ExpressCellViewHolder(View itemView, OnCellClickedListener listener) {
            super(itemView, listener);
            mainAmount = (TextView) itemView.findViewById(R.id.main_amount);
            mainType = (TextView) itemView.findViewById(R.id.main_type_label);
            mainDescription = (TextView) itemView.findViewById(R.id.main_description);
            statusIndicator = (ImageView) itemView.findViewById(R.id.express_circle_indicator);
            // The layout's original tint is kept so that each bind can restore it before a status
            // applies its own color.
            defaultIndicatorTint = ImageViewCompat.getImageTintList(statusIndicator);
        }

        @Override
        public void loadFromViewModel(HistoryCellViewModel viewModel) {
            super.loadFromViewModel(viewModel);
            // Only summary rows fill these views, and other item types keep just the shared date
            // column.
            if (viewModel.getItemType() == CalendarEvent.ItemType.ExpressSummary) {
                RalvorioExpressCellViewModel expressViewModel = (RalvorioExpressCellViewModel) viewModel;

                // A null status returns here, because switching on a null enum would throw a
                // NullPointerException.
                if(expressViewModel.getRestoreStatus() == null) return;

                // Visibility and tint are reset first, since Incomplete hides the amount and
                // several statuses recolor the indicator.
                mainAmount.setVisibility(View.VISIBLE);
                ImageViewCompat.setImageTintList(statusIndicator, defaultIndicatorTint);

                switch (expressViewModel.getRestoreStatus()) {
                    case NothingToRestore:
                        mainAmount.setText(expressViewModel.getDirectDepositAmountText());
                        mainType.setText(R.string.direct_deposit);
                        mainDescription.setText(mainDescription.getContext().getString(R.string.transferred_to, expressViewModel.getDestinationAccount()));
                        break;

                    case FullyRestored:
                        mainAmount.setText(expressViewModel.getPaycheckRemainderText());
                        mainType.setText(R.string.paycheck_remainder);
                        mainDescription.setText(mainDescription.getContext().getString(R.string.transferred_to, expressViewModel.getDestinationAccount()));
                        break;

                    // Pending shows the remainder text like FullyRestored, but with the pending
                    // wording and the pending indicator color.
                    case Pending:
                        mainAmount.setText(expressViewModel.getPaycheckRemainderText());
                        mainType.setText(R.string.paycheck_remainder);
                        mainDescription.setText(mainDescription.getContext().getString(R.string.pending_transfer, expressViewModel.getDestinationAccount()));
                        ImageViewCompat.setImageTintList(statusIndicator,
                                ColorStateList.valueOf(ContextCompat.getColor(statusIndicator.getContext(),
                                R.color.colorMyBillsIndicatorPending)));
                        break;

                    // Partial restores keep the remainder amount, but use the incomplete wording
                    // and the red indicator.
                    case PartiallyRestored:
                        mainAmount.setText(expressViewModel.getPaycheckRemainderText());
                        mainType.setText(R.string.paycheck_remainder);
                        mainDescription.setText(R.string.payback_incomplete);
                        ImageViewCompat.setImageTintList(statusIndicator,
                                ColorStateList.valueOf(ContextCompat.getColor(statusIndicator.getContext(),
                                        R.color.ralvorio_red)));
                        break;

                    case Incomplete:
                        // INVISIBLE keeps the amount's space in the layout, so the type and
                        // description stay in place.
                        mainAmount.setVisibility(View.INVISIBLE);
                        mainType.setText(R.string.paycheck_remainder);
                        mainDescription.setText(R.string.payback_incomplete);
                        ImageViewCompat.setImageTintList(statusIndicator,
                                ColorStateList.valueOf(ContextCompat.getColor(statusIndicator.getContext(),
                                        R.color.ralvorio_red)));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private static class HistorySectionEmptyMessage extends RecyclerView.ViewHolder {
        private TextView mEmptyMesageLabel;

        public HistorySectionEmptyMessage(View itemView) {
            super(itemView);
            mEmptyMesageLabel = (TextView) itemView.findViewById(R.id.empty_history_list_message);

        }

        public void setEmptyMessage(String msg) {
            mEmptyMesageLabel.setText(msg);
        }
    }

    private static class HistorySectionLoadingViewHolder extends RecyclerView.ViewHolder {


        /**
         * Binds nothing; the loading cell is the static layout inflated in onCreateViewHolder.
         */
        public HistorySectionLoadingViewHolder(View itemView) {
            super(itemView);

        }

    }

    private static class EarningsCellViewHolder extends BaseHistoryCellViewHolder {


        private TextView mEarningsAmountLabel;

        public EarningsCellViewHolder(View itemView, OnCellClickedListener listener) {
            super(itemView, listener);

            mEarningsAmountLabel = (TextView) itemView.findViewById(R.id.earnings_label);

        }

        @Override
        public void loadFromViewModel(HistoryCellViewModel viewModel) {
            super.loadFromViewModel(viewModel);

            // The cast relies on getItemViewType sending only earnings-flagged models to this
            // holder.
            EarningsCellViewModel earningsViewModel = (EarningsCellViewModel) viewModel;

            mEarningsAmountLabel.setText(earningsViewModel.getEarningsCellText());
        }
    }

}
