/*
 * Maps each offers-list preview tab to its display title taken from config vars. The enum holds
 * each tab's category value, id and analytics id.
 */
package com.ralvorio.offerslistpreview.ui.home

import com.ralvorio.offerslistpreview.domain.OLPHomeConfigVars

class OLPHomeUiFactory(internal val configVars: OLPHomeConfigVars) {
    companion object {
        enum class OffersListPreviewTab(
            val categoryValue: String,
            val id: String,
            val analyticsId: String
        ) {
            Earn("earn", "earn", "Earn"),
            Manage("manage", "manage", "Manage"),
            Build("build", "build", "Build")
        }
    }

    fun getTabValue(tab: OffersListPreviewTab): String {
        // The when is exhaustive over the enum, so a new tab will not compile until it is given a
        // title.
        return when (tab) {
            OffersListPreviewTab.Earn -> configVars.earnTabTitle
            OffersListPreviewTab.Manage -> configVars.manageTabTitle
            OffersListPreviewTab.Build -> configVars.buildTabTitle
        }
    }
}
