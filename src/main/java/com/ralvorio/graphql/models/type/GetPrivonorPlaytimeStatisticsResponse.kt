/*
 * Holds the GetPrivonorPlaytimeStatisticsResponse schema object type, built once when the
 * companion first initializes and shared by all readers.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class GetPrivonorPlaytimeStatisticsResponse {
  companion object {
    val getPrivonorPlaytimeStatisticsResponseType: ObjectType =
        ObjectType.Builder("GetPrivonorPlaytimeStatisticsResponse").build()
  }
}
