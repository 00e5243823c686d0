/*
 * Subclassing TypeToken captures Document as a reflected Type that Gson can deserialize into.
 */
package com.ralvorio.network.servicedocumentexternal.api

import com.ralvorio.network.servicedocumentexternal.model.Document
import com.google.gson.reflect.TypeToken

class DocumentGetTypeToken : TypeToken<Document>()
