/*
 * Implements one two-argument function type whose behaviour is chosen by the integer clock, so a
 * single class can serve as many different callbacks. Most branches treat first as the Composer
 * and call a composable, passing the three stored values id, result and launch, each cast to the
 * type that composable expects at that position. Branches 1 and 2 handle input data instead:
 * branch 1 keeps a node position in a LongRef across calls, and branch 2 accumulates a consumed
 * amount in a FloatRef. The fields must hold the types that the selected branch casts to, or
 * invoke throws ClassCastException. Any clock outside 0 to 28 falls through to DownloadOptions.
 */
package unnamed

import androidx.compose.foundation.gestures.V
import androidx.compose.foundation.gestures.i1
import androidx.compose.foundation.gestures.l1
import androidx.compose.foundation.gestures.w
import androidx.compose.foundation.text.selection.f0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityListItem
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.AvailableBalanceSummary
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.Header
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.InfoMiniButton
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDInfoMiniButton
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemTestTags
import com.ralvorio.privonor.sdk.PlaytimeSdkState
import com.ralvorio.privonor.sdk.compose.PlaytimeSdkRetryModal
import com.ralvorio.privonor.ui.PrivonorState
import com.ralvorio.privonor.ui.compose.LandingContent
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingUiState
import com.ralvorio.balanceshieldv4.landing.ui.compose.EditTransferCollapsibleSection
import com.ralvorio.bankconnection.bankexplainV2.compose.SecondaryBulletItem
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewState
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose.Content
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.ConfirmExplainerBody
import com.ralvorio.card.screens.earnincardpinsetup.compose.HeaderIconButton
import com.ralvorio.card.screens.howitworks.compose.StepRow
import com.ralvorio.card.screens.manualpayment.compose.MakeAPaymentScreen
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerUiState
import com.ralvorio.cashout.bankewa.onboarding.compose.ExplainerBody
import com.ralvorio.cashout.bankewa.onboarding.compose.NonRegionResidentSheet
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.Tile
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2State
import com.ralvorio.cashout.higherdailymax.takeover.compose.HigherDailyMaxTakeoverV2Screen
import com.ralvorio.cashout.higherdailymax.takeover.compose.TwoSlotBackground
import com.ralvorio.cashout.movemoney.redesign.compose.MoveMoneyPageHeader
import com.ralvorio.cashout.notipdefaults.compose.ContentWithSpacing
import com.ralvorio.cashout.notipdefaults.v2.compose.NoTipDefaultHeader
import com.ralvorio.cashout.transferout.TransferOutViewModel
import com.ralvorio.cashout.transferout.ui.header.HeaderView
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerConfigDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.creditmonitoring.details.chart.ChartViewState
import com.ralvorio.creditmonitoring.details.compose.CreditHistoryCard
import com.ralvorio.ddupgrade.directdeposit.compose.BindContent
import com.ralvorio.ddupgrade.directdeposit.compose.DownloadOptions
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import kotlin.jvm.internal.Ref

