/*
 * Decides whether to show a payday upsell alert toast for a deposit account, and what it says. It
 * combines a dismissal trigger, the account API's upsell scenario mapped to a toast type, and a
 * product-blocking check. On each emission the lambda runs guards in a fixed order: the blocking
 * result is not a success or is blocked, payroll is active while the flag is on, or the toast was
 * already shown. Only then does it build Show data for one of the two scenario types. Dismissing
 * marks the manager and nudges the trigger, so the combine re-runs and hides the toast.
 */
package com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell

import com.ralvorio.home.R
import androidx.annotation.DrawableRes
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.UpSellScenario
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class DDAccountUpsellAlertToastProvider(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val alertToastManager: DDAccountUpsellAlertToastManager,
    private val ddAccountUpsellConfigVars: DDAccountUpsellAlertToastConfigVars,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
) : AlertToastProvider {

    /**
     * Its value is never read by the combine lambda; it only forces a recomputation. Because a
     * StateFlow drops writes equal to its current value, dismiss flips it rather than setting
     * true.
     */
    private val dismissedFlow = MutableStateFlow(false)

    /**
     * Emits nothing until every source has emitted, so no state appears before the first
     * RalvorioAccountApiState.Data arrives.
     */
    private val alertToastFlow = combine(
        dismissedFlow,
        ralvorioAccountApiDataSource.ralvorioAccountFlow
            .filterIsInstance<RalvorioAccountApiState.Data>()
            .map { it.data?.ralvorioAccountUpSellModel }
            .map { model ->
                when (model?.upSellScenario) {
                    // A null account data, a null upsell model or any other scenario falls to
                    // None, which later yields Hide.
                    UpSellScenario.DepositAccountFiveDaysBeforePayday -> {
                        DDAccountUpsellAlertToastType.FiveDaysBeforePaydayUpsell
                    }

                    UpSellScenario.DepositAccountDayBeforePayday -> {
                        DDAccountUpsellAlertToastType.DayBeforePaydayUpsell
                    }

                    else -> DDAccountUpsellAlertToastType.None
                }
            },
        isBlockedByProductUseCase.observeIsBlocked(
            ProductType.CashOut,
            ProductType.EarlyPay,
            ProductType.EarlyPay,
        ),
    ) { _, type, blocked ->
        val blockedByAnyproduct = when (blocked) {
            is Result.Failure, is Loadable.Initial, is Loadable.Loading -> return@combine AlertToastState.Hide
            is Result.Success -> blocked.data
        }

        // Failure, Initial and Loading all hide the toast until a Success arrives, and a Success
        // of true hides it as well.
        if (blockedByAnyproduct) return@combine AlertToastState.Hide

        // The payroll lookup runs only while this flag is on, and it runs anew on every combined
        // emission. A Failure counts as not active, so the toast can still show.
        if (ddUpgradeConfigVars.isFlag02) {
            val isInRalvoRioPayrollActive =
                when (val result = isActiveRalvoRioPayrollUseCase.execute()) {
                    is Result.Failure -> false

                    is Result.Success -> result.data
                }

            if (isInRalvoRioPayrollActive) {
                return@combine AlertToastState.Hide
            }
        }

        // After dismiss sets this, every later emission hides, whatever the scenario type.
        if (alertToastManager.isShown) return@combine AlertToastState.Hide

        // For example, a DepositAccountDayBeforePayday scenario that is not blocked and not yet
        // shown gives Show with the day-before text and the update icon.
        when (type) {
            DDAccountUpsellAlertToastType.None -> {
                AlertToastState.Hide
            }

            DDAccountUpsellAlertToastType.FiveDaysBeforePaydayUpsell -> {
                AlertToastState.Show(
                    buildToastData(
                        type = type,
                        name = ddAccountUpsellConfigVars.fiveDaysBeforePaydayAlertToastText,
                        iconLeft = R.drawable.ic_lock,
                    ),
                )
            }

            DDAccountUpsellAlertToastType.DayBeforePaydayUpsell -> {
                AlertToastState.Show(
                    buildToastData(
                        type = type,
                        name = ddAccountUpsellConfigVars.dayBeforePaydayAlertToastText,
                        iconLeft = R.drawable.ic_update,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Puts the config text into the upsell string resource as an argument and styles it dark
         * purple. The toast is closeable, has no chevron and has a transparent background.
         */
        private fun buildToastData(
            type: DDAccountUpsellAlertToastType,
            name: String,
            @DrawableRes
            iconLeft: Int,
        ) = AlertToastData(
            type = type,
            iconLeft = iconLeft,
            text = StyleableText.Builder(R.string.levelup_dd_account_upsell_alert_text)
                    .addArgs(name)
                    .addStyleables(
                        Styles(
                        Style.Color(R.color.dark_purple)),
                        )
                    .build(),
            background = R.color.transparent,
            tint = R.color.dark_purple,
            closeable = true,
            showChevron = false,
        )
    }

    override fun show(type: AlertToastType) {}

    override suspend fun awaitResult() {}

    /**
     * The type is ignored. Any dismissal routed here hides this toast for as long as the manager
     * keeps isShown.
     */
    override fun dismiss(type: AlertToastType) {
        alertToastManager.isShown = true
        dismissedFlow.value = !dismissedFlow.value
    }

    /**
     * Claims only the upsell toast types, so dismiss is expected only for those.
     */
    override fun supports(type: AlertToastType): Boolean {
        return type is DDAccountUpsellAlertToastType
    }

    override val state: Flow<AlertToastState>
        get() = alertToastFlow
}
