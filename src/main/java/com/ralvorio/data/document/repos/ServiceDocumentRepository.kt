/*
 * Contract for letter notices: refreshDocuments requests a reload, and getLetterDocuments streams
 * the resulting states.
 */
package com.ralvorio.data.document.repos

import com.ralvorio.core.Loadable
import com.ralvorio.data.document.model.RalvoRioLetterNotices
import kotlinx.coroutines.flow.Flow

interface ServiceDocumentRepository {

    suspend fun refreshDocuments()

    fun getLetterDocuments(): Flow<Loadable<ArrayList<RalvoRioLetterNotices>>>
}
