package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

/**
 * The theme's icon colours; each key may be absent, as in the other theme sections.
 */
data class Icon(
    val successColor: String? = null,
    val errorColor: String? = null,
    val infoColor: String? = null
)
