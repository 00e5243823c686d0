/*
 * Drives the home screen: it binds the layout's views, wires their clicks, and renders what
 * HomeViewModel loads. On resume it may reload home data behind a loading state. A HomeLoaded
 * event then hands the response to navigation, refreshes the max-info card and starts the
 * max-increase check. That check's view state decides whether populateUI fills in the greeting,
 * main button, balances, express card and intercept banner, or the user is sent into the increase
 * flow. One-shot HomeViewEvents go to animations, bottom sheets, tooltips, the host ActionListener
 * or HomeNavigationViewModel, and the view references live until onDestroy nulls them.
 */
package com.landemex.ui.fragments.home

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.crypto.AesCrypto
import com.landemex.datamanager.deeplink.DeepLinkDataSourceImpl
import com.landemex.db.database.RalvorioDatabase
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.models.ExpressCardMapping
import com.landemex.earninexpress.models.event.WaitlistData
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.cashout.RoomCashOutDataSource
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.flow.CashOutFlowMode
import com.landemex.features.cashouttip.flow.usecase.ShouldShowMissionMessagingUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowOneClickCashOutPifUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowOneClickCashOutUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowPreCashOutUseCase
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataModel
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataRepository
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageDataModel
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageModelRepository
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.intercepts.InterceptBottomSheetDialog
import com.landemex.features.oneclickcashout.OneClickCashOutBottomSheetDialogFragment
import com.landemex.features.oneclickcashout.OneClickCashOutDataModel
import com.landemex.features.oneclickcashout.OneClickCashOutDto
import com.landemex.features.oneclickcashoutpif.OneClickCashOutPifBottomSheetDialogFragment
import com.landemex.features.oneclickcashoutpif.OneClickCashOutPifDataModel
import com.landemex.features.oneclickcashoutpif.OneClickCashOutPifDto
import com.landemex.features.unemployment.UnemploymentDataModel
import com.landemex.globalfunctions.multiLet
import com.landemex.models.datamodel.EarningsSupplementalInfoDataModel
import com.landemex.models.datamodel.home.HomeState
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.ReferralsViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.models.viewmodel.home.ESIButtonViewState
import com.landemex.models.viewmodel.home.HomeViewEvent
import com.landemex.models.viewmodel.home.HomeViewModel
import com.landemex.models.viewmodel.home.SuperpowersViewState
import com.landemex.models.viewmodel.home.deeplink.HomeDeepLinkViewModel
import com.landemex.models.viewmodel.risk.approve.home.IncreaseMaxHomeViewModel
import com.landemex.models.viewmodel.risk.approve.home.IncreaseMaxHomeViewState
import com.landemex.repositories.analytics.AnalyticsV2RepositoryImpl
import com.landemex.repositories.deeplink.DeepLinkRepositoryImpl
import com.landemex.savings.RalvorioHomeScreenDataModel
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.tracking.RalvorioExpressEnrollmentCardInteractionParams
import com.landemex.tracking.RalvorioExpressEnrollmentCardInteractionParams.EnrollmentStatus
import com.landemex.tracking.RalvorioExpressWaitlistParameters
import com.landemex.tracking.HomeActionBarItemPressedParameter
import com.landemex.tracking.HomeScreenViewedTracker
import com.landemex.tracking.ReferralDestinationTag
import com.landemex.tracking.ReferralSourceTag
import com.landemex.tracking.SettingsItemPressedParameter
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserPressedHomeScreenButtonParameters
import com.landemex.tracking.UserViewedRalvorioExpressEnrollmentCardParams
import com.landemex.tracking.UserViewedRalvorioExpressWaitlistParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActShare
import com.landemex.ui.activities.earnings.supplementalinfo.EarningsSupplementalInfoActivity
import com.landemex.ui.adapters.SuperpowersAdapter
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.risk.FragIncreaseMaxValidationDialog
import com.landemex.ui.widgets.PulseButton
import com.landemex.util.AHAnimationUtils
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.formatMoney
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.canAccessLocation
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger_v2.model.Superpower
import com.welmetor.swagger_v2.model.SuperpowersData
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CoreHomeButton
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.welmetor.swagger_v2.model.RalvorioExpressWaitlistData
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse.Status
import com.welmetor.swagger_v2.model.UserAttribute
import com.welmetor.swagger_v2.model.UserAttribute.Key.DirectDepositIntent
import com.android.volley.VolleyError
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipRelativeLayout

import timber.log.Timber
import com.ralvorio.ui.util.extensions.hideActionBar

/**
 * Shows Home to the user.
 * */
class FragHome : AbstractSupportFragment(), OneClickCashOutBottomSheetDialogFragment.Listener, OneClickCashOutPifBottomSheetDialogFragment.Listener {

    /**
     * Clickable error banner; show/hideInterceptBanner re-anchor it through ConstraintSet and
     * return early unless it is itself a ConstraintLayout inside overallConstraintLayout.
     */
    var interceptBannerLayout: View? = null
    private var homeButtonsDividerView: View? = null
    private var overallConstraintLayout: ConstraintLayout? = null
    private var earningsContainer: View? = null
    private var bankBalanceContainer: View? = null
    /**
     * Holds at most one tooltip: setupAndShowTooltip returns early while it is visible, and a
     * touch on it or a tap on the share icon hides it again.
     */
    private var referralTooltipRelativeLayout: ToolTipRelativeLayout? = null
    private var unemploymentUpdateWorkChevron: View? = null
    private var unemploymentUpdateWorkTitle: View? = null
    private var unemploymentUpdateWorkSubTitle: TextView? = null
    var greetingLineTextView: TextView? = null
    var homeMainButtonLabelTextView: TextView? = null
    var buttonAnimationView: View? = null
    /**
     * Grid of superpowers; renderSuperpowersView gives it a new adapter and a four-column layout
     * manager on every state that carries data.
     */
    protected var superpowersContainer: RecyclerView? = null
    protected var superpowersSpinnerProgressBar: ProgressBar? = null
    private var homeEarningsTextView: TextView? = null
    /**
     * Assigned in onActivityCreated, after onViewCreated has already installed some click
     * listeners; any handler that reads it before then throws because the property is lateinit.
     */
    lateinit var homeNavigationViewModel: HomeNavigationViewModel
    private var bankBalanceTextView: TextView? = null
    private var loadingProgressBar: ProgressBar? = null
    private var loadingTextView: TextView? = null
    var homeMainButton: PulseButton? = null
    private var homeRightButtonTextView: TextView? = null
    private var homeMainButtonMessageTextView: TextView? = null
    private var homeMainButtonHeaderTextView: TextView? = null
    private var homeLeftButtonTextView: TextView? = null
    private var homeEarningsDescriptionTextView: TextView? = null
    private var homeEarningsDescriptionChevron: ImageView? = null
    private var homeEarningsSubtitleTextView: TextView? = null
    private var homeBankBalanceDescriptionTextView: TextView? = null
    private var homeButtonsCardsLayout: View? = null
    private var bankBalanceLastUpdatedTextView: TextView? = null
    private var customActionBar: Toolbar? = null
    private var shareBadgeView: View? = null
    private var historyBadgeView: View? = null
    private var actionbarShareImageView: ImageView? = null
    private var actionbarShareContainer: ConstraintLayout? = null
    private var actionbarHistoryImageView: ImageView? = null
    private var actionBarSupportImageView: ImageView? = null
    /**
     * Placeholder for the express card; after its first inflate it is detached from the hierarchy,
     * which is why inflateExpressLayout swaps later layouts in by hand.
     */
    var ralvorioExpressViewStub: ViewStub? = null
    var ralvorioExpressCard: View? = null
    /**
     * Root of whatever the express slot last inflated; used as the anchor when a different express
     * layout must replace it in its parent.
     */
    private var ralvorioExpressInflatedView: View? = null
    /**
     * Layout resource currently in the express slot, 0 before any inflate; inflateExpressLayout
     * compares it with the requested layout to choose between swapping and re-showing.
     */
    private var ralvorioExpressLayoutId = 0
    var ralvorioExpressJoinButton: TextView? = null
    var ralvorioExpressCardTitleTextView: TextView? = null
    var ralvorioExpressCardSubtitleTextView: TextView? = null
    var joinWaitlistArrow: ImageView? = null
    var ralvorioExpressBadge: TextView? = null
    /**
     * Cached on first access; null when the hosting activity does not implement ActionListener, in
     * which case every actionListener?. call in this class does nothing.
     */
    val actionListener: ActionListener? by lazy { requireActivity() as? ActionListener }
    /**
     * The factory lambda builds HomeViewModel with all its collaborators; it receives the
     * SavedStateHandle, and it reads analyticsTracker, which in turn needs activeHours to be
     * reachable.
     */
    val viewModel: HomeViewModel by activityViewModels { savedStateHandle ->
        val source = RoomCashOutDataSource(
            RalvorioDatabase.getDatabase().cashOutDao,
            ApiModule.getSerializer(),
            AesCrypto()
        )
        // One repository instance feeds both the view model and ShouldShowMissionMessagingUseCase
        // below, so both read the same mission message state.
        val missionMessageRepository = MissionMessageDataRepository(
            MissionMessageDataModel,
            ApiModule.getSerializer(),
            UserModelPrefsModule.getInstance()
        )
        // The same RoomCashOutDataSource `source` is passed to the view model and to both
        // one-click cash out use cases, so all three see one cash out store.
        HomeViewModel(
            userModel = activeHours.userModel,
            interceptManager = ActiveHours.getInterceptManager(),
            nativeApi = ApiModule.getNativeApi(),
            serializer = ApiModule.getSerializer(),
            savedStateHandle = savedStateHandle,
            source = source,
            missionMessageRepository = missionMessageRepository,
            shouldShowOneClickCashOutUseCase = ShouldShowOneClickCashOutUseCase(
                source = source,
                model = OneClickCashOutDataModel(),
                pref = UserModelPrefsModule.getInstance()
            ),
            shouldShowOneClickCashOutPifUseCase = ShouldShowOneClickCashOutPifUseCase(
                source = source,
                model = OneClickCashOutPifDataModel(),
                pref = UserModelPrefsModule.getInstance()
            ),
            shouldShowPreCashOutUseCase = ShouldShowPreCashOutUseCase(
                PreCashoutMessageModelRepository(
                    PreCashoutMessageDataModel,
                    CashOutDataModel,
                    ActiveHours.getInstance().userModel
                )
            ),
            shouldShowMissionMessagingUseCase = ShouldShowMissionMessagingUseCase(missionMessageRepository),
            homeScreenViewedTracker = HomeScreenViewedTracker(analyticsTracker),
            analyticsTracker = analyticsTracker,
            earningsSupplementalInfoDataModel = EarningsSupplementalInfoDataModel()
        )
    }

