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

/**
 * value is fixed at construction. mode chooses which action applies it, and several modes return
 * Unit.
 */
@Suppress("UNCHECKED_CAST")
class BankConnectionToggleAction(private val value: Boolean, private val mode: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> {
                (p1 as FragmentTransaction).replace(
                    R.id.container,
                    BankSelectorFragment.newInstance(
                        ConnectionMode.CREATE, EnrollmentProduct.CashOut, value,
                    ),
                    BankSelectorFragment.TAG,
                )
                Unit
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Checkbox
                // The toggle state follows value: On when true, Off when false.
                receiver.toggleableState = if (value) ToggleableState.On else ToggleableState.Off
                Unit
            }
            2 -> {
                (p1 as LottieAnimationView).setAnimation(2131886088)
                if (value) {
                    p1.playAnimation()
                } else {
                    // When value is false the animation jumps to its last frame instead of
                    // playing.
                    p1.progress = 1f
                }
                Unit
            }
            // Mode 3 ignores its input.
            3 -> !value
            4 -> {
                (p1 as LottieAnimationView).visibility = if (value) View.VISIBLE else View.GONE
                if (value) p1.playAnimation()
                Unit
            }

            else -> (value && (p1 as Pair<*, String>).second.contains("$"))
                .not()
        }
    }
}
