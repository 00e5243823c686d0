/*
 * Contract for opening an Affordable Benefits URL in a given navigation context.
 */
package com.ralvorio.data.affordablebenefits

import android.app.Activity

interface AffordableBenefitsWebNavigationUseCase {

    fun navigate(url: String, activity: Activity, navContext: AvibraWebNavigationContext)
}
