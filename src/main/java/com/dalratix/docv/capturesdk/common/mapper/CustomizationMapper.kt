/*
 * Turns a Customization response that may be null into a CustomizationModel. A missing logo or
 * image color becomes an empty string and missing flags become false, while the theme comes from
 * themeMapper.e.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.google.android.material.snackbar.f
import com.google.mlkit.vision.barcode.internal.c
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Customization
import com.dalratix.docv.capturesdk.models.ConfigModel
import com.dalratix.docv.capturesdk.models.CustomizationModel

class CustomizationMapper(
    private val themeMapper: f,
    private val configMapper: c
) {

    /**
     * progressBar is compared with true, so both null and false give false.
     */
    suspend fun mapCustomization(customization: Customization?): CustomizationModel = CustomizationModel(
        theme = themeMapper.e(customization?.theme),
        logo = customization?.logo ?: "",
        isLogoCustomized = customization?.isLogoCustomized ?: false,
        ConfigModel(
            customization?.config?.imageThemeColor ?: "",
            customization?.config?.progressBar == true,
            customization?.config?.removeIdCheckLogo ?: false
        )
    )
}
