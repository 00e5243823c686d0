/*
 * Holds every text and icon the consent screen shows. Every parameter has a default, so calling it
 * with no arguments builds a complete model, as the preview does. Text fields are string resource
 * IDs, and legalInfo alone may be null.
 */
package com.ralvorio.bankconnection.akoya.screens

import androidx.annotation.StringRes
import com.ralvorio.design_system.resources.DSIcons

data class AkoyaConsentScreenDataModel(
    val institutionName: String = "bank",
    @StringRes val headerLabel: Int = 2131952488,
    val listItems: List<AkoyaConsentScreenListItem> = listOf(
        AkoyaConsentScreenListItem(
            label = 2131952484,
            description = 2131952483,
            leftIconAsset = DSIcons.General.link,
        ),
        AkoyaConsentScreenListItem(
            label = 2131952486,
            description = 2131952485,
            leftIconAsset = DSIcons.Security.eyeOff,
        ),
    ),
    @StringRes val legalInfo: Int? = 2131952487,
    @StringRes val ctaButton: Int = 2131953342,
)
