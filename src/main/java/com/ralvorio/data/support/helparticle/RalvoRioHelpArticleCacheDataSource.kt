/*
 * Contract for reading and replacing the whole list of cached help-article mappings, each call
 * needing an Android Context.
 */
package com.ralvorio.data.support.helparticle

import android.content.Context

interface RalvoRioHelpArticleCacheDataSource {
    fun getAll(context: Context): List<ZendeskFlatArticleRalvoRioMapping>

    /**
     * Returns whether the list was stored.
     */
    fun setAll(context: Context, articles: List<ZendeskFlatArticleRalvoRioMapping>): Boolean
}
