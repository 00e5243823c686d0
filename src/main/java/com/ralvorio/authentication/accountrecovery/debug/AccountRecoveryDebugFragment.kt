/*
 * A debug screen that starts the account recovery activity in three ways and shows a toast for its
 * result. The fragment builds a Compose column with a heading and three buttons. Each button gets
 * a JWT string, asks RoutingComponent.navigator for an intent keyed by
 * IntentKey.Authentication.AccountRecovery, and starts it through the one shared launcher. When
 * the started activity finishes, the launcher's callback turns the result code into a toast.
 */
package com.ralvorio.authentication.accountrecovery.debug

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.authentication.R
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.showSafeToast

class AccountRecoveryDebugFragment : Fragment() {

    /**
     * This is a property initializer so the launcher is registered before the fragment is created,
     * as the Activity Result API requires. All three buttons share it, so the callback cannot tell
     * which flow produced a result.
     */
    private val accountRecoveryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only RESULT_OK and RESULT_CANCELED show a toast. Any other code, such as a custom
            // code of 2, falls through the when and shows nothing.
            Activity.RESULT_OK -> {
                showSafeToast("Success result")
            }
            // An activity that finishes without setting a result also reports RESULT_CANCELED, so
            // a back press ends up here too.
            Activity.RESULT_CANCELED -> {
                showSafeToast("Result canceled")
            }
        }
    }

    /**
     * The layout arguments play no part in building the view. The View returned is whatever
     * composeLayout builds, called with FragmentComposeUtils as the receiver.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            DS.DesignSystemTheme {
                // Padding is applied before verticalScroll, so the inset stays fixed around the
                // viewport while the buttons scroll inside it.
                Column(
                        modifier = Modifier
                                .padding(
                                        horizontal = DS.spacing.x.standalone,
                                        vertical = DS.spacing.y.large
                                )
                                .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    // A fixed Heading3 title sits above the buttons. It has no click handling.
                    DS.Label(DSLabel.Properties(
                                    stringData = stringData("AccountRecovery"),
                                    typography = DSLabel.Typography.Base.Heading(
                                            DSLabel.Typography.Base.Heading.Size.Heading3
                                    )
                            )
                    )

                    // The JWT is read from a string resource inside onClick. Because of this,
                    // getString and requireContext run only when tapped, while the fragment is
                    // attached.
                    AccountRecoveryButton(
                            text = "Recoverable Account Flow",
                            onClick = {
                                val jwt =
                                        getString(R.string.account_recovery_recoverable_account_jwt)
                                accountRecoveryLauncher.launch(
                                        RoutingComponent.navigator.createIntent(
                                                requireContext(),
                                                IntentKey.Authentication.AccountRecovery(
                                                        jwt = jwt
                                                )
                                        )
                                )
                            }
                    )

                    // This follows the same launch path as the first button. Only the string
                    // resource supplying the JWT differs.
                    AccountRecoveryButton(
                            text = "Non Recoverable Account Flow",
                            onClick = {
                                val jwt =
                                        getString(R.string.account_recovery_non_recoverable_account_jwt)
                                accountRecoveryLauncher.launch(
                                        RoutingComponent.navigator.createIntent(
                                                requireContext(),
                                                IntentKey.Authentication.AccountRecovery(
                                                        jwt = jwt
                                                )
                                        )
                                )
                            }
                    )

                    // This passes a hard-coded literal instead of a resource value. Everything
                    // after that, the intent key and the launcher, is the same as in the other two
                    // flows.
                    AccountRecoveryButton(
                            text = "Invalid JWT Flow",
                            onClick = {
                                val jwt = "Debug"
                                accountRecoveryLauncher.launch(
                                        RoutingComponent.navigator.createIntent(
                                                requireContext(),
                                                IntentKey.Authentication.AccountRecovery(
                                                        jwt = jwt
                                                )
                                        )
                                )
                            }
                    )

                }
            }
        }
    }

    // Spacer followed by a single primary medium button
    @Composable
    internal fun AccountRecoveryButton(text: String, onClick: () -> Unit) {
        // The gap above each button is this 12 dp spacer plus the group's top padding of
        // DS.spacing.gap.xs. The first button is separated from the heading by the same amount.
        Spacer(Modifier.height(12.dp))
        // A horizontal group (vertical = false) holds a one-element list, so exactly one button is
        // drawn. That button uses a default DSButton.State() and calls onClick directly.
        DS.ButtonGroup(DSButtonGroup.Properties(
                        listOf(
                                DSButtonGroup.Button(
                                        DSButton.Properties(
                                                stringData(text),
                                                DSButton.Size.Medium,
                                                DSButton.Hierarchy.Primary
                                        ),
                                        DSButton.State(),
                                        onClick = onClick
                                )
                        ),
                        vertical = false
                ),
                Modifier.padding(top = DS.spacing.gap.xs)
        )
    }
}
