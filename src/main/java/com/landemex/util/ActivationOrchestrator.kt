/*
 * Sends a cash-out activation request and gathers the two server replies a success screen needs
 * before it can show. executeCashout builds an ActivationRequest from ActivationRequestData and
 * posts it on a main-dispatcher coroutine scope. On an "ok" status it stores the
 * ActivationResponseMessage, starts the screens-controller fetch, logs analytics, updates
 * preferences and saves a CashOut record. The controller callback stores its message and sets
 * controllerCallFinished before notifying the listener, so readyForDisplay is true by then. Only
 * the two response messages survive parceling, as JSON strings written and read in the same order;
 * the listener, errorMessage and the finished flag are not parceled.
 */
package com.landemex.util

import android.os.Parcel
import android.os.Parcelable
import com.landemex.core.ActiveHours
import com.landemex.crypto.AesCrypto
import com.landemex.db.database.RalvorioDatabase
import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.cashout.LocalCashOutDataSource
import com.landemex.features.cashouttip.data.cashout.RoomCashOutDataSource
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataModel
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataRepository
import com.landemex.models.datamodel.ActivationRequestData
import com.landemex.models.datamodel.ScreensControllerDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.ActivationCompleteAnalyticsParameters
import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger.model.ActivationResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ActivationRequest
import com.welmetor.swagger_v2.model.ControllerData
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.welmetor.swagger_v2.model.UserPIFTipExperience
import com.welmetor.swagger_v2.model.UserTipExperience
import com.android.volley.VolleyError
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import java.lang.ref.WeakReference

class ActivationOrchestrator(): Parcelable {

    /**
     * Coroutines launched here run on the main dispatcher, so listener callbacks from
     * executeCashout arrive on the main thread, and the SupervisorJob keeps one failed launch from
     * cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var errorMessage: String? = null
        private set

    var activationResponseMessage: ActivationResponseMessage? = null
        private set

    var controllerResponseMessage: ControllerResponseMessage? = null
        private set

    /**
     * Lets readyForDisplay pass even when the controller call delivered a null message. It is not
     * parceled, so a restored instance counts as ready only if a controller message was saved.
     */
    protected var controllerCallFinished = false

    /**
     * Held weakly so this object does not keep the listener alive; once the listener is collected,
     * every callback is silently dropped.
     */
    protected var listener: WeakReference<Listener>? = null

    private val serializer: JsonSerializer = ApiModule.serializer

    private val api: NativeApi by lazy { ApiModule.nativeApi }
    private val userModelPrefs = UserModelPrefsModule.instance
    private val cashOutDataSource: LocalCashOutDataSource = RoomCashOutDataSource(RalvorioDatabase.getDatabase().cashOutDao, ApiModule.serializer, AesCrypto())
    private val missionMessageRepository = MissionMessageDataRepository(
        MissionMessageDataModel,
        serializer,
        userModelPrefs
    )

