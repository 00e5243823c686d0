/*
 * Runs the cashback rewards flow. It reads a RewardsStatusData from the start intent, picks the
 * first screen from its status, and then routes navigation through the RewardsActions that a
 * RewardsViewModel emits. The observers set up in setupObservables turn actions, loading flags and
 * errors into fragment transactions, dialogs, analytics events and error dialogs. setupObservables
 * runs on every onCreate, but the first fragment is added only when there is no saved state. A
 * separate RedeemViewModel carries its own state through the activity's save and restore
 * callbacks.
 */
package com.landemex.ui.activities.rewardsCashback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.RedeemViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.repositories.rewards.cashback.NativeApiRedeemRewardsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RewardsEnrollErrorParams
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.AbstractSupportActivity
import com.landemex.ui.fragments.CashBackRewardsSuccessFragment
import com.landemex.ui.fragments.rewardCashBack.FragRewardAboutSlideshow
import com.landemex.ui.fragments.rewardCashBack.FragRewardAddCard
import com.landemex.ui.fragments.rewardCashBack.FragRewardCompetition
import com.landemex.ui.fragments.rewardCashBack.FragRewardsCashBackHome
import com.landemex.ui.fragments.rewardCashBack.FragRewardsCashbackOfferDetails
import com.landemex.ui.fragments.rewardCashBack.dialog.FragRewardCashbackCreditAsDebitDialog
import com.landemex.ui.fragments.rewardCashBack.dialog.FragUnenrollCardDialog
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.AHVolleyErrorResponseHandlerUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import java.util.ArrayList

class ActRewardCashBack : AbstractSupportActivity() {

