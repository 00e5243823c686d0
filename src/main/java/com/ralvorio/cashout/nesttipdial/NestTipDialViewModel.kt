/*
 * Builds the starting state of the tip dial screen and exposes it along with one-shot navigation
 * events. At construction it reads config variables for the region, finds a tip threshold from the
 * cash-out amount and account flags, and reads the selected fee option. It then turns the largest
 * threshold tip into an evenly stepped list of dial options. Colours are parsed from hex strings
 * in the config. No code in this class changes the state after init, but the internal mutable flow
 * and LiveData let code in the same module push updates and events.
 */
package com.ralvorio.cashout.nesttipdial

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.data.isInstant
import com.ralvorio.cashout.nesttipdial.analytics.NestTipDialAnalytics
import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors
import com.ralvorio.cashout.nesttipdial.data.NestTipDialNavigationEvent
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialDragSectionVisibleUseCase
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NestTipDialViewModel(
    tipThresholdsUtil: TipThresholdsUtil,
    lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    private val isDragSectionVisibleUseCase: IsNestTipDialDragSectionVisibleUseCase,
    private val cashoutSharedPrefs: CashOutSharedPrefs,
    val nestTipDialAnalytics: NestTipDialAnalytics,
    getNestTipDialConfigVarsUseCase: GetNestTipDialConfigVarsUseCase,
    dto: PifCurrencyDto,
    isUnionPlusMember: Boolean,
    private val domicileRegionCode: String
) : ViewModel() {

    /**
     * This is declared above init because initialisers and init blocks run in declaration order,
     * and init reads it.
     */
    private val uiConfigVars = getNestTipDialConfigVarsUseCase.getConfigVars(domicileRegionCode)

    /**
     * Assigned once in init, and uiState exposes the same object as read-only.
     */
    internal val mutableUiState: MutableStateFlow<NestTipDialUiState>
    val uiState: StateFlow<NestTipDialUiState>

    internal val mutableNavigationEvents: MutableLiveData<SingleEvent<NestTipDialNavigationEvent>> = MutableLiveData()
    val navigationEvents: LiveData<SingleEvent<NestTipDialNavigationEvent>> = mutableNavigationEvents

    init {
        // The raw count of cents, compared with 30_00 below.
        val cashoutAmount = dto.cashOutAmount.value

        val tipThreshold = tipThresholdsUtil.findTipThreshold(
            amountInCents = cashoutAmount,
            isEmbeddedInTransferOutFlow = dto.isEmbedded,
            isEnrolledInGoPass = dto.isEnrolledInGoPass,
            isBasicOrExpressAccount = dto.isBasicOrExpressAccount,
            isUnionPlusMember = isUnionPlusMember,
        )

        val selectedLsOption = lsFeeCachedDataRepository.getSelectedOption()
        val isInstantCashout = selectedLsOption.isInstant()

        // The highest tip option in cents, or 0 when the threshold is null or has no options.
        val maxTipAmount = tipThreshold?.tipOptions.orEmpty().maxOrNull()?.value ?: 0
        // Smaller cash outs get a finer dial step
        val step = if (cashoutAmount <= 30_00) 50 else 100

        // For example, a 25_00 cash out with a max of 300 gives step 50 and options 0, 50, up to
        // 300. A 40_00 cash out with a max of 350 gives 0, 100, 200, 300, because the range stops
        // at the last step not above the max. A max of 0 gives only Cents(0).
        val tipOptions = (0..maxTipAmount step step)
            .map { Cents(it) }

        // tipAmount starts null, so analytics reports no selected tip until the state changes.
        mutableUiState = MutableStateFlow(
            NestTipDialUiState(
                title = uiConfigVars.title,
                subtitle = uiConfigVars.subtitle,
                navigationTitle = uiConfigVars.navigationTitle,
                ctaTitle = uiConfigVars.ctaTitle,
                legalText = uiConfigVars.legalText,
                cashoutAmount = dto.cashOutAmount,
                tipAmount = null,
                tipOptions = tipOptions,
                shouldDragSectionBeShown = isDragSectionVisibleUseCase(domicileRegionCode),
                isInstantCashout = isInstantCashout,
                backgroundColor = parseHexColor(uiConfigVars.backgroundColor),
                colors = NestTipDialColors(
                    dashColor = parseHexColor(uiConfigVars.dashColor),
                    innerWheelColor = parseHexColor(uiConfigVars.innerWheelColor),
                    outerWheelColor = parseHexColor(uiConfigVars.outerWheelColor),
                    markerBackgroundColor = parseHexColor(uiConfigVars.markerBackgroundColor),
                    markerForegroundColor = parseHexColor(uiConfigVars.markerForegroundColor),
                    labelColor = parseHexColor(uiConfigVars.labelColor)
                )
            )
        )
        uiState = mutableUiState
    }

    /**
     * Only tracks the screen view with the current state value; nothing is updated here.
     */
    fun updateAndTrackScreenView() = nestTipDialAnalytics.trackScreenViewed(uiState.value)

    companion object {
        // Parses an ARGB hex string such as "FF112233" into a color
        private fun parseHexColor(hex: String): Color {
            // Eight hex digits fit in a Long, and Color(Long) reads the low 32 bits as ARGB. Six
            // digits such as "112233" give alpha 00, which is fully transparent. A leading '#' or
            // any non-hex text throws NumberFormatException.
            return Color(hex.toLong(16))
        }
    }

    /**
     * Supplies only the three runtime arguments, so every other constructor dependency must come
     * from the implementing class.
     */
    interface Factory {
        fun create(
            dto: PifCurrencyDto,
            isUnionPlusMember: Boolean,
            domicileRegionCode: String
        ): NestTipDialViewModel
    }
}
