package com.ralvorio.maxes.boost.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxConfirmationEvent
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.model.ErrorScreenConfigEvent
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.maxes.databinding.FragApproveIncreaseMaxConfirmationBinding
import com.ralvorio.maxes.databinding.FragApproveIncreaseMaxWithGranterIncentivesBinding
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The granter's decision screen as the home navigation opens it ("requesteeFlow"): an approval the server takes replaces
// it with the confirmation page, which shows the confirmation texts the repository publishes; one it refuses shows the
// validation dialog with the API error texts.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ApproveIncreaseMaxOutcomesTest {
    private val requester = MutableStateFlow<ApproveIncreaseMaxEvent?>(ApproveIncreaseMaxEvent.ScreenConfig("Boost a max", "<n> asked", "<n>", "Deny", "Approve", "", "Ana"))
    private val confirmation = MutableStateFlow<ApproveIncreaseMaxConfirmationEvent.ScreenConfig?>(null)
    private val errors = MutableStateFlow<ErrorScreenConfigEvent?>(null)

    private fun approveWith(outcome: ApproveIncreaseMaxEvent): ActIncreaseMax {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repository = fake<IncreaseMaxRepository> { name, args ->
            when (name) {
                "observeRequesterState" -> requester
                "observeMaxAmount" -> confirmation
                "observeErrors" -> errors
                "loadRequest" -> { requester.value = outcome; Unit }
                "cancelRequest" -> { confirmation.value = ApproveIncreaseMaxConfirmationEvent.ScreenConfig("Max boosted", "Thanks", "Done", ""); Unit }
                "emitError" -> { if (args!![0] == IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION) errors.value = ErrorScreenConfigEvent.SimpleConfig("Try later", "Server down", "OK"); Unit }
                else -> Unit
            }
        }
        app.componentManager.register(fake<MaxesComponent> { name, args ->
            when (name) {
                "inject" -> { (args!![0] as? FragApproveIncreaseMax)?.maxBoostConfigVars = MaxBoostConfigVarsImpl(fakeOf()); Unit }
                "getGranterIncentiveCardViewModel" -> GranterIncentiveCardViewModel()
                "getApproveIncreaseMaxViewModelFactory" -> object : ApproveIncreaseMaxViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) = ApproveIncreaseMaxViewModel(repository, savedStateHandle)
                }
                "getApproveIncreaseMaxConfirmationViewModelFactory" -> object : ApproveIncreaseMaxConfirmationViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) = ApproveIncreaseMaxConfirmationViewModel(repository, savedStateHandle)
                }
                "getIncreaseMaxValidationErrorViewModelFactory" -> object : IncreaseMaxValidationErrorViewModel.Factory {
                    override fun create(savedState: SavedStateHandle) = IncreaseMaxValidationErrorViewModel(repository, savedState)
                }
                else -> null
            }
        })
        val activity = Robolectric.buildActivity(ActIncreaseMax::class.java, Intent(app, ActIncreaseMax::class.java).putExtra("flow_action_key", "requesteeFlow"))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val decision = activity.supportFragmentManager.fragments.single() as FragApproveIncreaseMax
        FragApproveIncreaseMaxWithGranterIncentivesBinding.bind(decision.requireView()).vApproveFooter.vApproveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun anApprovalShowsTheConfirmation() {
        val activity = approveWith(ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest)
        val page = activity.supportFragmentManager.fragments.single() as FragApproveIncreaseMaxConfirmation
        assertEquals("Max boosted", FragApproveIncreaseMaxConfirmationBinding.bind(page.requireView()).vConfirmationTitleText.text.toString())
    }

    @Test
    fun aRefusedApprovalShowsTheValidationDialog() {
        val activity = approveWith(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FragIncreaseMaxValidationDialog>().single()
        assertEquals("Try later", dialog.binding.vHeaderText.text.toString())
        assertEquals("Server down", dialog.binding.vSubTitleText.text.toString())
    }
}
