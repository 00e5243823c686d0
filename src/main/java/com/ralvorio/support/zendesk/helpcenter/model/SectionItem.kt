/*
 * Parcelable section entry with the same id, title and content shape as ArticleItem.
 */
package com.ralvorio.support.zendesk.helpcenter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionItem(
    val id: Long,
    val title: String,
    val content: String
) : Parcelable, HelpCenterItem
