/*
 * Holds a CashOut together with its cash-out and tip amounts as BigDecimal values, each computed
 * once in the constructor by dividing the stored value by 100. A companion object supplies a
 * CashOutSuccessStringsDataModel and two composables. ActivityListScreen stacks a white toolbar
 * above ActivityListContent and hands every callback down unchanged. BodyContent renders two large
 * icon headers whose labels come from a LayoffProtectionViewState. The companion members need no
 * instance, and the instance state is fixed once it is constructed.
 */
package com.ralvorio.cashout.oneclickcashout

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.accountactivity.states.PaycheckDetails.ActivityListContent
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.di.CashOutModule
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.GrayF2
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.layoffprotection.LayoffProtectionViewState
import com.ralvorio.network.nativeapi.model.AboutMaxesControllerData.Header
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel

import dagger.internal.Preconditions

import java.math.BigDecimal

class OneClickCashOutAnalyticsTracker {

    companion object {
        /**
         * The Dagger Preconditions call returns the value unchanged when it is non-null and throws
         * a NullPointerException otherwise, so callers never receive null.
         */
        @JvmStatic
        fun provideCashOutSuccessStringsDataModel(): CashOutSuccessStringsDataModel {
            // Touches the module so it is initialized before its value is provided
            @Suppress("UNUSED_VARIABLE")
            val module = CashOutModule
            return Preconditions.checkNotNullFromProvides(CashOutSuccessStringsDataModel)
        }

        /**
         * Lays out a Column on the GrayF2 background, passed through the caller's modifier. A
         * toolbar with a white background and zero elevation sits on top, and the list content
         * fills the rest.
         */
        @Composable
        @JvmStatic
        fun ActivityListScreen(
            activities: List<TransactionItem>,
            isLastPage: Boolean,
            isFirstTimeLoad: Boolean,
            showCollapsibleBalanceView: Boolean,
            onActivityClicked: (DomainRalvorioAccountActivity) -> Unit,
            onGetItSoonerClicked: (DomainRalvorioAccountActivity) -> Unit,
            onLoadNextPage: () -> Unit,
            onFilterClicked: () -> Unit,
            onEwaFilterToggled: (DomainFilterType) -> Unit,
            onClearFilterClicked: () -> Unit,
            onSchedulePaymentClicked: () -> Unit,
            payNowClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier.background(GrayF2)
            ) {
                RalvorioToolbar(
                    title = stringResource(AutoSavePayConfirmationViewModel.account_activity),
                    backgroundColor = Color.White,
                    elevation = 0.dp
                )
                // Arguments are passed by position, so their order follows ActivityListContent's
                // parameter list rather than this function's, which is why onLoadNextPage comes
                // after onSchedulePaymentClicked. Several callbacks share the type () -> Unit, so
                // swapping two of them would still compile and would silently wire the wrong
                // action.
                ActivityListContent(
                    activities,
                    isLastPage,
                    isFirstTimeLoad,
                    showCollapsibleBalanceView,
                    onActivityClicked,
                    onGetItSoonerClicked,
                    onFilterClicked,
                    onEwaFilterToggled,
                    onClearFilterClicked,
                    onSchedulePaymentClicked,
                    onLoadNextPage,
                    payNowClick
                )
            }
        }

        /**
         * Stacks two standalone headers with large content and avatars and no dividers. The first
         * header pairs state.point1 with a dollar-shield icon, and the second pairs state.point2
         * with a briefcase icon. Each label is converted through stringData.
         */
        @Composable
        @JvmStatic
        fun BodyContent(
            state: LayoffProtectionViewState
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                DS.Header(
                    DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = state.point1.stringData()
                        ),
                        avatar = DSAvatar.Properties(
                            context = Context.Standalone,
                            type = DSAvatar.Type.IconProperties(icon = DSIcon.Properties(icon = DSIcons.Finance.currencyDollarShield)),
                            size = DSAvatar.Size.Large
                        ),
                        showDivider = false
                    )
                )
                DS.Header(
                    DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = state.point2.stringData()
                        ),
                        avatar = DSAvatar.Properties(
                            context = Context.Standalone,
                            type = DSAvatar.Type.IconProperties(icon = DSIcon.Properties(icon = DSIcons.General.briefcase)),
                            size = DSAvatar.Size.Large
                        ),
                        showDivider = false
                    )
                )
            }
        }
    }

    /**
     * Kept as given, and exposed through JvmField as a plain public field for Java callers.
     */
    @JvmField
    val cashOut: CashOut

    /**
     * Derived from cashOut.cashoutAmount in the constructor and never updated afterwards, so it
     * can diverge from cashOut if that object changes.
     */
    @JvmField
    val cashOutBigDecimal: BigDecimal

    @JvmField
    val tipBigDecimal: BigDecimal

    /**
     * Both decimals are built from the Double's string form rather than the Double itself. That
     * way the BigDecimal takes the shortest decimal representation instead of the exact binary
     * expansion.
     */
    constructor(cashOut: CashOut) {
        this.cashOut = cashOut
        // For example, a value of 1234 gives 12.34 and becomes BigDecimal("12.34") with scale 2. A
        // value of 500 gives 5.0 and becomes BigDecimal("5.0") with scale 1, so the scale depends
        // on the input.
        cashOutBigDecimal = BigDecimal((cashOut.cashoutAmount.value.toDouble() / 100).toString())
        // Uses the same conversion as the cash-out amount, applied to cashOut.tipAmount.
        tipBigDecimal = BigDecimal((cashOut.tipAmount.value.toDouble() / 100).toString())
    }
}
