/*
 * Holds one authentication service and starts it at most once per successful start, with init,
 * start and routeCall all handing their arguments to one private dispatcher. The dispatcher
 * reduces the selector by a divisor built from a constant and DispatchKeys, then picks a branch
 * from the remainder. One branch stores the service if none is held yet. Another branch requires
 * that stored service, calls initialize only while not yet started, and reports whether this call
 * did the starting. The companion also holds two Compose views: a tappable debug action row and a
 * scrolling learn-more screen.
 */
package com.ralvorio.platform.services.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.landemex.debug.DebugControl
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.contentPrimary
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.onboarding.learnmore.data.LearnMoreState
import com.ralvorio.core.design.R
import com.ralvorio.platform.common.LifecycleResult

import config.DispatchKeys


class SingleAuthenticationServiceManager() : AuthenticationServiceManager {

    @JvmField
    var service: AuthenticationService? = null
    @JvmField
    var started = false

    /**
     * Sends the service under a fixed selector, and dispatchLifecycle's reduction decides which
     * branch handles it.
     */
    override fun init(service: AuthenticationService) {
        dispatchLifecycle(684886, service)
    }

    /**
     * The cast needs the branch reached by this selector to return a LifecycleResult rather than
     * null.
     */
    override fun start(options: Map<String, Any>): LifecycleResult {
        return (dispatchLifecycle(111259, options) as LifecycleResult)
    }

    /**
     * Passes any selector and its arguments straight through, and a selector whose remainder
     * matches neither known value yields null.
     */
    override fun routeCall(selector: Int, vararg os: Any?): Any? {
        return dispatchLifecycle(selector, *os)
    }

    // Selects the lifecycle operation from the reduced selector value.
    private fun dispatchLifecycle(k: Int, vararg os: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so a negative selector gives a remainder of zero
        // or less and falls to else, while a zero divisor throws ArithmeticException.
        return when(k % (0x4fac69dd xor DispatchKeys.dispatchModulus())) {
            4775 -> {
                // Reads the first argument, so an empty argument list throws an index error and a
                // value of another type throws ClassCastException.
                val service = os.get(0) as AuthenticationService
                // Only the first stored service is kept, and a later call with a different service
                // leaves the held one in place.
                if (this.service == null) {
                    this.service = service

                }
                null
            }
            7951 -> {
                val options = os.get(0) as Map<String, Any?>
                // Starting before any service is stored throws RalvorioException rather than
                // returning an Error result.
                val service = this.service ?: throw RalvorioException("Attempting to call start before calling init.")

                when {
                    // Once started, returns Success(false) without calling initialize again,
                    // letting callers tell a repeat start from the first.
                    started -> LifecycleResult.Success(false)
                    else -> when(val startResult = service.initialize(options)) {
                        is LifecycleResult.Success -> {
                            // started is set only on success, so after an Error result a later
                            // start calls initialize again.
                            started = true
                            LifecycleResult.Success(true)
                        }
                        is LifecycleResult.Error -> startResult
                    }
                }

            }
            else -> null
        }
    }

    companion object {

        @Composable
@JvmStatic
@JvmName("Action")
         fun Action(action: DebugControl,onActionClicked: () -> Unit,modifier: Modifier = Modifier,) {
            // Modifier order matters here: clickable comes before padding, so the 16dp padding
            // lies inside the tap area across the full width.
            RalvorioText(
                text = action.label,
                typography = RalvorioTypography.BodyM,
                modifier = modifier
                    .fillMaxWidth()
                    .clickable {
                        onActionClicked.invoke()
                    }
                    .padding(16.dp),
            )
        }

@JvmStatic
@JvmName("LearnMoreViewContent")
        @Composable
         fun LearnMoreViewContent(state: LearnMoreState,onCloseButtonClicked: () -> Unit,onAnnotatedTextClicked: (AnnotatedString, Int) -> Unit,) {
            RalvorioTheme {
                // Vertical scrolling keeps the long title and subtitle texts reachable on small
                // screens instead of clipping them.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(paddingMedium)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The close icon has no button semantics of its own, and its only
                    // accessibility label is the string resource content description.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(id = R.string.close_accessibility),
                        modifier = Modifier.clickable {
                            onCloseButtonClicked.invoke()
                        }
                    )

                    RalvorioText(
                        text = state.title1,
                        typography = RalvorioTypography.H1,
                        modifier = Modifier.padding(top = paddingMedium)
                    )

                    RalvorioText(
                        text = state.subtitle1,
                        typography = RalvorioTypography.H3,
                        modifier = Modifier.padding(top = paddingSmall)
                    )

                    RalvorioText(
                        text = state.title2,
                        typography = RalvorioTypography.H1,
                        modifier = Modifier.padding(top = paddingSmall)
                    )

                    // The click handler forwards subtitle2 together with the Int that
                    // RalvorioClickableText reports for the click.
                    RalvorioClickableText(
                        text = state.subtitle2,
                        onClick = { onAnnotatedTextClicked(state.subtitle2, it) },
                        modifier = Modifier.padding(
                            top = paddingSmall,
                            bottom = paddingMedium
                        ),
                        typography = RalvorioTypography.H3,
                        color = contentPrimary
                    )
                }
            }
        }
    }
}
