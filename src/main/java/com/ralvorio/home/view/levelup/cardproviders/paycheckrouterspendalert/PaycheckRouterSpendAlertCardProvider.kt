/*
 * Decides whether to show the paycheck router spend alert by combining a dismissal flag, the
 * account API state and the loadable product state. When multi-product is enabled, product
 * loading, failure or non-enrolment decides the result first. Otherwise the account data decides.
 * An alert is shown only when its createdOn timestamp is newer than the one saved in preferences.
 * dismiss saves the last shown timestamp, so that alert and any older one stay hidden afterwards.
 */
package com.ralvorio.home.view.levelup.cardproviders.paycheckrouterspendalert

import androidx.compose.runtime.mutableLongStateOf
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class PaycheckRouterSpendAlertCardProvider(
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
) : LevelUpCardProvider<PaycheckRouterSpendAlertCardModel> {

    /**
     * Holds the createdOn timestamp of the last alert turned into Content. The combine writes it
     * and dismiss reads it. It starts at 0, so a dismiss before any Content saves 0.
     */
    private val lastSeenTimestamp = mutableLongStateOf(0L)

    /**
     * The combine sets it to false each time it builds Content, and dismiss sets it to true. Any
     * change reruns the combine.
     */
    private val dismissedState = MutableStateFlow(false)

    override val cardFlow: Flow<PaycheckRouterSpendAlertCardModel> = combine(
        dismissedState,
        ralvorioAccountDataSource.ralvorioAccountFlow,
        productRepository.getLoadableProducts(),
    ) { dismissed, accountState, enrollmentState ->

        val product = if (multiProductConfigVars.isEnabled()) {
            // A null result means the product check passed, and the elvis operator below then
            // falls through to the account state.
            when (enrollmentState) {
                is Loadable.Initial,
                is Loadable.Loading,
                -> PaycheckRouterSpendAlertCardModel.Loading(false)

                is Result.Failure -> PaycheckRouterSpendAlertCardModel.Error

                is Result.Success -> {
                    // Enrolled users get null, which hands the decision to the account data.
                    if (!enrollmentState.data.isCashOutEnrolled) {
                        PaycheckRouterSpendAlertCardModel.Hidden
                    } else {
                        null
                    }
                }
            }
        } else {
            null
        }

        // A non-null product result takes precedence. Note that an account Error hides the card,
        // while a product Failure shows Error.
        product ?: when (accountState) {
            is RalvorioAccountApiState.Loading -> PaycheckRouterSpendAlertCardModel.Loading(false)
            is RalvorioAccountApiState.Error -> PaycheckRouterSpendAlertCardModel.Hidden
            is RalvorioAccountApiState.Data -> {
                // A missing alert model or timestamp returns Hidden early from the combine lambda.
                val spendAlertData = accountState.data.paycheckRouterSpendAlertStateModel
                    ?: return@combine PaycheckRouterSpendAlertCardModel.Hidden

                val createdOnTimestamp = spendAlertData.createdOnTimestamp
                    ?: return@combine PaycheckRouterSpendAlertCardModel.Hidden

                // Only strictly newer alerts pass: with a stored value of 1000, a createdOn of
                // 1000 is hidden and 1001 is shown.
                if (createdOnTimestamp <= homeStateSharedPrefs.getSpendAlertCreatedOnTimestamp()) {
                    return@combine PaycheckRouterSpendAlertCardModel.Hidden
                }
                // These side effects run inside the transform, so every qualifying emission
                // records the timestamp that dismiss will save.
                dismissedState.value = false
                lastSeenTimestamp.longValue = createdOnTimestamp

                // The bank label reads as "name *last4" only when both parts are non-empty, and is
                // null otherwise.
                PaycheckRouterSpendAlertCardModel.Content(
                    if (!spendAlertData.bankName.isNullOrEmpty() && !spendAlertData.bankLast4.isNullOrEmpty()) {
                        "${spendAlertData.bankName} *${spendAlertData.bankLast4}"
                    } else {
                        null
                    },
                )
            }
        }
    }

    /**
     * Saving lastSeenTimestamp makes the createdOn comparison hide this alert and any older one on
     * later emissions.
     */
    override fun dismiss() {
        dismissedState.value = true
        homeStateSharedPrefs.setSpendAlertCreatedOnTimestamp(lastSeenTimestamp.longValue)
    }

    override suspend fun toggle(enabled: Boolean) {
        /* No Op */
    }
}
