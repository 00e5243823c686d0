/*
 * Groups four text labels, such as a powered-by line and a back-press warning.
 */
package com.dalratix.docv.capturesdk.models

data class CommonLabelsModel(
    val poweredBy: String,
    val orientationCheck: String,
    val orientationCheckV2: String,
    val backPressWarning: String
)
