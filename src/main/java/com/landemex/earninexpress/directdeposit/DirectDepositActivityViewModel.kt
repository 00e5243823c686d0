/*
 * Backs the direct deposit screens with three read-only LiveData streams for navigation, routing
 * details and a deposit maximum, each carrying SingleEvent-wrapped values. The navigation methods
 * post a fixed event as soon as they are called. getExpressUser and fetchDynamicMax instead launch
 * coroutines in viewModelScope. Each queries the repository with the user id read from the prefs
 * and posts its result once the call returns. The two fetches share no state, so they can be
 * called in either order.
 */
package com.landemex.earninexpress.directdeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs

import kotlinx.coroutines.launch

class DirectDepositActivityViewModel(
    private val repository: RalvorioExpressRepository,
    private val userModelPrefs: UserModelPrefs
) :
    ViewModel() {
    /**
     * Mutable backing field; only the LiveData upcast below is public, so observers cannot post
     * events themselves.
     */
    private val _directDepositNavigationLiveData =
        MutableLiveData<SingleEvent<DirectDepositNavigationEvent>>()
    val directDepositNavigationLiveData =
        _directDepositNavigationLiveData as LiveData<SingleEvent<DirectDepositNavigationEvent>>

    private val _directDepositInfoLiveData =
        MutableLiveData<SingleEvent<DirectDepositInfoState>>()
    val directDepositInfoLiveData =
        _directDepositInfoLiveData as LiveData<SingleEvent<DirectDepositInfoState>>


    private val _directDepositMaxValueLiveData =
        MutableLiveData<SingleEvent<Int>>()
    val directDepositMaxValueLiveData =
        _directDepositMaxValueLiveData as LiveData<SingleEvent<Int>>


    fun closeActivity() {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.Close
        )
    }

    fun goBackToReenterInfo() {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.GoReEnterInformation
        )
    }

    fun goToEnrollmentStatusScreen() {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.GoToEnrollmentStatusScreen
        )
    }

    fun goToAccountInfoScreen() {
        _directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.GoToAccountInfoScreen
        )
    }

    fun getExpressUser() {
        viewModelScope.launch {
            val result = repository.getExpressUser(
                userModelPrefs.userId
            )

            // Failures are ignored; only a successful lookup updates the routing info
            when (result) {
                is Try.Success -> {
                    // Both numbers are read through a nullable routingInformation, so a missing
                    // block still posts a RoutingInfo, holding two nulls.
                    _directDepositInfoLiveData.setSingleEvent(DirectDepositInfoState.RoutingInfo(
                            result.value.routingInformation?.routingNumber,
                            result.value.routingInformation?.accountNumber
                        )
                    )

                }
                is Try.Failure -> Unit
            }
        }
    }


    fun fetchDynamicMax() {
        viewModelScope.launch {
            // The increase amount comes from the shared data model, while the three string
            // arguments are the same on every call.
            val result = repository.getDynamicMax(
                userModelPrefs.userId,
                RalvorioExpressDataModel.ddMaxIncreaseAmount,
                "DetectedFirstDirectDeposit",
                "Increase",
                "Permanent"
            )
            when (result) {
                is Try.Success -> {
                    // A null adjustedAmount falls back to 0, the same value that is posted on
                    // failure.
                    val amount = result.value.adjustedAmount?.let {
                        it.toInt()
                    } ?: 0

                    _directDepositMaxValueLiveData.setSingleEvent(amount
                    )
                }
                is Try.Failure -> {
                    // Failure also posts 0, so every finished fetch emits a value and observers
                    // cannot tell a failure from a zero maximum.
                    _directDepositMaxValueLiveData.setSingleEvent(0)
                }
            }
        }
    }


}
