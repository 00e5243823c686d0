/*
 * Runs a cash-out flow inside one activity by reading a BankedEwaCashOutDto from the intent,
 * building a view model from it and placing either the transfer-speed sheet or the cash-out
 * fragment in R.id.container as the first screen. Child fragments report user choices through the
 * three Listener interfaces, and the activity forwards them to the view model. The view model
 * answers with BankedEwaCashOutEvent values, which handleEvents turns into fragment swaps,
 * dialogs, external launches or finishing. Most swaps are pushed onto the back stack, so back
 * presses step through screens one at a time before the activity finishes.
 */
package com.ralvorio.cashout.bankewa

import com.ralvorio.cashout.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedDto
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedFragment
import com.ralvorio.cashout.bankewa.lbatransferout.ui.LbaTransferOutFragment
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingActivity
import com.ralvorio.cashout.bankewa.transferdetails.ui.BankedEwaCashOutTransferDetailsFragment
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.cashout.cashout.ui.CashOutFragment
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.databinding.ActivityBankedEwaCashoutBinding
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessDto
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.datacashout.data.CreateLbaTransferOutRequest
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.dismissLoading
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading

/**
 * Implements the fragment listener interfaces so CashOutFragment, SelectTransferSpeedFragment and
 * TransferOutSuccessFragment can call straight into this host.
 */
