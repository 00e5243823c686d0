/*
 * Holds the visible state of a permission screen as two visibility flags and an expiry string, and
 * exposes it as LiveData. Each on... method flips one flag through MutableStateFlow.update, and
 * uiState carries the result through saveState before converting it. The expiry text is computed
 * once, when the initial state is built. The companion object groups a dialog theme id, an exit
 * animation and an enum conversion used by callers.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.content.Context
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Created through Factory so the caller supplies the SavedStateHandle, while the context and
 * campaign data are injected and used only to build the initial expiryText.
 */
class ContactPermissionRationalViewModelV2 @AssistedInject constructor(
    @ApplicationContext context: Context,
    incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ContactPermissionRationalViewModelV2
    }

    /**
     * Both flags start false, and expiryText is a String resolved once here, so the state keeps
     * that value rather than re-reading the banner.
     */
    internal val _uiState = MutableStateFlow(
        ContactPermissionRationalViewStateV2(
            isRationaleSheetVisible = false,
            isRationalPromptVisible = false,
            expiryText = incentivizedCampaignDataModel.expiryBanner.getString(context),
        )
    )

    /**
     * The StateFlow drops equal consecutive states, so repeated show or dismiss calls emit
     * nothing new; the state goes through saveState with savedStateHandle under key "state".
     */
    val uiState: LiveData<ContactPermissionRationalViewStateV2> = _uiState
        .saveState(savedStateHandle, "state")
        .asLiveData(viewModelScope.coroutineContext)

    private val _event = MutableLiveData<SingleEvent<ContactPermissionRationalEvent>>()
    val event: LiveData<SingleEvent<ContactPermissionRationalEvent>> = _event

    /**
     * Sets only the prompt flag; isRationaleSheetVisible is left as it was.
     */
    fun onShowShareSheetPrompt() {
        _uiState.update { it.copy(isRationalPromptVisible = true) }
    }

    /**
     * Clears only the prompt flag; this is the reverse of onShowShareSheetPrompt.
     */
    fun onShareSheetPromptDismissed() {
        _uiState.update { it.copy(isRationalPromptVisible = false) }
    }

    /**
     * toBankAccountType relies on toString() returning a constant name that exists in the target
     * enum, since valueOf throws IllegalArgumentException when no constant matches.
     */
    companion object {
        @JvmField
        var BottomSheetDialogTheme = R.style.BottomSheetDialogTheme

        /**
         * A new transition is built on each access; it slides content out by half its width (400px
         * wide moves 200px) while fading it.
         */
        @JvmStatic
        val exitTransition: ExitTransition
            get() = slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth / 2 }) +
                    fadeOut()

        // Maps by enum constant name.
        @JvmStatic
        fun AuthenticationV3ResponseMessage.BankAccountType.toBankAccountType(): UserStatusResponseMessage.BankAccountType =
            UserStatusResponseMessage.BankAccountType.valueOf(toString())
    }

    /**
     * Clears only the sheet flag and leaves isRationalPromptVisible untouched.
     */
    fun onDismissRationaleSheet() {
        _uiState.update { it.copy(isRationaleSheetVisible = false) }
    }
}
