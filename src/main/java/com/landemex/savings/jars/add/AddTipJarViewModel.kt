/*
 * Backs a screen for creating or editing a tip jar, holding its form state in the SavedStateHandle
 * so each setState call is what stateLiveData emits. Passing a jar to the factory puts the form in
 * edit mode; passing none creates a new jar. onSubmit validates the name and goal, then calls
 * create or updateSettings on SavingsApi and updates the shared SavingsUserModel. Deleting and
 * transferring form a flow: onDeleteSelected, onTransferSelected, onTransferJarSelected, then
 * onTransferCompleted, with the inDeleteFlow flag carrying the delete intent across the transfer
 * screens. One-shot UI reactions go out through eventsLiveData.
 */
package com.landemex.savings.jars.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.models.mappings.toTipJar
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.CreateStandardTipJarRequest
import com.welmetor.swagger_v2.model.DeleteStandardTipJarRequest
import com.welmetor.swagger_v2.model.UpdateStandardTipJarSettingsRequest
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * tipJar is a var because onTransferCompleted replaces it with the refreshed copy from
 * SavingsUserModel, so later delete checks see the new balance.
 */
class AddTipJarViewModel @AssistedInject constructor(
    @Assisted private var tipJar: TipJar?,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApi: SavingsApi
) : ViewModel() {

    /**
     * Fallback state used only while nothing is stored under KEY_VIEW_STATE; it captures the jar
     * list cached at construction time.
     */
    private var initialState = AddTipJarViewState(tipJars = savingsUserModel.tipJars)
    val stateLiveData: LiveData<AddTipJarViewState> = savedStateHandle.getLiveData<AddTipJarViewState>(KEY_VIEW_STATE)

    private val _eventsLiveData = MutableLiveData<SingleEvent<AddTipJarEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<AddTipJarEvent>> = _eventsLiveData

    companion object {
        private const val KEY_VIEW_STATE = "state"
        const val KEY_IN_DELETE = "in_delete"
        const val MIN_NAME_LENGTH = 1
        const val MAX_NAME_LENGTH = 50
        /**
         * Goal bounds are in cents, compared against jarGoal.value in getGoalError.
         */
        const val MIN_GOAL = 100
        const val MAX_GOAL = 2_000_000
        const val DEFAULT_QUICK_TIP_1 = 200
        const val DEFAULT_QUICK_TIP_2 = 500
        const val DEFAULT_QUICK_TIP_3 = 1_000
    }

    init {
        // Runs only in edit mode. An already saved state is copied and overwritten with the jar's
        // fields. transferEnabled needs another jar and a positive balance: with 2 jars and a
        // balance of 150 it is true, and with 1 jar it is false.
        tipJar?.let { tipJarObj ->
            getState().run {
                setState(
                    copy(isEditMode = true,
                            transferEnabled = tipJars.size > 1 && tipJarObj.balanceAmount.value > 0,
                            jarName = tipJarObj.name,
                            jarBalance = tipJarObj.balanceAmount,
                            jarGoal = tipJarObj.goalAmount,
                            quickTip1 = tipJarObj.standardTipJarSettings.quickTipAmount1,
                            quickTip2 = tipJarObj.standardTipJarSettings.quickTipAmount2,
                            quickTip3 = tipJarObj.standardTipJarSettings.quickTipAmount3,
                            invalidName = tipJarObj.name.isEmpty()
                    ))
            }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        /**
         * Omitting tipJar gives null, which opens the screen in create mode.
         */
        fun create(
            @Assisted tipJar: TipJar? = null,
            savedStateHandle: SavedStateHandle
        ): AddTipJarViewModel
    }

    private fun setState(state: AddTipJarViewState) {
        savedStateHandle.set(KEY_VIEW_STATE, state)
    }

    private fun getState(): AddTipJarViewState {
        return savedStateHandle.get<AddTipJarViewState>(KEY_VIEW_STATE) ?: initialState
    }

    /**
     * Kept in the SavedStateHandle rather than a field, so a pending delete-with-transfer survives
     * process recreation between screens.
     */
    private var inDeleteFlow: Boolean
        get() = savedStateHandle.get(KEY_IN_DELETE) ?: false
        set(value) {
            savedStateHandle[KEY_IN_DELETE] = value
        }

    fun onNameChanged(name: String) {
        setState(getState().copy(jarName = name))
    }

    fun onGoalChanged(goalCents: Long) {
        // The Long is clamped into Int range before wrapping in Cents. For example, 3_000_000_000
        // becomes 2147483647, which getGoalError later reports as High.
        setState(getState().copy(jarGoal = Cents(goalCents.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt())))
    }

    /**
     * Below 100 gives Low(Cents(100)), above 2_000_000 gives High(Cents(2_000_000)), and the
     * inclusive range between gives None.
     */
    private fun getGoalError(goalCents: Int): AddTipGoalError {
        return when {
            goalCents < MIN_GOAL -> AddTipGoalError.Low(Cents(MIN_GOAL))
            goalCents > MAX_GOAL -> AddTipGoalError.High(Cents(MAX_GOAL))
            else -> AddTipGoalError.None
        }
    }

    fun onQuickTipsChanged(tip1: Cents, tip2: Cents, tip3: Cents) {
        setState(getState().copy(quickTip1 = tip1, quickTip2 = tip2, quickTip3 = tip3))
    }

    //region Jar Button Actions
    fun onSubmit() {
        viewModelScope.launch {
            // Validation results are written into the state first, so the view can show both
            // errors even though only one field gets focus.
            setState(getState().copy(
                    invalidName = !isValidJarName(getState().jarName),
                    goalError = getGoalError(getState().jarGoal.value)))

            getState().run {
                // The name takes priority. When both are invalid, only FocusNameField is sent.
                when {
                    invalidName -> {
                        _eventsLiveData.setSingleEvent(AddTipJarEvent.FocusNameField)
                    }
                    goalError != AddTipGoalError.None -> {
                        _eventsLiveData.setSingleEvent(AddTipJarEvent.FocusGoalField)
                    }
                }
            }

            if (getState().invalidName || (getState().goalError != AddTipGoalError.None)) {
                return@launch
            }

            // The loading flag is set before the network call and cleared as soon as it returns,
            // before the result is examined.
            showLoading()

            if (getState().isEditMode) {
                val tipJarCopy = tipJar ?: return@launch
                val apiResult = savingsApi.updateSettings(UpdateStandardTipJarSettingsRequest(tipJarCopy.tipJarId,
                        getState().jarName,
                        getState().jarGoal.value,
                        getState().quickTip1.value,
                        getState().quickTip2.value,
                        getState().quickTip3.value
                ))

                hideLoading()

                when (apiResult) {
                    is ApiResponse.Success -> {
                        // The server's returned jar replaces the cached entry rather than the
                        // locally edited values.
                        val newJar = apiResult.data!!.tipJar.toTipJar()
                        savingsUserModel.updateTipJar(newJar)
                        postTipJarEvent(AddTipJarEvent.TipJarUpdated)
                    }
                    is ApiResponse.Error -> {
                        postTipJarEvent(AddTipJarEvent.NetworkError(apiResult.error.toSavingsError()))
                    }
                }
            } else {
                val apiResult = savingsApi.create(CreateStandardTipJarRequest(
                        getState().jarName,
                        getState().jarGoal.value,
                        getState().quickTip1.value,
                        getState().quickTip2.value,
                        getState().quickTip3.value
                ))
                hideLoading()

                when (apiResult) {
                    is ApiResponse.Success -> {
                        val addedJar = apiResult.data!!.tipJar.toTipJar()
                        savingsUserModel.addTipJar(addedJar)
                        // Marks the new jar as the last viewed one, in addition to adding it to
                        // the shared model.
                        savingsUserModel.lastViewedTipJarId = addedJar.tipJarId
                        postTipJarEvent(AddTipJarEvent.TipJarAdded)
                    }
                    is ApiResponse.Error -> {
                        postTipJarEvent(AddTipJarEvent.NetworkError(apiResult.error.toSavingsError()))
                    }
                }
            }
        }
    }

    fun onDeleteCancelled() {
        inDeleteFlow = false
    }

    fun onCancel() {
        postTipJarEvent(AddTipJarEvent.CancelClicked)
    }

    /**
     * Three cases depend on the jar count in state and the balance. With 3 jars and a balance of
     * 250, the transfer-before-delete path sets inDeleteFlow. With 3 jars and a balance of 0,
     * deletion is confirmed directly. With 1 jar, any balance gives DeleteLastJarError.
     */
    fun onDeleteSelected() {
        val tipJarToDelete = tipJar ?: throw RalvorioException("Attempting to delete a tip jar without selecting a tip jar")

        if (getState().tipJars.size > 1 && tipJarToDelete.balanceAmount.value > 0) {
            inDeleteFlow = true
            postTipJarEvent(AddTipJarEvent.DeleteJarWithTransfer)
        } else if (getState().tipJars.size > 1) {
            postTipJarEvent(AddTipJarEvent.ConfirmDelete)
        } else {
            postTipJarEvent(AddTipJarEvent.DeleteLastJarError)
        }
    }

    fun onDeleteConfirmed() {
        deleteTipJar()
    }
    //endregion

    private fun deleteTipJar() {
        val tipJarToDelete = tipJar ?: throw RalvorioException("Attempting to delete a tip jar without selecting a tip jar")

        // Loading is shown synchronously, before the coroutine starts. It is cleared after either
        // outcome.
        showLoading()

        viewModelScope.launch {
            val deleteResult = savingsApi.delete(DeleteStandardTipJarRequest(tipJarToDelete.tipJarId))

            when (deleteResult) {
                is ApiResponse.Success -> {
                    // The server returns the remaining jars, and clearCache = true replaces the
                    // cached list with them instead of removing one entry locally.
                    savingsUserModel.addTipJars(
                            deleteResult.data!!.tipJars!!.map { it.toTipJar() },
                            clearCache = true)
                    postTipJarEvent(AddTipJarEvent.JarDeleted)
                }
                is ApiResponse.Error -> {
                    postTipJarEvent(AddTipJarEvent.NetworkError(deleteResult.error.toSavingsError()))
                }
            }

            hideLoading()
        }
    }

    //region Tip Jar Transfer Actions
    fun onTransferSelected() {
        val tipJarFrom = tipJar ?: throw RalvorioException("Attempting to transfer from a tip jar without selecting a tip jar")

        // The source jar is dropped by equality so it cannot be chosen as its own transfer target.
        val tipJarList = getState().tipJars.toMutableList().apply { remove(tipJarFrom) }
        postTipJarEvent(AddTipJarEvent.TransferStarted(tipJarList))
    }

    fun onTransferJarSelected(transferTipJar: TipJar) {
        val tipJarFrom = tipJar ?: throw RalvorioException("Attempting to transfer from a tip jar without selecting a jar to transfer from")
        // The current delete intent travels with the event. The flag is reset afterwards so a
        // later plain transfer is not treated as part of a delete.
        postTipJarEvent(AddTipJarEvent.ShowTransferPage(tipJarFrom, transferTipJar, inDeleteFlow))
        inDeleteFlow = false
    }

    fun onTransferCompleted() {
        // Re-reads the jar by id from the shared model, which is expected to reflect the transfer.
        // The call to first throws NoSuchElementException if no jar with that id is cached.
        val updatedTipJar = savingsUserModel.tipJars.first { it.tipJarId == tipJar?.tipJarId }
        tipJar = updatedTipJar
        setState(getState().copy(jarBalance = updatedTipJar.balanceAmount))

        // Completing a transfer always continues into deletion. A remaining balance re-runs the
        // onDeleteSelected checks, and an empty jar is deleted without a further prompt.
        if (updatedTipJar.balanceAmount.value > 0) {
            onDeleteSelected()
        } else {
            onDeleteConfirmed()
        }
    }
    //endregion

    fun onQuickTipsClicked() {
        // Sends the current quick-tip values from state, including unsaved edits, so the editor
        // opens with what the form shows.
        postTipJarEvent(AddTipJarEvent.EditQuickTips(
                settings = StandardTipJarSettings(
                        getState().quickTip1,
                        getState().quickTip2,
                        getState().quickTip3
                )
        ))
    }

    private fun showLoading() {
        setState(getState().copy(isLoading = true))
    }

    private fun hideLoading() {
        setState(getState().copy(isLoading = false))
    }

    private fun postTipJarEvent(event: AddTipJarEvent) {
        // This assigns LiveData.value directly, so it must be called on the main thread.
        _eventsLiveData.value = SingleEvent(event)
    }

    private fun isValidJarName(name: String?): Boolean {
        // Length is counted after trimming, and a null name yields null, which is not in the
        // range. For example, "  a  " passes with length 1, while "   " fails with length 0.
        return name?.trim()?.length in MIN_NAME_LENGTH..MAX_NAME_LENGTH
    }
}
