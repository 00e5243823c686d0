/*
 * Named TypeToken subclass that gives Gson the runtime type of
 * RoadsideAssistanceEnrollmentInfoResponse for decoding.
 */
package com.ralvorio.network.marketplaceexternal.api

import com.ralvorio.network.marketplaceexternal.model.RoadsideAssistanceEnrollmentInfoResponse
import com.google.gson.reflect.TypeToken

public class RoadsideAssistanceEnrollmentInfoType : TypeToken<RoadsideAssistanceEnrollmentInfoResponse>()
