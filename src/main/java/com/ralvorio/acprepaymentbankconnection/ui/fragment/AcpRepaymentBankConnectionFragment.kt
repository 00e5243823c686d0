/*
 * Returns a Compose view for the fragment that draws one fixed line of text, centred across the
 * full width, inside the design-system theme and a full-width themed surface.
 */
package com.ralvorio.acprepaymentbankconnection.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class AcpRepaymentBankConnectionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        with(FragmentComposeUtils) { createComposeView {
            DS.DesignSystemTheme {
                themedSurface(Modifier.fillMaxWidth()) {
                    // Box spans the width and centres its child, while its height follows the
                    // text.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The text is a literal, so no view state or arguments feed this screen.
                        Text(
                            text = "ACP repayment bank connection"
                        )
                    }
                }
            }
        } }

    companion object
}
