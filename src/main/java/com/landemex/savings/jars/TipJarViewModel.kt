/*
 * Backs a tip-jar screen. The selected jar and quick tip are stored in the SavedStateHandle, so
 * they survive process recreation and also appear on the exposed LiveData. Whenever the user
 * model's jar list changes, a jar is chosen again. User actions become one-shot events on
 * eventsLiveData, and adding a tip or withdrawing first calls the repository before the outcome
 * event is posted. A jar must be selected before adding, custom tips or withdrawal, because
 * requireSelectedJar throws when nothing is selected.
 */
package com.landemex.savings.jars

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.DepositRisk
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import kotlinx.coroutines.launch

class TipJarViewModel constructor(
    onboardingEvent: OnboardingEvent,
    private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository
) : ViewModel() {

    // Every time the list of tip jars changes, a tip jar is (re)selected before the list is passed on; an empty list selects nothing.
    internal val tipJarLiveData: LiveData<List<TipJar>> = savingsUserModel.tipJarLiveData.map { tipJars ->
            val selectedPos = selectedJar?.position
            // The last viewed jar wins over the stored position. For example, with a list of [A,
            // B, C] and B last viewed, position 1 is selected. With no match, a stored position of
            // 2 and only two jars, the first jar is selected.
            val lastViewedTipJarId = savingsUserModel.lastViewedTipJarId

            // indexOfFirst yields -1 when no jar has that id, which sends control to the position
            // fallbacks.
            val lastViewedPosition = tipJars.indexOfFirst {
                it.tipJarId == lastViewedTipJarId
            }

            if (lastViewedPosition > -1) { // If there is something currently viewed then remember that page selection
                tipJarSelected(lastViewedPosition, tipJars[lastViewedPosition])
            } else if (selectedPos != null && tipJars.size > selectedPos) {
                // If any previous position is known stick to that as long as there is still that many tip jars
                tipJarSelected(selectedPos, tipJars[selectedPos])
            } else if (tipJars.isNotEmpty()) {
                // Otherwise select the first tip jar
                tipJarSelected(0, tipJars[0])
            }

            tipJars
        }
    /**
     * getLiveData ties this LiveData to the same key the selectedJar setter writes, so each
     * assignment there is observed here.
     */
    internal val selectedJarLiveData: LiveData<SelectedJar> = savedStateHandle.getLiveData<SelectedJar>(KEY_SELECTED_JAR)
    /**
     * Fed by the selectedQuickTip setter through the shared KEY_SELECTED_QUICK_TIP key.
     */
    internal val selectedQuickTipLiveData: LiveData<QuickTip> = savedStateHandle.getLiveData<QuickTip>(KEY_SELECTED_QUICK_TIP)

    /**
     * Events are wrapped in SingleEvent through setSingleEvent, rather than posted as plain
     * values.
     */
    private val _eventsLiveData = MutableLiveData<SingleEvent<TipJarEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<TipJarEvent>> = _eventsLiveData

    /**
     * Read and written through the SavedStateHandle, so no separate field can drift from the saved
     * state.
     */
    private var selectedJar: SelectedJar?
        get() = savedStateHandle[KEY_SELECTED_JAR]
        set(value) {
            savedStateHandle[KEY_SELECTED_JAR] = value
        }

    private var selectedQuickTip: QuickTip?
        get() = savedStateHandle[KEY_SELECTED_QUICK_TIP]
        set(value) {
            savedStateHandle[KEY_SELECTED_QUICK_TIP] = value
        }

    /**
     * At most one of the three events is posted, and the onboarding event takes priority over the
     * tooltip.
     */
    init {
        if (onboardingEvent == OnboardingEvent.AUTOSAVE_CREATED) {
            postTipJarEvent(TipJarEvent.ShowAutoSaveCreated)
        } else if (onboardingEvent == OnboardingEvent.AUTOSAVE_SKIPPED) {
            postTipJarEvent(TipJarEvent.ShowAutoSaveSkipped)
        } else if (!savingsUserModel.hasSeenOnboardingTooltip) {
            postTipJarEvent(TipJarEvent.ShowOnboardingTooltip)
        }
        // The flag is set even when an autosave event was shown instead, so those paths also count
        // as having seen the tooltip.
        savingsUserModel.hasSeenOnboardingTooltip = true
    }

    fun tipJarSelected(position: Int) {
        // This returns silently when no list has been mapped yet.
        val tipJars = tipJarLiveData.value ?: return

        if (position >= tipJars.size) {
            throw IllegalStateException("Unknown tip jar position $position in list of ${tipJars.size}")
        }
        tipJarSelected(position, tipJars[position])
    }

    fun tipJarSelected(position: Int, tipJar: TipJar) {
        // Setting this overrides the previously selected jar (which we may or may not have a reference
        // in our tipJars list)
        selectedJar = SelectedJar(position, tipJar)

        // This is the per-jar position saved by onQuickTipSelected, so returning to a jar restores
        // its earlier quick tip.
        val quickTipPosition = savingsUserModel.getSelectedTipPosition(tipJar.tipJarId)

        // For example, a stored 2 calls onQuickTipSelected(2) and a null calls
        // onQuickTipSelected(0). A stored -1 makes no call, so selectedQuickTip is left as it was.
        if (quickTipPosition == null || quickTipPosition != -1) {
            // If no tip is selected or the current one is not custom set it to the position or default to 0
            onQuickTipSelected(quickTipPosition ?: 0)
        }
    }

    fun onQuickTipSelected(position: Int) {
        // Nothing changes when no jar is selected or the jar has no standard settings.
        val settings = selectedJar?.jar?.standardTipJarSettings ?: return

        // Position -1 stands for the cached custom tip.
        val quickTipAmount = when (position) {
            0 -> settings.quickTipAmount1
            1 -> settings.quickTipAmount2
            2 -> settings.quickTipAmount3
            -1 -> {
                // If the previous tip is -1 then use a cached last custom tip amount
                savingsUserModel.getLastCustomTipAmount(requireSelectedJar().tipJarId) ?: Cents(0)
            }
            else ->
                throw IllegalStateException("Unknown quick tip position $position")
        }

        val tip = QuickTip(
            position = position,
            amount = quickTipAmount
        )
        // Persisting the position per jar is what tipJarSelected reads back on the next selection
        // of this jar.
        savingsUserModel.setSelectedTipPosition(requireSelectedJar().tipJarId, tip.position)
        selectedQuickTip = tip
    }

    /**
     * This reuses the amount chosen by onQuickTipSelected, and flags the flow as coming from a
     * quick tip.
     */
    fun onAddTipSelected() {
        val quickTip = selectedQuickTip

        if (quickTip != null) {
            startAddTipFlow(quickTip.amount, true)
        } else {
            throw IllegalStateException("Adding tip without selecting quicktip")
        }
    }

    /**
     * The amount is cached as the last custom tip so that quick-tip position -1 can offer it
     * later. The selected tip position is not changed here.
     */
    fun onCustomTipSelected(amount: Cents) {
        val tipJarId = requireSelectedJar().tipJarId
        savingsUserModel.setLastCustomTipAmount(tipJarId, amount)
        startAddTipFlow(amount, false)
    }

    /**
     * ShowLoading is posted at once, and afterwards exactly one of AddTipStarted, a no-balance
     * error, a low-balance error or Error follows, depending on the risk check.
     */
    private fun startAddTipFlow(amount: Cents, fromQuickTip: Boolean) {
        // The jar is captured before launching, so the later event refers to the jar selected at
        // request time.
        val tipJar = requireSelectedJar()
        postTipJarEvent(TipJarEvent.ShowLoading)
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the events set after this suspension
            // are set on the main thread.
            val riskCheck = savingsApiRepository.checkIfRiskyBalance(amount)

            when (riskCheck) {
                is Try.Success -> {
                    val depositRisk = riskCheck.value
                    when (depositRisk.errorType) {
                        DepositRisk.ErrorType.NONE -> {
                            // The selected jar is read when the tip was requested, not when the
                            // response arrives.
                            postTipJarEvent(
                                TipJarEvent.AddTipStarted(tipJar, amount, fromQuickTip)
                            )
                        }
                        DepositRisk.ErrorType.NO_BALANCE -> {
                            postTipJarEvent(
                                TipJarEvent.ShowNoBalanceError(
                                    depositRisk.institutionName,
                                    depositRisk.accountLastFour,
                                    depositRisk.balanceLastUpdated,
                                    amount
                                )
                            )
                        }
                        DepositRisk.ErrorType.LOW_BALANCE -> {
                            postTipJarEvent(
                                TipJarEvent.ShowLowBalanceError(
                                    depositRisk.institutionName,
                                    depositRisk.accountLastFour,
                                    depositRisk.currentBalance,
                                    depositRisk.balanceLastUpdated,
                                    amount
                                )
                            )
                        }
                    }
                }
                is Try.Failure -> {
                    // This has the same effect as postTipJarEvent.
                    _eventsLiveData.setSingleEvent(
                        TipJarEvent.Error(riskCheck.exception.toSavingsError())
                    )
                }
            }
        }
    }

    fun onMoreActionsSelected() {
        postTipJarEvent(TipJarEvent.ViewMoreActions)
    }

    fun onViewAllSelected() {
        postTipJarEvent(TipJarEvent.ViewAllSelected)
    }

    fun onWithdrawalSelected() {
        // As with tips, the jar is captured before the request, and the call throws when no jar is
        // selected.
        val selectedJar = requireSelectedJar()
        postTipJarEvent(TipJarEvent.ShowLoading)

        viewModelScope.launch {
            val withdrawalInfo = savingsApiRepository.getWithdrawalInfo()
            when (withdrawalInfo) {
                is Try.Success -> {
                    _eventsLiveData.setSingleEvent(TipJarEvent.WithdrawStarted(selectedJar, withdrawalInfo.value))
                }
                is Try.Failure -> {
                    _eventsLiveData.setSingleEvent(TipJarEvent.Error(withdrawalInfo.exception.toSavingsError()))
                }
            }
        }
    }

    fun onAddJarSelected() {
        val tipJars = tipJarLiveData.value
        // A missing list counts as zero jars. For example, 5 jars posts AddJarMaxError(5), while 4
        // posts AddJarStarted.
        if ((tipJars?.size ?: 0) >= 5) {
            postTipJarEvent(TipJarEvent.AddJarMaxError(5))
        } else {
            postTipJarEvent(TipJarEvent.AddJarStarted)
        }
    }

    private fun postTipJarEvent(tipJarEvent: TipJarEvent) {
        _eventsLiveData.setSingleEvent(tipJarEvent)
    }

    /**
     * The shared guard for the add, custom-tip and withdrawal paths.
     */
    private fun requireSelectedJar(): TipJar {
        return selectedJar?.jar
            ?: throw IllegalStateException("User tried to add to tip jar before one was selected")
    }

    /**
     * Stored under KEY_SELECTED_JAR, so it must round-trip through a Parcel.
     */
    internal class SelectedJar(val position: Int, val jar: TipJar) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order (position, then jar) must match the read order in createFromParcel.
            parcel.writeInt(position)
            jar.writeToParcel(parcel, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedJar> = object : Parcelable.Creator<SelectedJar> {
                // Reads the int first, then lets TipJar's own CREATOR consume the rest, mirroring
                // writeToParcel.
                override fun createFromParcel(source: Parcel): SelectedJar = SelectedJar(
                    source.readInt(),
                    TipJar.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<SelectedJar?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Takes only the onboarding event and saved-state handle; the other constructor arguments are
     * not passed through it.
     */
    interface Factory {
        fun create(
            onboardingEvent: OnboardingEvent,
            savedStateHandle: SavedStateHandle
        ): TipJarViewModel
    }

    companion object {
        /**
         * These keys tie the getters, setters and exposed LiveData to the same saved-state
         * entries, so renaming one changes where restored state is read.
         */
        const val KEY_SELECTED_JAR = "selected_jar"
        const val KEY_SELECTED_QUICK_TIP = "selected_quick_tip"
    }
}
