/*
 * LoginSource pairs a login type with an optional credential method, and its equals, hashCode and
 * toString are all computed by one private dispatcher selected by integer key. The companion
 * object adds a provider that builds an AddressbookReferralConfigVars through a second key-based
 * dispatcher, and a composable that turns a pending direct-deposit card model into a
 * HomeCardAlertView.
 */
package com.ralvorio.data.authentication.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.ui.util.buildBoldedText
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralConfigVars
import com.ralvorio.tools.configuration.Configurable
import dagger.internal.Preconditions

data class LoginSource(
    val type: LoginType,
    val method: CredentialType?
) {

    companion object {

        @JvmStatic
        fun provideAddressbookReferralConfigVars(): AddressbookReferralConfigVars = dispatchStatic(
            key = 3
        ) as AddressbookReferralConfigVars

        @JvmStatic
        @Composable
        fun DirectDepositUpgradeAlertCardView(
            cardModel: DirectDepositUpgradePendingAlertCardModel.DirectDepositUpgradePendingAlertCardContentModel,
            modifier: Modifier = Modifier,
            action: () -> Unit,
            onDismiss: () -> Unit
        ) {
            val description = cardModel.description
            val actionText = cardModel.actionText
            val icon = cardModel.icon
            // Only when boldFirstSentence is set is the description split with ". " for bolding;
            // otherwise it gets an empty SpanStyle on an empty substring.
            val message: AnnotatedString = if (cardModel.boldFirstSentence) {
                description.buildBoldedText(". ")
            } else {
                description.annotateSubstring(SpanStyle(), "")
            }
            // remember keyed on action keeps the same wrapper lambda across recompositions until a
            // different action is passed in.
            val onActionClicked = remember(action) { { action() } }
            Configurable.HomeCardAlertView(
                icon,
                message,
                actionText,
                onActionClicked,
                modifier,
                {
                    // The dismiss callback runs onDismiss first, then yields showCloseButton as
                    // the lambda's value.
                    onDismiss()
                    cardModel.showCloseButton
                }
            )
        }

        // Routes the static members by key
        private fun dispatchStatic(
            key: Int,
            vararg param: Any?
        ): Any? = when (key) {
            3 -> {
                val addressbookReferralConfigVars = AddressbookReferralConfigVars()
                // Dagger's checkNotNullFromProvides returns the instance or throws on null; a
                // freshly constructed object passes.
                Preconditions.checkNotNullFromProvides(addressbookReferralConfigVars)
            }

            else -> null
        }
    }

    // Routes equals, hashCode and toString by key
    private fun dispatchObject(
        key: Int,
        vararg param: Any?
    ): Any? = when (key) {
        8158 -> "LoginSource(type=$type, method=$method)"
        4704 -> {
            // Standard 31-based combination: if type hashes to 2 and method is null, the result is
            // 31 * 2 + 0 = 62.
            var result = type.hashCode()
            result = 31 * result + (method?.hashCode() ?: 0)
            result
        }
        1632 -> {
            // Null gives false, the same reference gives true, and a non-LoginSource gives false
            // before both fields are compared.
            if (param[0] != null) {
                if (this === param[0])
                true
                else {
                    if (param[0] !is LoginSource)
                    false
                    else {
                        val source = param[0] as LoginSource
                        if (type != source.type)
                        false
                        else {
                            if (method != source.method)
                            false
                            else
                            true
                        }
                    }
                }
            }
            else
            false
        }
        else -> null
    }

    /**
     * The other object travels as param[0]; key 1632 always yields a Boolean, so the cast holds.
     */
    override fun equals(other: Any?): Boolean = dispatchObject(
        key = 1632,
        other
    ) as Boolean

    override fun hashCode(): Int = dispatchObject(
        key = 4704
    ) as Int

    override fun toString(): String = dispatchObject(
        key = 8158
    ) as String
}
