/*
 * Backs a PIN screen by sending a user-status request and a PIN update through NativeAPI. Results
 * come back either through a listener supplied by the caller or as single-use PinEvent values on
 * the event LiveData. setPin posts PinParams, then compares the response status with a string
 * built at runtime to choose success, a server-message error, built-in error text or a network
 * error. The companion object builds DEFAULT_ERROR_MESSAGE once and gives a create function that
 * gets the instance from ViewModelProviders for the host activity.
 */
package com.landemex.models.viewmodel.pin

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import codec.ConstantSourceU
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.extensions.ToastUtil
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.UserStatusUtil
import com.landemex.util.extensions.setOnceThenNull
import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.PinParams
import com.welmetor.swagger.model.StatusMessageResponse
import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Apart from the event stream, nothing is kept between requests, and each call reports only
 * through its own callback or event.
 */
class PinViewModel(private val nativeAPI: NativeAPI) : StateHandlingBaseViewModel() {

    /**
     * Written only through setOnceThenNull, while observers see the read-only event view.
     */
    private val _event = MutableLiveData<PinEvent>()
    val event: LiveData<PinEvent> = _event

    /**
     * Receives the response on success and null on any Volley error, so implementers must treat
     * null as failure.
     */
    interface BasicUserStatusRequestListener {
        fun onBasicUserStatusRequestFinished(response: StatusMessageResponse?)
    }

    /**
     * Both state hooks are empty, so nothing here is saved or restored with the instance state.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }

    fun getBasicUserStatusRequest(listener: BasicUserStatusRequestListener) {
        // The response goes through UserStatusUtil before the listener is called, so that
        // processing always comes first.
        nativeAPI.getUserStatus(Response.Listener { response ->
            UserStatusUtil.processLatestUserStatusResponse(response)
            listener.onBasicUserStatusRequestFinished(response)
        }, Response.ErrorListener { listener.onBasicUserStatusRequestFinished(null) })
    }

    fun setPin(pin: String, deviceId: String) {
        val updatePinParams = PinParams()
        updatePinParams.newPIN = pin
        updatePinParams.deviceID = deviceId

        // A Volley error becomes PinVolleyError, and the success listener below picks one of three
        // other outcomes.
        nativeAPI.postUserPin(
            updatePinParams,
            Response.Listener { response ->
                if (response != null) {
                    val status = response.status
                    if (status != null) {
                        // Expected status, decoded at runtime from an obfuscated literal
                        val key = ConstantSourceU.value()
                        // The result is truncated to Short, so only the low 16 bits of the mixed
                        // key become the seed.
                        val seed = ((key or 0xffffbe08.toInt()) and (key.inv() or (-16888).inv())).toShort()
                        // The array is sized from the source string's length, and index counts the
                        // code points written, so the String below uses only the first index
                        // entries.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CodePointMapper.of(codePoint)
                            var value = mapper.toValue(codePoint)
                            // Each value is offset by twice the seed plus its position; for
                            // example, seed 3 at index 2 with value 10 gives 6 + 2 + 10 = 18.
                            var sum = IntArithmetic.add(seed.toInt(), seed.toInt())
                            // Bitwise addition of the index, then of the value
                            var offset = index
                            // This adds without using +: xor gives the sum without carries, and
                            // the shifted and gives the carry, repeating until no carry is left;
                            // for example, 6 and 2 go through (4, carry 4), then (0, carry 8),
                            // then (8, carry 0), giving 8.
                            while (offset != 0) {
                                val partial = sum xor offset
                                offset = (sum and offset) shl 1
                                sum = partial
                            }
                            while (value != 0) {
                                val partial = sum xor value
                                value = (sum and value) shl 1
                                sum = partial
                            }
                            codes[index] = mapper.toCodePoint(sum)
                            index = IntOps.add(index, 1)
                        }
                        // A case-insensitive match decides success, and the entered PIN travels
                        // with the success event.
                        if (status.equals(String(codes, 0, index), ignoreCase = true)) {
                            setOnceThenNull(_event, PinEvent.PinSuccess(response.message.toString(), pin))
                            return@Listener
                        }
                    }
                }
                // Reached for a null response, a null status or a status that does not match; a
                // non-empty server message is used before the built-in text.
                if (response != null &&
                    response.message != null &&
                    response.message.toString().length > 0){
                    setOnceThenNull(_event, PinEvent.PinError(response.message.toString()))
                }else{
                    // The fallback text comes from IntOps.decode with two Short keys taken from
                    // ConstantSource, not from DEFAULT_ERROR_MESSAGE.
                    val key = ConstantSource.value()
                    setOnceThenNull(
                        _event,
                        PinEvent.PinError(
                            IntOps.decode(
                                "",
                                ((key or 0xffffef31.toInt()) and (key.inv() or (-4303).inv())).toShort(),
                                BitArithmetic.combine(ConstantSource.value(), -29295).toShort()
                            )
                        )
                    )
                }
            },
            Response.ErrorListener { error -> setOnceThenNull(_event, PinEvent.PinVolleyError(error)) }
        )
    }

    /**
     * Passes on ToastUtil's result, and this class holds no state for it.
     */
    fun shouldShowPinSuccessToast(): Boolean {
        return ToastUtil.isSafeToastSdk()
    }

    companion object {

        // Decoded at runtime from an obfuscated literal
        @JvmField
        val DEFAULT_ERROR_MESSAGE: String = run {
            // Runs once, when the companion object is first initialised.
            val key = ConstantSourceU.value()
            val seed = ((key or 0xffffd968.toInt()) and (key.inv() or (-9880).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                var value = mapper.toValue(codePoint)
                // Unlike setPin's loop, the seed is added once and the index is added through
                // IntArithmetic before the loop adds the value.
                var sum = IntArithmetic.add(seed.toInt(), index)
                // Bitwise addition of the value
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[index] = mapper.toCodePoint(sum)
                index = IntArithmetic.add(index, 1)
            }
            String(codes, 0, index)
        }

        /**
         * The instance is kept for hostActivity, so the factory runs only if no PinViewModel
         * exists there yet, and a later nativeAPI is ignored while the first instance lives.
         */
        fun create(hostActivity: FragmentActivity, nativeAPI: NativeAPI): PinViewModel {
            return ViewModelProviders.of(hostActivity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // This builds a PinViewModel whatever modelClass is asked for.
                    return PinViewModel(nativeAPI) as T
                }
            }).get(PinViewModel::class.java)
        }
    }
}
