/*
 * Subclassing TypeToken with Unit captures Unit as a reflected Type for Gson.
 */
package com.ralvorio.network.servicedocumentexternal.api

import com.google.gson.reflect.TypeToken

class DocumentFileDownloadTypeToken : TypeToken<Unit>()
