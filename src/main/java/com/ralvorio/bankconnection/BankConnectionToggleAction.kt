/*
 * Applies one boolean flag to whatever target the mode expects. The target can be a fragment
 * transaction that opens the bank selector, Compose semantics marking a checkbox, a Lottie view
 * set up in one of two ways, or nothing, for a plain predicate. The flag is fixed at construction.
 * Modes 3 and above return a Boolean, and the others return Unit.
 */
package com.ralvorio.bankconnection

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.FragmentTransaction
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import kotlin.jvm.functions.Function1

@Suppress("UNCHECKED_CAST")
class BankConnectionToggleAction(private val value: Boolean, private val mode: Int) : Function1<Any, Any> {
    override fun invoke(target: Any): Any {
        // Any mode outside 0 to 4 expects a Pair whose second element is a String. It returns
        // false only when the flag is on and that string contains a dollar sign, so true with "$5"
        // gives false.
        return when (mode) {
            0 -> {
                (target as FragmentTransaction).replace(
                    R.id.container,
                    BankSelectorFragment.newInstance(
                        ConnectionMode.CREATE, EnrollmentProduct.CashOut, value,
                    ),
                    BankSelectorFragment.TAG,
                )
                Unit
            }

            1 -> {
                val receiver = target as SemanticsPropertyReceiver
                receiver.role = Role.Checkbox
                receiver.toggleableState = if (value) ToggleableState.On else ToggleableState.Off
                Unit
            }
            2 -> {
                (target as LottieAnimationView).setAnimation(2131886088)
                if (value) {
                    target.playAnimation()
                } else {
                    // With the flag off, the animation is not played but set to its end, so it
                    // shows its final frame immediately.
                    target.progress = 1f
                }
                Unit
            }
            // The target is ignored; this mode only negates the flag.
            3 -> !value
            4 -> {
                (target as LottieAnimationView).visibility = if (value) View.VISIBLE else View.GONE
                // GONE removes the view from layout, and the animation starts only when the view
                // is shown.
                if (value) target.playAnimation()
                Unit
            }

            else -> (value && (target as Pair<*, String>).second.contains("$"))
                .not()
        }
    }
}
