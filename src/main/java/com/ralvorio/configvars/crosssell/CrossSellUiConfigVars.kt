/*
 * Common text, color and illustration fields of a cross-sell card; subtitleColor and ctaColor
 * default to null.
 */
package com.ralvorio.configvars.crosssell

interface CrossSellUiConfigVars {

    val disclaimer: String

    val subtitleColor: String?
        get() = null

    val subtitle: String

    val backgroundColor:  String

    val ctaColor: String?
        get() = null

    val title: String

    val illustration: String

    val ctaAction: String

    val illustrationAlignment: String

    val titleColor: String
}
