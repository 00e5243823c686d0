package com.ralvorio.offerslistpreview.domain

/**
 * Titles of the offers home: the three tabs, the offers section and the cash out card.
 */
interface OLPHomeConfigVars {
    val earnTabTitle: String
    val manageTabTitle: String
    val buildTabTitle: String
    val yourOffersTitle: String
    val cashOutCardTitle: String
    val cashOutCardSubtitle: String
}
