package com.ralvorio.network.express.model

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.google.gson.annotations.SerializedName
import config.DispatchKeys

/**
 * Gson reads "DateEpoch" as a nullable Long, which is null when the field is absent.
 */
class ExpressActivation(@JvmField @SerializedName("DateEpoch") val dateEpoch: Long? = null) {
    companion object {
        @JvmStatic
        fun `RenderDefaultView$lambda$7`(state: MutableState<DSButton.State>): DSButton.State = staticDispatch(748987, state) as DSButton.State

        // The key is reduced by a divisor computed at runtime to pick the body to run.
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
                // A stored value of any other type fails the cast with ClassCastException. A null
                // value also fails, because the target type is non-null.
                4 -> (args[0] as MutableState<*>).value as DSButton.State

                else -> null
            }
        }
    }

    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            1632 -> {
                val other = args[0]
                other === this || other is ExpressActivation
                        && dateEpoch == other.dateEpoch
            }
            // A null date hashes to 0, the same convention the other models use.
            4704 -> dateEpoch?.hashCode() ?: 0
            8158 -> "ExpressActivation(dateEpoch=" + dateEpoch + ")"

            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(96331, other) as Boolean

    override fun hashCode(): Int = dispatch(478199) as Int

    override fun toString(): String = dispatch(275037) as String
}
