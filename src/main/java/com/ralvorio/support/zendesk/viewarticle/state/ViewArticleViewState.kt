/*
 * Holds the article screen's three parcelable states: a loaded article, a loading marker, or a
 * failure wrapping a RalvorioException, so any state can be written to and read back from a
 * Parcel.
 */
package com.ralvorio.support.zendesk.viewarticle.state

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class ViewArticleViewState : Parcelable {

    @Parcelize
    data class Success(
        val articleId: Long = 0,
        var articleTitle: String? = null,
        val htmlContent: String? = null
    ) : ViewArticleViewState()

    @Parcelize
    object Loading : ViewArticleViewState()


    /**
     * RalvorioExceptionParceler handles writing and reading the error field, letting Failed be
     * parcelled.
     */
    @Parcelize
    @TypeParceler<RalvorioException, RalvorioExceptionParceler>()
    data class Failed(
        val error: RalvorioException
    ) : ViewArticleViewState()
}
