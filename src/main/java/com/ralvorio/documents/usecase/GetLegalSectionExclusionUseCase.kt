package com.ralvorio.documents.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.isBankedEwaActiveAndUnblocked
import com.ralvorio.data.home.model.isDepositEnrolled

/**
 * @param cardDataSource: The data source for card home screen details, used to check whether cards exist
 * @param homeRepository: The data source for the home state
 */
class GetLegalSectionExclusionUseCase(
    private val cardDataSource: CardCardDataSource,
    val homeRepository: HomeRepository
) {
    /**
     * Returns the list of legal document groups to exclude from display.
     * Card legal section (RALVORIO_CARD) is excluded when no cards are available.
     * Deposit section (DEPOSIT_ACCOUNT) is excluded when not enrolled and banked EWA is not active and unblocked.
     *
     * @return list of [LegalDocumentGroupEnum] values to exclude
     */
    suspend operator fun invoke(): List<LegalDocumentGroupEnum> {
        // An empty result means no legal group is excluded.
        val exclusions = mutableListOf<LegalDocumentGroupEnum>()

        val cardHomeResult = cardDataSource.getHomeScreenDetails()
        // A failed card lookup counts as having no card, so errors also hide the RALVORIO_CARD
        // section.
        val hasCard = when (cardHomeResult) {
            is Result.Success -> cardHomeResult.data.cards.isNotEmpty()
            is Result.Failure -> false
        }
        if (!hasCard) {
           exclusions.add(LegalDocumentGroupEnum.RALVORIO_CARD)
        }

        val depositHomeResult = homeRepository.getHomeStateModel()
        // The deposit section is kept when enrolled, or when bankedEwaStatus is present, active
        // and unblocked. Null products or a failure count as none. Example: products not enrolled
        // with bankedEwaStatus null gives DEPOSIT_ACCOUNT excluded.
        val hasDepositAccount = when (depositHomeResult) {
            is Result.Success -> {
                val products = depositHomeResult.data.products
                if (products == null) {
                    false
                } else if (products.isDepositEnrolled()) {
                    true
                } else {
                    products.bankedEwaStatus?.isBankedEwaActiveAndUnblocked == true
                }
            }
            is Result.Failure -> false
        }
        if (!hasDepositAccount) {
           exclusions.add(LegalDocumentGroupEnum.DEPOSIT_ACCOUNT)
        }

        // Each group is added at most once, in the order RALVORIO_CARD then DEPOSIT_ACCOUNT, so the
        // list holds 0 to 2 entries.
        return exclusions
    }
}
