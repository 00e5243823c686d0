/*
 * Backs the bank-verification screen. At construction it keeps the last four digits of the account
 * number and the nickname, picks the screen variant from the launch mode, and builds a fixed view
 * state of a title, three bullet points and a button label. Each click handler logs an element
 * interaction under the screen name and then posts a one-shot navigation event. The fragment
 * observes these events through navigationLiveData.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.models.VerifyBankEvent
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * The four screen inputs come from the fragment arguments through [Factory]; only the tracking
 * manager is injected.
 */
internal class VerifyBankViewModel(
    internal val trackingManager: TrackingManager,
    accountNumber: String,
    accountNickname: String,
    internal val manualAccounts: List<ManualAccount>,
    launchMode: LaunchMode,
) : ViewModel() {

    interface Factory {
        fun create(
            accountNumber: String,
            accountNickname: String,
            manualAccounts: List<ManualAccount>,
            launchMode: LaunchMode,
        ): VerifyBankViewModel
    }

    /**
     * Which variant of the screen is shown, fixed by the launch mode.
     */
    enum class VerifyBankViewState {
        Authentication,
        ExplainAlternaitve,
        Unavailable,
    }

    val screenName = "Verify Bank"
    /**
     * Keeps at most the last four characters, so "1234567890" gives "7890". A shorter string is
     * kept whole, and an empty one stays empty.
     */
    val selectedAccountLastFour = accountNumber.takeLast(4)
    val selectedBankName = accountNickname

    /**
     * This `when` has no else branch, so adding a LaunchMode value will not compile until it is
     * mapped here.
     */
    val state: VerifyBankViewState = when (launchMode) {
        LaunchMode.EarlyPayManualAccount -> VerifyBankViewState.Authentication
        LaunchMode.CashoutPaycheckAccount -> VerifyBankViewState.ExplainAlternaitve
        LaunchMode.CashoutAutoSelectManual -> VerifyBankViewState.Unavailable
    }

    /**
     * The name is fully qualified because the nested enum VerifyBankViewState hides the top-level
     * class of the same name. Initializers run in declaration order, so selectedAccountLastFour
     * must stay above this property. The first description is raw text built from those digits,
     * for example "*7890", rather than a string resource.
     */
    val viewState = com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewState(
        title = R.string.manual_account_verify_bank_title.resourceData(),
        subtitle = null,
        bulletPoints = listOf(
            BulletPoint(
                icon = DSIcons.getIcon("direct-deposit"),
                title = R.string.manual_account_verify_bank_title_1.resourceData(),
                description = "Verifying your bank account ending in *$selectedAccountLastFour allows you to receive your paycheck faster."
                    .rawData(),
            ),
            BulletPoint(
                icon = DSIcons.getIcon("info-circle"),
                title = R.string.manual_account_verify_bank_title_2.resourceData(),
                description = R.string.manual_account_verify_bank_description_2.resourceData(),
            ),
            BulletPoint(
                icon = DSIcons.getIcon("lock"),
                title = R.string.manual_account_verify_bank_title_3.resourceData(),
                description = R.string.manual_account_verify_bank_description_3.resourceData(),
            ),
        ),
        ctaLabel = R.string.manual_account_verify_bank_cta.resourceData(),
    )

    /**
     * Only this class can post events, because the mutable holder is private and callers get it
     * typed as read-only LiveData.
     */
    private val mutableNavigation = MutableLiveData<SingleEvent<VerifyBankEvent>>()
    val navigationLiveData: LiveData<SingleEvent<VerifyBankEvent>> = mutableNavigation

    /**
     * All three handlers track first and then navigate. The first argument is the element label,
     * paired with screenName.
     */
    fun onBackClicked() {
        trackingManager.trackElementInteractionWithDefaults("Back", screenName)
        mutableNavigation.setSingleEventValue(VerifyBankEvent.OnBack)
    }

    fun onContinueClicked() {
        trackingManager.trackElementInteractionWithDefaults("Continue", screenName)
        mutableNavigation.setSingleEventValue(VerifyBankEvent.GoToConnectBank)
    }

    fun onPrivacyPolicyClicked() {
        trackingManager.trackElementInteractionWithDefaults("Privacy Policy", screenName)
        // The URL travels inside the event, so the observer does not need its own copy.
        mutableNavigation.setSingleEventValue(VerifyBankEvent.ShowPrivacyPolicy(PRIVACY_POLICY_URL))
    }

    companion object {
        private const val PRIVACY_POLICY_URL = "https://www.company.example/privacyandterms/privacy-policy"
    }
}