    /**
     * Replaced with a new instance each time setupObservables runs, which happens once per
     * onCreate. It is nullable, so every use goes through a safe call.
     */
    private var rewardsViewModel: RewardsViewModel? = null
    /**
     * The same ApiModule serializer the companion uses to write the status extra, so the round
     * trip through the intent is symmetric.
     */
    private val serializer by lazy { ApiModule.serializer }
    private val nativeApi by lazy { ApiModule.nativeApi }
    /**
     * The viewModels delegate builds this on first access through a factory that ignores key and
     * handle. The factory wires the repository, serializer and current bank model. In this class
     * it is touched only in onSaveInstanceState and onRestoreInstanceState.
     */
    private val redeemViewModel: RedeemViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ActRewardCashBack, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return RedeemViewModel(
                    NativeApiRedeemRewardsRepository(nativeApi, AHTracking()),
                    serializer,
                    ActiveHours.getInstance().bankModel) as T
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_container_nobar)
        AHStatusBarUtil.changeStatusBarColor(this, android.R.color.black)

        // Get the data that was sent to the activity
        val rewardsStatusData = serializer.deserialize(intent.getStringExtra(KEY_REWARD_STATUS_DATA), RewardsStatusData::class.java) as RewardsStatusData

        // Observers are registered on every creation, before any fragment is chosen, so actions
        // posted by fragments restored after recreation are still handled.
        setupObservables(rewardsStatusData)

        // Only create these fragments if they have not already been created
        if (savedInstanceState == null) {
            // Enrolled shows the cashback home, Eligible shows the about slideshow, Ineligible
            // adds no fragment, and any other status closes the activity.
            when(rewardsStatusData.status) {
                RewardsStatusData.Status.Enrolled -> {
                    addFragment_NotToBackstack(FragRewardsCashBackHome.newInstance(extractSource()))
                    // Show the credit-as-debit modal once when the enrollment flag is set
                    if (SharedPrefsRepositories.getInstance().getBoolean("CARD_ENROLLED_IN_REWARDS", false)) {
                        // The flag is cleared right after the dialog is shown, so the dialog
                        // appears once per flag set. It is checked only on a fresh start, not on
                        // recreation.
                        showDebitModal()
                        SharedPrefsRepositories.getInstance().putBoolean("CARD_ENROLLED_IN_REWARDS", false)
                    }
                }
                RewardsStatusData.Status.Ineligible -> {
                }
                RewardsStatusData.Status.Eligible -> addFragment_NotToBackstack(FragRewardAboutSlideshow.newInstance(extractSource()))
                else -> finish() // Missing or unhandled status
            }
        }
    }

    /**
     * Falls back to "unknown" when the caller sent no source, so fragments always receive a
     * non-null string.
     */
    private fun extractSource() = intent.getStringExtra(KEY_SOURCE) ?: "unknown"

    /**
     * Returns null when the activity was started with getStartIntent, which puts no offers list.
     */
    private fun extractOffersList() = intent.getStringArrayListExtra(KEY_OFFERS_LIST)

    private fun setupObservables(rewardsStatusData: RewardsStatusData) {

        rewardsViewModel = RewardsViewModel.create(this,
            CashBackRewardsRepository(
                ActiveHours.getInstance(),
                nativeApi,
                ApiModule.empyrApi,
                serializer
            ),
            serializer
        )
        rewardsViewModel?.run{
            // The status passed in from onCreate is handed to the view model before any observer
            // is attached.
            rewardStatusData = rewardsStatusData

            // Hides any loading fragment first, so the exception handler's UI is not left under a
            // spinner.
            errorLiveData.nonNullObserve(this@ActRewardCashBack) {
                dismissSupportLoadingFragment()
                RalvorioExceptionHandlerUtil.handleException(this@ActRewardCashBack, it)
            }

            empyrMetaErrorData.nonNullObserve(this@ActRewardCashBack) { empyrErrorMetaData ->
                dismissSupportLoadingFragment()

                // Starts from the message for the error code, then prepends the first errorDetails
                // value. For example, if the code maps to "X" and the first detail is "Card
                // declined. ", the dialog shows "Card declined. X". Any later entries are ignored.
                var errorMsg = AHVolleyErrorResponseHandlerUtil.getErrorCodeMessageSection(empyrErrorMetaData.code)

                empyrErrorMetaData.errorDetails?.entries?.firstOrNull()?.value?.also { errorDetailsMsg ->

                    if (errorDetailsMsg.contains(RewardsDataModel.competitionCheckRegex)) {
                        replaceFragment_ToBackStack(FragRewardCompetition.newInstance())
                        logEnrollError(RewardsEnrollErrorParams.ErrorReason.DaveBlocker, errorDetailsMsg)
                        return@nonNullObserve
                    }
                    else {
                        errorMsg = errorDetailsMsg + errorMsg
                    }
                }

                AHVolleyErrorResponseHandlerUtil.showErrorDialog(
                    this@ActRewardCashBack,
                    getString(R.string.rewards_empyrErrorGenericTitle),
                    errorMsg
                )
                logEnrollError(RewardsEnrollErrorParams.ErrorReason.Unknown, errorMsg)
            }

            // true shows the support loading fragment and false dismisses it, so the view model
            // alone drives the spinner.
            loading.nonNullObserve(this@ActRewardCashBack) { shouldLoad ->
                if (shouldLoad) showSupportLoadingFragment() else dismissSupportLoadingFragment()
            }

            // Dispatches on the action's type. Action types not listed here fall through and do
            // nothing.
            actionsLiveData.nonNullObserve(this@ActRewardCashBack) { action ->
                when {
                    action is RewardsActions.EnrollmentSuccessButtonClicked -> {
                        // The back stack is popped to the bottom before the modal opens, so the
                        // enrollment screens do not stay under it.
                        popBackStackToBottomWithStateCheck()
                        showDebitModal()
                    }

                    action is RewardsActions.EnrollNowClicked -> {
                        replaceFragment(FragRewardsCashBackHome.newInstance(extractSource()), false, true)
                    }

                    action is RewardsActions.EnrollClicked -> {
                        // Defaults to the first-enrollment event and mode, and switches both to
                        // the re-enroll variants when the view model reports isInReEnrollState.
                        // Both FragRewardAddCard's mode and the logged event follow that flag.
                        var anEvent = AnalyticsEvent.InputRewardsOffersEnrollPressed
                        var mode = FragRewardAddCard.Mode.Enroll
                        rewardsViewModel?.apply{
                            if(isInReEnrollState){
                                anEvent = AnalyticsEvent.InputRewardsOffersReEnrollPressed
                                mode = FragRewardAddCard.Mode.Reenroll
                            }
                        }

                        replaceFragment_ToBackStack(FragRewardAddCard.newInstance(mode))
                        AHTracking.logEvent(anEvent)
                    }

                    action is RewardsActions.AddCardClicked -> {
                        // Adds a further card in AddCard mode, with a separate analytics event
                        // from the enroll path.
                        replaceFragment_ToBackStack(FragRewardAddCard.newInstance(FragRewardAddCard.Mode.AddCard))
                        AHTracking.logEvent(AnalyticsEvent.InputRewardsSettingsEnrollOtherCardPressed)
                    }

                    action is RewardsActions.OnAddCardSuccess -> {
                        replaceFragment_ToBackStack(CashBackRewardsSuccessFragment.newInstance())
                    }

                    action is RewardsActions.OnUnEnrollCardSuccess -> {
                        // After a successful unenroll the status is fetched again; no navigation
                        // happens here.
                        rewardsViewModel?.refreshRewardsStatus()
                    }

                    action is RewardsActions.OnUnEnrollCardClicked -> {
                        // The dialog gets the card id, and a view model built from the card's
                        // lastFour, as separate arguments.
                        val unenrollViewModel = RewardsViewModel.createUnenrollCardConfirmationViewModel(action.card.lastFour)
                        FragUnenrollCardDialog.newInstance(action.card.id, unenrollViewModel)
                            .show(supportFragmentManager, FragUnenrollCardDialog.TAG)
                    }

                    action is RewardsActions.OnOfferItemClicked -> {
                        replaceFragment(
                            FragRewardsCashbackOfferDetails.newInstance(action.cellViewModel.offer),
                            true, true
                        )
                    }

                    action is RewardsActions.GoBack -> {
                        popBackStackWithStateCheck()
                    }
                }
            }
            // Passes the offers list from the intent, which may be null, to the view model on
            // every setup, including after recreation.
            saveUnActivatedOffersListFromHome(extractOffersList())

        }
    }

    /**
     * Both enroll-error paths log here as a UserViewedScreen event for the RewardsEnrollError
     * screen. The reason and message are flattened into one string with toString.
     */
    private fun logEnrollError(reason: RewardsEnrollErrorParams.ErrorReason, message: String) {
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                UserViewedScreenParameters.ScreenName.RewardsEnrollError,
                RewardsEnrollErrorParams(reason, message).toString()
            )
        )
    }

    /**
     * Opened from two places: on a fresh Enrolled start when the stored flag is set, and after the
     * enrollment success button.
     */
    private fun showDebitModal() {
        FragRewardCashbackCreditAsDebitDialog
            .newInstance(RewardsViewModel.createCreditAsDebitDialogViewModel())
            .show(supportFragmentManager, FragRewardCashbackCreditAsDebitDialog.TAG)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the options menu; this adds items to the action bar if it is present
        menuInflater.inflate(R.menu.cs_only_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the customer-service item, the container is recorded as the last source and that
        // source is logged as screen context. The press is tracked with this class's simple name,
        // the full FAQ opens, and true consumes the event. Every other item goes to super.
        return if (item.itemId == R.id.menu_customerservice) {
            SupportSourceTracker.setLastSourceTracked(this, R.id.container)
            activeHours.getZendeskUtil().logScreenContext(SupportSourceTracker.getLastSourceTracked())
            AHTracking.logZendeskHelpButtonPressed(javaClass.simpleName, SupportSourceTracker.getLastSourceTracked())
            activeHours.getZendeskUtil().launchFullFAQ(this)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The redeem view model's state rides in the activity bundle, written after super and read
        // back in onRestoreInstanceState.
        redeemViewModel.onSaveViewModelState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        redeemViewModel.onRestoreViewModelState(savedInstanceState)
    }

    companion object {
        /**
         * Extra keys shared by the intent builders below and the extract helpers above. Keep them
         * in sync.
         */
        const val KEY_REWARD_STATUS_DATA = "rewardStatusData"
        const val KEY_OFFERS_LIST = "offersList"
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun getStartIntent(context: Context, rewardStatusData: RewardsStatusData, source: String): Intent {
            return Intent(context, ActRewardCashBack::class.java)
                .putExtra(KEY_REWARD_STATUS_DATA,
                    ApiModule.serializer.serialize(rewardStatusData))
                .putExtra(KEY_SOURCE, source)
        }

        @JvmStatic
        fun getStartIntentWithOffers(context: Context, rewardStatusData: RewardsStatusData, offersList:ArrayList<String>, source: String): Intent {
            return Intent(context, ActRewardCashBack::class.java)
                .putExtra(KEY_REWARD_STATUS_DATA,
                    ApiModule.serializer.serialize(rewardStatusData))
                .putStringArrayListExtra(KEY_OFFERS_LIST, offersList)
                .putExtra(KEY_SOURCE, source)
        }
    }
}
