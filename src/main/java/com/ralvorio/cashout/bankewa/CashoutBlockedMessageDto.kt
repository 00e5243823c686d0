/*
 * Carries an article-like message with image, title, content, disclaimer, name, liked flag and id,
 * and is Parcelable so it can go into a Bundle.
 */
package com.ralvorio.cashout.bankewa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashoutBlockedMessageDto(
    val bgImageUrl: String,
    val storyTitle: String,
    val content: String,
    val disclaimer: String,
    val name: String,
    val isArticleLiked: Boolean,
    val articleId: String
) : Parcelable
