/*
 * Builds the success screen for a savings jar setup from funnel data and handles the closing
 * button. The repository's data flow is filtered to successful results, mapped by mapFunnelState
 * into a TipJarSetupSuccessState and held in state. The subtitle has two branches. When auto-save
 * was set up, it shows the amount, bank and schedule. When auto-save was skipped, the text is
 * chosen by savings context and onboarding source. handleCtaClick sends one-shot events through
 * events. In onboarding it also stores the skipped flag and pushes funnel data before finishing.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.ui.util.livedata.SingleEvent
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.R
import com.ralvorio.savings.automation.setup.success.TipJarSetupSuccessState
import com.ralvorio.savings.earlypayincentive.EarlyPayIncentiveTipJarSignUpUseCase
import com.ralvorio.savings.utils.formatSchedule
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * savingsContext is supplied at creation through Factory, while the other dependencies are
 * injected; the context is narrowed to its Application so AndroidViewModel can hold it.
 */
internal class AutoSaveSetupSuccessViewModel @AssistedInject constructor(
    @Assisted
    internal val savingsContext: FragmentKey.Savings.Context,
    androidContext: Context,
    internal val funnelDataRepository: SavingsFunnelDataRepository,
    internal val trackingManager: TrackingManager,
    private val earlyPayIncentiveTipJarSignUpUseCase: EarlyPayIncentiveTipJarSignUpUseCase
) : AndroidViewModel(androidContext.applicationContext as Application) {

    private val mutableEvents = MutableLiveData<SingleEvent<AutoSaveSetupSuccessEvent>>()
    val events: MutableLiveData<SingleEvent<AutoSaveSetupSuccessEvent>> = mutableEvents

    /**
     * Collection starts when the view model is created and runs for its lifetime. Non-success
     * results are dropped, so the last mapped state, or the empty default, stays visible while
     * data is loading or has failed.
     */
    val state: StateFlow<TipJarSetupSuccessState> = funnelDataRepository
        .dataFlow
        .filterIsInstance<Result.Success<FunnelData>>()
        .map { mapFunnelState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = TipJarSetupSuccessState()
        )

    @AssistedFactory
    interface Factory {
        fun create(savingsContext: FragmentKey.Savings.Context): AutoSaveSetupSuccessViewModel
    }

    /**
     * The title text changes only for the onboarding context; both variants take the jar name as
     * their single argument.
     */
    private suspend fun mapFunnelState(result: Result.Success<FunnelData>): TipJarSetupSuccessState {
        val context = getApplication<Application>().applicationContext
        val data = result.data
        val title = when {
            savingsContext == FragmentKey.Savings.Context.Onboarding -> R.string.savings_automation_setup_success_jar_onboarding_title
            else -> R.string.savings_automation_setup_success_jar_title
        }

        val (subtitle, subtitleParams) = if (!data.autoSaveSkipped) {
            val bankName = data.let {
                // Both the account name and the number must be non-blank to be shown. For example,
                // "Checking" and "1234" give "Checking (1234)"; if either is missing, the default
                // bank name string is used instead.
                if (it.bankAccountName.isNotNullOrBlank() && it.bankAccountNumber.isNotNullOrBlank()) {
                    "${it.bankAccountName} (${it.bankAccountNumber})"
                } else {
                    context.getString(R.string.savings_withdrawal_default_bank_name)
                }
            }
            // Paycheck schedules use a fixed string. Other schedules are formatted from type and
            // day, with the first character lowercased so the text can follow the bank name inside
            // one sentence.
            val frequency = if (data.scheduleType == ScheduleType.PAYCHECK) {
                context.getString(R.string.savings_automation_setup_settings_skip_day)
            } else {
                formatSchedule(context, data.scheduleType, data.scheduleDay)
                    .replaceFirstChar { it.lowercase(Locale.getDefault()) }
            }
            // The auto-save subtitle takes two arguments: the formatted amount, and the bank label
            // and frequency joined by a space.
            R.string.savings_automation_setup_success_jar_subtitle_auto_save to listOf(
                data.amount.formatMoney(),
                "$bankName $frequency"
            )
        } else {
            // A null onboarding source is looked up as an empty string.
            getSubtitleForAutoSaveSkipped(OnboardingSource.fromValue(data.onboardingSource.orEmpty()))
        }

        return TipJarSetupSuccessState(
            titleRes = title,
            titleArgs = listOf(data.jarName),
            contentRes = subtitle,
            contentArgs = subtitleParams
        )
    }

    /**
     * Reads the repository's current value rather than the mapped state, so the result reflects
     * the latest data even before any success has been mapped.
     */
    fun getSourceLabel(): String = OnboardingSource.fromValue(
        funnelDataRepository.dataFlow.value.getDataOrNull()?.onboardingSource.orEmpty()
    ).value

    private suspend fun getSubtitleForAutoSaveSkipped(source: OnboardingSource): Pair<Int, List<String>> {
        val subTitleParams = emptyList<String>()
        // Only the onboarding context varies the text by source; every other context falls back to
        // the manual subtitle.
        val subTitleRes = when (savingsContext) {
            FragmentKey.Savings.Context.Onboarding -> {
                when (source) {
                    OnboardingSource.CashbackRewards -> R.string.savings_automation_setup_cashback_success_jar_subtitle_no_auto
                    // Returns early because this is the only case whose text takes an argument,
                    // which comes from the sign-up use case.
                    OnboardingSource.EarlyPayIncentive -> return R.string.savings_automation_setup_early_pay_success_jar_subtitle_no_auto to
                        listOf(earlyPayIncentiveTipJarSignUpUseCase.execute())

                    OnboardingSource.Privonor -> R.string.savings_automation_setup_privonor_success_jar_subtitle_no_auto
                    else -> R.string.savings_automation_setup_success_jar_subtitle_manual
                }
            }

            else -> R.string.savings_automation_setup_success_jar_subtitle_manual
        }
        return subTitleRes to subTitleParams
    }

    /**
     * Outside onboarding, only Finish is sent. In onboarding, ShowLoading is sent first, then the
     * update and push run in sequence before Finish.
     */
    fun handleCtaClick() {
        viewModelScope.launch {
            if (savingsContext == FragmentKey.Savings.Context.Onboarding) {
                mutableEvents.setSingleEventValue(AutoSaveSetupSuccessEvent.ShowLoading)

                // mark auto-save as skipped explicitly, unless it was set up
                funnelDataRepository.update(
                    FunnelDataUpdateRequest(
                        autoSaveSkipped = funnelDataRepository.dataFlow.value.getDataOrNull()?.autoSaveSkipped ?: true
                    )
                )
                // Runs after the local update so the pushed data already carries the
                // autoSaveSkipped flag.
                funnelDataRepository.pushToServer()
            }
            // Sent only after the suspending repository calls return; if either throws or the
            // scope is cancelled, Finish is not emitted.
            mutableEvents.setSingleEventValue(AutoSaveSetupSuccessEvent.Finish)
        }
    }

    companion object
}
