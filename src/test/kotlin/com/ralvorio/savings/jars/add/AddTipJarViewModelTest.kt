package com.ralvorio.savings.jars.add

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.CreateStandardTipJarRequest
import com.ralvorio.savings.models.TipJar
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.savingsJar
import com.ralvorio.testsupport.savingsUserModel
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The add/edit jar screen's rules: the name and goal it accepts, which field it sends the user back to, what it asks
// the server for, and the step a delete takes (refused for the last jar, a transfer first when money is in it).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipJarViewModelTest {

    private val created = mutableListOf<CreateStandardTipJarRequest>()
    private val failure = RalvorioException("refused")

    private fun viewModel(jars: List<TipJar>, editing: TipJar? = null): AddTipJarViewModel {
        val api = fake<SavingsApi> { name, args ->
            if (name == "create") { created += args!![0] as CreateStandardTipJarRequest; ApiResponse.Error<Any>(failure) } else null
        }
        return AddTipJarViewModel(editing, SavedStateHandle(), savingsUserModel(jars, 0), TipJarsRepository(api, unusedSerializer, fake()))
    }

    private fun AddTipJarViewModel.submit(name: String, goal: Int): AddTipJarEvent? {
        setState(state.copy(jarName = name, jarGoal = Cents(goal)))
        onSubmit()
        shadowOf(Looper.getMainLooper()).idle()
        return events.value?.content
    }

    // Names must hold 1-50 characters after trimming, goals $1-$20,000; the name field is the one focused when both
    // are wrong, and nothing is sent until both are right. A refused create reaches the screen with loading over.
    @Test
    fun nameAndGoalRulesThenCreate() {
        val vm = viewModel(listOf(savingsJar(1, 0)))
        assertEquals(AddTipJarEvent.FocusNameField, vm.submit("   ", 99))
        assertEquals(AddTipJarNameError.EMPTY to AddTipGoalError.Low(Cents(100)), vm.state.nameError to vm.state.goalError)
        assertEquals(AddTipJarEvent.FocusNameField, vm.submit(" " + "a".repeat(51), 5000))
        assertEquals(AddTipJarNameError.TOO_LONG, vm.state.nameError)
        assertEquals(AddTipJarEvent.FocusGoalField, vm.submit("a".repeat(50), 2_000_001))
        assertEquals(AddTipJarNameError.NONE to AddTipGoalError.High(Cents(2_000_000)), vm.state.nameError to vm.state.goalError)
        assertTrue(created.isEmpty())

        val event = vm.submit("Trip", 2_000_000) as AddTipJarEvent.NetworkError
        assertEquals(listOf(CreateStandardTipJarRequest("Trip", 2_000_000, 1000, 2000, 3000)), created)
        assertEquals(failure, event.error.cause)
        assertEquals(AddTipGoalError.None, vm.state.goalError)
        assertFalse(vm.state.isLoading)
    }

    @Test
    fun deleteSteps() {
        val full = savingsJar(1, 500)
        val empty = savingsJar(2, 0)
        fun deleting(jar: TipJar, jars: List<TipJar>) = viewModel(jars, jar).run { requestDelete(); this }

        assertEquals(AddTipJarEvent.DeleteLastJarError, deleting(full, listOf(full)).events.value?.content)
        assertEquals(AddTipJarEvent.ConfirmDelete, deleting(empty, listOf(full, empty)).events.value?.content)
        val withMoney = deleting(full, listOf(full, empty))
        assertEquals(AddTipJarEvent.DeleteJarWithTransfer, withMoney.events.value?.content)
        assertEquals(true, withMoney.savedStateHandle.get<Boolean>("in_delete"))
        // The money can go to any jar but the one being deleted.
        withMoney.startTransfer()
        assertEquals(AddTipJarEvent.TransferStarted(listOf(empty)), withMoney.events.value?.content)
    }
}