class BankedEwaCashOutActivity : AppCompatActivity(R.layout.activity_banked_ewa_cashout),
    CashOutFragment.Listener, SelectTransferSpeedFragment.Listener, TransferOutSuccessFragment.Listener {

    companion object {
        /**
         * Intent extra key that cashOutDto reads; the launching code must store the DTO under this
         * name.
         */
        private const val KEY_CASHOUT_DTO = "cashout_dto"
    }

    /**
     * A non-synchronized lazy is enough because binding is only read in onCreate, which runs on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankedEwaCashoutBinding.inflate(layoutInflater)
    }

    /**
     * The non-null assertion throws on first access if the extra is missing, so every caller must
     * supply the DTO.
     */
    internal val cashOutDto: BankedEwaCashOutDto by lazy {
        intent.getParcelableExtra<BankedEwaCashOutDto>(KEY_CASHOUT_DTO)!!
    }

    /**
     * The factory receives cashOutDto, so the first access to viewModel also forces the DTO to be
     * read from the intent.
     */
    internal val viewModel: BankedEwaCashOutViewModel by viewModels {
        injector.bankedEwaCashOutViewModelFactory.createViewModel(cashOutDto)
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a successful onboarding notifies the view model; a cancelled or failed result
            // leaves the flow where it was.
            viewModel.onBankedEWADepositAccountCreated()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        // The null check runs the first screen only on a fresh start, because after recreation the
        // fragment manager restores the existing fragments and back stack. If no deposit balance
        // is known, the sheet is given zero cents.
        if (savedInstanceState == null && cashOutDto.isTransferOutToLbaFlowOnly) {
            val totalDepositAmount = cashOutDto.cashoutFlowData.bankedEwa?.depositAccountBalanceInCents
            showTransferSpeedSheet(totalDepositAmount, cashOutDto.entryPoint)
        } else if (savedInstanceState == null) {
            // This first CashOutFragment is not added to the back stack, so a back press with no
            // stacked entries finishes the activity.
            transact(CashOutFragment.TAG) {
                replace(
                    R.id.container,
                    CashOutFragment.newInstance(
                        dto = CashOutDto(
                            mode = CashOutFlowMode.BankedEwaCashOut(isTransferOutToLbaFlowOnly = cashOutDto.isTransferOutToLbaFlowOnly, entryPoint = cashOutDto.entryPoint),
                            cashoutFlowData = cashOutDto.cashoutFlowData
                        ),
                        skipAnimationOnResume = false
                    )
                )
            }
        }

        // Subscribed after the first screen is placed; each emitted event is routed through
        // handleEvents.
        viewModel.events.observeOnOwner(this, ::handleEvents)

        // Pops one stacked screen per back press and finishes only once the back stack is empty,
        // matching the GoBack event.
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                finish()
            }
        }
    }

    override fun onCashOutRequested(dto: CashOutDto) {
        // Only the chosen amount is passed on; the rest of the fragment's DTO is ignored here.
        viewModel.onCashOutAmountSelected(dto.cashoutFlowData.cashoutAmount)
    }

    override fun onTermsAndConditionsClicked() {
        viewModel.onTermsAndConditionsClicked()
    }

    override fun onTransferSpeedUpdated(
        lightningSpeedSelected: Boolean,
        actualFeeAmount: Cents,
        standardFeeAmount: Cents
    ) {
        viewModel.setTransferSpeedInfo(
            lightningSpeedSelected = lightningSpeedSelected,
            actualFeeAmount = actualFeeAmount,
            standardFeeAmount = standardFeeAmount
        )
    }

    override fun onCtaClicked(
        lightningSpeedSelected: Boolean,
        actualFeeAmount: Cents,
        standardFeeAmount: Cents
    ) {
        // A missing transfer-in amount in the current UI state is treated as zero cents.
        val transferInAmount = viewModel.uiState.value.transferInAmount ?: Cents(0)

        // Posts the event straight into the view model's event stream instead of calling a
        // view-model method, so it returns through handleEvents and opens the LBA transfer-out
        // screen. The balance passed is the transfer-in amount combined with the current deposit
        // balance through plus. The status name becomes an empty string when any link in the
        // product-status chain is null.
        viewModel.mutableEvents.setSingleEventValue(
            BankedEwaCashOutEvent.ShowEnterAmountScreen(
                depositAccountBalance = transferInAmount.plus(viewModel.uiState.value.depositAccountBalance),
                cashoutAmount = transferInAmount,
                isLightningSpeedSelected = lightningSpeedSelected,
                actualFeeAmount = actualFeeAmount,
                standardFeeAmount = standardFeeAmount,
                bankedEwaStatus = viewModel.dto.cashoutFlowData.productStatusV2?.bankedEwaStatus?.status?.name.orEmpty()
            )
        )
    }

    fun onDismissed() {}

    override fun onFinishFlow() {
        // RESULT_OK tells the launching screen that the flow finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCustomerServiceClicked() {
        // The source is recorded before the intent is built so that FullFaq receives the current
        // value.
        SupportSourceTracker.trackSource(this)
        val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.FullFaq(SupportSourceTracker.source))
        startActivity(intent)
    }

    /**
     * Every call adds one back-stack entry named by the fragment's tag, so one back press undoes
     * exactly one of these swaps.
     */
    private fun showFragment(fragment: Fragment) {
        transact(fragment.tag) {
            replace(R.id.container, fragment)
            addToBackStack(fragment.tag)
        }
    }

    /**
     * A null amount becomes zero cents and a null entry point becomes an empty string. No speed is
     * preselected because isLightningSpeedSelected is passed as null.
     */
    private fun showTransferSpeedSheet(transferInAmount: Cents?, entryPoint: String?) {
        showFragment(
            SelectTransferSpeedFragment.newInstance(
                SelectTransferSpeedDto(
                    depositAccountBalance = Cents(transferInAmount?.value ?: 0),
                    cashoutFlow = cashOutDto.cashoutFlowData,
                    isLightningSpeedSelected = null,
                    entryPoint = entryPoint.orEmpty()
                )
            )
        )
    }

    /**
     * Maps each view-model event to one UI action. Screen events replace the container content,
     * and most of them also push a back-stack entry.
     */
    private fun handleEvents(event: BankedEwaCashOutEvent) {
        when (event) {
            is BankedEwaCashOutEvent.ShowTransferInDetails -> {
                val cashOutAmount = event.transferInAmount
                val bankedEwaStatus = event.bankedEwaStatus
                showFragment(
                    BankedEwaCashOutTransferDetailsFragment.newInstance(cashOutAmount, bankedEwaStatus)
                )
            }

            BankedEwaCashOutEvent.Close -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            is BankedEwaCashOutEvent.ShowTransferDetailSummary -> {
                // The summary fragment is resolved through the routing navigator by key rather
                // than being built directly.
                RoutingComponent.navigator.resolveFragment(
                    FragmentKey.DdaTransferSummary(
                        isTransferPending = event.isPendingTransfer,
                        totalDepositAmountInCents = event.totalDepositAmountInCents,
                        bankedEwaStatus = event.bankedEwaStatus,
                        transferAmount = event.transferAmount
                    )
                ).apply {
                    showFragment(this)
                }
            }

            is BankedEwaCashOutEvent.ShowCashOutWheel -> {
                // The event amount replaces cashoutAmount only in a copy of the flow data, and a
                // null amount becomes zero cents.
                showFragment(CashOutFragment.newInstance(
                    dto = CashOutDto(
                        mode = CashOutFlowMode.BankedEwaCashOut(isTransferOutToLbaFlowOnly = cashOutDto.isTransferOutToLbaFlowOnly, entryPoint = cashOutDto.entryPoint),
                        cashoutFlowData = cashOutDto.cashoutFlowData.copy(cashoutAmount = event.transferInAmount ?: Cents(0))
                    ),
                    skipAnimationOnResume = false
                ))
            }

            BankedEwaCashOutEvent.DismissLoading -> dismissLoading()
            BankedEwaCashOutEvent.ShowLoading -> showLoading()

            BankedEwaCashOutEvent.StartBankedEWAOnboarding -> {
                // Launching through onboardingLauncher sends the onboarding result back to the
                // callback registered above.
                onboardingLauncher.launch(
                    Intent(this, BankedEWAOnboardingActivity::class.java),
                    null
                )
            }

            is BankedEwaCashOutEvent.OnBankedEWADepositAccountCreated -> {
                // The success screen is stacked so that back returns to the previous screen.
                val fragment = RoutingComponent.navigator.resolveFragment(FragmentKey.BankedEWA.SuccessScreen)
                transact(fragment.tag) {
                    replace(R.id.container, fragment)
                    addToBackStack(fragment.tag)
                }
            }

            is BankedEwaCashOutEvent.ShowTransferSpeedSelectionSheet -> {
                showTransferSpeedSheet(event.transferInAmount, event.entryPoint)
            }

            is BankedEwaCashOutEvent.ShowCashOutSuccess -> {
                // Earnings and tip are fixed at zero, and lightning is marked only when the
                // preference is Instant. The total adds the fee to the amount, so 10000 cents plus
                // a 299-cent fee shows as 10299.
                showFragment(
                    TransferOutSuccessFragment.newInstance(
                        TransferOutSuccessDto(
                            transferOutFromCash = Cents(event.transferOutAmountCents),
                            transferOutFromEarnings = Cents(0),
                            isLightningSpeedSelected = event.userTransferSpeedPreference == CreateLbaTransferOutRequest.UserTransferSpeedPreference.Instant,
                            transferSpeedFeeActual = Cents(event.feeCents),
                            transferSpeedFeeStandard = Cents(event.feeCents),
                            tipAmount = Cents(0),
                            totalTransferOutAmount = Cents(event.transferOutAmountCents + event.feeCents),
                            wasMoneySentFromRalvorioToTabapay = event.wasMoneySentFromRalvorioToTabapay,
                            cashoutFlowData = cashOutDto.cashoutFlowData,
                            cashoutTitle = event.cashoutTitle,
                            bankedEwaStatus = cashOutDto.cashoutFlowData.productStatusV2?.bankedEwaStatus?.status?.name,
                            hasActiveDirectDeposit = cashOutDto.cashoutFlowData.productStatusV2.isDirectDepositActive(),
                            fulfillmentDate = event.fulfillmentDate
                        )
                    )
                )
            }

            is BankedEwaCashOutEvent.ShowEnterAmountScreen -> {
                // Opens the LBA transfer out screen with the selected amount and speed.
                val depositAccountBalance: Cents = event.depositAccountBalance ?: Cents(0)
                // Of the two fees, only the actual fee from the event reaches the DTO. The entry
                // point comes from the activity's DTO, not from the event.
                val fragment = LbaTransferOutFragment.newInstance(
                    LbaTransferOutDto(
                        depositAccountBalance = depositAccountBalance,
                        lightningSpeedFee = event.actualFeeAmount,
                        isLightningSpeedSelected = event.isLightningSpeedSelected,
                        cashoutAmount = event.cashoutAmount,
                        bankedEwaStatus = event.bankedEwaStatus,
                        entryPoint = cashOutDto.entryPoint
                    )
                )
                transact(fragment.tag) {
                    replace(R.id.container, fragment)
                    addToBackStack(fragment.tag)
                }
            }

            BankedEwaCashOutEvent.GoBack -> {
                // Same pop-or-finish rule as the back-press callback registered in onCreate.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                } else {
                    finish()
                }
            }

            BankedEwaCashOutEvent.ShowError -> {
                // Shows the generic error title string as the dialog body, with one acknowledge
                // button and no tag.
                RalvorioModalDialog.create(
                    body = getString(R.string.common_generic_error_title),
                    primaryText = getString(R.string.common_got_it),
                ).show(supportFragmentManager, null)
            }

            is BankedEwaCashOutEvent.BankedEwaAccountCreateFailed -> {
                // Only reports the exception; the current screen stays as it is.
                notifyApplicationError(this, event.exception)
            }

            BankedEwaCashOutEvent.ShowKycUnblocked -> {
                val fragment = RoutingComponent.navigator.resolveFragment(
                    FragmentKey.BankedEWA.KycUnblockedScreen
                )
                // Unlike most screens here, this replacement is not added to the back stack.
                transact(fragment.tag) {
                    replace(R.id.container, fragment)
                }
            }

            is BankedEwaCashOutEvent.DepositAccountTermsClicked -> {
                // Opens the event's URL in a custom tab.
                CustomTabsLauncher.launch(event.url, this)
            }
        }
    }
}