    /**
     * Evaluated on every access and simply returns activeHours, which must therefore itself be an
     * AnalyticsTracker.
     */
    val analyticsTracker: AnalyticsTracker
        get() = activeHours

    /**
     * Created on first use, which is the observer setup in onActivityCreated; requireActivity()
     * makes any earlier access throw while the fragment is detached.
     */
    private val maxIncreaseViewModel by lazy {
        IncreaseMaxHomeViewModel.ViewModelCreator.create(requireActivity(), AnalyticsV2RepositoryImpl(ApiModule.getNativeApi()))
    }

    /**
     * Deep links from GoToAppLink events are posted here; its repository is built once, inside the
     * factory lambda.
     */
    private val deepLinkViewModel: HomeDeepLinkViewModel by activityViewModels {
        HomeDeepLinkViewModel.ViewModelCreator.create(requireActivity(),
            DeepLinkRepositoryImpl(DeepLinkDataSourceImpl()))
    }

    /**
     * Cleared by the unemployment event and by the earnings tap for unemployment users so the next
     * onResume skips reloading; onResume sets it back to true each time.
     */
    protected var shouldRefreshHomeScreenOnResume = true

    /**
     * Every tap on a registered action bar icon first logs a SettingsMenu press, then handles
     * history or share, and finally passes the view id to the host.
     */
    private val settingsClickListener: View.OnClickListener = View.OnClickListener { view ->
        viewModel.logHomeScreenButtonClickedEvent(UserPressedHomeScreenButtonParameters.ButtonName.SettingsMenu, false)
        // Only the history and share icons map to a tracked item type; any other id yields null,
        // so no action bar event is logged for it.
        val itemType = when (view.id) {
            R.id.history_image_view -> {
                // The badge flag is read before the badge state is reset elsewhere, so the event
                // records whether the calendar badge was showing at tap time.
                viewModel.logHomeScreenButtonClickedEvent(
                    UserPressedHomeScreenButtonParameters.ButtonName.Calendar,
                    historyBadgeView?.visibility == View.VISIBLE
                )
                // Opening history clears the "successfulCashout" flag and records
                // "haveClickedHistory" in shared preferences as a side effect of returning the
                // item type.
                HomeActionBarItemPressedParameter.ItemType.History
                    .also {
                        SharedPrefsRepositories.getInstance().putBoolean("successfulCashout", false)
                        SharedPrefsRepositories.getInstance().putBoolean("haveClickedHistory", true)
                    }
            }
            // The share tap picks a referral source tag from what the user could see, logs it, and
            // opens the share screen for a result.
            R.id.share_image_view -> {
                val itemType = HomeActionBarItemPressedParameter.ItemType.Share

                // Both visibilities must be read before the tooltip is hidden on the next lines;
                // otherwise the toaster would never count toward the source tag.
                val shareBadgeIsVisible = shareBadgeView?.visibility == View.VISIBLE
                val referralToasterIsVisible = referralTooltipRelativeLayout?.visibility == View.VISIBLE
                // Tapping share always dismisses any visible tooltip, whichever icon it pointed
                // at.
                referralTooltipRelativeLayout?.visibility = View.GONE

                // Badge and toaster visible gives HomeBadgeToaster, badge only HomeBadge, toaster
                // only HomeToaster, neither Home; for example a visible badge with a hidden
                // tooltip logs HomeBadge.
                val sourceTag =
                    when {
                        shareBadgeIsVisible && referralToasterIsVisible -> ReferralSourceTag.HomeBadgeToaster
                        shareBadgeIsVisible -> ReferralSourceTag.HomeBadge
                        referralToasterIsVisible -> ReferralSourceTag.HomeToaster
                        else -> ReferralSourceTag.Home
                    }
                viewModel.logHomeScreenButtonClickedEvent(
                    UserPressedHomeScreenButtonParameters.ButtonName.Referrals,
                    shareBadgeView?.visibility == View.VISIBLE
                )
                ReferralsViewModel.logShareMenuClicked(sourceTag, ReferralDestinationTag.Share)
                val intent = ActShare.getIntent(requireActivity(), sourceTag)
                // The share activity is started for a result under request code 628; any handling
                // of that result is outside this class.
                startActivityForResult(intent, 628)
                itemType
            }
            else -> null
        }

        // Logged only for the history and share items; other ids skip this event but still reach
        // the host below.
        itemType?.let { type ->
            AHTracking.logEvent(
                AnalyticsEvent.InputHomeActionBarItemPressed,
                HomeActionBarItemPressedParameter(type)
            )
        }

        // The host receives the raw view id for every click, including ids this listener did not
        // recognise.
        actionListener?.onFragHomeSettingsItemSelected(view.id)
    }

    /**
     * Logs the request button interaction, then asks navigation to begin the max increase flow; it
     * needs homeNavigationViewModel assigned.
     */
    protected fun redirectUserToMaxIncreaseFlow() {
        AHTracking.logEvent(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters(EVENT_DCM_TAP_REQUEST_BUTTON)
        )
        homeNavigationViewModel.onRequestedToStartMaxIncrease()
    }

