/*
 * Picks a transaction's icon and background by first reducing the type to a
 * TransactionTypeCategory through TransactionIconMapper, then choosing design-system assets for
 * that category. Only the GREEN branch reads shouldShowAiCard; the YELLOW and PURPLE results
 * ignore it. Since invoke is @Composable, it can only be called during composition.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.runtime.Composable
import com.ralvorio.kmp.savingsv2.model.TransactionType

class TransactionIconUseCaseImpl : TransactionIconUseCase {

    @Composable
    override fun invoke(
        type: TransactionType,
        shouldShowAiCard: Boolean
    ): TransactionIconConfig {

        // The category, not the type, drives the choice, so WITHDRAWAL and DEPOSIT share one
        // result, and OFFER and REFERRAL share another.
        val category = TransactionIconMapper.categoryOf(type)

        return when (category) {
            TransactionTypeCategory.YELLOW -> TransactionIconConfig(
                icon = ImageLibrary.getIcon(SharedWallet32),
                backgroundColor = SavingsTokens.colors.backgroundBrandLight02
            )

            TransactionTypeCategory.PURPLE -> TransactionIconConfig(
                icon = ImageLibrary.getIcon(Gift32),
                backgroundColor = SavingsTokens.colors.backgroundPurpleSubtle
            )

            // Only AUTOSAVE maps here. When shouldShowAiCard is true it gets Celebration32 on
            // backgroundPurpleSubtle, the same background the PURPLE branch uses; otherwise it
            // gets Reward32 on backgroundSuccessSubtle.
            TransactionTypeCategory.GREEN -> TransactionIconConfig(
                icon = if (shouldShowAiCard) {
                    ImageLibrary.getIcon(Celebration32)
                } else {
                    ImageLibrary.getIcon(Reward32)
                },
                backgroundColor = if (shouldShowAiCard) {
                    SavingsTokens.colors.backgroundPurpleSubtle
                } else {
                    SavingsTokens.colors.backgroundSuccessSubtle
                }
            )
        }
    }
}
