/*
 * Runs one of many two-argument bodies, picked by the variant number fixed at construction. Most
 * variants treat p1 as the current Composer and call a composable with updateChangedFlags of a
 * constant, returning its result. The rest compare two view states while ignoring some fields,
 * build a string key from a list index and a linked-account model, return p2 as an Int, or return
 * Unit. Any variant outside 0 to 28 falls to the else branch and renders DebitCardLoadingSkeleton.
 * Each branch casts its arguments to the types it expects, so a caller passing other types gets a
 * ClassCastException.
 */
package com.ralvorio.creditmonitoring.totalaccounts.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.debitcard.ui.compose.RenderLoader
import com.ralvorio.design.system.v2.components.containers.tilecontainer.base.DSV2TileContainerPermutation2Preview
import com.ralvorio.design.system.v2.playground.components.TilePlayground
import com.ralvorio.design.system.v2.preview.SlotBox
import com.ralvorio.design_system.components.content.content.transaction_details.Divider
import com.ralvorio.earlypay.earlypayaccountactivity.compose.loadingRow
import com.ralvorio.earlypay.earlypayaccountactivity.compose.loadingScreen
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitViewState
import com.ralvorio.fileupload.banktransaction.loading.UploadingView
import com.ralvorio.fileupload.paystub.loading.UploadingContent
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.alerttoast.isSameState
import com.ralvorio.home.view.levelup.cards.earnincard.debug.Preview
import com.ralvorio.home.view.levelup.cards.pendingtransferout.ErrorState
import com.ralvorio.home.view.levelup.cards.productdiscovery.EmptyProductDiscoveryText
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.linkedaccounts.ui.compose.skeleton.DebitCardLoadingSkeleton
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

/** Shared body of several two-argument lambdas; [variant] picks which one runs. */
class ComposableContentLambda(val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts a leading tag but builds the instance from variant alone, so two instances with the
     * same variant behave alike whatever their tags.
     */
    constructor(tag: Int, variant: Int) : this(variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // Composable variants cast p1 to Composer and pass updateChangedFlags(1) as the
            // changed-flags argument; a null or non-Composer p1 throws.
            0 -> LoadingContent(updateChangedFlags(1), p1 as Composer)
            1 -> LoadingAccountItem(updateChangedFlags(1), p1 as Composer)
            2 -> RenderLoader(updateChangedFlags(1), p1 as Composer)
            3 -> DSV2TileContainerPermutation2Preview(updateChangedFlags(1), p1 as Composer)
            4 -> TilePlayground(updateChangedFlags(1), p1 as Composer)
            5 -> SlotBox(updateChangedFlags(1), p1 as Composer)
            6 -> Divider(updateChangedFlags(1), p1 as Composer)
            // Variants 7 and 8 ignore both arguments and return Unit.
            7 -> Unit
            8 -> Unit
            9 -> com.ralvorio.design_system.preview.SlotBox(updateChangedFlags(1), p1 as Composer)
            // Returns p2 cast to Int and ignores p1.
            10 -> p2 as Int
            11 -> loadingScreen(updateChangedFlags(1), p1 as Composer)
            12 -> loadingRow(updateChangedFlags(1), p1 as Composer)
            13 -> {
                val oldState = p1 as WorkEmailSubmitViewState
                val newState = p2 as WorkEmailSubmitViewState
                // Copying newState with oldState's workEmailInput makes that field match, so the
                // result is true when only the typed email differs: old (input "a", other fields
                // X) against new (input "ab", other fields X) gives true.
                oldState == newState.copy(workEmailInput = oldState.workEmailInput)
            }
            14 -> UploadingView(updateChangedFlags(1), p1 as Composer)
            15 -> UploadingContent(updateChangedFlags(1), p1 as Composer)
            16 -> {
                // Variants 16 through 22 share this body and return isSameState's verdict on the
                // two toast states.
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            17 -> {
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            18 -> {
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            19 -> {
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            20 -> {
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            21 -> {
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            22 -> {
                isSameState(p1 as AlertToastState, p2 as AlertToastState)
            }
            23 -> Preview(updateChangedFlags(1), p1 as Composer)
            // This call passes updateChangedFlags(7) rather than 1.
            24 -> ErrorState(updateChangedFlags(7), p1 as Composer)
            25 -> EmptyProductDiscoveryText(updateChangedFlags(1), p1 as Composer)
            26 -> {
                val oldState = p1 as DebitCardViewState
                val newState = p2 as DebitCardViewState
                // True when the states differ only in the four in-flight request flags, because
                // those flags are copied from oldState before the equality check.
                oldState == newState.copy(
                    isFetchDebitRunning = oldState.isFetchDebitRunning,
                    isDeleteDebitRunning = oldState.isDeleteDebitRunning,
                    isGetBankDetailRunning = oldState.isGetBankDetailRunning,
                    isUpdateDebitCardRunning = oldState.isUpdateDebitCardRunning,
                )
            }
            27 -> {
                val index = p1 as Int
                // The key is kind, id and the index from p1: a bank model with id 42 at index 3
                // gives bank_42_3, while paper-check keys carry no id, so only the index tells
                // them apart.
                when (val screenModel = p2 as LinkedAccountScreenModel) {
                    is LinkedAccountScreenModel.BankAccountScreenModel -> "bank_${screenModel.id}_$index"
                    is LinkedAccountScreenModel.ManualAccountScreenModel -> "manual_${screenModel.id}_$index"
                    is LinkedAccountScreenModel.PaperCheckScreenModel -> "paper_$index"
                }
            }
            // Same key scheme as variant 27.
            28 -> {
                val index = p1 as Int
                when (val screenModel = p2 as LinkedAccountScreenModel) {
                    is LinkedAccountScreenModel.BankAccountScreenModel -> "bank_${screenModel.id}_$index"
                    is LinkedAccountScreenModel.ManualAccountScreenModel -> "manual_${screenModel.id}_$index"
                    is LinkedAccountScreenModel.PaperCheckScreenModel -> "paper_$index"
                }
            }
            else -> DebitCardLoadingSkeleton(updateChangedFlags(1), p1 as Composer)
        }
    }

}
