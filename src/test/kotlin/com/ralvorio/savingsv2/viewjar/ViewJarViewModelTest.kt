package com.ralvorio.savingsv2.viewjar

import android.os.Looper
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.usecases.RenameJarUseCase
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase
import com.ralvorio.savingsv2.renamejar.RenameJarModel
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVarsImpl
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view-jar screen's rename, close-jar and retry events over the real repo and rename use case; the jar store is
// the outside service, the name rules a stand-in.
@RunWith(RobolectricTestRunner::class)
class ViewJarViewModelTest {

    private val vacation = Jar("jar-1", "Vacation", Money.Cents(1250), Money.Cents(0))
    private val car = Jar("jar-2", "Car", Money.Cents(400), Money.Cents(0))
    private val calls = mutableListOf<String>()
    private var answer: SavingsJarRepoResult = SavingsJarRepoResult.RenameJarResult("jar-1", "Trip")
    private val jars = MutableStateFlow<SavingsJarRepoResult>(SavingsJarRepoResult.GetSavingsJarsResult(listOf(vacation, car)))

    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsJarRepo::class.java)) { _, m, args ->
        when (m.name) {
            "observeSavingsJars" -> jars
            "refreshJars" -> calls.add("refresh").let { Unit }
            else -> calls.add("${m.name} ${args.dropLast(1).joinToString()}").let { answer }
        }
    } as SavingsJarRepo

    private val config = ViewJarConfigVarsImpl()
    private val viewModel = ViewJarViewModel(
        ViewJarUiRepoImpl(store, config),
        object : ValidJarNameUseCase {
            override fun validate(name: String) = (name.trim() == name) to (if (name.trim() == name) null else "trailing space")
        },
        RenameJarUseCase(store),
        store,
        config,
    )

    private fun send(vararg events: ViewJarInteractionEvent): ViewJarModel {
        events.forEach { viewModel.handleEvents(it); shadowOf(Looper.getMainLooper()).idle() }
        return (viewModel.uiState.value as ViewJarUiState.Loaded).model
    }

    @Test
    fun aRenameIsEditedSavedAndShownOrReportedWhenTheStoreRefuses() {
        assertEquals(RenameJarModel("Vacation"), send(ViewJarInteractionEvent.RenameJarClicked("Vacation")).renameJarModel)
        assertEquals(RenameJarModel("Trip ", false, "trailing space"), send(ViewJarInteractionEvent.JarNameChanged("Trip ")).renameJarModel)
        assertEquals(RenameJarModel("Trip"), send(ViewJarInteractionEvent.JarNameChanged("Trip")).renameJarModel)

        val renamed = send(ViewJarInteractionEvent.SaveJarNewNameClicked("Trip"))
        assertEquals(listOf("renameJar jar-1, Trip"), calls.filter { it.startsWith("rename") })
        assertEquals(listOf(vacation.copy(name = "Trip"), car), renamed.jars)
        assertEquals(vacation.copy(name = "Trip"), renamed.currentVisibleJar)
        assertEquals(null, renamed.renameJarModel)

        // The same name again asks the store nothing.
        send(ViewJarInteractionEvent.RenameJarClicked("Trip"), ViewJarInteractionEvent.SaveJarNewNameClicked("Trip"))
        assertEquals(1, calls.count { it.startsWith("rename") })

        answer = SavingsJarRepoResult.Error(IllegalStateException("down"))
        val refused = send(ViewJarInteractionEvent.SaveJarNewNameClicked("Home"))
        assertEquals(config.renameJarError, refused.toastMessage)
        assertEquals("Trip", refused.currentVisibleJar.name)
    }

    @Test
    fun closingAsksFirstAndAConfirmedClosureReloadsOnTheClosedJar() {
        assertTrue(send(ViewJarInteractionEvent.JarSwiped(1), ViewJarInteractionEvent.CloseJarClicked("jar-2")).showCloseJarConfirmationModal)
        assertFalse(send(ViewJarInteractionEvent.DismissCloseJarConfirmationModalRequested).showCloseJarConfirmationModal)

        answer = SavingsJarRepoResult.Error(IllegalStateException("down"))
        val failed = send(ViewJarInteractionEvent.CloseJarClicked("jar-2"), ViewJarInteractionEvent.ConfirmCloseJarClicked)
        assertFalse(failed.showCloseJarConfirmationModal)
        assertEquals(car, failed.currentVisibleJar)

        answer = SavingsJarRepoResult.ConfirmJarClosureResultOk
        calls.clear()
        val closed = send(ViewJarInteractionEvent.CloseJarClicked("jar-2"), ViewJarInteractionEvent.ConfirmCloseJarClicked)
        assertEquals(listOf("confirmJarClosure jar-2", "refresh"), calls)
        assertEquals(car, closed.currentVisibleJar)
    }

    // The store fails to load the jars, so the screen shows the error; once it has them again, Retry shows them.
    @Test
    fun retryAfterAFailedLoadShowsTheJars() {
        jars.value = SavingsJarRepoResult.Error(IllegalStateException("down"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewJarUiState.Error("down"), viewModel.uiState.value)
        jars.value = SavingsJarRepoResult.GetSavingsJarsResult(listOf(vacation, car))
        assertEquals(listOf(vacation, car), send(ViewJarInteractionEvent.ErrorOnRetryClicked).jars)
    }
}
