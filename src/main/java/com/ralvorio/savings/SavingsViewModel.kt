/*
 * Builds the savings screen's view model from a JSON tip-jars payload passed in as userData. On
 * first creation it deserializes the payload into the shared SavingsUserModel, filling in tip
 * jars, balance and the daily quick-tip limit. It then records a flag in the SavedStateHandle, so
 * a view model re-created over the same handle does not overwrite the model again. Every creation
 * also starts a coroutine that fetches the return count. Instances come from the assisted Factory,
 * which supplies the handle and payload while the rest is injected.
 */
package com.ralvorio.savings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.models.mappings.toUserBalance
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Initializes the savings user model from the passed user data and fetches the return count.
 */
internal class SavingsViewModel @AssistedInject constructor(
    @Assisted userData: String?,
    @Assisted savedStateHandle: SavedStateHandle,
    internal val userModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository,
    serializer: JsonSerializer,
) : ViewModel() {

    private val _photoCount: MutableLiveData<Int?> = MutableLiveData()
    val photoCount: LiveData<Int?> = _photoCount

    /** Back presses put the exit event here; the fragment observes it as savingsEvents. */
    val returnCount: MutableLiveData<SingleEvent<SavingsEvent>> = MutableLiveData()
    val savingsEvents: LiveData<SingleEvent<SavingsEvent>> = returnCount

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            userData: String?,
        ): SavingsViewModel
    }

    init {
        // A missing flag reads as null, so the block runs on first creation; the flag is set even
        // when userData is null or empty, so no payload is parsed later over the same handle.
        if (savedStateHandle.get<Boolean>(HAS_INITIALIZED) != true) {
            if (!userData.isNullOrEmpty()) {
                val tipJarsResponse =
                    serializer
                        .deserialize<GetTipJarsResponse>(
                            json = userData,
                            type = object : TypeToken<GetTipJarsResponse>() {}.type,
                        )

                // Map tip jars, published to the model's observers (the tip-jar page)
                userModel.replaceTipJars(ArrayList(tipJarsResponse.tipJars.map(
                    transform = SavingsTipJarDetails::toTipJar
                )))

                // Map balance
                val userBalance = tipJarsResponse.balanceTotals.toUserBalance()
                userModel.userBalance = userBalance
                // The balance is stored both as a plain field and in the LiveData, so direct
                // readers and observers see the same value.
                userModel._balanceLiveData.value = userBalance

                // Max quick tip
                tipJarsResponse.balanceTotals.userLimits.dailyDepositLimitCents?.let { tipLimitCents ->
                    userModel.maxQuickTip = Cents(tipLimitCents)
                }
            }

            savedStateHandle[HAS_INITIALIZED] = true
        }

        // Runs on each creation, even when the init block was skipped; a return count of 3 sets
        // hasHadReturns true, 0 sets it false, and a failed call leaves it unchanged.
        viewModelScope.launch {
            savingsApiRepository
                .getReturnCount()
                .getOrNull()
                ?.let { returnCount ->
                    userModel.hasHadReturns = returnCount > 0
                }
        }
    }

    companion object {
        private const val HAS_INITIALIZED = "has_initialized"
    }
}