    /**
     * Set by setNextRefreshIsBankTransactionUploadReferesh; showContent consumes it once, tells
     * the host about the upload success and then resets it to false.
     */
    private var isPostBankTransactionUploadRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        return inflater.inflate(R.layout.frag_home, container, false)
    }

    /**
     * Binds every view field once per view creation; the order matters where later steps read
     * earlier fields, such as the toolbar children and the max-info card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeMainButton = view.findViewById(R.id.homeMainButton)
        homeMainButtonLabelTextView = view.findViewById(R.id.homeMainButtonLabelTextView)
        superpowersContainer = view.findViewById(R.id.superpowersContainer)
        superpowersSpinnerProgressBar = view.findViewById(R.id.superpowersSpinnerProgressBar)
        referralTooltipRelativeLayout = view.findViewById(R.id.referralTooltipRelativeLayout)
        loadingTextView = view.findViewById(R.id.loadingTextView)
        loadingProgressBar = view.findViewById(R.id.loadingProgressBar)
        homeRightButtonTextView = view.findViewById(R.id.homeRightButtonTextView)
        homeMainButtonMessageTextView = view.findViewById(R.id.homeMainButtonMessageTextView)
        homeMainButtonHeaderTextView = view.findViewById(R.id.homeMainButtonHeaderTextView)
        homeLeftButtonTextView = view.findViewById(R.id.homeLeftButtonTextView)
        homeEarningsTextView = view.findViewById(R.id.homeEarningsTextView)
        homeEarningsDescriptionTextView = view.findViewById(R.id.homeEarningsDescriptionTextView)
        homeEarningsDescriptionChevron = view.findViewById(R.id.homeEarningsDescriptionChevron)
        homeEarningsSubtitleTextView = view.findViewById(R.id.homeEarningsSubTitleView)
        unemploymentUpdateWorkChevron = view.findViewById(R.id.unemploymentUpdateWorkChevron)
        unemploymentUpdateWorkTitle = view.findViewById(R.id.unemploymentUpdateWorkTitle)
        unemploymentUpdateWorkSubTitle = view.findViewById(R.id.unemploymentUpdateWorkSubTitle)
        homeButtonsDividerView = view.findViewById(R.id.homeButtonsDividerView)
        greetingLineTextView = view.findViewById(R.id.greetingLineTextView)
        earningsContainer = view.findViewById(R.id.earningsContainer)
        buttonAnimationView = view.findViewById(R.id.buttonAnimationView)
        bankBalanceTextView = view.findViewById(R.id.bankBalanceTextView)
        homeBankBalanceDescriptionTextView = view.findViewById(R.id.homeBankBalance)
        bankBalanceLastUpdatedTextView = view.findViewById(R.id.bankBalanceLastUpdatedTextView)
        bankBalanceContainer = view.findViewById(R.id.bankBalanceContainer)
        // The stub's id is looked up here; the card fields stay null until inflateExpressLayout
        // runs.
        ralvorioExpressViewStub = view.findViewById(R.id.ralvorio_express_card)
        // get action bar views initialized
        customActionBar = view.findViewById(R.id.home_toolbar)
        // Badges and icons are looked up inside the toolbar, so they stay null if the toolbar is
        // absent from the layout.
        shareBadgeView = customActionBar?.findViewById(R.id.share_badge_view)
        historyBadgeView = customActionBar?.findViewById(R.id.history_badge_view)
        actionbarShareImageView = customActionBar?.findViewById(R.id.share_image_view)
        actionbarShareContainer = customActionBar?.findViewById(R.id.actionbarShareContainer)
        actionbarHistoryImageView = customActionBar?.findViewById(R.id.history_image_view)
        actionBarSupportImageView = customActionBar?.findViewById(R.id.support_image_view)
        // Runs after customActionBar is bound because it configures that toolbar's menu.
        setupSettingsPopup()
        homeButtonsCardsLayout = view.findViewById(R.id.homeButtonsCard)
        ralvorioExpressBadge = view.findViewById(R.id.ralvorio_express_badge)
        interceptBannerLayout = view.findViewById(R.id.intercept_banner)
        overallConstraintLayout = view.findViewById(R.id.overall)
        // Uses whatever response the view model already holds, which may be null on first
        // creation; onResume and onHomeLoaded call it again with fresher data.
        setupMaxInfoText(viewModel.coreScreenDataResponseMessage)
    }

    /**
     * Observers are registered before homeNavigationViewModel is assigned, and several of their
     * handlers use it, so nothing may be delivered to them before this method finishes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // View states come first, so the max-increase state and the render callbacks are in place
        // before any event arrives.
        setUpViewStateObservers()
        setUpViewEventObservers()
        configureViews()
        requireActivity().let {
            // Built from the activity, so it is shared with whatever else the activity creates
            // this way.
            homeNavigationViewModel = HomeNavigationViewModel.create(it)
        }
        // Requested on every activity creation; onResume requests again only when the user model
        // flags a refresh.
        fetchSuperpowers()
    }

    /**
     * Maps the max-increase check onto the screen: most outcomes show the loaded content, error
     * outcomes also open a validation dialog, and a redirect outcome leaves the loading state for
     * navigation.
     */
    private fun setUpViewStateObservers() {
        maxIncreaseViewModel.viewStates().observe(
            viewLifecycleOwner,
            Observer { viewState ->
                when (viewState) {
                    IncreaseMaxHomeViewState.VALIDATING -> {
                        // Keep the current UI while validating
                    }
                    // This is the normal path after a home load: the check found nothing to do, so
                    // populateUI renders the data.
                    IncreaseMaxHomeViewState.NOT_IN_INCREASE_MAX_SCENARIO -> showContent(isPostBankTransactionUploadRefresh)
                    // Hides the loading views without populating the screen, since the user is
                    // being sent into the approve flow.
                    IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE -> {
                        setLoadingUI(false)
                        homeNavigationViewModel.onApproveIncreaseMaxFlow()
                    }
                    // Each error outcome renders the content first so the screen behind the dialog
                    // is complete, then replaces any existing validation dialog.
                    IncreaseMaxHomeViewState.SHOW_ALREADY_GRANTED -> {
                        showContent(isPostBankTransactionUploadRefresh)
                        showValidationErrorDialog(FragIncreaseMaxValidationDialog.asExpiration())
                    }
                    IncreaseMaxHomeViewState.REQUESTER_NOT_FOUND -> {
                        showContent(isPostBankTransactionUploadRefresh)
                        showValidationErrorDialog(FragIncreaseMaxValidationDialog.asRequesterNotFound())
                    }
                    IncreaseMaxHomeViewState.REQUESTER_INELIGIBLE -> {
                        showContent(isPostBankTransactionUploadRefresh)
                        showValidationErrorDialog(FragIncreaseMaxValidationDialog.asRequesterIneligible())
                    }
                    IncreaseMaxHomeViewState.GRANTER_RESTORATION_FAILED -> {
                        showContent(isPostBankTransactionUploadRefresh)
                        showValidationErrorDialog(FragIncreaseMaxValidationDialog.asGranterRestoreFailed())
                    }
                    IncreaseMaxHomeViewState.GRANTER_NOT_FOUND -> {
                        showContent(isPostBankTransactionUploadRefresh)
                        showValidationErrorDialog(FragIncreaseMaxValidationDialog.asGranterNotFound())
                    }
                    IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR -> {
                        showContent(isPostBankTransactionUploadRefresh)
                        showValidationErrorDialog(FragIncreaseMaxValidationDialog.asUnknown())
                    }
                    else -> Timber.w("Already showing the loading state. Do nothing.")
                }
            }
        )
        // Granter incentive card data goes straight to navigation; nothing on this screen changes
        // for it.
        maxIncreaseViewModel.cardState().observe(viewLifecycleOwner,
            {
                homeNavigationViewModel.onApproveIncreaseMaxFlowWithGranterIncentives(it)
            })

        // Each non-null earnings button state updates the earnings card's icon and visibilities.
        viewModel.esiButtonViewState.nonNullObserve(
            viewLifecycleOwner,
            ::renderEarningsView
        )

        // Each non-null superpowers state rebuilds the grid and sets container and spinner
        // visibility.
        viewModel.superpowersViewState.nonNullObserve(
            viewLifecycleOwner,
            ::renderSuperpowersView
        )
    }

    private fun setUpViewEventObservers() {
        // Each event is handled once; the when covers every HomeViewEvent subtype and routes it to
        // a local handler, the host listener, navigation or the deep link view model.
        viewModel.homeEvent.observeSingleEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is HomeViewEvent.UnemploymentEvent -> {
                    // Suppresses the reload on the next onResume so returning from the
                    // unemployment screen keeps the current data.
                    shouldRefreshHomeScreenOnResume = false
                    homeNavigationViewModel.onUnemploymentActionClicked(
                        viewEvent.homeState, viewEvent.unemploymentState
                    )
                }
                is HomeViewEvent.WevCapMetEvent -> activeHours.zendeskUtil.launchFullFAQ(requireActivity())
                is HomeViewEvent.ShowTextEvent -> {
                    // The express card takes the place of the greeting line while shown
                    if (ralvorioExpressCard?.visibility == View.VISIBLE)
                        return@observeSingleEvent
                    greetingLineTextView?.visibility = if (viewEvent.visible) View.VISIBLE else View.GONE
                }
                is HomeViewEvent.StartESIEvent -> {
                    // The earnings tap is logged here rather than in the click listener because
                    // the view model decides whether the tap leads to the supplemental info
                    // screen.
                    viewModel.logHomeScreenButtonClickedEvent(UserPressedHomeScreenButtonParameters.ButtonName.Earnings, false)
                    startActivity(
                        Intent(requireContext(), EarningsSupplementalInfoActivity::class.java)
                    )
                }
                is HomeViewEvent.HomeLoaded -> onHomeLoaded(viewEvent.coreScreenDataResponseMessage)
                is HomeViewEvent.SuperPowersLoaded ->
                    actionListener?.onFragHomeSuperpowersLoaded(viewEvent.superpowersData)
                is HomeViewEvent.HomeLoadingError -> onHomeLoadingError(viewEvent)
                is HomeViewEvent.SuperPowersLoadingError -> onSuperPowersLoadingError(viewEvent)
                is HomeViewEvent.ShowToolTip -> onShowToolTip(viewEvent)
                is HomeViewEvent.ShowOneClickCashOut -> showOneClickCashOut(viewEvent)
                is HomeViewEvent.ShowOneClickCashOutPif -> showOneClickCashOutPif(viewEvent)
                is HomeViewEvent.GoToCashOutFlow -> goToCashOutFlow(viewEvent)
                is HomeViewEvent.OnTermsAndConditionsClicked -> actionListener?.onFragHomeTermsAndConditionsClicked(viewEvent.agreementText)
                is HomeViewEvent.OnOneClickCashOutClicked -> actionListener?.onFragHomeOneClickCashOutClicked(
                    viewEvent.isPending, viewEvent.cashOut, viewEvent.pifChainData
                )
                is HomeViewEvent.GotoUploadBankTransaction -> homeNavigationViewModel.onUploadBankTransactionButtonClicked()
                is HomeViewEvent.GotoUploadPayStub -> homeNavigationViewModel.onUploadPayStubButtonClicked()
                is HomeViewEvent.GotoSetupProgress -> homeNavigationViewModel.onSetupProgress()
                is HomeViewEvent.GotoResolveIntercept -> homeNavigationViewModel.onResolveIntercept()
                is HomeViewEvent.GotoMaxIncreaseFlow -> redirectUserToMaxIncreaseFlow()
                is HomeViewEvent.GotoWorkEmailVerification -> homeNavigationViewModel.onWorkEmailVerificationClicked()
                is HomeViewEvent.GotoWorkEmailVerificationPending -> homeNavigationViewModel.onWorkEmailVerificationPendingClicked()
                is HomeViewEvent.GotoUpdatedLinkedBankAccount -> homeNavigationViewModel.onUnEmploymentBankAccountSwitchClicked()
                is HomeViewEvent.GoToEmploymentStatusScreen -> homeNavigationViewModel.unemploymentUpdateWorkStatus()
                is HomeViewEvent.GoToAppLink -> deepLinkViewModel.postDeepLink(viewEvent.link)
            }
        }
    }

    /**
     * A CashOut main action gets the cash out selector; every other action, including none, gets
     * the pending selector.
     */
    fun getButtonBackgroundResource(): Int {
        return if (viewModel.mainButtonAction == CoreHomeButton.Action.CashOut) {
            R.drawable.selector_home_cashout_button_pinkified
        } else {
            R.drawable.selector_home_pending_button_v2
        }
    }

    /**
     * Read from the view model on each access, so it reflects the latest loaded button text.
     */
    val afterTransitionText: String?
        get() = viewModel.mainButtonText

    /**
     * Installs the click handlers and static button setup; it runs once per activity creation,
     * while the data-driven parts are applied later by populateUI.
     */
    private fun configureViews() {
        actionbarHistoryImageView?.setOnClickListener(settingsClickListener)
        // The support icon bypasses settingsClickListener, so it logs no action bar item and does
        // not reach the host.
        actionBarSupportImageView?.setOnClickListener {
            menuCustomerServiceChat()
        }
        actionbarShareImageView?.setOnClickListener(settingsClickListener)
        homeRightButtonTextView?.setOnClickListener {
            viewModel.logHomeScreenButtonClickedEvent(
                UserPressedHomeScreenButtonParameters.ButtonName.AddTimesheet,
                false
            )
            homeNavigationViewModel.onAddTimeSheetClicked()
        }
        // Unemployment benefit users go to resources and keep the current data on return; everyone
        // else goes through the view model, which may emit StartESIEvent.
        earningsContainer?.setOnClickListener {
            if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(ActiveHours.getInstance().userModel.payType)) {
                shouldRefreshHomeScreenOnResume = false
                viewModel.logHomeScreenButtonClickedEvent(
                    UserPressedHomeScreenButtonParameters.ButtonName.ResourcesForYou,
                    false
                )
                homeNavigationViewModel.onUnemploymentResourcesClicked()
            } else {
                viewModel.onESIButtonClicked()
            }
        }
        // The bank balance card opens the intercept sheet only when the view model says the
        // intercept should be handled that way; otherwise the tap does nothing.
        bankBalanceContainer?.let {
            it.setOnClickListener {
                if (viewModel.shouldHandleInterceptViaSheet()) {
                    val name = UserPressedHomeScreenButtonParameters.ButtonName.BankBalanceCard
                    viewModel.logHomeScreenButtonClickedEvent(
                        name,
                        false,
                        ActiveHours.getInterceptManager().interceptModel?.interceptReason
                    )
                    InterceptBottomSheetDialog.getInstance().show(childFragmentManager, null)
                }
            }
        }
        // Same rule as the bank balance card, logged under the ErrorBanner name with the current
        // intercept reason.
        interceptBannerLayout?.setOnClickListener {
            if (viewModel.shouldHandleInterceptViaSheet()) {
                val name = UserPressedHomeScreenButtonParameters.ButtonName.ErrorBanner
                viewModel.logHomeScreenButtonClickedEvent(
                    name,
                    false,
                    ActiveHours.getInterceptManager().interceptModel?.interceptReason
                )
                InterceptBottomSheetDialog.getInstance().show(childFragmentManager, null)
            }
        }
        homeMainButton?.run {
            // Debounced so rapid taps reach the view model only once.
            setDebounceClick { viewModel.onHomeButtonClicked() }
            setReverse(true)
            // Passes a pulse count of 6 and a pulse duration of 3500 to the button;
            // configureMainButton later decides whether pulsing starts.
            setCount(Companion.MAIN_BUTTON_NUMBER_OF_PULSES)
            setDuration(Companion.MAIN_BUTTON_DURATION_OF_SINGLE_PULSE)
        }

        // Switches the share icon to the coin bag artwork when the referrals model asks for it.
        if (ReferralsViewModel.shouldUseHomeUseCoinBag()) {
            actionbarShareImageView?.setImageResource(R.drawable.ic_referral_icon)
        }
        // Any touch clears and hides the tooltip; returning false leaves the touch unconsumed so
        // it still reaches views underneath.
        referralTooltipRelativeLayout?.setOnTouchListener { _, _ ->
            referralTooltipRelativeLayout?.removeAllViews()
            referralTooltipRelativeLayout?.visibility = View.GONE
            false
        }
        // Initial card visibility by pay type; setupMaxInfoText can override it for unemployment
        // users once home state is known.
        homeButtonsCardsLayout?.visibility = if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(activeHours.userModel.payType)) View.GONE else View.VISIBLE
    }

    /**
     * Logs the view, restores the status bar colour and clears locally resolved intercepts, then
     * reloads unless a skip was requested and data already exists.
     */
    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(AnalyticsEvent.ViewCoreHomeDisplayed)
        // A hidden fragment leaves the status bar colour to whatever is showing.
        if (!isHidden) {
            AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_royal)
        }
        hideActionBar()
        // Clear intercepts that were resolved locally.
        ActiveHours.getInterceptManager().clearResolvedLocalIntercepts(requireContext())
        // Reloads when no skip was requested, or when the view model holds no response yet, so the
        // first resume always loads.
        if (shouldRefreshHomeScreenOnResume || viewModel.coreScreenDataResponseMessage == null) {
            // The banner stays unclickable while loading; setupBankIntercepts re-enables it after
            // content is rendered.
            interceptBannerLayout?.isClickable = false
            fetchHomeScreenData()
        }
        // The skip covers one resume only.
        shouldRefreshHomeScreenOnResume = true
        // Asks navigation for the post-login flow state on every resume.
        fetchPostLogin()
        // Refetch superpowers when the user model asks for it
        val user = activeHours.userModel
        // The flag is consumed here: one fetch per request, then reset on the user model.
        if (user.needsSuperpowerRefresh) {
            fetchSuperpowers()
            user.needsSuperpowerRefresh = false
        }
        // Runs with the cached response, before any new load finishes.
        setupMaxInfoText(viewModel.coreScreenDataResponseMessage)
    }

    /**
     * Drops every view reference so the destroyed fragment holds no views; the lazily created view
     * models and listener are left as they are.
     */
    override fun onDestroy() {
        homeMainButton = null
        homeMainButtonLabelTextView = null
        superpowersContainer = null
        referralTooltipRelativeLayout = null
        loadingTextView = null
        loadingProgressBar = null
        homeRightButtonTextView = null
        homeMainButtonMessageTextView = null
        homeMainButtonHeaderTextView = null
        homeLeftButtonTextView = null
        homeEarningsTextView = null
        homeEarningsDescriptionTextView = null
        homeBankBalanceDescriptionTextView = null
        unemploymentUpdateWorkChevron = null
        unemploymentUpdateWorkTitle = null
        unemploymentUpdateWorkSubTitle = null
        homeButtonsDividerView = null
        greetingLineTextView = null
        earningsContainer = null
        buttonAnimationView = null
        bankBalanceTextView = null
        bankBalanceLastUpdatedTextView = null
        bankBalanceContainer = null
        // action bar views
        customActionBar = null
        shareBadgeView = null
        historyBadgeView = null
        actionbarShareImageView = null
        actionbarShareContainer = null
        actionbarHistoryImageView = null

        actionBarSupportImageView = null

        ralvorioExpressViewStub = null
        ralvorioExpressInflatedView = null
        ralvorioExpressCardTitleTextView = null
        ralvorioExpressCardSubtitleTextView = null
        ralvorioExpressCard = null
        ralvorioExpressJoinButton = null
        joinWaitlistArrow = null
        homeButtonsCardsLayout = null
        ralvorioExpressBadge = null
        interceptBannerLayout = null
        overallConstraintLayout = null
        homeEarningsDescriptionChevron = null
        homeEarningsSubtitleTextView = null
        super.onDestroy()
    }

    /**
     * Forwards to the host only when it is ActHome; any other host ignores the error.
     */
    override fun onErrorResponse(error: VolleyError) {
        requireActivity().run {
            if (this is ActHome) {
                onErrorResponse(error)
            }
        }
    }

    /**
     * A null exception is ignored; otherwise the host handles it only when it is ActHome.
     */
    override fun onErrorResponse(exception: RalvorioException?) {
        exception?.let {
            (requireActivity() as? ActHome)?.onRalvorioException(it)
        }
    }

    /**
     * Callbacks from the one-click sheet shown by showOneClickCashOut; each hands the choice to
     * the view model, which may answer with further events.
     */
    override fun onOneClickCashOutTermsAndConditionsClicked(agreementText: String) {
        viewModel.onOneClickCashOutTermsAndConditionsClicked(agreementText)
    }

    /**
     * The confirmed cash out and optional chain data go to the view model unchanged.
     */
    override fun onOneClickCashOutConfirmButtonClicked(
        cashOut: CashOut,
        pifChainData: PifChainData?
    ) {
        viewModel.onOneClickCashOutConfirmButtonClicked(cashOut, pifChainData)
    }

    override fun onOneClickCashOutDenyButtonClicked() {
        viewModel.onOneClickCashOutDenyButtonClicked()
    }

    /**
     * The pay-it-forward sheet reuses the plain one-click view model methods, so both sheets lead
     * to the same outcomes.
     */
    override fun onOneClickCashOutPifTermsAndConditionsClicked(agreementText: String) {
        viewModel.onOneClickCashOutTermsAndConditionsClicked(agreementText)
    }

    override fun onOneClickCashOutPifConfirmButtonClicked(
        cashOut: CashOut,
        pifChainData: PifChainData?
    ) {
        viewModel.onOneClickCashOutConfirmButtonClicked(cashOut, pifChainData)
    }

    override fun onOneClickCashOutPifDenyButtonClicked() {
        viewModel.onOneClickCashOutDenyButtonClicked()
    }

    /**
     * Expands the main button over the screen, then opens the cash out flow.
     * */
    private fun goToCashOutFlow(
        event: HomeViewEvent.GoToCashOutFlow
    ) {
        // Blanking the label and clearing the button leave only the overlay view visible during
        // the expansion.
        homeMainButtonLabelTextView?.text = ""
        homeMainButton?.clear()

        // The resource must define an AnimationSet, since the next line casts it; one more scale
        // step is appended to its list below.
        val animation = AnimationUtils.loadAnimation(requireContext(),
            R.anim.home_button_expand)
        val animationSet = (animation as AnimationSet)
        val animationList = animationSet.animations
        // Screen size and the button's on-screen position are both in screen pixels, so the
        // overlay can be placed exactly over the button.
        val screenSize = Point()
        requireActivity().windowManager?.defaultDisplay?.getSize(screenSize)
        val startPos = IntArray(2)
        homeMainButton?.getLocationOnScreen(startPos)
        val startX = startPos[0]
        val startY = startPos[1]
        // Measured size is 0 when the button is missing.
        val startWidth = homeMainButton?.measuredWidth ?: 0
        val startHeight = homeMainButton?.measuredHeight ?: 0
        val rectangle = Rect()
        // The top of the visible display frame is used as the status bar height, so the overlay's
        // top margin becomes the button's y minus that height.
        requireActivity().window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        // Set the start of the button animation to the home button
        val layoutParams = buttonAnimationView?.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.width = startWidth
        layoutParams.height = startHeight
        layoutParams.setMargins(startX, startY - statusBarHeight, 0, 0)
        buttonAnimationView?.visibility = View.VISIBLE

        // Scale the button to the height of the screen
        // Divide by full screen height and not the current view height
        val pivotYValue: Float = startY.toFloat() / screenSize.y.toFloat()

        // Example: screen height 2000 and button height 200 give a ratio of 10, scaled below by
        // 1.1 to 11, so the overlay overshoots the screen height; a button at y 1500 gives a pivot
        // of 0.75.
        val scaleRatio = screenSize.y.toFloat() / startHeight.toFloat()

        // Only the vertical axis grows; horizontally the scale stays 1 around the centre.
        val secondScaleAnimation = ScaleAnimation(
            1f, 1f,
            1f, scaleRatio * 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, pivotYValue
        )
        // The appended scale lasts 400 ms and begins 200 ms after the set starts, letting the
        // loaded animations run first.
        secondScaleAnimation.duration = MAIN_BUTTON_ANIMATION_DURATION
        // Delay second scale animation.
        secondScaleAnimation.startOffset = MAIN_BUTTON_ANIMATION_START_OFFSET
        animationList.add(secondScaleAnimation)
        // Keeps the expanded overlay on screen after the animation, so nothing flickers back
        // before navigation.
        animationSet.fillAfter = true
        // Navigation waits for the animation to end and then passes the event's flow mode to the
        // host.
        animationSet.setAnimationListener(object : AHAnimationUtils.SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                super.onAnimationEnd(animation)
                actionListener?.onFragHomeCashOutButtonClicked(event.mode)
            }
        })

        buttonAnimationView?.startAnimation(animationSet)
    }

    /**
     * Wraps the cash out in a dto and shows the sheet in the child fragment manager tagged by
     * class name; this fragment implements its Listener.
     */
    private fun showOneClickCashOut(event: HomeViewEvent.ShowOneClickCashOut) {
        val dto = OneClickCashOutDto(
            cashOut = event.cashOut
        )
        OneClickCashOutBottomSheetDialogFragment.newInstance(dto)
            .show(childFragmentManager, OneClickCashOutBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Same as showOneClickCashOut, using the pay-it-forward sheet and dto.
     */
    private fun showOneClickCashOutPif(event: HomeViewEvent.ShowOneClickCashOutPif) {
        val dto = OneClickCashOutPifDto(
            cashOut = event.cashOut
        )
        OneClickCashOutPifBottomSheetDialogFragment.newInstance(dto)
            .show(childFragmentManager, OneClickCashOutPifBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Parses both whole-number amounts, then animates both labels so they finish together, with
     * the larger amount taking the full duration.
     */
    private fun animateAmountLabels() {
        // Non-numeric text is shown as formatted by the view model and marked -1, which makes its
        // update method skip the animation.
        val bankBalance: Int = try {
            Integer.parseInt(viewModel.bankBalanceText)
        } catch (e: NumberFormatException) {
            Timber.d(e)
            bankBalanceTextView?.text = viewModel.getBalanceDisplayText(viewModel.bankBalanceText)
            -1
        }
        val earnings: Int = try {
            Integer.parseInt(viewModel.earningsBalanceText)
        } catch (e: NumberFormatException) {
            Timber.d(e)
            homeEarningsTextView?.text = viewModel.getBalanceDisplayText(viewModel.earningsBalanceText)
            -1
        }

        // Example: bank 400 and earnings 300 give bank 1000 ms and earnings 750 ms; earnings 100
        // gives 250 ms, raised to the 500 ms floor.
        if (bankBalance >= earnings) {
            updateBankBalanceLabel(bankBalance, LABEL_ANIMATION_MAX_DURATION)
            // When both are 0 the ratio is NaN, which converts to 0 and is raised to 500; a
            // negative earnings value makes any such duration irrelevant because that label is
            // skipped.
            val earningsDuration = LABEL_ANIMATION_MAX_DURATION * (earnings.toFloat() / bankBalance.toFloat())
            updateEarningsLabel(earnings, Math.max(earningsDuration.toInt(), LABEL_ANIMATION_MIN_DURATION))
        } else {
            updateEarningsLabel(earnings, LABEL_ANIMATION_MAX_DURATION)
            val bankBalanceDuration = LABEL_ANIMATION_MAX_DURATION * (bankBalance.toFloat() / earnings.toFloat())
            updateBankBalanceLabel(bankBalance, Math.max(bankBalanceDuration.toInt(), LABEL_ANIMATION_MIN_DURATION))
        }
    }

    /**
     * Counts the bank label up or down from its current text to the view model's value over the
     * given duration; negative amounts leave the label as set.
     */
    private fun updateBankBalanceLabel(newAmount: Int, duration: Int) {
        val currentDisplayedAmountString = bankBalanceTextView?.text.toString()
        if (newAmount >= 0) {
            val currentDisplayedAmount =
                try {
                    // Only plain text such as "$250" parses after removing "$"; anything else,
                    // including formatted output with other symbols, starts the count at 0.
                    Integer.parseInt(currentDisplayedAmountString.replace("$", ""))
                } catch (e: NumberFormatException) {
                    Timber.d(e)
                    0
                }
            ValueAnimator().apply {
                // The end value is parsed again from the view model's text, the same value passed
                // in as newAmount.
                setObjectValues(currentDisplayedAmount, Integer.parseInt(viewModel.bankBalanceText))
                this.duration = duration.toLong()
                addUpdateListener { valueAnimator ->
                    bankBalanceTextView?.apply {
                        // Each frame multiplies the whole amount by 100 before formatMoney, so 25
                        // is passed as 2500.
                        text = (valueAnimator.animatedValue as Int * 100).formatMoney(false)
                    }
                }
                start()
            }
        }
    }

    /**
     * Same counting animation as updateBankBalanceLabel, applied to the earnings label.
     */
    private fun updateEarningsLabel(newAmount: Int, duration: Int) {
        val currentDisplayedAmountString = homeEarningsTextView?.text.toString()
        if (newAmount >= 0) {
            val currentDisplayedAmount: Int =
                try {
                    // The "--" placeholder counts as 0 so the first load animates up from zero.
                    if (currentDisplayedAmountString == "--")
                        0
                    else
                        Integer.parseInt(
                            currentDisplayedAmountString.replace("$", "")
                        )
                } catch (e: NumberFormatException) {
                    Timber.d(e)
                    0
                }
            ValueAnimator().apply {
                setObjectValues(currentDisplayedAmount, Integer.parseInt(viewModel.earningsBalanceText))
                this.duration = duration.toLong()
                addUpdateListener { valueAnimator ->
                    homeEarningsTextView?.apply {
                        text = (valueAnimator.animatedValue as Int * 100).formatMoney(false)
                    }
                }
                start()
            }
        }
    }

    /**
     * Toggles the loading text and spinner, and lets the view model decide the greeting line for
     * the loading state.
     */
    private fun setLoadingUI(isLoading: Boolean) {
        loadingTextView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        loadingProgressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewModel.determineGreetingLineTextViewVisibility(isLoading)
        // Only entering loading disables and stops the main button; leaving loading relies on
        // configureMainButton to enable it and restart pulsing.
        if (isLoading) {
            homeMainButton?.isEnabled = false

            // Stop the pulse animation
            homeMainButton?.stop()
        }
    }

    /**
     * Keeps the banner, the bank card's clickability and the alert icon in step with whether an
     * intercept should be handled through the sheet.
     */
    private fun setupBankIntercepts() {
        val intercept = viewModel.shouldHandleInterceptViaSheet()
        val drawable = if (intercept) {
            bankBalanceContainer?.isClickable = true
            interceptBannerLayout?.isClickable = true
            showInterceptBanner()
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert)
        } else {
            hideInterceptBanner()
            interceptBannerLayout?.isClickable = false
            bankBalanceContainer?.isClickable = false
            null
        }
        // Passing a null drawable removes any alert icon from the bank balance description.
        homeBankBalanceDescriptionTextView?.let {
            setupIndicatorIcon(textView = it, drawable = drawable)
        }
    }

    /**
     * Hide Intercept Banner if currently visible
     * */
    private fun hideInterceptBanner() {
        // Does nothing unless both the banner and the root layout are bound.
        val interceptBanner = interceptBannerLayout as? ConstraintLayout ?: return
        val rootLayout = overallConstraintLayout ?: return

        // Skipping an already hidden banner avoids reapplying constraints on every render.
        if (interceptBanner.visibility == View.GONE) {
            return // Already hidden
        }

        interceptBanner.visibility = View.GONE

        // Hiding is applied at once, without a transition.
        ConstraintSet().apply {
            clone(rootLayout)
            clear(R.id.intercept_banner, ConstraintSet.TOP)
            // With its bottom tied to the root's top, the banner is parked above the visible area.
            connect(R.id.intercept_banner, ConstraintSet.BOTTOM, R.id.overall, ConstraintSet.TOP)
            // The scroll view loses the gap it keeps below a visible banner.
            setMargin(R.id.homeScrollView, ConstraintSet.TOP, 0)
            applyTo(rootLayout)
        }
    }

    /**
     * Show Intercept Banner if currently hidden
     * */
    private fun showInterceptBanner() {
        // Mirror of hideInterceptBanner, but the move is animated.
        val interceptBanner = interceptBannerLayout as? ConstraintLayout ?: return
        val rootLayout = overallConstraintLayout ?: return

        if (interceptBanner.visibility == View.VISIBLE) {
            return // Already Visible
        }

        interceptBanner.apply {
            visibility = View.VISIBLE
        }

        // The cloned constraints are applied inside the posted block, so the change waits until
        // the current frame has been processed.
        ConstraintSet().apply {
            clone(rootLayout)
            // The bottom link that parked the banner above the screen is removed before it is tied
            // to the top.
            clear(R.id.intercept_banner, ConstraintSet.BOTTOM)
            connect(R.id.intercept_banner, ConstraintSet.TOP, R.id.overall, ConstraintSet.TOP)
            // An 8 dp gap separates the banner from the scroll content.
            setMargin(R.id.homeScrollView, ConstraintSet.TOP, requireContext().dpToPx(8).toInt())

            // The bounds change runs for 300 ms with linear timing when the constraints are
            // applied.
            ChangeBounds().apply {
                interpolator = LinearInterpolator()
                duration = 300
            }.let { changeBounds ->
                rootLayout.post {
                    TransitionManager.beginDelayedTransition(rootLayout, changeBounds)
                    applyTo(rootLayout)
                }
            }
        }
    }

    /**
     * Copies every visibility from the earnings button state; the ic_blank resource means no icon
     * rather than a blank one.
     */
    private fun renderEarningsView(esiButtonViewState: ESIButtonViewState) {
        homeEarningsDescriptionTextView?.let {
            setupIndicatorIcon(
                textView = it,
                drawable = if (esiButtonViewState.drawable != R.drawable.ic_blank)
                    ContextCompat.getDrawable(requireContext(), esiButtonViewState.drawable)
                else
                    null
            )
        }

        homeEarningsTextView?.visibility = esiButtonViewState.homeEarningsTextViewVisibility
        homeEarningsDescriptionTextView?.visibility =
            esiButtonViewState.homeEarningsDescriptionTextViewVisibility
        unemploymentUpdateWorkChevron?.visibility =
            esiButtonViewState.unemploymentUpdateWorkChevronVisibility
        unemploymentUpdateWorkTitle?.visibility =
            esiButtonViewState.unemploymentUpdateWorkTitleVisibility
        unemploymentUpdateWorkSubTitle?.visibility =
            esiButtonViewState.unemploymentUpdateWorkSubTitleVisibility
        homeEarningsSubtitleTextView?.visibility =
            esiButtonViewState.subTitleVisibility
        homeEarningsDescriptionChevron?.visibility =
            esiButtonViewState.chevronVisibility
    }

    /**
     * Draws the indicator as a square left compound drawable sized by the earnings info image
     * width, with small padding.
     */
    private fun setupIndicatorIcon(textView: TextView, drawable: Drawable?) {
        val resources = requireContext().resources
        val sizeOfIndicator =
            resources?.getDimensionPixelSize(R.dimen.earnings_supplemental_info_image_width) ?: 0
        // setCompoundDrawables uses the drawable's existing bounds, so they are set here first; a
        // null drawable just clears the left slot.
        drawable?.setBounds(0, 0, sizeOfIndicator, sizeOfIndicator)
        textView.setCompoundDrawables(drawable, null, null, null)
        textView.compoundDrawablePadding =
            resources?.getDimensionPixelSize(R.dimen.padding_extra_small) ?: 0
    }

    /**
     * Called before a refresh that follows a bank transaction upload, so the next showContent
     * reports the success to the host.
     */
    fun setNextRefreshIsBankTransactionUploadReferesh() {
        isPostBankTransactionUploadRefresh = true
    }

    /**
     * Fills the left home button card from the response; unemployment users see it only in two
     * home states, everyone else always.
     */
    protected fun setupMaxInfoText(coreData: CoreScreenDataResponseMessage?) {
        var maxLimit = 0

        // A null response means a null home state, so unemployment users get the card hidden until
        // data arrives.
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(ActiveHours.getInstance().userModel.payType)) {
            val homeState: String? = coreData?.let { it.homeScreen?.homeText?.homeState }
            if (homeState == HomeState.UNEMPLOYMENT_GOOD_TO_GO.value || homeState == HomeState.ACTIVE_PERIOD_LIMIT_REACHED_DEFAULT.value) {
                homeButtonsCardsLayout?.visibility = View.VISIBLE
                // Example: a period limit of 250.9 truncates to 250, and "{max_amount}" becomes
                // "$250".
                maxLimit = coreData!!.cashoutScreen.limits.periodLimit.toInt()
                homeLeftButtonTextView?.text = UnemploymentDataModel.maxInfoText.replace("{max_amount}", "$$maxLimit")
                homeLeftButtonTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                homeButtonsCardsLayout?.visibility = View.GONE
            }
        } else {
            // Non-unemployment users always get the static max info text at 12 sp; maxLimit stays
            // 0 for them.
            homeButtonsCardsLayout?.visibility = View.VISIBLE
            homeLeftButtonTextView?.setText(R.string.max_info)
            homeLeftButtonTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        // Replaced on every call; the listener captures the maxLimit computed in this call, which
        // is 0 unless the unemployment branch set it.
        homeLeftButtonTextView?.setOnClickListener {
            viewModel.logHomeScreenButtonClickedEvent(UserPressedHomeScreenButtonParameters.ButtonName.MaxInfo, false)
            homeNavigationViewModel.onMaxDetailsClicked(maxLimit)
        }
    }

    /**
     * A non-null response goes to navigation first; starting the max-increase check is what
     * eventually leads to showContent through its view state.
     */
    private fun onHomeLoaded(coreScreenDataResponseMessage: CoreScreenDataResponseMessage?) {
        coreScreenDataResponseMessage?.let { homeNavigationViewModel.onHaveCoreScreensResponse(it) }
        setupMaxInfoText(coreScreenDataResponseMessage)
        maxIncreaseViewModel.startVerificationFlow()
    }

    /**
     * Leaves the loading state, then reports the first error source present: server response, then
     * network error, then exception; with none set, only the loading views change.
     */
    private fun onHomeLoadingError(event: HomeViewEvent.HomeLoadingError) {
        setLoadingUI(false)
        val response = event.response
        val volleyError = event.volleyError
        val exception = event.exception
        when {
            response != null -> onServerError(response.status, response.message)
            volleyError != null -> onErrorResponse(volleyError)
            exception != null -> onErrorResponse(exception)
        }
    }

    /*
        Fetch Home Screen Data
    */

    private fun fetchHomeScreenData() {
        // The loading UI goes up before the request, so the main button is disabled while data
        // loads.
        setLoadingUI(true)
        // Passes whether location access is available and any debug override of the home scenario.
        viewModel.loadHomeScreenData(
                activeHours.canAccessLocation(),
                activeHours.coreScenarioDebugOverride
        )
    }

    /**
     * Records this screen as the support source before launching the FAQ, so the help session and
     * its log entry carry that context.
     */
    private fun menuCustomerServiceChat() {
        // Set the current context for the Zendesk SDK
        SupportSourceTracker.setLastSourceTracked(requireActivity(), R.id.container)
        activeHours.zendeskUtil.logScreenContext(SupportSourceTracker.getLastSourceTracked())
        AHTracking.logZendeskHelpButtonPressed(
            javaClass.simpleName,
            SupportSourceTracker.getLastSourceTracked()
        )
        // Opens the full FAQ in the activity rather than a chat screen.
        activeHours.zendeskUtil.launchFullFAQ(requireActivity())
    }

    private fun inflateExpressLayout(resourceId: Int) {
        // A ViewStub inflates only once. After that it has no parent, so a later inflate throws
        // inside Try and changing layoutResource has no effect; another layout is then swapped in
        // by hand below.
        ralvorioExpressViewStub?.layoutResource = resourceId

        // Try catches the throw from a second inflate, so a failed result here means the stub was
        // already used.
        val result = Try { ralvorioExpressViewStub?.inflate() }
        val oldView = ralvorioExpressInflatedView
        val parent = oldView?.parent as? ViewGroup
        // A freshly inflated card is bound to the fields. A card inflated earlier from another
        // layout is replaced in place by the new variant; one from the same layout is shown again.
        val view: View? = when {
            result is Try.Success -> result.value
            // Swapping needs a previous card still attached to a parent and a different layout;
            // the fresh view takes the same index and layout params.
            oldView != null && parent != null && ralvorioExpressLayoutId != resourceId ->
                layoutInflater.inflate(resourceId, parent, false).also { fresh ->
                    val index = parent.indexOfChild(oldView)
                    // The stub's inflated id, when it has one, is copied so lookups by that id
                    // find the new card as they found the old one.
                    ralvorioExpressViewStub?.inflatedId?.takeIf { it != View.NO_ID }?.let { fresh.id = it }
                    parent.removeViewAt(index)
                    parent.addView(fresh, index, oldView.layoutParams)
                }
            else -> null
        }
        // When a new view exists, every field is re-bound to it, and fields whose ids the new
        // layout lacks become null.
        if (result is Try.Success || view != null) {
            // Records the new root and layout id so the next call can tell whether a swap is
            // needed.
            ralvorioExpressInflatedView = view
            ralvorioExpressLayoutId = resourceId
            ralvorioExpressCard =
                view?.findViewById(R.id.ralvorio_express_card)
            ralvorioExpressCardTitleTextView =
                view?.findViewById(R.id.earning_express_header_textview)
            ralvorioExpressCardSubtitleTextView =
                view?.findViewById(R.id.ralvorio_express_header_subtitle)
            ralvorioExpressJoinButton =
                view?.findViewById(R.id.get_early_entry_button)
            joinWaitlistArrow =
                view?.findViewById(R.id.join_waitlist_arrow)

            // Show desired views
            ralvorioExpressCard?.visibility = View.VISIBLE

            // Hide the greeting line
            greetingLineTextView?.visibility = View.GONE
        } else {
            // Already inflated from this layout: show the existing card again
            ralvorioExpressCard?.let {
                it.visibility = View.VISIBLE
                greetingLineTextView?.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses enrollment card copy and tracking labels from the status, fills the card, and wires
     * its tap; statuses without a mapping leave the express slot untouched.
     */
    protected fun configureEnrollmentStatus(
        enrollmentStatus: Status?,
        attributes: List<UserAttribute>?
    ) {
        // True only when the attribute list holds a DirectDepositIntent entry whose value is Yes;
        // a null or empty list gives false.
        val isUserToBeDdIntentQuestion = attributes?.find { it.key == DirectDepositIntent }?.value == UserAttribute.Value.Yes

        // Compares the stored view count of the direct deposit intent sheet with the configured
        // maximum, inclusive.
        val isDdIntentSheetSeenMaximumTimes = UserModelPrefsModule.getInstance().expressDdIntentSheetViewCount
            .let { viewCount -> viewCount >= RalvorioExpressDataModel.ddIntentSheetMaximumViewCount }

        // The sheet is offered only to enrolled users who have not answered Yes, have seen it
        // fewer times than the maximum, and have the feature on or run under the Espresso test
        // flag.
        val isEligibleToSeeDdIntentSheet =
            !isUserToBeDdIntentQuestion &&
                !isDdIntentSheetSeenMaximumTimes &&
                enrollmentStatus == Status.Enrolled &&
                (RalvorioExpressDataModel.ddIntentEnabled || ActiveHours.getInstance().isEspressoTest)

        // A null status leaves everything unchanged; the lateinit locals below are assigned in
        // every branch that does not return.
        enrollmentStatus?.let { status ->
            lateinit var enrollmentConfig: ExpressCardMapping
            lateinit var enrollmentStatusScreenViewEvent: UserViewedRalvorioExpressEnrollmentCardParams.EnrollmentStatus
            lateinit var enrollmentStatusInteractionEvent: EnrollmentStatus
            // Five pre-enrollment statuses share the dropped-off copy, Enrolled gets completed
            // copy, and Approved gets not-started copy.
            when (status) {
                Status.Unverified,
                Status.ContactVerified,
                Status.AddressVerified,
                Status.PassedKyc,
                Status.Blocked -> {
                    enrollmentConfig =
                        RalvorioExpressDataModel.enrollmentStatusDroppedOffKyc
                    enrollmentStatusScreenViewEvent =
                        UserViewedRalvorioExpressEnrollmentCardParams.EnrollmentStatus.DroppedMinusOffMinusKyc
                    enrollmentStatusInteractionEvent = EnrollmentStatus.DroppedMinusOffMinusKyc
                }
                Status.Enrolled -> {
                    enrollmentConfig =
                        RalvorioExpressDataModel.enrollmentStatusCompletedKyc
                    enrollmentStatusScreenViewEvent =
                        UserViewedRalvorioExpressEnrollmentCardParams.EnrollmentStatus.CompletedMinusKyc
                    enrollmentStatusInteractionEvent = EnrollmentStatus.CompletedMinusKyc

                    // Users who answered Yes keep the completed tracking labels but see the direct
                    // deposit update copy.
                    if (isUserToBeDdIntentQuestion) {
                        enrollmentConfig =
                            RalvorioExpressDataModel.enrollmentStatusCompletedKycWithIntentionOfDdUpdate
                    }
                }
                Status.Approved -> {
                    enrollmentConfig =
                        RalvorioExpressDataModel.enrollmentStatusNotStarted
                    enrollmentStatusScreenViewEvent =
                        UserViewedRalvorioExpressEnrollmentCardParams.EnrollmentStatus.NotMinusStarted
                    enrollmentStatusInteractionEvent = EnrollmentStatus.NotMinusStarted
                }
                // Complete and any unlisted status return before inflating, so no enrollment card
                // is shown for them.
                Status.Complete -> return
                else -> return
            }

            // Always the enrollment layout; a waitlist card inflated earlier is swapped out for
            // it.
            inflateExpressLayout(R.layout.express_enrollment_card)

            // Only Approved colours the product name inside the title, and switches the base text
            // colour only when that name is present; other statuses get plain text.
            if (status == Status.Approved) {
                ralvorioExpressCardTitleTextView?.run {
                    val copy = enrollmentConfig.title
                    val ralvorioExpressWord = getString(R.string.ralvorio_express)
                    val spannableCopy = SpannableString(copy)
                    if (copy.contains(ralvorioExpressWord)) {
                        spannableCopy.addColorSpan(
                            ralvorioExpressWord,
                            ContextCompat.getColor(requireContext(), R.color.ralvorio_royal)
                        )
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.ralvorio_body))
                    }
                    text = spannableCopy
                }
            } else {
                ralvorioExpressCardTitleTextView?.text = enrollmentConfig.title
            }

            ralvorioExpressCardSubtitleTextView?.text = enrollmentConfig.subtitle

            // The arrow animates except under Espresso tests and for users eligible for the intent
            // sheet.
            if (!ActiveHours.getInstance().isEspressoTest && !isEligibleToSeeDdIntentSheet) {
                joinWaitlistArrow?.startAnimation(
                 AnimationUtils.loadAnimation(context, R.anim.join_waitlist_arrow_animation))
            }

            // Logged on every configuration, with the "DdIntentCopy" variant label only for users
            // who answered Yes.
            AHTracking.logEvent(
                AnalyticsEvent.UserViewedScreen.value,
                UserViewedRalvorioExpressEnrollmentCardParams(
                    UserViewedRalvorioExpressEnrollmentCardParams.ScreenName.ExpressEnrollmentCard,
                    enrollmentStatusScreenViewEvent,
                    if (isUserToBeDdIntentQuestion) {
                        "DdIntentCopy"
                    } else {
                        null
                    }
                )
            )

            // The tap passes status and both intent flags to navigation, which decides the
            // destination, then logs the interaction with the status label.
            ralvorioExpressCard?.setOnClickListener {
                homeNavigationViewModel.onEnrollmentCardClicked(
                    status,
                    isEligibleToSeeDdIntentSheet,
                    isUserToBeDdIntentQuestion
                )

                AHTracking.logEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    RalvorioExpressEnrollmentCardInteractionParams(
                        UserViewedRalvorioExpressEnrollmentCardParams.ScreenName.ExpressEnrollmentCard.value,
                        enrollmentStatusInteractionEvent
                    )
                )
            }
        }
    }

    /**
     * Inflates the waitlist layout, swapping out an enrollment card if present, then wires the tap
     * and fills in the first waitlist copy.
     */
    protected fun configureWaitlist() {
        inflateExpressLayout(R.layout.express_waitlist_card)

        // A tap logs the join button interaction and opens the waitlist with max boost
        // availability marked Denied.
        ralvorioExpressCard?.setOnClickListener {
            AHTracking.logEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                UserInteractedWithElementParameters(
                    RalvorioExpressWaitlistParameters.WaitlistElementName.InterstitialMinusJoinMinusWaitlistMinusButton.value
                ),
                UserViewedRalvorioExpressWaitlistParameters(UserViewedRalvorioExpressWaitlistParameters.ScreenName.HomeScreen)
            )

            homeNavigationViewModel.onWaitlistClicked(
                WaitlistData(RalvorioExpressWaitlistData.MaxBoostAvailability.Denied)
            )
        }

        // The first waitlist variant always supplies title, button and subtitle.
        val cardContent = RalvorioExpressDataModel.getWaitlistCardVariant1()

        ralvorioExpressCardTitleTextView?.run {
            val copy = cardContent.title
            val ralvorioExpressWord = getString(R.string.ralvorio_express)
            val spannableCopy = SpannableString(copy)
            // The colour span is applied to the product name on every call, without the contains
            // check used for enrollment cards.
            spannableCopy.addColorSpan(
                ralvorioExpressWord,
                ContextCompat.getColor(requireContext(), R.color.ralvorio_royal)
            )
            text = spannableCopy
        }

        ralvorioExpressJoinButton?.run { text = cardContent.button }
        ralvorioExpressCardSubtitleTextView?.run { text = cardContent.subtitle }

        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedRalvorioExpressWaitlistParameters(
                UserViewedRalvorioExpressWaitlistParameters.ScreenName.RalvorioExpressWaitlistInterstitial
            )
        )
        // Espresso test runs skip the arrow animation.
        if (!ActiveHours.getInstance().isEspressoTest) {
            joinWaitlistArrow?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.join_waitlist_arrow_animation))
        }
    }

    /**
     * Referral container, history badge and share badge each follow their own view model flag.
     */
    private fun setupCustomActionBar() {
        actionbarShareContainer?.visibility = if (viewModel.showReferralIcon()) View.VISIBLE else View.GONE
        historyBadgeView?.visibility = if (viewModel.showHistoryBadge()) View.VISIBLE else View.GONE
        shareBadgeView?.visibility = if (viewModel.showShareBadge()) View.VISIBLE else View.GONE
    }

    /**
     * Adjusts the toolbar menu once per view creation and logs settings items before forwarding
     * them to the host.
     */
    private fun setupSettingsPopup() {
        customActionBar?.let { toolbar ->
            toolbar.menu?.let {
                // Invite friends is hidden when referrals are off; otherwise its title comes from
                // the referrals model.
                if (!ReferralsViewModel.getReferralsMenuItemEnabled()) {
                    it.findItem(R.id.popup_invite_friends).isVisible = false
                } else {
                    it.findItem(R.id.popup_invite_friends).title = ReferralsViewModel.menuItemText
                }

                // The debug item is always hidden here.
                it.findItem(R.id.popup_debug).isVisible = false

                // Only the five known items are logged; every id, known or not, is forwarded, and
                // returning true marks the click as handled.
                toolbar.setOnMenuItemClickListener { item ->
                    val itemType = when (item.itemId) {
                        R.id.popup_legal -> SettingsItemPressedParameter.ItemType.Legal
                        R.id.popup_pin -> SettingsItemPressedParameter.ItemType.ManageLogin
                        R.id.popup_invite_friends -> SettingsItemPressedParameter.ItemType.InviteFriends
                        R.id.popup_logout -> SettingsItemPressedParameter.ItemType.Logout
                        R.id.popup_settings -> SettingsItemPressedParameter.ItemType.Settings
                        else -> null
                    }

                    itemType?.let { type ->
                        AHTracking.logEvent(
                            AnalyticsEvent.InputSettingsMenuSettingsItemPressed,
                            SettingsItemPressedParameter(type)
                        )
                    }

                    actionListener?.onFragHomeSettingsItemSelected(item.itemId)
                    true
                }
            }
        }
    }

    /**
     * Results come back through superpowersViewState and a SuperPowersLoaded or
     * SuperPowersLoadingError event.
     */
    fun fetchSuperpowers() {
        viewModel.loadSuperpowers()
    }

    /**
     * Same error priority as onHomeLoadingError, but the loading views are left alone, since
     * superpowers have their own spinner.
     */
    private fun onSuperPowersLoadingError(event: HomeViewEvent.SuperPowersLoadingError) {
        val response = event.response
        val volleyError = event.volleyError
        val exception = event.exception
        when {
            response != null -> onServerError(response.status, response.message)
            volleyError != null -> onErrorResponse(volleyError)
            exception != null -> onErrorResponse(exception)
        }
    }

    // Updates Views with data from our view model
    private fun populateUI() {
        // Renders the loaded data in a fixed order; the tooltip request may emit a ShowToolTip
        // event handled by onShowToolTip.
        setupCustomActionBar()
        viewModel.requestTooltips()
        greetingLineTextView?.text = viewModel.greetingText
        homeMainButtonHeaderTextView?.text = viewModel.headerText
        homeMainButtonMessageTextView?.text = viewModel.messageText
        bankBalanceLastUpdatedTextView?.text = viewModel.bankLastUpdated?.text
        bankBalanceContainer?.contentDescription = viewModel.bankBalanceContentDescription

        // Unemployment benefit users never see the add timesheet button or its divider; others see
        // both only when the view model allows.
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(ActiveHours.getInstance().userModel.payType)) {
            homeRightButtonTextView?.visibility = View.GONE
            homeButtonsDividerView?.visibility = View.GONE
        } else {
            homeRightButtonTextView?.text = viewModel.addTimesheetText
            homeRightButtonTextView?.contentDescription =
                viewModel.addTimesheetText + " " + getString(R.string.talkback_button_label_extention)
            homeRightButtonTextView?.visibility =
                if (viewModel.showAddTimesheet()) View.VISIBLE else View.GONE
            homeButtonsDividerView?.visibility =
                if (viewModel.showAddTimesheet()) View.VISIBLE else View.GONE
        }

        // Button setup comes before the amount animation and express card; intercepts are applied
        // last, and the express card also reads the intercept flag.
        configureMainButton()
        animateAmountLabels()
        setupRalvorioExpressCard()

        setupBankIntercepts()
    }

    /**
     * With no enrollment response or status, the card is hidden and the greeting shown; otherwise
     * the badge, the intercept rule and the flags choose the waitlist card, the enrollment card or
     * no change.
     */
    private fun setupRalvorioExpressCard() {
        viewModel
            .ralvorioExpressEnrollmentResponse
            ?.status
            ?.let { status ->
                // Only show the Active badge once enrollment is complete
                if (status == Status.Complete) {
                    // Limiting the greeting to one line leaves room for the badge shown beside it.
                    greetingLineTextView?.maxLines = 1
                    ralvorioExpressBadge?.visibility = View.VISIBLE
                    ralvorioExpressBadge?.run {
                        // The gradient spans the badge text's measured width horizontally and its
                        // text size vertically, from royal to body colour.
                        paint.shader = LinearGradient(0f, 0f, paint.measureText(text.toString()), textSize,
                            intArrayOf(
                                ContextCompat.getColor(requireContext(), R.color.ralvorio_royal),
                                ContextCompat.getColor(requireContext(), R.color.ralvorio_body)
                            ), null, Shader.TileMode.CLAMP)
                    }
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserViewedScreen,
                        UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RalvorioExpressActiveBadgeV2)
                    )
                } else {
                    ralvorioExpressBadge?.visibility = View.GONE
                }

                // An active intercept hides the express card; the badge choice above stays in
                // effect.
                if (viewModel.shouldHandleInterceptViaSheet()) {
                    hideRalvorioExpressCardAndShowGreetings()
                    return
                }

                // The waitlist card shows when the status is Eligible and either the testing flag
                // is on, or the feature flag is on and the user has not joined the waitlist. The
                // testing flag ignores didJoinRalvorioExpressWaitlist.
                if (status == EnrollmentStatusResponse.Status.Eligible &&
                        RalvorioExpressDataModel.waitlistFeatureEnabledForTesting ||
                    status == EnrollmentStatusResponse.Status.Eligible &&
                        RalvorioExpressDataModel.waitlistFeatureEnabled &&
                        !UserModelPrefsModule.getInstance().didJoinRalvorioExpressWaitlist) {
                    // User is eligible for express but hasn't joined a waitlist yet
                    // Show the waitlist card
                    configureWaitlist()
                } else if (RalvorioExpressDataModel.enrollmentCardEnabled ||
                    RalvorioExpressDataModel.enrollmentCardEnabledForTesting) {
                    // When neither enrollment flag is on, the express card keeps whatever state it
                    // already had.
                    configureEnrollmentStatus(status, viewModel.ralvorioExpressEnrollmentResponse?.attributes)
                }
            }
            ?: hideRalvorioExpressCardAndShowGreetings()
    }

    /**
     * Applies the view model's button configuration in one pass; with no configuration the button
     * and label keep their previous state.
     */
    private fun configureMainButton() {
        viewModel.mainButtonConfiguration?.let { config ->
            homeMainButtonLabelTextView?.text = config.buttonText
            homeMainButtonLabelTextView?.contentDescription =
                config.buttonText + " " + getString(R.string.talkback_button_label_extention)
            homeMainButton?.let { button ->
                button.visibility =
                    if (config.showButton) View.VISIBLE
                    else View.GONE
                // The background is applied before enablement, so a disabled button already shows
                // its configured background.
                button.setBackgroundResource(config.backgroundResource)
                button.isEnabled = config.enabled
                button.setReverse(config.reverseAnimation)
                button.setSemiTransparentColor(config.semiTransparentAnimationColor)
                // Pulsing follows the configuration; this is also the path that restarts pulsing
                // after setLoadingUI stopped it.
                if (config.shouldPulse) {
                    button.start()
                } else {
                    button.stop()
                }
            }
            buttonAnimationView?.setBackgroundResource(config.animationViewBgRes)
        }
    }

    /**
     * Only the first visible tooltip is shown, checked in the order earnings, calendar, referral.
     */
    private fun onShowToolTip(event: HomeViewEvent.ShowToolTip) {
        when {
            event.wevToolTipVisibility == View.VISIBLE -> {
                // The earnings tooltip's arrow sits at 0.142 of the container width, and its tap
                // logs the promo interaction before clicking the earnings container.
                setupAndShowTooltip(earningsContainer,
                    getString(event.wevToolTipText), 0.142f, onClick = {
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters("wev-promo-tool-tip")
                    )
                    earningsContainer?.callOnClick()
                }
                )
            }
            event.calendarToolTipVisibility == View.VISIBLE -> {
                setupAndShowTooltip(actionbarHistoryImageView, event.calendarToolTipText)
            }
            event.referralToolTipVisibility == View.VISIBLE -> {
                setupAndShowTooltip(actionbarShareImageView, event.referralToolTipText)
            }
        }
    }

    /**
     * Shows one tooltip over the target inside the tooltip layout; by default tapping it clicks
     * the target view.
     */
    private fun setupAndShowTooltip(
        targetView: View?,
        copy: String,
        arrowHorizontalBias: Float = 0.5f,
        onClick: () -> Unit = { targetView?.callOnClick() }
    ) {
        // A tooltip already showing wins, so a later request is dropped rather than stacked.
        if (referralTooltipRelativeLayout?.visibility == View.VISIBLE) {
            return
        }
        // Inflated without a parent; the tooltip library places the content.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.tootip_content_view, null) as? ViewGroup
        view?.findViewById<TextView?>(R.id.tooltip_label)?.text = copy
        val toolTip = ToolTip()
            .withContentView(view)
            .withColor(ContextCompat.getColor(requireActivity(), R.color.ralvorio_body))
            .withShadow()
            .withAnimationType(ToolTip.AnimationType.FROM_TOP)
        // The arrow is shifted by the target width times the bias minus 0.5: width 300 with bias
        // 0.142 moves it by -107.4 px, and the default 0.5 leaves it centred.
        multiLet(targetView, referralTooltipRelativeLayout) { target, layout ->
            layout.showToolTipForView(toolTip, target).apply {
                setOnToolTipViewClickedListener { onClick() }
                // Shift the arrow along the target view
                findViewById<View?>(R.id.tooltip_pointer_up)?.translationX =
                    target.width * (arrowHorizontalBias - 0.5f)
            }
        }
        // The pointer in the tooltip layout gets the upward arrow image after the tooltip is
        // added.
        referralTooltipRelativeLayout?.apply {
            findViewById<ImageView?>(R.id.tooltip_pointer_up)?.apply {
                setImageResource(R.drawable.tooltip_arrow_up)
            }
        }
        // Marked visible here; the touch listener and the share tap are what hide it again.
        referralTooltipRelativeLayout?.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the adapter whenever data is present, then applies container and spinner
     * visibility; a state without data only updates visibility.
     */
    private fun renderSuperpowersView(superpowersViewState: SuperpowersViewState) {
        superpowersViewState.superpowersData?.let { superPowerList ->
            val data = if (RalvorioHomeScreenDataModel.homeBottomBarEnabled)
                // With the home bottom bar enabled, the savings superpower is dropped from the
                // grid.
                superPowerList.superpowers.filter { it.superpowerType != Superpower.SuperpowerTypeEnum.Savings } else
                superPowerList.superpowers
            // Each tap logs the superpower type and passes the superpower to the host.
            SuperpowersAdapter(
                data,
                activeHours.userModel
            ) { superpower ->
                AHTracking.logEvent(AHEvent(AnalyticsEvent.InputSuperpowersSuperpowerPressed)
                    .putParam(AnalyticsParameter.Superpower.value, superpower.superpowerType.toString()))
                actionListener?.onFragHomeSuperPowerSelected(superpower)
            }.let { adapter ->
                superpowersContainer?.adapter = adapter
            }

            // Number of columns in the superpowers grid
            superpowersContainer?.layoutManager = context?.let {
               // Four columns; if the fragment has no context the method returns here and skips
               // both visibility updates below.
               GridLayoutManager(it, 4)
            } ?: return
        }
        // Visibility is applied even when the state carried no data.
        superpowersContainer?.visibility = superpowersViewState.superpowersContainerVisibility
        superpowersSpinnerProgressBar?.visibility =
            superpowersViewState.superpowersSpinnerProgressBarVisibility
    }

    /**
     * Used whenever no express card should show, including the intercept case.
     */
    fun hideRalvorioExpressCardAndShowGreetings() {
        ralvorioExpressCard?.visibility = View.GONE
        // Show the greeting line
        greetingLineTextView?.visibility = View.VISIBLE
    }

    /**
     * Navigation decides what, if anything, to show after login; called on every resume.
     */
    private fun fetchPostLogin() {
        homeNavigationViewModel.onPostLoginFlowState()
    }

    /**
     * The parameter shadows the field of the same name; the field is cleared below once the host
     * has been told.
     */
    private fun showContent(isPostBankTransactionUploadRefresh: Boolean) {
        setLoadingUI(false)
        populateUI()

        // A PendCashOut main action reports the pending cash out dialog configuration; any other
        // action reports pending approval.
        if (isPostBankTransactionUploadRefresh) {
            actionListener?.onFragHomeUploadBankTransactionsSuccess(
                if (viewModel.mainButtonAction == CoreHomeButton.Action.PendCashOut)
                    FragUploadBankTransactionDialog.Configuration.PendingCashout
                else
                    FragUploadBankTransactionDialog.Configuration.PendingApproval
            )
            // Cleared so only the first render after the upload triggers the host.
            this.isPostBankTransactionUploadRefresh = false
        }

        if (viewModel.mainButtonAction == CoreHomeButton.Action.PendCashOut) {
            viewModel.superPowers?.superpowers?.firstOrNull {
                it.superpowerType == com.welmetor.swagger_v2.model.Superpower.SuperpowerType.BalanceShield
            }
        }
    }

    /**
     * Does nothing while the fragment is detached; otherwise shows the dialog in the parent
     * fragment manager.
     */
    private fun showValidationErrorDialog(dialog: FragIncreaseMaxValidationDialog) {
        if (isAdded) {
            val fragmentManager = parentFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Any dialog already shown under the same tag is removed in the same transaction, so
            // only one validation dialog exists at a time.
            fragmentManager
                .findFragmentByTag(FragIncreaseMaxValidationDialog::class.java.canonicalName)
                ?.let { transaction.remove(it) }
            // Adding to the back stack lets back dismiss the dialog through the transaction.
            transaction.addToBackStack(null)
            // show commits the transaction that holds both the removal and the new dialog.
            dialog.show(transaction, FragIncreaseMaxValidationDialog::class.java.canonicalName)
        }
    }

    /**
     * Callbacks the hosting activity must implement to receive navigation and menu requests; a
     * host without it gets none of them.
     */
    interface ActionListener {
        fun onFragHomeCashOutButtonClicked(mode: CashOutFlowMode)
        fun onFragHomeSuperPowerSelected(superpower: Superpower)
        fun onFragHomeUploadBankTransactionsSuccess(dialogConfig: FragUploadBankTransactionDialog.Configuration)
        fun onFragHomeSettingsItemSelected(itemId: Int)
        fun onFragHomeTermsAndConditionsClicked(agreementText: String)
        fun onFragHomeOneClickCashOutClicked(
            isPending: Boolean,
            cashOut: CashOut,
            pifChainData: PifChainData?
        )
        fun onFragHomeSuperpowersLoaded(superpowersData: SuperpowersData)
    }

    /**
     * Animation timings for the main button and amount labels, plus the event name for the max
     * increase request.
     */
    companion object {

        val TAG: String = FragHome::class.java.simpleName
        /**
         * Passed to the pulse button together with the pulse count in configureViews.
         */
        private const val MAIN_BUTTON_DURATION_OF_SINGLE_PULSE = 3500
        private const val MAIN_BUTTON_NUMBER_OF_PULSES = 6
        private const val MAIN_BUTTON_ANIMATION_DURATION = 400L
        private const val MAIN_BUTTON_ANIMATION_START_OFFSET = 200L
        /**
         * The larger balance animates over 1000 ms; the smaller one scales down proportionally but
         * never below 500 ms.
         */
        private const val LABEL_ANIMATION_MAX_DURATION = 1000
        private const val LABEL_ANIMATION_MIN_DURATION = 500
        private const val EVENT_DCM_TAP_REQUEST_BUTTON = "DCM Tap Request Button"

        fun newInstance(): FragHome = FragHome()
    }
}