    companion object {
        // Shared-preferences key set to true after each activation that returns an "ok" status and
        // a readable message.
        const val KEY_SUCCESSFUL_CASHOUT = "successfulCashout"

        @JvmField
        val CREATOR: Parcelable.Creator<ActivationOrchestrator> =
            object : Parcelable.Creator<ActivationOrchestrator> {
                override fun createFromParcel(source: Parcel): ActivationOrchestrator {
                    return ActivationOrchestrator(source)
                }

                override fun newArray(size: Int): Array<ActivationOrchestrator?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them; the primary constructor runs
     * first, so the API, data sources and repository are rebuilt rather than restored.
     */
    constructor(`in`: Parcel) : this() {
        val activationResponseMessageSerialized = `in`.readString()
        val activationResponseMessageType = object : TypeToken<ActivationResponseMessage>() {}.type
        activationResponseMessage =
            serializer.deserialize(activationResponseMessageSerialized, activationResponseMessageType)
        val controllerResponseMessageSerialized = `in`.readString()
        val controllerResponseMessageType = object : TypeToken<ControllerResponseMessage>() {}.type
        controllerResponseMessage =
            serializer.deserialize(controllerResponseMessageSerialized, controllerResponseMessageType)
    }

    /**
     * Only a weak reference is kept, so the caller must hold its own strong reference for
     * callbacks to arrive.
     */
    @JvmName("setListener")
    fun setListener(listener: Listener) {
        this.listener = WeakReference(listener)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val activationResponseMessageSerialized = serializer.serialize(activationResponseMessage)
        dest.writeString(activationResponseMessageSerialized)
        val controllerResponseMessageSerialized = serializer.serialize(controllerResponseMessage)
        dest.writeString(controllerResponseMessageSerialized)
    }


    /**
     * Requires the activation message plus either a controller message or a finished controller
     * call. For example, activation stored and controller returned null gives true; activation
     * stored with the controller call still pending gives false.
     */
    fun readyForDisplay(): Boolean {
        return activationResponseMessage != null && (controllerResponseMessage != null || controllerCallFinished)
    }

    fun executeCashout(
        activationRequestData: ActivationRequestData,
        pifDisplayed: Boolean,
        missionMessageDisplayed: Boolean
    ) {
        // A zero amount is only logged; the request is still built and sent.
        if (activationRequestData.cashoutAmountInCents == 0) {
            Timber.d(
                "Trying to cashout with amount %s",
                activationRequestData.cashoutAmountInCents
            )
        }

        // A non-negative head count derives the chain fields from it; a negative count passes
        // chainId, continueChain and numChainsToCreate through unchanged.
        val pifTipExperience = if (activationRequestData.pifCurrencyHeadsCount >= 0) {
            this@ActivationOrchestrator.getUserPifTipExperienceForPifCurrency(activationRequestData)
        } else {
            UserPIFTipExperience(
                activationRequestData.chainId,
                activationRequestData.continueChain,
                activationRequestData.numChainsToCreate
            )
        }
        // The tip selector is always Dial, whatever the request data says.
        val userTipExperience =
            UserTipExperience(UserTipExperience.TipSelector.Dial, pifTipExperience)

        val request = ActivationRequest(
            activationRequestData.cashoutAmountInCents,
            activationRequestData.tipAmountInCents,
            activationRequestData.feeCents,
            activationRequestData.userTransferSpeedPreference,
            userTipExperience,
        )

        scope.launch {

            when (val response = api.createActivation(request, null)) {
                is ApiResponse.Success -> {
                    val statusMessage = response.data
                    // The status check ignores case; any other status takes the failure branch
                    // below.
                    if (statusMessage.status.equals("ok", ignoreCase = true)) {

                        val activationResponseMessage = try {
                            val activationResponseMessageType =
                                object : TypeToken<ActivationResponseMessage>() {}.type
                            serializer.deserialize<ActivationResponseMessage>(
                                statusMessage.message,
                                activationResponseMessageType
                            )
                        } catch (e: RalvorioException) {
                            // When the message cannot be deserialized, no state is updated, the
                            // listener gets the exception, and none of the success bookkeeping below runs.
                            listener?.get()?.onRalvorioException(e)
                            return@launch
                        }
                        // Stored before the controller call starts, so the activation half of
                        // readyForDisplay already holds when the controller callback fires.
                        this@ActivationOrchestrator.activationResponseMessage = activationResponseMessage
                        // Success reaches the listener from this call's controller callback, not
                        // from this method; the bookkeeping below does not wait for it.
                        this@ActivationOrchestrator.callScreensControllerEndpoint(activationResponseMessage)
                        val activationInfo = activationResponseMessage.activation
                        val parameters =
                            ActivationCompleteAnalyticsParameters(
                                pifDisplayed,
                                activationInfo.cashoutAmountCents,
                                activationInfo.tipCents
                            )
                        AHTracking.logEvent(AnalyticsEvent.EventActivationSuccess, parameters)
                        AHAppRatingManager.onSuccessfulActivation(activationInfo.tipCents > 0)
                        // A count of exactly 1 logs the first-activation event; any other value,
                        // including 0, logs the non-initial event. Either one is logged on top of
                        // EventActivationSuccess.
                        if (activationResponseMessage.attemptedActivationCount != 1) {
                            AHTracking.logEvent(
                                AnalyticsEvent.EventNonInitialActivation,
                                parameters
                            )
                        } else {
                            AHTracking.logEvent(AnalyticsEvent.EventFirstActivation, parameters)
                        }
                        SharedPrefsRepositories
                            .getInstance()
                            .putBoolean(KEY_SUCCESSFUL_CASHOUT, true)
                        ActiveHours.getInstance().userModel.incNumActivations()
                        // A successful cash-out resets the one-click dismissal counter.
                        userModelPrefs.setOneClickCashOutDismissalCount(0)
                        val cashOut = this@ActivationOrchestrator.buildCashout(
                            activationInfo,
                            activationRequestData.pifCurrencyHeadsCount
                        )
                        cashOutDataSource.save(cashOut)
                        // If the mission message was shown, the counter restarts at 0; otherwise
                        // it grows by one, for example from 3 to 4.
                        if (missionMessageDisplayed) {
                            missionMessageRepository.setCashOutsCount(0)
                        } else {
                            missionMessageRepository.setCashOutsCount(
                                missionMessageRepository.getCashOutsCount() + 1
                            )
                        }
                    } else {
                        val exception = statusMessage.message
                        // Only a String message is stored and reported; any other type leaves
                        // errorMessage unchanged and calls no listener method.
                        if (exception is String) {
                            errorMessage = exception
                            listener?.get()?.onCashoutFailure(errorMessage!!)
                        }

                    }
                }
                is ApiResponse.Error -> {
                    // API-level failures go to onRalvorioException, the same callback used when
                    // the success message cannot be deserialized.
                    val error = response.error
                    listener?.get()?.onRalvorioException(error)
                }
            }

        }
    }

    /**
     * With chainId 0 a new chain is described: heads 3 gives (0, false, 2), and heads 0 gives a
     * chain count of -1. With a non-zero chainId, two or more heads continue the chain: chainId 7
     * with heads 3 gives (7, true, 1); heads 1 gives (7, false, 0).
     */
    private fun getUserPifTipExperienceForPifCurrency(activationRequestData: ActivationRequestData): UserPIFTipExperience {

        var pifTipExperience = if (activationRequestData.chainId == 0) {
            UserPIFTipExperience(
                0,
                false,
                activationRequestData.pifCurrencyHeadsCount - 1
            )
        } else {
            val shouldContinueChain = activationRequestData.pifCurrencyHeadsCount >= 2
            val numberOfRemainingChains =
                if (shouldContinueChain) activationRequestData.pifCurrencyHeadsCount - 2 else 0
            UserPIFTipExperience(
                activationRequestData.chainId,
                shouldContinueChain,
                numberOfRemainingChains
            )
        }
        return pifTipExperience
    }

    private fun callScreensControllerEndpoint(activationResponseMessage: ActivationResponseMessage) {

        // Fetches the controller model for the "ActivationSuccess" entry point on this object's
        // scope, so it shares that scope's dispatcher and job.
        ScreensControllerDataModel(scope, ApiModule.nativeApi)
            .getScreensControllerModel("ActivationSuccess",
                object : ScreensControllerDataModel.AsyncScreensControllerModel {
                override fun onScreensControllerModelLoaded(
                    controllerResponseMessage: ControllerResponseMessage?,
                    screensControllerEntryPoint: String
                ) {
                    // The LightningSpeedForBalanceShield flow is stripped before the message is
                    // stored or passed on, so neither the listener nor a restored parcel sees it.
                    ControllerResponseMessageUtil.removeFromMessage(
                        controllerResponseMessage, ControllerData.FlowType.LightningSpeedForBalanceShield
                    )
                    // Set before notifying even when the message is null, so readyForDisplay is
                    // already true inside onCashoutSuccess.
                    controllerCallFinished = true
                    this@ActivationOrchestrator.controllerResponseMessage = controllerResponseMessage
                    listener?.get()?.onCashoutSuccess(activationResponseMessage, controllerResponseMessage)
                }
            })
    }

    private fun buildCashout(activation: ActivationResponse, pifHeadCount: Int): CashOut {
        // Any failure while parsing createdOn is caught by Try.catch and falls back to the current
        // local time, so the saved record always has a date.
        val activationDate = Try.catch {
            LocalDateTime.parse(activation.createdOn ?: "")
        }.getOrNull() ?: LocalDateTime.now()

        // The amounts are wrapped as Cents, and the head count is stored as passed in, even when
        // it is negative.
        return CashOut(
            activation.publicActivationGuid,
            activationDate,
            activation.cashoutAmountCents.let(::Cents),
            activation.tipCents.let(::Cents),
            pifHeadCount
        )
    }

    /**
     * onCashoutSuccess comes from the controller callback after a good activation;
     * onCashoutFailure comes from a non-ok status with a String message; onRalvorioException
     * covers API errors and unreadable success messages.
     */
    interface Listener {

        fun onCashoutSuccess(activationResponseMessage: ActivationResponseMessage, controllerResponseMessage: ControllerResponseMessage?)

        fun onCashoutFailure(failureMessage: String)

        fun onRalvorioException(exception: RalvorioException)

        fun onVolleyError(error: VolleyError)
    }
}
