package com.ralvorio.home.view.levelup.cardproviders.tipyourself

import com.ralvorio.design_system.components.containers.list_item.ListItem
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopaytoggle.AutoPayToggleState
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.tipyourself.TipYourselfCardContentModel
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class TipYourselfDatasource(
    val tipJarsRepository: TipJarsRepository,
    val savingsPrefs: SavingsSharedPrefs
) {
    /**
     * Starts in Loading; only this class writes it, and collectors see it as a read-only Flow.
     */
    private val _tipYourSelfBalances: MutableStateFlow<TipYourselfBalancesState> = MutableStateFlow(TipYourselfBalancesState.Loading)
    val tipYourSelfBalances: Flow<TipYourselfBalancesState> = _tipYourSelfBalances

    private fun setContent(balance: Cents) {
        _tipYourSelfBalances.value =
            TipYourselfBalancesState.Success(
                TipYourselfCardContentModel(
                    dollarAmount = balance.formatMoneyToNearestLowestInteger(),
                    cents = String.format("%02d", balance.value % 100),
                    balance = Cents(0)
                )
            )
    }

    suspend fun refreshData() {
        // When the card is turned off in prefs, this returns before any network call and the card
        // is hidden.
        if (!savingsPrefs.shouldShowTipYourselfCard) {
            _tipYourSelfBalances.value = TipYourselfBalancesState.Hidden
            return
        }

        // Resets to Loading on every refresh, so a prior Success or Error is not shown while the
        // request runs.
        _tipYourSelfBalances.value = TipYourselfBalancesState.Loading
        val response = tipJarsRepository.getTipJarsResponse()
        if (response is ApiResponse.Success) {
            // A successful tip jar response is taken as proof the user has a savings account.
            savingsPrefs.hasSavingsAccount = true
            val balanceTotals = response.data.balanceTotals
            // Shown balance includes pending deposits
            setContent(Cents(balanceTotals.pendingDepositTotalCents + balanceTotals.availableTotalCents))
        } else if (response is ApiResponse.Error) {
            // Errors that are not HttpException yield a null code and fall through to the Error
            // state.
            when ((response.error as? HttpException)?.code) {
                // A 404 is shown as a zero balance rather than an error.
                404 -> setContent(Cents(0))
                else -> _tipYourSelfBalances.value = TipYourselfBalancesState.Error(response.error)
            }
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun InformationRow(
            state: AutoPayToggleState,
            label: StringData,
            testTags: DSListItem.TestTags? = null
        ) {
            // Both branches render the same row; only the avatar background differs, light blue
            // when enabled and light grey when disabled.
            when (state) {
                is AutoPayToggleState.Enabled ->
                    DS.ListItem(properties = DSListItem.Properties(
                            trailingSlot = DSAvatar.Properties(
                                dsContext = Context.Standalone,
                                type = DSAvatar.Type.IconProperties(
                                    DSIcon.Properties(
                                        background = DSIcon.Background.LightBlue,
                                        icon = DSIcons.AlertsFeedback.CheckCircle
                                    )
                                ),
                                size = DSAvatar.Size.Small
                            ),
                            content = DSContent.Properties(
                                size = DSContent.Size.Small,
                                label = label
                            )
                        ),
                        state = DSListItem.State(),
                        testTags = testTags
                    )

                is AutoPayToggleState.Disabled -> {
                    DS.ListItem(properties = DSListItem.Properties(
                            trailingSlot = DSAvatar.Properties(
                                dsContext = Context.Standalone,
                                type = DSAvatar.Type.IconProperties(
                                    DSIcon.Properties(
                                        background = DSIcon.Background.LightGrey,
                                        icon = DSIcons.AlertsFeedback.CheckCircle
                                    )
                                ),
                                size = DSAvatar.Size.Small
                            ),
                            content = DSContent.Properties(
                                size = DSContent.Size.Small,
                                label = label
                            )
                        ),
                        state = DSListItem.State(),
                        testTags = testTags
                    )
                }
            }
        }
    }
}
