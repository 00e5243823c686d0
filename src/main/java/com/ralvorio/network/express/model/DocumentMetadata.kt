package com.ralvorio.network.express.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.ralvorio.earninaccount.databinding.RouterSettingsActivityBinding
import com.google.gson.annotations.SerializedName
import config.DispatchKeys

/**
 * Gson fills name and url from the "Name" and "Url" JSON fields, and either stays null when its
 * field is absent.
 */
class DocumentMetadata(
    @JvmField @SerializedName("Name") val name: String? = null, @JvmField @SerializedName("Url") val url: String? = null
) {
    companion object {
        @JvmStatic
        fun `SocialImpactPromoCard$lambda$9$lambda$2`(state: MutableState<IntSize>): IntSize = staticDispatch(507935, state) as IntSize

        @JvmStatic
        fun `Switch$lambda$1`(state: MutableState<Boolean>): Boolean = staticDispatch(654289, state) as Boolean

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RouterSettingsActivityBinding = staticDispatch(430456, inflater, parent, attachToParent) as RouterSettingsActivityBinding

        // The key is reduced by a divisor computed at runtime to pick the body to run.
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            // A key whose remainder matches no branch yields null, so any caller that casts the
            // result to a non-null type throws.
            return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
                4 -> (args[0] as MutableState<*>).value as IntSize
                5 -> (args[0] as MutableState<*>).value as Boolean
                6 -> {
                    val inflater = args[0] as LayoutInflater
                    val parent = args[1] as ViewGroup?
                    val attachToParent = args[2] as Boolean
                    // The binding's own inflate checks the container child and builds it unattached;
                    // a null parent with attachToParent true fails on the non-null assertion.
                    val binding = RouterSettingsActivityBinding.inflate(inflater, parent, false)
                    if (attachToParent) {
                        parent!!.addView(binding.root)
                    }
                    binding
                }

                else -> null
            }
        }
    }

    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            1632 -> {
                val other = args[0]
                // The objects are equal when the other is the same instance, or a DocumentMetadata
                // whose name and url both match. Two null fields count as equal.
                other === this || other is DocumentMetadata
                        && name == other.name
                        && url == other.url
            }
            // Null fields hash as 0, so when both are null the hash is 0 * 31 + 0 = 0.
            4704 -> (name?.hashCode() ?: 0) * 31 + (url?.hashCode() ?: 0)
            8158 -> "DocumentMetadata(name=" + name + ", url=" + url + ")"

            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(294338, other) as Boolean

    override fun hashCode(): Int = dispatch(762296) as Int

    override fun toString(): String = dispatch(516089) as String
}
