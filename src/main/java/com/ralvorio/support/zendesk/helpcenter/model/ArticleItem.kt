/*
 * Parcelable article entry, usable in bundles and help-center item lists.
 */
package com.ralvorio.support.zendesk.helpcenter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleItem(
    val id: Long,
    val title: String,
    val content: String
) : Parcelable, HelpCenterItem
