/*
 * A no-argument callback that runs the dismissSupportLoadingFragment extension on the wrapped
 * fragment.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.fragment.app.Fragment
import com.ralvorio.ui.util.dismissSupportLoadingFragment

internal class DismissSupportLoadingReference(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        fragment.dismissSupportLoadingFragment()
    }
}
