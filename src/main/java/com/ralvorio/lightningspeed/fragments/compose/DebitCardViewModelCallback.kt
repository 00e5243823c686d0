/*
 * Routes one-argument callbacks to a DebitCardViewModel by caseIndex. String cases 0 and 5 parse
 * card data and pass any non-null result to updateDebitCard. Cases 1 and 6 clear the modal, then
 * either show the processing modal or pass the issue type to handleDebitCardIssue. Cases 2 and 7
 * report a decline, and the rest only clear the modal. Every case returns Unit.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import kotlin.jvm.functions.Function1

class DebitCardViewModelCallback(
        val viewModel: DebitCardViewModel,
        val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any =
            when (caseIndex) {
                // Case 0 parses through the view model's cardUtils instance and passes the
                // negation of isDebitCardInput as the second argument. Case 5 uses the static
                // CardUtils.parseCardData with the text alone.
                0 -> { val content = argument as String
                    val cardData =
                            viewModel.cardUtils.parseCardData(
                                    content,
                                    !viewModel.isDebitCardInput,
                            )
                    // A null parse result leaves the debit card unchanged.
                    cardData?.let { viewModel.updateDebitCard(it) }
                    Unit }
                1 -> { val value = argument as DebitCardIssueTypeModel?
                    viewModel.clearModal()
                    if (viewModel.isDebitCardInput) {
                        viewModel.showProcessingModal()
                    } else {
                        viewModel.handleDebitCardIssue(value)
                    }
                    Unit }
                2 -> { argument as DebitCardIssueTypeModel?
                    viewModel.onDebitCardDeclined(argument)
                    Unit }
                3 -> { argument as DebitCardIssueTypeModel?
                    viewModel.clearModal()
                    Unit }
                4 -> { argument as DebitCardIssueTypeModel?
                    viewModel.clearModal()
                    Unit }
                5 -> { val content = argument as String
                    val cardData = CardUtils.parseCardData(content)
                    cardData?.let { viewModel.updateDebitCard(it) }
                    Unit }
                6 -> { val value = argument as DebitCardIssueTypeModel?
                    viewModel.clearModal()
                    if (viewModel.isDebitCardInput) {
                        viewModel.showProcessingModal()
                    } else {
                        viewModel.handleDebitCardIssue(value)
                    }
                    Unit }
                7 -> { viewModel.onDebitCardDeclined(argument as DebitCardIssueTypeModel?)
                    Unit }
                8 -> { argument as DebitCardIssueTypeModel?
                    viewModel.clearModal()
                    Unit }
                else -> { argument as DebitCardIssueTypeModel?
                    viewModel.clearModal()
                    Unit }
            }
}
