/*
 * Lists the ClientPlatform schema values (unspecified, Android, iOS, web) as constants, each with
 * a rawValue equal to its name. The EnumType omits the extra UNKNOWN__ constant.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class ClientPlatform(val rawValue: String) {
  CLIENT_PLATFORM_UNSPECIFIED("CLIENT_PLATFORM_UNSPECIFIED"),
  CLIENT_PLATFORM_ANDROID("CLIENT_PLATFORM_ANDROID"),
  CLIENT_PLATFORM_IOS("CLIENT_PLATFORM_IOS"),
  CLIENT_PLATFORM_WEB("CLIENT_PLATFORM_WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ClientPlatform",
    listOf(
      "CLIENT_PLATFORM_UNSPECIFIED", "CLIENT_PLATFORM_ANDROID",
      "CLIENT_PLATFORM_IOS", "CLIENT_PLATFORM_WEB"
    )
    )
  }
}
