/*
 * Enumerates three commute types: commute, client commute and home.
 */
package com.landemex.models

enum class CommuteTypeModel {
    COMMUTE,
    COMMUTE_CLIENT,
    HOME
}
