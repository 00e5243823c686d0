/*
 * Seeds a SavingsUserModel from the arguments once per saved state and exposes that model's
 * balance plus a one-shot event stream to the fragment. On first creation it sets the privacy flag
 * when one is given. If user data is present, it deserializes that data as a
 * GetAllTipJarsMobileResponse and loads the tip jars, balances and daily deposit limit from it. A
 * flag in the SavedStateHandle stops this setup from running again when the view model is
 * recreated with restored state. Back presses become an ExitSavings event that carries the model's
 * tips for this session.
 */
package com.landemex.savings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.models.UserBalance
import com.landemex.savings.models.mappings.toTipJar
import com.landemex.savings.models.mappings.toUserBalance
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.GetAllTipJarsMobileResponse
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class SavingsViewModel(
    privateAccount: Boolean?,
    userData: String?,
    savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    serializer: JsonSerializer
) : ViewModel() {

    interface Factory {
        fun create(
            privateAccount: Boolean?,
            userData: String?,
            savedStateHandle: SavedStateHandle
        ): SavingsViewModel
    }

    /**
     * Read from savingsUserModel on each access, so balances set during init appear here.
     */
    val balanceLiveData: LiveData<UserBalance>
        get() = savingsUserModel.userBalanceLiveData

    private val _eventsLiveData = MutableLiveData<SingleEvent<SavingsEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<SavingsEvent>> = _eventsLiveData

    init {
        if (savedStateHandle.get<Boolean>(HAS_INIT_KEY) != true) {
            (privateAccount)?.let { savingsUserModel.isPrivateUser = it }

            // Null or empty user data skips all loading and leaves the model's jars, balances and
            // limit as they were.
            if (!userData.isNullOrEmpty()) {
                // The TypeToken gives the serializer the concrete response type to deserialize
                // into.
                val getAllTipJarsMobileResponseType = object : TypeToken<GetAllTipJarsMobileResponse>() {}.type
                val response: GetAllTipJarsMobileResponse = serializer.deserialize(userData, getAllTipJarsMobileResponseType)

                val tipJarsTyped = response.tipJars.map { it.toTipJar() }
                savingsUserModel.addTipJars(tipJarsTyped, true)

                savingsUserModel.userBalances = response.balanceTotals.toUserBalance()

                val dailyLimitCents = response.balanceTotals.userLimits.dailyDepositLimitCents
                // A null daily limit leaves the model's existing limit unchanged.
                if (dailyLimitCents != null) {
                    savingsUserModel.dailyDepositLimit = Cents(dailyLimitCents)
                }
            }

            // Set even when no user data was loaded, so a later recreation never repeats the
            // setup.
            savedStateHandle[HAS_INIT_KEY] = true
        }
    }

    /**
     * Each call posts a new single event with the model's current session tips.
     */
    fun onBackPressed() = _eventsLiveData.setSingleEvent(SavingsEvent.ExitSavings(savingsUserModel.tipsThisSession))

    companion object {
        private const val HAS_INIT_KEY = "has_initialized"
    }
}
