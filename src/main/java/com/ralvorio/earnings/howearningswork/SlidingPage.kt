/*
 * Plain page content: title, description and a drawable resource id.
 */
package com.ralvorio.earnings.howearningswork

import androidx.annotation.DrawableRes

data class SlidingPage(
    val title: String,
    val description: String,
    @DrawableRes val image: Int
)
