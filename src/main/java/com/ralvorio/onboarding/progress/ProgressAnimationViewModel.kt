/*
 * Exposes the config vars that the progress fragment reads its step titles and icon names from.
 */
package com.ralvorio.onboarding.progress

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars

class ProgressAnimationViewModel constructor(
    val configVars: CashOutLinkConfigVars,
) : ViewModel()
