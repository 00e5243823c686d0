/*
 * Runs the cash-back rewards flows by chaining calls to a native backend API and the Empyr API,
 * and reports each outcome through LiveData fields rather than through return values. The card
 * flows first fetch a user token from the native API, then call Empyr, then register Empyr's
 * result with the native API again, and stop at the first failed step. Status refresh, card
 * removal and offer activation make a single native call. Native failures go to apiErrorResponse,
 * while Empyr failures are first sorted by handleEmpyrError, so callers must observe these fields
 * to learn what happened.
 */
package com.landemex.repositories.rewards.cashback

import androidx.lifecycle.MutableLiveData

import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.tracking.AHEmpyrTracker
import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.livedata.SingleEvent
import com.welmetor.swagger_v2.api.EmpyrApi
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.EmpyrAddCard
import com.welmetor.swagger_v2.model.EmpyrMeta
import com.welmetor.swagger_v2.model.RewardsEnrollModel
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.welmetor.swagger_v2.model.RewardsUserToken
import com.ralvorio.core.design.util.extensions.onlyAlphaNumSpace
import com.ralvorio.core.design.util.extensions.removeKeyword
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CashBackRewardsRepository(
    private val activeHours: ActiveHours,
    private val nativeApi: NativeApi,
    private val empyrApi: EmpyrApi,
    private val serializer: JsonSerializer
) : CashBackRewardsRepositoryInterface {

    /**
     * Sent as the postal code argument of every Empyr signup; no postal code is read from the user
     * model in this class.
     */
    private val dummyPostalCode = "00000"
    /**
     * Passed to removeKeyword for both the first and last name, after each name has gone through
     * onlyAlphaNumSpace.
     */
    private val userNameFilterKeyword = "Mogl"

    /**
     * Fed only by enrollInRewards, the last step of the enrollWithCard chain.
     */
    override val enrollWithCardResponse: MutableLiveData<RewardsStatusData> = MutableLiveData()

    /**
     * Fed only when both the Empyr card call and the native addRewardsCard call succeed.
     */
    override val addCardResponse: MutableLiveData<Unit> = MutableLiveData()

    override val unEnrollCardResponse: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Gets every native API error as-is, plus a fresh RalvorioException for Empyr failures that
     * carry no Empyr meta error.
     */
    override val apiErrorResponse: MutableLiveData<RalvorioException> = MutableLiveData()

    override val empyrErrorResponse: MutableLiveData<EmpyrMeta> = MutableLiveData()

    /**
     * Unlike the card results, this is assigned directly with value, so observers see the latest
     * status.
     */
    override val rewardsStatusReponse: MutableLiveData<RewardsStatusData> = MutableLiveData()

    /**
     * Wrapped in SingleEvent and set with postValue, unlike the other results.
     */
    override val offerActivateResponse: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()

    /**
     * Single native call; success goes to unEnrollCardResponse and failure to apiErrorResponse.
     */
    override suspend fun removeCard(cardId: Int) =
        withContext(Dispatchers.Main) {
            when (val response = nativeApi.removeRewardsCard(cardId)) {
                is ApiResponse.Success -> unEnrollCardResponse.setOnceThenNull(response.data)
                is ApiResponse.Error -> handleNativeApiError(response.error)
            }
        }

    /**
     * On failure nothing is published, so observers keep the previous status.
     */
    override suspend fun refreshStatus() =
        withContext(Dispatchers.Main) {
            when (val response = nativeApi.getRewardsStatus()) {
                is ApiResponse.Success -> {
                    rewardsStatusReponse.value = response.data
                    // Runs only after the new status has been published, using the identifier from
                    // that same response.
                    AHEmpyrTracker.identifyUser(response.data.empyrIdentifier)
                }
                is ApiResponse.Error -> {
                    // errors are ignored here
                }
            }
        }

    /**
     * Token step of the add-card chain: token, then Empyr addCard, then native addRewardsCard.
     */
    override suspend fun addCard(
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int
    ) = withContext(Dispatchers.Main) {
        when (val token = nativeApi.getToken()) {
            is ApiResponse.Success -> addCard(
                token.data,
                cardNumber,
                expirationMonth,
                expirationYear
            )
            is ApiResponse.Error -> handleNativeApiError(token.error)
        }
    }

    private suspend fun addCard(
        token: RewardsUserToken,
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int
    ) = withContext(Dispatchers.Main) {
        // Authenticates with the shared client id and the access token just fetched; failures are
        // sorted by handleEmpyrError.
        when (val response = empyrApi.addCard(
            RewardsViewModel.clientId,
            token.accessToken,
            cardNumber,
            expirationMonth,
            expirationYear
        )) {
            is ApiResponse.Success -> {
                // Registers the card id that Empyr assigned with the native backend.
                addRewardsCard(response.data.response.card.id)
            }
            is ApiResponse.Error -> handleEmpyrError(response.error)
        }
    }

    private suspend fun addRewardsCard(cardId: Int) = withContext(Dispatchers.Main) {
        when (val response = nativeApi.addRewardsCard(cardId)) {
            is ApiResponse.Success -> addCardResponse.setOnceThenNull(response.data)
            is ApiResponse.Error -> handleNativeApiError(response.error)
        }
    }

    /**
     * Token step of enrolment: token, then Empyr signup, then native enrollInRewards.
     */
    override suspend fun enrollWithCard(cardNumber: String) = withContext(Dispatchers.Main) {
        when (val response = nativeApi.getToken()) {
            is ApiResponse.Success -> signupWithCard(activeHours.getUserModel(), cardNumber, response.data)
            is ApiResponse.Error -> handleNativeApiError(response.error)
        }
    }

    private suspend fun signupWithCard(
        user: AHUserModel,
        cardNumber: String,
        token: RewardsUserToken
    ) = withContext(Dispatchers.Main) {
        when (val response = empyrApi.signupWithCard(
            RewardsViewModel.clientId,
            user.firstName
                .onlyAlphaNumSpace()
                .removeKeyword(userNameFilterKeyword),
            user.lastName
                .onlyAlphaNumSpace()
                .removeKeyword(userNameFilterKeyword),
            token.userIdentifier,
            true,
            cardNumber,
            token.accessToken,
            dummyPostalCode
        )) {
            is ApiResponse.Success -> {
                val card = response.data.response.card
                // Written before native enrolment runs, so the Empyr id stays on the user model
                // even if enrollInRewards later fails.
                activeHours.getUserModel().userEmpyrId = token.userIdentifier

                // Pairs the Empyr user id and card id from the signup response.
                enrollInRewards(
                    RewardsEnrollModel(
                        response.data.response.user.id,
                        response.data.response.card.id
                    )
                )
            }
            is ApiResponse.Error -> handleEmpyrError(response.error)
        }
    }

    private suspend fun enrollInRewards(rewardsEnrollModel: RewardsEnrollModel) =
        withContext(Dispatchers.Main) {
            when (val rewardsStatusResponse = nativeApi.enrollInRewards(rewardsEnrollModel)) {
                is ApiResponse.Success -> enrollWithCardResponse.setOnceThenNull(rewardsStatusResponse.data)
                is ApiResponse.Error -> handleNativeApiError(rewardsStatusResponse.error)
            }
        }

    private val handleEmpyrError: suspend (error: RalvorioException) -> Unit = { error ->
        withContext(Dispatchers.Main) {
            // A failed Empyr call is only reported through empyrErrorResponse when it is an HTTP
            // error whose body parses as EmpyrAddCard with meta.error set. Every other failure
            // becomes a fresh RalvorioException, so the original error does not reach
            // apiErrorResponse.
            val response = (error as? HttpException)?.response
            if (response != null) {
                val empyrResponse =
                    serializer.deserialize(response, EmpyrAddCard::class.java)
                when {
                    empyrResponse.meta.error != null -> empyrErrorResponse.setOnceThenNull(
                        empyrResponse.meta
                    )
                    else -> handleNativeApiError(RalvorioException())
                }
            } else {
                handleNativeApiError(RalvorioException())
            }
        }
    }

    /**
     * A plain non-suspending lambda; every call site shown is already inside a
     * withContext(Dispatchers.Main) block.
     */
    private val handleNativeApiError: (error: RalvorioException) -> Unit = { error ->
        apiErrorResponse.setOnceThenNull(error)
    }

    override suspend fun activateOffer(offerId: Int) = withContext(Dispatchers.Main) {
        // The local name shadows the property, which is why the success branch needs the
        // this@CashBackRewardsRepository qualifier.
        when (val offerActivateResponse = nativeApi.activateRewardsOffer(offerId)) {
            is ApiResponse.Success -> this@CashBackRewardsRepository.offerActivateResponse.postValue(SingleEvent(offerActivateResponse.data))
            is ApiResponse.Error -> handleNativeApiError(offerActivateResponse.error)
        }
    }
}
