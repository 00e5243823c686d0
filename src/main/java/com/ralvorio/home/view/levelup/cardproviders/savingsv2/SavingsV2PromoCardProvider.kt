/*
 * Builds the Savings V2 promo card stream for the level-up home area. It combines an in-memory
 * dismissal flag with the user's Savings V2 status and emits either a styled content card or a
 * hidden marker. Each emission re-checks eligibility: the feature config must be enabled, the user
 * must not be in legacy savings, the promo must not be dismissed, and the user must not be
 * enrolled in V2. The legacy check refreshes a cached datasource and waits for a settled result
 * every time.
 */
package com.ralvorio.home.view.levelup.cardproviders.savingsv2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.kmp.savingsv2.model.UserSavingsV2Status
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class SavingsV2PromoCardProvider(
    private val configVars: SavingsV2ConfigVars,
    private val userSavingsV2StatusRepo: UserSavingsV2StatusRepo,
    private val savingsUserStatusDatasource: SavingsUserStatusCachedDatasource
) : LevelUpCardProvider<PromoCardModel> {

    private val cardType = CardType.SAVINGS_V2

    /**
     * Starts false and is held only in memory. Setting it true makes combine re-emit a Hidden
     * card. Because StateFlow skips equal values, repeated dismiss calls produce no extra
     * emissions.
     */
    private val promoDismissedFlow = MutableStateFlow(false)

    override fun dismiss() {
        promoDismissedFlow.value = true
    }

    override suspend fun toggle(isEnabled: Boolean) {
        /*
            Can't be switched off on-demand.
         */
    }

    /**
     * Emits only after both sources have produced a value. Every new status or dismissal value
     * reruns the suspend eligibility check, and with it the legacy status refresh.
     */
    override val cardFlow: Flow<PromoCardModel> = combine(
        promoDismissedFlow,
        userSavingsV2StatusRepo.statusStore
    ) { isPromoDismissed, userSavingsV2Status ->
        if (isUserEligibleForSavingsV2Promo(isPromoDismissed, userSavingsV2Status)) {
            val style = HomeCardStyleF(
                backgroundColor = "#F4E8FE",
                leftImage = PromoImage(
                    null,
                    imageAsset = R.drawable.ralvorio_global_img_logo_ralvorio_account
                ),
                title = Message(
                    text = configVars.promoCardTitle,
                    textColor = "#000000"
                ),
                description = null,
                button = Message(
                    text = configVars.promoCardSubtitle,
                    textColor = "#000000"
                ),
                closeButton = CloseButton(
                    enabled = true,
                    tintColor = "#484848"
                ),
                paddingValues = PaddingValues(
                    horizontal = 4.dp,
                    vertical = 2.dp
                )
            )
            // The same style object is used for light and dark themes, so the card looks identical
            // in both.
            PromoCardModel.Content(
                type = cardType,
                model = HomeCardModel(
                    template = "home-card-template6",
                    lightStyle = style,
                    darkStyle = style
                ),
                cardName = "Savings V2"
            )
        } else {
            PromoCardModel.Hidden(type = cardType)
        }
    }

    private suspend fun isUserEligibleForSavingsV2Promo(
        isPromoDismissed: Boolean,
        userSavingsV2Status: UserSavingsV2Status
    ): Boolean =
        when {
            // Order matters: a disabled config returns before any legacy refresh. The legacy check
            // runs before the dismissal check, so even a dismissed promo triggers a refresh.
            !configVars.isEnabled -> false
            isUserEnrolledInLegacySavings() -> false
            isPromoDismissed -> false
            userSavingsV2Status.isEnrolled -> false
            else -> true
        }


    private suspend fun isUserEnrolledInLegacySavings(): Boolean {
        savingsUserStatusDatasource.refresh()

        // Suspends until the state is neither Loading nor Initial, so the refresh result is
        // awaited. Any settled state other than Success or Failure throws.
        return when (val userStatus = savingsUserStatusDatasource.state
            .first { it !is Loadable.Loading && it !is Loadable.Initial }) {

            is Result.Success -> {
                // Any status other than NotEnrolled counts as legacy enrollment and hides the
                // promo.
                userStatus.data.enrollmentStatus != SavingsEnrollmentStatus.NotEnrolled
            }

            is Result.Failure -> {
                // A failed lookup is treated as not enrolled, so the promo can still appear when
                // the legacy status cannot be loaded.
                false
            }

            else -> throw IllegalStateException("invalid state")
        }
    }

    companion object
}
