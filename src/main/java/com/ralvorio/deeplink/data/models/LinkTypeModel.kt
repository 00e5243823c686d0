/*
 * App-side link categories, converted to and from the GraphQL LinkType.
 */
package com.ralvorio.deeplink.data.models

enum class LinkTypeModel {
    LinkTypeUnspecified,
    Referrals,
    MaxBoost,
    Akoya
}
