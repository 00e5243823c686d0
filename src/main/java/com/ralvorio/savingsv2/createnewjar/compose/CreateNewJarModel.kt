/*
 * Holds the screen's display data as immutable values. create fills only the title and placeholder
 * from string resources, leaving the name empty and the validity and error fields null.
 */
package com.ralvorio.savingsv2.createnewjar.compose

import android.content.Context
import com.ralvorio.savingsv2.R

data class CreateNewJarModel(
    val title: String = "",
    val jarName: String = "",
    val isJarNameValid: Boolean? = null,
    val invalidNameReasons: String? = null,
    val nameFieldPlaceHolderLabel: String = "",
) {
    companion object {
        fun create(context: Context) = CreateNewJarModel(
            title = context.getString(R.string.happy_day),
            nameFieldPlaceHolderLabel = context.getString(R.string.emergency),
        )
    }
}
