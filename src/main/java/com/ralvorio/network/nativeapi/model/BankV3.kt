/*
 * Models a bank read by Gson from "Id", "Name" and "Url", with value equality over those three
 * fields and a dispatch method that maps selectors onto equals, hashCode and toString. Its
 * companion adds a Compose search field whose clear button reports through callbacks. It also adds
 * a helper that smoothly scrolls a ScrollView to its last child's bottom.
 */
package com.ralvorio.network.nativeapi.model

import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.card.viewmodels.AddCashViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.google.gson.annotations.SerializedName
import zs.DispatchKeys

/**
 * Bank description.
 */
class BankV3 {

    /**
     * Identifier of Bank.
     */
    @SerializedName("Id")
    lateinit var id: String

    /**
     * Name of Bank.
     */
    @SerializedName("Name")
    lateinit var name: String

    /**
     * URL for Bank.
     */
    @SerializedName("Url")
    var url: String? = null

    /**
     * Two banks are equal only when id, name and url all match. Because id and name are lateinit,
     * calling this before both are set throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankV3) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, a null url adding 0, so
     * equal banks share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankV3(id=$id, name=$name, url=$url)"
    }

    fun dispatch(p: Int, vararg pArgs: Any?): Any? {
        // The selector is reduced modulo a value computed from DispatchKeys.key(). Remainder 1616
        // passes pArgs[0] to equals, 4448 returns hashCode, 7945 returns toString, and any other
        // remainder gives null.
        return when (p % (0x38ac8705 xor DispatchKeys.key())) {
            1616 -> equals(pArgs[0])
            4448 -> hashCode()
            7945 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun Search(
            ds: DS,
            properties: DSSearch.Properties,
            state: DSSearch.State,
            modifier: Modifier = Modifier,
            onTextChanged: ((String) -> Unit)? = null,
            textIsValid: ((String) -> Boolean)? = null,
            onShowClearTextButton: ((Boolean) -> Unit)? = null
        ) {
            // The search icon is always shown, while the clear button appears only while
            // state.showClearTextButton is true.
            val textInput = DSTextField.Properties(
                size = properties.size,
                leadingSupportedText = "Search...".stringData(),
                leftIcons = listOf(
                    DSIcon.Properties(
                        context = Context.Contained,
                        icon = DSIcons.General.SearchRefraction
                    )
                ),
                rightIcons = if (state.showClearTextButton) {
                    // Clicking clear reports false and empty text to the callbacks. The shown
                    // value comes from state.content, so the field empties only once the caller
                    // passes new state.
                    listOf(
                        DSTextField.RightIconButton(
                            properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(icon = DSIcons.General.XCircle)
                            ),
                            onClick = {
                                onShowClearTextButton?.invoke(false)
                                onTextChanged?.invoke("")
                            }
                        )
                    )
                } else emptyList(),
                keyboardOptions = properties.keyboardOptions,
                keyboardActions = properties.keyboardActions
            )

            // Every edit reports whether the new text is non-empty, so typing "a" shows the clear
            // button and deleting it hides it again.
            AddCashViewModel.TextField(
                ds = ds,
                properties = textInput,
                state = DSTextField.State(
                    value = state.content,
                    enabled = state.enabled
                ),
                modifier = modifier,
                onValueChange = {
                    onShowClearTextButton?.invoke(it.isNotEmpty())
                    onTextChanged?.invoke(it)
                },
                valueIsValid = textIsValid,
                singleLine = true
            )
        }

        @JvmStatic
        fun scrollToBottom(view: ScrollView) {
            if (view.childCount > 0) {
                val child = view.getChildAt(view.childCount - 1)
                // Measures the distance from the visible bottom to the last child's bottom, plus
                // the ScrollView's padding and its own bottom margin (0 without margin params).
                // For example, bottom 1500, padding 20, scrollY 200 and height 1000 give 320 px
                // down, and a negative result scrolls up.
                val bottomDetector = child.bottom + view.paddingBottom +
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                    (view.scrollY + view.height)
                view.smoothScrollBy(0, bottomDetector)
            }
        }
    }

}
