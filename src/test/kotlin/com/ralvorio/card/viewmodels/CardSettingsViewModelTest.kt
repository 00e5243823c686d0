package com.ralvorio.card.viewmodels

import android.os.Looper
import com.ralvorio.card.screens.settings.CardSettingsEvent
import com.ralvorio.card.screens.settings.CardSettingsState
import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent
import com.ralvorio.card.tracker.SettingsTracker
import com.ralvorio.configvars.cardclosure.CardClosureConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.models.ManualPaymentInfo
import com.ralvorio.data.card.models.UserSettingsResponseV2
import com.ralvorio.data.card.models.UserSettingsV2
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.state.UserState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The settings screen over the real tracker and card-closure config vars (remote defaults), joined as
// CardSettingsViewModel_Factory_Impl does; the settings, payments and home stores, tracking and RUM are the outside services.
@RunWith(RobolectricTestRunner::class)
class CardSettingsViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val down = RalvorioException("down")

    private fun card(status: CardStatus, lastFour: String, pinSet: Boolean) =
        CardSummary("tok-$lastFour", status, LastFour(lastFour), null, pinSet, false)

    private fun payment(balance: Int) = Cents(balance).let { ManualPaymentInfo(it, it, it, it, it, null, null, it, it, it) }

    private fun viewModel(closed: Boolean, settings: Try<UserSettingsResponseV2>, paymentInfo: Try<ManualPaymentInfo> = Try.Failure(down)) =
        CardSettingsViewModel(
            "card-tok", closed,
            fake<SettingsRepository> { if (it == "getUserSettings") settings else null },
            fake<PaymentsRepository> { if (it == "getManualPaymentInfo") paymentInfo else null },
            SettingsTracker(fake<TrackingManager> { null }),
            CardClosureConfigVarsImpl(),
            fake<HomeRepository> { if (it == "getDebitCardStatus") flowOf(UserState.Loading, UserState.Error(down)) else null },
            fake<ContextRumTraceManager> { null },
        )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun CardSettingsViewModel.nextEvent() = events.value!!.getContentIfNotHandled()

    @Test
    fun anOpenCardShowsTheLockedCardsPinAndChangesThePinOfTheNewCard() {
        val cards = listOf(card(CardStatus.New, "2222", pinSet = false), card(CardStatus.Locked, "1111", pinSet = true))
        val model = viewModel(closed = false, Try.Success(UserSettingsResponseV2(UserSettingsV2(false, false, false), cards)))
        model.loadCardSettings(); idle()
        assertEquals(CardSettingsState.CardDetailsSettings(isPinSet = true, cardTermsExperience = CardTermsExperience.Fees), model.state.value)

        model.handleInteractionEvent(CardSettingsInteractionEvent.ReplaceCardClicked)
        assertEquals(true, (model.state.value as CardSettingsState.CardDetailsSettings).isReplaceCardSheetVisible)
        model.handleInteractionEvent(CardSettingsInteractionEvent.AtmPinSetUpClicked); idle()
        assertEquals(CardSettingsEvent.ShowChangeAtmPin("card-tok", "2222"), model.nextEvent())
    }

    @Test
    fun failedSettingsShowNoPinAndNetworkErrorOnPinChange() {
        val model = viewModel(closed = false, Try.Failure(down))
        model.loadCardSettings(); idle()
        assertEquals(CardSettingsState.CardDetailsSettings(isPinSet = false), model.state.value)
        model.handleInteractionEvent(CardSettingsInteractionEvent.AtmPinSetUpClicked); idle()
        assertEquals(CardSettingsEvent.ShowNetworkErrorMessage, model.nextEvent())
    }

    @Test
    fun aClosedCardShowsTheBalanceDueOrNoneOrTheError() {
        val due = viewModel(closed = true, Try.Failure(down), Try.Success(payment(2550))).apply { loadCardSettings(); idle() }
        val banner = due.state.value as CardSettingsState.ClosedCardSettings
        assertEquals(true, banner.isPaymentButtonVisible)
        assertEquals(CardClosureConfigVarsImpl().cardClosureBannerPaymentDueText.replace("{CARD_BALANCE}", "\$25.50"), banner.bannerText)

        val paid = viewModel(closed = true, Try.Failure(down), Try.Success(payment(0))).apply { loadCardSettings(); idle() }
        assertEquals(CardSettingsState.ClosedCardSettings(
            CardClosureConfigVarsImpl().cardClosureBannerTitle, CardClosureConfigVarsImpl().cardClosureBannerNoPaymentDueText, false), paid.state.value)

        assertEquals(CardSettingsState.Error, viewModel(closed = true, Try.Failure(down)).apply { loadCardSettings(); idle() }.state.value)
    }
}
