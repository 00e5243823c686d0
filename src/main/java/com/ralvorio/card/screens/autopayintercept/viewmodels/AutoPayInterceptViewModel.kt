/*
 * Drives the auto-pay intercept screen: updateAutoPaySettings sends one settings request that sets
 * both auto-pay flags to the toggle's value and wraps it in loading events. On success it emits a
 * turned-on or turned-off event; on failure it sets the error-modal flag in the state. One-off
 * events go out through event, while lasting screen state sits in _autoPayInterceptState. The
 * companion also holds a placeholder bar composable drawn with a caller-supplied brush, and a
 * name-based mapper between two timesheet enums.
 */
package com.ralvorio.card.screens.autopayintercept.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.card.screens.autopayintercept.events.AutoPayInterceptEvent
import com.ralvorio.card.screens.autopayintercept.states.AutoPayInterceptState
import com.ralvorio.card.tracker.AutoPayInterceptTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import kotlinx.coroutines.launch

internal class AutoPayInterceptViewModel constructor(
    private val settingsRepo: SettingsRepository,
    internal val autoPayConfigVars: AutoPayConfigVars,
    internal val tracker: AutoPayInterceptTracker
) : ViewModel() {

    /**
     * Backing stream for event; every emission in this class goes through setSingleEvent.
     */
    internal val _event = MutableLiveData<SingleEvent<AutoPayInterceptEvent>>()
    val event: LiveData<SingleEvent<AutoPayInterceptEvent>> = _event

    /**
     * Starts with the error modal hidden; in this class only a failed settings update changes it,
     * and nothing here sets it back to false.
     */
    internal val _autoPayInterceptState =
        MutableLiveData(AutoPayInterceptState())

    /**
     * Logs the fixed CTA interaction name with the caller's buttonContext as its only property.
     */
    fun trackAutoPayInterceptButtonClicked(buttonContext: String) {
        tracker.trackingManager.trackInteraction(
            "Card Auto Pay LBA New Terms CTA",
            properties = mapOf("buttonContext" to buttonContext)
        )
    }

    /**
     * The factory's create takes no arguments, so an implementation must supply the repository,
     * config vars and tracker itself.
     */
    interface Factory {
        fun create(): AutoPayInterceptViewModel
    }

    companion object {

        @JvmStatic
        @Composable
        fun ChartLoadingView(brush: Brush) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RalvorioTheme.colors.backgroundPrimaryWhite),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding comes before the size modifiers, so it surrounds a 15 by 120 dp inner
                // bar; clip rounds that bar, and the alpha set before background draws the brush
                // fill at half opacity.
                Spacer(
                    Modifier
                        .padding(
                            horizontal = paddingMedium,
                            vertical = paddingMedium
                        )
                        .height(15.dp)
                        .width(120.dp)
                        .clip(shape = RoundedCornerShape(20.dp))
                        .alpha(0.5f)
                        .background(brush = brush)
                )
            }
        }

        // Maps by enum constant name
        @JvmStatic
        fun AuthenticationV3ResponseMessage.TimesheetType.toTimesheetType(): UserStatusResponseMessage.TimesheetType {
            // This works only while toString yields the constant name; valueOf throws
            // IllegalArgumentException when the target enum has no constant with exactly that
            // name.
            val timesheetTypeString = this.toString()
            return UserStatusResponseMessage.TimesheetType.valueOf(timesheetTypeString)
        }
    }

    fun updateAutoPaySettings(isAutoPayTurnedOn: Boolean) {
        // Launched in viewModelScope, so the coroutine and its request are cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            _event.setSingleEvent(AutoPayInterceptEvent.ShowLoading)
            // Turning on also sends the UnifiedAutoPay terms, while turning off sends null terms;
            // for example, false sends null terms and sets both secured-account and LBA auto-pay
            // to false.
            val settingsInput = UpdateCardUserSettingsRequestV2(
                termsOfService = if (isAutoPayTurnedOn) listOf(CardTermsOfService.UnifiedAutoPay) else null,
                nullableUserSettings = NullableUserSettingsV2(
                    autoPayFromSecuredAccount = isAutoPayTurnedOn,
                    autoPayFromLba = isAutoPayTurnedOn,
                )
            )
            val result = settingsRepo.updateSettingsV2(settingsInput)
            // HideLoading is emitted before the result is checked, so loading ends on both success
            // and failure.
            _event.setSingleEvent(AutoPayInterceptEvent.HideLoading)
            when (result) {
                is Try.Success -> {
                    if (isAutoPayTurnedOn) {
                        _event.setSingleEvent(AutoPayInterceptEvent.AutoPayTurnedOn)
                    } else {
                        _event.setSingleEvent(AutoPayInterceptEvent.AutoPayTurnedOff)
                    }
                }
                is Try.Failure -> {
                    // copy keeps any other state fields; if the current value were null, the
                    // assignment would store null instead of showing the modal.
                    _autoPayInterceptState.value =
                        _autoPayInterceptState.value?.copy(isErrorModalVisible = true)
                }
            }
        }
    }


}
