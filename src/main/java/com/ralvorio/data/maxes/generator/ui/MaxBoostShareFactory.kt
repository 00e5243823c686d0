/*
 * Only holds the referral, referral-link and Max Boost config vars plus user prefs as public
 * properties; maxBoostConfigVars and configVars have the same type.
 */
package com.ralvorio.data.maxes.generator.ui

import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralLinkConfigVars
import com.ralvorio.core.sources.userprefs.UserModelPrefs

class MaxBoostShareFactory(
    val referralConfigVars: ReferralConfigVars,
    val maxBoostConfigVars: MaxBoostConfigVars,
    val referralLinkConfigVars: ReferralLinkConfigVars,
    val configVars: MaxBoostConfigVars,
    val userModelPrefs: UserModelPrefs,
)