/**
 * Shared implementation of several two-argument callbacks; [clock] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher(
    @JvmField val id: Any?,
    @JvmField val result: Any?,
    @JvmField val launch: Any?,
    @JvmField val clock: Int
) : (Any?, Any?) -> Unit {

    /**
     * The parameter order differs from the field order: modifier goes into the result slot.
     * Branches that read result as a Modifier, such as 0, 3, 7, 8 and 16, get it from there.
     */
    constructor(changed: Int, clock: Int, modifier: Modifier, id: Any?, launch: Any?) :
        this(id, modifier, launch, clock)

    /**
     * Keeps id, result and launch in the same order as the primary constructor, so each branch's
     * casts apply to them directly.
     */
    constructor(id: Any?, result: Any?, launch: Any?, changed: Int, clock: Int) :
        this(id, result, launch, clock)

    /**
     * Here result comes fourth but is stored as the second field, so callers must match this order
     * to the casts of the branch chosen by clock.
     */
    constructor(id: Any?, launch: Any?, flag: Boolean, result: Any?, changed: Int, clock: Int) :
        this(id, result, launch, clock)

    /**
     * In every composable branch, first must be a Composer. Which stored field feeds which
     * parameter changes from branch to branch. For example, branch 9 passes launch before result,
     * while branch 4 passes result before launch. Swapping the fields would fail the casts or wire
     * callbacks to the wrong slots.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (clock) {
            // Calls the card defined in SecurityInterestAlertCard.kt. id must be the
            // SecurityInterestAlert model, result the Modifier and launch the zero-argument action
            // handler.
            0 -> SecurityInterestAlertCard(
                this.id as RalvoRioCardRepaymentModel.SecurityInterestAlert,
                this.result as Modifier,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            1 -> {
                // Only this branch and branch 1's later steps read second, here as a geometry
                // value. The composable branches read only first.
                val change = first as androidx.compose.ui.input.pointer.q
                val delta = second as androidx.compose.ui.geometry.a
                val node = this.id as V
                val position = androidx.compose.ui.node.f.w(node).Q(0L)
                // The LongRef lives in the instance, so the last seen position carries over from
                // one invocation to the next. Each call therefore compares against the previous
                // event, not a fixed origin.
                val lastPosition = this.result as Ref.LongRef
                // Shift the stored position by how far the node moved since the last event.
                if (!androidx.compose.ui.geometry.a.c(position, lastPosition.element)) {
                    val moved = androidx.compose.ui.geometry.a.g(position, lastPosition.element)
                    node.y_2 = androidx.compose.ui.geometry.a.h(node.y_2, moved)
                }
                // Stored after the comparison so the next event measures movement from this
                // position. Without it, the same movement would be applied to y_2 again on every
                // later call.
                lastPosition.element = position
                // Runs after y_2 has been adjusted, so p6.a receives the shifted value and not the
                // stale one.
                p6.a(this.launch as com.optimizely.ab.android.event_handler.a, change, node.y_2)
                // The safe call skips this step when node.v is null. The rest of the branch still
                // runs.
                node.v?.g(w(delta.a))
            }
            2 -> {
                val value = first as Float
                val previous = this.id as Ref.FloatRef
                // The previous value is kept in a FloatRef shared across calls, so delta is the
                // change since the last recorded point. For example, previous 10f and value 25f
                // give delta 15f.
                val delta = value - previous.element
                val logic = this.result as l1
                val offset = logic.h(logic.d(delta))
                val scrollLogic = (this.launch as i1).a_3
                // Scroll by the change since the previous value and record what was consumed.
                val consumed = logic.d(logic.g(scrollLogic.c(scrollLogic.k, offset, 1)))
                // previous advances by the consumed amount, not by delta, so any unconsumed part
                // shows up again in the next delta. Continuing the example: if 10f of the 15f is
                // consumed, previous becomes 20f, and a next value of 25f yields delta 5f.
                previous.element += consumed
            }
            // Argument order is result, id, launch: the Modifier comes first and the composable
            // content lambda last.
            3 -> androidx.compose.foundation.text.f0.f(
                this.result as Modifier,
                this.id as f0,
                this.launch as androidx.compose.runtime.internal.ComposableLambdaImpl,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(385)
            )
            // id is the transaction row, result its click handler taking that TransactionItem, and
            // launch the test-tag holder.
            4 -> ActivityListItem(
                this.id as TransactionItem,
                this.result as (TransactionItem) -> Unit,
                this.launch as ActivityListItemTestTags,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // launch must be a String here. A non-String value fails the cast when the branch
            // runs.
            5 -> AvailableBalanceSummary(
                this.id as StreamingEarningsDto,
                this.result as Cents,
                this.launch as String,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // id is a plain String title, result the card's icon details and launch the test tags.
            6 -> Header(
                this.id as String,
                this.result as TDCard.IconDetails,
                this.launch as TDCardTestTags,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            7 -> InfoMiniButton(
                this.result as Modifier,
                this.id as TDInfoMiniButton.Properties,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            8 -> TitleWithTag(
                this.result as Modifier,
                this.id as TDTitleWithTag.Properties,
                this.launch as TDTitleWithTag.State,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // launch is passed before result, so the stored callbacks reach the modal in swapped
            // field order.
            9 -> PlaytimeSdkRetryModal(
                this.id as PlaytimeSdkState.Error,
                this.launch as () -> Unit,
                this.result as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // launch holds the Modifier in this branch, and result is a one-argument callback.
            10 -> LandingContent(
                this.id as PrivonorState.Landing,
                this.result as (Any?) -> Unit,
                this.launch as androidx.compose.ui.Modifier,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // Like branch 9, launch comes before result for the two zero-argument callbacks.
            11 -> EditTransferCollapsibleSection(
                this.id as BashV4LandingUiState,
                this.launch as () -> Unit,
                this.result as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // result is cast to a star-projected List, so the element type is not checked at this
            // call.
            12 -> SecondaryBulletItem(
                this.id as String,
                this.result as List<*>,
                this.launch as ImageData,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(513)
            )

            // The callback comes from launch and the Modifier from result, the reverse of branch
            // 10.
            13 -> Content(
                this.id as UnsupportedBankOLPViewState,
                this.launch as (Any?) -> Unit,
                this.result as Modifier,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            // Unlike the other branches, the flags and the Composer come first, followed by the
            // state and the two callbacks.
            14 -> ConfirmExplainerBody(
                androidx.compose.runtime.updateChangedFlags(1),
                first as Composer,
                this.id as PaycheckRouterSetupState,
                this.launch as () -> Unit,
                this.result as () -> Unit
            )

            15 -> HeaderIconButton(
                this.id as DSIcon.Properties,
                this.result as String,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(57)
            )

            16 -> StepRow(
                this.id as String,
                this.launch as String,
                this.result as Modifier,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(7)
            )

            // id must be the payment view model itself. result is a one-argument callback and
            // launch a zero-argument one.
            17 -> MakeAPaymentScreen(
                this.id as ManualPaymentViewModelV2,
                this.result as (Any?) -> Unit,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            18 -> ExplainerBody(
                this.id as BankedEWAExplainerUiState,
                this.launch as () -> Unit,
                this.result as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            // result holds the explainer UI state and id holds the sheet state, so both slots must
            // be filled with state objects, not callbacks.
            19 -> NonRegionResidentSheet(
                this.id as DSSheet.State,
                this.result as BankedEWAExplainerUiState,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            20 -> Tile(
                this.id as String,
                this.result as String,
                this.launch as RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            21 -> HigherDailyMaxTakeoverV2Screen(
                this.id as HigherDailyMaxTakeoverV2State,
                this.result as (Any?) -> Unit,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            // result and launch both hold composable lambda implementations, passed as the two
            // content slots after the graphics value from id.
            22 -> TwoSlotBackground(
                this.id as androidx.compose.ui.graphics.o,
                this.result as androidx.compose.runtime.internal.ComposableLambdaImpl,
                this.launch as androidx.compose.runtime.internal.ComposableLambdaImpl,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(439)
            )

            23 -> MoveMoneyPageHeader(
                this.id as String,
                this.launch as () -> Unit,
                this.result as DSPageHeader.Properties,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            // All three stored fields are composable functions taking a Composer and an Int,
            // passed in id, result, launch order.
            24 -> ContentWithSpacing(
                this.id as (Composer, Int) -> Unit,
                this.result as (Composer, Int) -> Unit,
                this.launch as (Composer, Int) -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(439)
            )

            25 -> NoTipDefaultHeader(
                this.id as String,
                this.result as String,
                this.launch as androidx.compose.ui.Modifier,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            // Branches 26, 28 and the else branch share the shape of a view model or state in id,
            // followed by launch then result as callbacks.
            26 -> HeaderView(
                this.id as TransferOutViewModel,
                this.launch as () -> Unit,
                this.result as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            27 -> CreditHistoryCard(
                this.id as ChartViewState,
                this.result as (Any?) -> Unit,
                this.launch as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            // Clock 28 is the last explicit case. Every other clock value, including negative
            // ones, reaches the DownloadOptions branch below.
            28 -> BindContent(
                this.id as DDBelowThresholdViewModel,
                this.launch as () -> Unit,
                this.result as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
            else -> DownloadOptions(
                this.id as DirectDepositFormDownloadViewState,
                this.launch as () -> Unit,
                this.result as () -> Unit,
                first as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )
        }
    }
}
