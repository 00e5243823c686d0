package com.ralvorio.privonor.ui.compose.ageverification

import com.ralvorio.design_system.resources.StringData
import java.util.Calendar

/**
 * Data class containing data for [PrivonorAgeVerificationModal]
 */
data class PrivonorAgeVerificationModel(
    /**
     * Is the age verification modal showing
     **/
    val isModalShowing: Boolean = false,

    /**
     * Current calendar year
     **/
    val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR),

    /**
     * Selected year
     **/
    val selectedYear: Int = currentYear - 18,

    /**
     * Disclaimer text
     **/
    val disclaimerText: StringData
) {
    /**
     * The empty companion object lets companion extension functions, such as factories or
     * fixtures, be declared outside this class.
     */
    companion object
}
