/*
 * Drives a form for creating or editing a tip jar, keeping the whole form in the SavedStateHandle
 * under "state" and sending one-shot events to the screen through LiveData. Passing a jar in
 * switches to edit mode, and init fills the form from it. Submitting checks the name and goal,
 * then calls the repository to create or update, copies the result into the shared
 * SavingsUserModel and sends an outcome event. Deleting takes two steps: requestDelete chooses a
 * confirm, transfer or error path, and deleteTipJar makes the call and replaces the model's jar
 * list with the server's.
 */
package com.ralvorio.savings.jars.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.model.CreateStandardTipJarRequest
import com.ralvorio.network.savings.model.UpdateTipJarSettingsRequest
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * The jar and the SavedStateHandle are given per screen through Factory; the user model and
 * repository come from injection.
 */
class AddTipJarViewModel @AssistedInject constructor(
    @Assisted internal var tipJar: TipJar?,
    @Assisted internal val savedStateHandle: SavedStateHandle,
    internal val savingsUserModel: SavingsUserModel,
    private val tipJarsRepository: TipJarsRepository
) : ViewModel() {

    @AssistedFactory
    fun interface Factory {
        fun create(
            tipJar: TipJar?,
            savedStateHandle: SavedStateHandle
        ): AddTipJarViewModel
    }

    /**
     * Used only until the first setState; it reads the model's tip jar list once, when the
     * ViewModel is built.
     */
    private val defaultState = AddTipJarViewState(
        tipJars = savingsUserModel.tipJars
    )

    /**
     * Observes the same key that setState writes, so each write reaches observers; it holds null
     * until the first write, while state falls back to defaultState.
     */
    val stateFlow = savedStateHandle.getLiveData<AddTipJarViewState>("state")
    val state get() = savedStateHandle.get<AddTipJarViewState?>("state") ?: defaultState

    private val mutableEvents = MutableLiveData<SingleEvent<AddTipJarEvent>>()
    val events: LiveData<SingleEvent<AddTipJarEvent>> = mutableEvents

    /**
     * Runs only in edit mode and fills the form from the jar. Deletion is offered only when
     * another jar exists.
     */
    init {
        tipJar?.let {
            setState(
                state.copy(
                    isEditMode = true,
                    jarName = it.name,
                    jarBalance = it.balanceAmount,
                    jarGoal = it.goalAmount,
                    quickTip1 = it.standardTipJarSettings.quickTipAmount1,
                    quickTip2 = it.standardTipJarSettings.quickTipAmount2,
                    quickTip3 = it.standardTipJarSettings.quickTipAmount3,
                    isDeletable = state.tipJars.size > 1,
                    nameError = if (it.name.isEmpty()) AddTipJarNameError.EMPTY else AddTipJarNameError.NONE
                )
            )
        }
    }

    fun deleteTipJar() {
        // A jar must have been passed in; otherwise this throws before any state changes.
        val tipJar = tipJar ?: throw RalvorioException("Attempting to delete a tip jar without selecting a tip jar")
        // Loading is set before the coroutine starts, and resetFlags clears it after either
        // outcome.
        setState(
            state.copy(
                isLoading = true
            )
        )
        viewModelScope.launch {
            when (val result = tipJarsRepository.deleteTipJar(tipJar.tipJarId)) {
                is Try.Success -> {
                    // The server's returned list replaces the model's list as a whole, rather than
                    // one jar being removed locally.
                    savingsUserModel.tipJars = ArrayList(result.value.tipJars!!.map { it.toTipJar() })

                    sendEvent(AddTipJarEvent.JarDeleted)
                }
                is Try.Failure -> {
                    sendEvent(
                        AddTipJarEvent.NetworkError(result.exception.toSavingsError(false))
                    )
                }
            }
            resetFlags()
        }
    }

    fun requestDelete() {
        val tipJar = tipJar ?: throw RalvorioException("Attempting to delete a tip jar without selecting a tip jar")

        val isLastTipJar = state.tipJars.size <= 1
        val hasBalance = tipJar.balanceAmount.value > 0
        // cannot delete last tip jar
        when {
            // For example, with jars A and B and a balance of 250 on A, A takes the transfer path;
            // with only A it is always the last-jar error, whatever the balance; with A and B and
            // a zero balance it goes to plain confirmation.
            !isLastTipJar && hasBalance -> {
                // Notes in saved state that a delete is waiting behind the transfer, so the flag
                // survives process recreation.
                savedStateHandle["in_delete"] = true
                sendEvent(AddTipJarEvent.DeleteJarWithTransfer)
            }
            isLastTipJar -> sendEvent(AddTipJarEvent.DeleteLastJarError)
            else -> {
                sendEvent(AddTipJarEvent.ConfirmDelete)
            }
        }
    }

    fun startTransfer() {
        val tipJar = tipJar ?: throw RalvorioException("Attempting to transfer from a tip jar without selecting a tip jar")

        // The current jar is removed by equality, so the event carries only the other jars as
        // transfer targets.
        val list = state.tipJars.toMutableList()
        list.remove(tipJar)
        sendEvent(AddTipJarEvent.TransferStarted(list))
    }

    fun sendEvent(event: AddTipJarEvent) {
        // LiveData.setValue must run on the main thread, which holds here because viewModelScope
        // launches on the main dispatcher.
        mutableEvents.setValue(SingleEvent(event))
    }

    fun setState(state: AddTipJarViewState) {
        // Replaces the whole saved state, so callers copy from state first to keep the other
        // fields.
        savedStateHandle["state"] = state
    }

    fun onSubmit() {
        viewModelScope.launch {
            // validate
            val jarName = state.jarName
            // Blank or null names are empty; length is checked after trimming, so 51 letters with
            // padding spaces fails but 50 letters with spaces passes.
            val nameError = when {
                jarName.isNullOrBlank() -> AddTipJarNameError.EMPTY
                jarName.trim().length > 50 -> AddTipJarNameError.TOO_LONG
                else -> AddTipJarNameError.NONE
            }
            val jarGoal = state.jarGoal.value
            // Both bounds are inclusive, so 100 and 2000000 pass, while 99 gives Low carrying the
            // 100 minimum.
            val goalError = when {
                jarGoal < 100 -> AddTipGoalError.Low(Cents(100))
                jarGoal > 2000000 -> AddTipGoalError.High(Cents(2000000))
                else -> AddTipGoalError.None
            }

            setState(
                state.copy(
                    nameError = nameError,
                    goalError = goalError
                )
            )

            // When both checks fail, only the name field gets focus.
            when {
                nameError != AddTipJarNameError.NONE -> mutableEvents.setSingleEventValue(AddTipJarEvent.FocusNameField)
                goalError != AddTipGoalError.None -> mutableEvents.setSingleEventValue(AddTipJarEvent.FocusGoalField)
            }

            // Returns before loading is set, so a failed check makes no network call.
            if (nameError != AddTipJarNameError.NONE || goalError != AddTipGoalError.None)
                return@launch

            setState(
                state.copy(
                    isLoading = true
                )
            )

            if (!state.isEditMode) {
                val result = tipJarsRepository.createTipJar(
                    CreateStandardTipJarRequest(
                        state.jarName,
                        state.jarGoal.value,
                        state.quickTip1.value,
                        state.quickTip2.value,
                        state.quickTip3.value
                    )
                )
                // Loading is cleared before the outcome event, so the screen gets the event with
                // loading already off.
                resetFlags()
                when (result) {
                    is Try.Success -> {
                        val newTipJar = result.value.tipJar.toTipJar()
                        savingsUserModel.addTipJar(newTipJar)
                        // The new jar is recorded as the model's last jar id.
                        savingsUserModel.lastTipJarId = newTipJar.tipJarId
                        sendEvent(AddTipJarEvent.TipJarAdded)
                    }
                    is Try.Failure -> {
                        sendEvent(AddTipJarEvent.NetworkError(result.exception.toSavingsError(false)))
                    }
                }
            } else {
                // Edit mode updates the jar given at construction, identified by its id.
                val id = tipJar?.tipJarId ?: return@launch
                val result = tipJarsRepository.updateTipJarSettings(
                    UpdateTipJarSettingsRequest(
                        id,
                        state.jarName,
                        state.jarGoal.value,
                        state.quickTip1.value,
                        state.quickTip2.value,
                        state.quickTip3.value
                    )
                )
                resetFlags()
                when (result) {
                    is Try.Success -> {
                        val newTipJar = result.value.tipJar.toTipJar()
                        savingsUserModel.updateTipJar(newTipJar)
                        sendEvent(AddTipJarEvent.TipJarUpdated)
                    }
                    is Try.Failure -> {
                        sendEvent(AddTipJarEvent.NetworkError(result.exception.toSavingsError(false)))
                    }
                }
            }
        }
    }

    /**
     * Copies the current state, so only the loading flag changes.
     */
    private fun resetFlags() {
        setState(
            state.copy(
                isLoading = false
            )
        )
    }

    companion object
}
