/*
 * Runs one of several unrelated actions, chosen by kind, each time the callback is invoked with a
 * value. Kinds 0 and 3 call a stored function, kinds 1, 2 and 4 act on a FragmentTransaction, and
 * any other kind appends one byte of URL-encoded text to a StringBuilder. Target and receiver are
 * cast to the type their kind expects, so a mismatched pairing throws ClassCastException.
 */
package com.landemex.features.home.animations.compose

import com.landemex.R
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.card.screens.flows.manualpayment.views.ManualPaymentActivity
import com.ralvorio.card.screens.manualpayment.views.SendPaymentFragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.viewarticle.ui.ViewArticleFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations

class ComposeCallback(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * Takes the same fields in a different order; Heart builds its kind 0 listener through this
     * form, passing isLast, then animationEnded.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(target, flag, kind)

    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // The cast only checks that the finished value is a Dp; the value itself is not
                // used, and a null target is skipped by the safe call.
                receiver as Dp
                if (flag) {
                    ((target as (() -> Unit)?)?.invoke())
                }
            }
            1 -> {
                (receiver as FragmentTransaction).setDefaultAnimations()
                (target as ManualPaymentActivity).showFragment(SendPaymentFragment(flag))
            }
            2 -> {
                (receiver as FragmentTransaction).replace(
                    R.id.placeholder,
                    RoutingComponent.navigator.createFragment(
                        FragmentKey.CreditMonitoring.OnboardingFailure(
                            flag,
                            target as RalvorioException
                        )
                    ),
                    null
                )
            }
            3 -> {
                // The Boolean passed in is ignored; the target always gets the negation of the
                // stored flag, so flag false sends true.
                receiver as Boolean
                (target as (Boolean) -> Unit).invoke(!flag)
            }
            4 -> {
                (receiver as FragmentTransaction).replace(
                    R.id.fragment_container,
                    target as ViewArticleFragment,
                    ViewArticleFragment::class.java.name
                )
                // Without the flag, no back stack entry is recorded, so Back does not reverse this
                // replacement.
                if (flag) receiver.addToBackStack(null)
            }
            else -> (receiver as Byte).let { byte ->
                when {
                    // Letters, digits and the four symbols are appended as their own character;
                    // every other byte is escaped below.
                    byte in URL_ALPHABET
                            || byte in OAUTH_SYMBOLS -> {
                        (target as StringBuilder).append(byte.toInt().toChar())
                    }
                    // With flag set, a space (byte 32) becomes '+', otherwise it is written as
                    // %20; a negative byte such as -1 is masked to 255 and written as %FF.
                    flag && byte == 32.toByte() -> (target as StringBuilder).append('+')
                    else -> (target as StringBuilder).append(byte.percentEncode())
                }
            }
        }
    }
}

/** The bytes of a-z, A-Z and 0-9, which ktor's URL parameter encoding keeps as they are. */
private val URL_ALPHABET: List<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }

/** The symbols ktor's URL parameter encoding keeps as they are. */
private val OAUTH_SYMBOLS: List<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }

/** "%XX", upper-case hex, as ktor percent-encodes a byte. */
private fun Byte.percentEncode(): String = "%%%02X".format(toInt() and 0xff)
