/*
 * Gives a short name to maps of request parts, keyed by part name.
 */
package com.welmetor.swagger_v2.infrastructure

typealias PartMap = Map<String, Any>
