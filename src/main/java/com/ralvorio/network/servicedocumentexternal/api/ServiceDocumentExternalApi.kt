package com.ralvorio.network.servicedocumentexternal.api

import com.ralvorio.network.servicedocumentexternal.model.DocumentList

/**
 * Pages through documents; offset and limit pick the page, and DocumentList.isLastPage marks the
 * end.
 */
interface ServiceDocumentExternalApi {

    /**
     * Retrieve a list of documents
     * 
     * @param offset The starting point from which documents are included in this response (optional)
     * @param limit The max number of documents to be included in the response (optional)
     * @return [DocumentList]
     */
    suspend fun documentList(offset: kotlin.Int?, limit: kotlin.Int?): DocumentList

}
