/*
 * Shows a single Compose screen with a header and a full-width button that starts
 * PersonalLoanActivity. onCreateView builds the UI through FragmentComposeUtils.compose. The
 * button's click reference calls launchPerosonalLoanActivity, which needs the fragment to be
 * attached because it uses requireActivity.
 */
package com.ralvorio.personalloan.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PersonalLoanDebugFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentComposeUtils.compose(this) {
            // Everything below is drawn inside the design-system theme and a themed surface.
            DS.DesignSystemTheme {
                themedSurface {
                    // Children are spaced apart by the xs vertical token and centred horizontally.
                    // The button adds its own small vertical padding on top of that spacing.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = DS.spacing.x.standalone,
                                vertical = DS.spacing.y.medium,
                            ),
                        verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xs),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // This is static header text that identifies the screen; it has no state
                        // and no actions.
                        DS.ContentV2(
                            DSContentV2.Properties(
                                label = "Personal Loan Debug Fragment".rawData()
                            )
                        )


                        // rememberState keeps the button state across recompositions, and .value
                        // is read on each composition. This fragment never changes that state
                        // itself.
                        DS.Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = DS.spacing.y.small
                                ),
                            properties = DSButton.Properties("Launch PersonalLoanActivity".rawData()),
                            state = DS.rememberState().value,
                            onClick = ::launchPerosonalLoanActivity,
                        )
                    }
                }
            }
        }

    /**
     * Starts PersonalLoanActivity with an explicit intent. requireActivity throws
     * IllegalStateException if the fragment is no longer attached when the click arrives.
     */
    private fun launchPerosonalLoanActivity() {
        startActivity(Intent(requireActivity(), PersonalLoanActivity::class.java))
    }

    companion object
}
