/*
 * A home card style whose integer title and button text come from the JSON keys "title" and
 * "button" through Gson. Its actions property and its public dispatch method both go through one
 * private dispatcher that branches on a code's remainder. The companion object adds a Compose
 * header with a close button and a helper that shows the soft keyboard and then requests focus on
 * a view.
 */
package com.ralvorio.home.data.base.models

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.cashout.nesttipdial.ui.compose.HeaderSectionCloseButton
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import com.google.gson.annotations.SerializedName

import constants.DispatchKeys

class LayoffProtectionPromoCardStyle(
    @SerializedName("title")
    @JvmField
    val title: Int,
    @SerializedName("button")
    @JvmField
    val buttonText: Int
) : HomeCardStyle {

    /**
     * Only a remainder of 4218 gives a value, an empty list. Every other remainder gives null.
     */
    private fun dispatchCall(code: Int, vararg args: Any?): Any? {
        return when (code % (0x2675ea28 xor DispatchKeys.modulus())) {
            4218 -> emptyList<String>()
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val actions: List<*>
        get() = dispatchCall(180693) as List<String>

    /**
     * Outside codes go through the same remainder rule as actions.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCall(code, *args)

    companion object {
        @JvmStatic
        @Composable
        fun TransparentHeaderWithCloseButton(onDismissPress: () -> Unit) {
            // The header's end slot holds the close button, which calls onDismissPress.
            DS.PageHeader(DSPageHeader.Properties(true),
                endContent = {
                    HeaderSectionCloseButton(onDismissPress)
                }
            )
        }

        @JvmStatic
        fun showKeyboardKeepFocus(
            context: Context?,
            focusedView: View?,
            isSoftKeyboardShown: Boolean,
            softInputFlags: Int
        ) {
            context?.let {
                // If the context is null or the service lookup returns null, no keyboard call is
                // made.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.run {
                    // When the keyboard is already shown, the input method is toggled with the
                    // given flags. Otherwise the keyboard is shown for the focused view.
                    if (isSoftKeyboardShown) toggleSoftInput(softInputFlags, 0)
                    else showSoftInput(focusedView, softInputFlags)
                }
            }
            // Focus is requested whether or not any keyboard call ran.
            focusedView?.requestFocus()
        }
    }
}
