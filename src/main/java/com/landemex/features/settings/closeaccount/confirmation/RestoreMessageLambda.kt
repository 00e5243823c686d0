/*
 * Turns a Restore into the pending-debits restore message from the close-account config.
 */
package com.landemex.features.settings.closeaccount.confirmation

import com.ralvorio.settings.models.Restore

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RestoreMessageLambda(private val viewModel: CloseAccountConfirmationViewModel) : Lambda<CharSequence>(1), Function1<Restore, CharSequence> {

    override fun invoke(restore: Restore): CharSequence = formatRestoreMessage(restore)

    private fun formatRestoreMessage(restore: Restore): CharSequence =
        if (restore.hasTipsOrFees) {
            viewModel.closeAccountConfigVars.closeAccountConfirmPendingDebitsRestoreWithTipsAndFees(restore.amountInCents, restore.tipsAndFees, restore.date)
        } else {
            viewModel.closeAccountConfigVars.closeAccountConfirmPendingDebitsRestore(restore.amountInCents, restore.date)
        }
}
