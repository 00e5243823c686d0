/*
 * Keeps the edit-quick-tips screen state in a SavedStateHandle under the key "state" and validates
 * three tip amounts on save. The limits come from the user model's daily deposit limit, with a
 * fixed minimum of 100. onSaveClicked writes each tip's validation result into state, which
 * updates stateLiveData. Only when all three are Valid does it post a SaveTips event on
 * eventsLiveData.
 */
package com.landemex.savings.jars.add.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.utils.QuickTipValidator
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.ralvorio.core.models.Cents

class EditJarTipsViewModel(
    tips: StandardTipJarSettings,
    private val tipValidator: QuickTipValidator,
    savingsUserModel: SavingsUserModel,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The daily deposit limit serves as both the validator's upper bound and the maxQuickTip shown
     * in state.
     */
    private val maxQuickTip: Cents = savingsUserModel.dailyDepositLimit

    private val initialState: EditJarTipsViewState = EditJarTipsViewState(
        tips,
        maxTipDollarDigits = maxQuickTip.value.length() - 2,
        minQuickTip = Cents(100),
        maxQuickTip = maxQuickTip
    )

    /**
     * Reads fall back to initialState until a value is saved, and writes go to the same key that
     * stateLiveData observes.
     */
    private var state: EditJarTipsViewState
        get() = savedStateHandle.get<EditJarTipsViewState>("state") ?: initialState
        set(value) {
            savedStateHandle["state"] = value
        }

    val stateLiveData: LiveData<EditJarTipsViewState> = savedStateHandle.getLiveData("state", initialState)

    private val _eventsLiveData = MutableLiveData<SingleEvent<EditJarTipsEvent>>()
    val eventsLiveData: LiveData<SingleEvent<EditJarTipsEvent>> = _eventsLiveData

    fun onSaveClicked(tip1: Long, tip2: Long, tip3: Long) {
        val validation1 = tipValidator.isValid(tip1, maxQuickTip)
        val validation2 = tipValidator.isValid(tip2, maxQuickTip)
        val validation3 = tipValidator.isValid(tip3, maxQuickTip)

        // The results are stored before the all-valid check so the screen can mark each failing
        // tip even when nothing is saved.
        state = state.copy(
            tip1Valid = validation1,
            tip2Valid = validation2,
            tip3Valid = validation3
        )

        if (validation1 == QuickTipValidator.ValidationResult.Valid &&
            validation2 == QuickTipValidator.ValidationResult.Valid &&
            validation3 == QuickTipValidator.ValidationResult.Valid
        ) {
            _eventsLiveData.value =
                SingleEvent(
                    EditJarTipsEvent.SaveTips(
                        StandardTipJarSettings(
                            Cents(tip1.toInt()),
                            Cents(tip2.toInt()),
                            Cents(tip3.toInt())
                        )
                    )
                )
        }
    }

    /**
     * Creates an [EditJarTipsViewModel] for the given tips.
     */
    interface Factory {
        fun create(
            tips: StandardTipJarSettings,
            tipValidator: QuickTipValidator,
            savedStateHandle: SavedStateHandle
        ): EditJarTipsViewModel
    }
}
