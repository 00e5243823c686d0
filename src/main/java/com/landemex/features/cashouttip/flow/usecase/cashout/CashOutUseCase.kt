/*
 * Sends a cash-out activation to the remote API and, only when the call succeeds, records the cash
 * out locally and updates the user's stored state. execute turns a CashOutRequest into an
 * ActivationRequest through private extension builders, sends it, checks the response and
 * deserializes the body into an ActivationResponseMessage. On success it saves a CashOut built
 * from the response, resets the one-click dismissal counter, sets the successful-cashout flag and
 * increments the activation count. A failure is returned unchanged, with none of these side
 * effects.
 */
package com.landemex.features.cashouttip.flow.usecase.cashout

import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.cashout.LocalCashOutDataSource
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.ActivationRequest
import com.welmetor.swagger_v2.model.ActivationResponse
import com.welmetor.swagger_v2.model.ActivationResponseMessage
import com.welmetor.swagger_v2.model.UserPIFTipExperience
import com.welmetor.swagger_v2.model.UserTipExperience
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import org.threeten.bp.LocalDateTime

class CashOutUseCase(
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val sharedPrefs: SharedPrefsRepository,
    private val cashOutDataSource: LocalCashOutDataSource,
    private val userModel: AHUserModel,
    private val userModelPrefs: UserModelPrefs
) {
    /**
     * Both branches return the same Try, so callers get the deserialized message or the original
     * failure, and local state changes only after a confirmed response.
     */
    suspend fun execute(request: CashOutRequest): Try<ActivationResponseMessage> {
        val requestBody = request.buildRequest()
        val result = api.createActivation(requestBody, null).asTry()
            .isResponseOk()
            .map {
                // The anonymous TypeToken subclass carries the full generic type to the Gson-based
                // serializer.
                val type = object : TypeToken<ActivationResponseMessage>() {}.type
                serializer.deserialize<ActivationResponseMessage>(it, type)
            }

        return if (result is Try.Success) {
            // The head count is taken from the request, because buildCashout reads the rest of its
            // fields from the response.
            val cashout = result.value.activation.buildCashout(request.pifHeadCount)
            cashOutDataSource.save(cashout)
            userModelPrefs.oneClickCashOutDismissalCount = 0
            sharedPrefs.putBoolean(KEY_SUCCESSFUL_CASHOUT, true)
            userModel.incNumActivations()
            result
        } else {
            result
        }
    }

    private fun CashOutRequest.buildRequest(): ActivationRequest {
        // The PIF experience is always sent with the request's chain id and the fixed values false
        // and 0.
        val pifTipExperience = UserPIFTipExperience(pifChainId, false, 0)

        // PifCurrency maps to null, so the elvis fallback sends Dial for both tip methods.
        val tipExperience = UserTipExperience(
            tipSelector = this.tipMethod.toNativeApi() ?: UserTipExperience.TipSelector.Dial,
            pifTipExperience = pifTipExperience
        )

        // Arguments are positional, so their order must match the ActivationRequest constructor.
        // The amounts are passed as raw values, and the last two parameters are always null.
        return ActivationRequest(
            this.cashOutAmount.value,
            this.tipAmount.value,
            this.feeAmount.value,
            this.transferSpeed.toNativeApi(),
            tipExperience,
            null,
            null
        )
    }

    /**
     * The return type is nullable because PifCurrency has no selector of its own.
     */
    private fun CashOutTipMethod.toNativeApi() = when(this) {
        CashOutTipMethod.PifCurrency -> null
        CashOutTipMethod.Wheel -> UserTipExperience.TipSelector.Dial
    }

    private fun CashOutTransferSpeed.toNativeApi() = when(this) {
        CashOutTransferSpeed.Instant -> ActivationRequest.UserTransferSpeedPreference.Instant
        CashOutTransferSpeed.Standard -> ActivationRequest.UserTransferSpeedPreference.Standard
    }

    // Falls back to the current time when the creation date is missing or unparsable.
    private fun ActivationResponse.buildCashout(pifHeadCount: Int): CashOut =
        CashOut(
            id = publicActivationGuid,
            cashOutTime = try {
                // A null or unparsable createdOn becomes a Failure, which getOrNull discards, so
                // the cash-out time falls back to now().
                Try.Success(LocalDateTime.parse(createdOn.orEmpty()))
            } catch (exception: Throwable) {
                // Other throwables are wrapped so the failure always carries an RalvorioException.
                Try.Failure<LocalDateTime>(exception as? RalvorioException ?: RalvorioException(cause = exception))
            }.getOrNull() ?: LocalDateTime.now(),
            total = Cents(cashoutAmountCents),
            tip = Cents(tipCents),
            pifHeadCount = pifHeadCount
        )

    companion object {
        // Set to true after every successful execute and never cleared in this class.
        const val KEY_SUCCESSFUL_CASHOUT = "successfulCashout"
    }
}
