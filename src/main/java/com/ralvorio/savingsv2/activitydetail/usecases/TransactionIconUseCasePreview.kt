/*
 * Returns the same results as TransactionIconUseCaseImpl for YELLOW and PURPLE, but for GREEN it
 * always returns Reward32 on backgroundSuccessSubtle and never reads shouldShowAiCard. The two
 * classes share only TransactionIconMapper, so a change to one class's assets must be repeated in
 * the other.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.runtime.Composable
import com.ralvorio.kmp.savingsv2.model.TransactionType

class TransactionIconUseCasePreview : TransactionIconUseCase {
    @Composable
    override fun invoke(
        type: TransactionType,
        shouldShowAiCard: Boolean
    ): TransactionIconConfig = when (TransactionIconMapper.categoryOf(type)) {
        TransactionTypeCategory.YELLOW -> TransactionIconConfig(
            icon = ImageLibrary.getIcon(SharedWallet32),
            backgroundColor = SavingsTokens.colors.backgroundBrandLight02
        )

        TransactionTypeCategory.PURPLE -> TransactionIconConfig(
            icon = ImageLibrary.getIcon(Gift32),
            backgroundColor = SavingsTokens.colors.backgroundPurpleSubtle
        )

        // This matches the Impl's output when shouldShowAiCard is false, so the Celebration32
        // variant never appears here.
        TransactionTypeCategory.GREEN -> TransactionIconConfig(
            icon = ImageLibrary.getIcon(Reward32),
            backgroundColor = SavingsTokens.colors.backgroundSuccessSubtle
        )
    }
}
