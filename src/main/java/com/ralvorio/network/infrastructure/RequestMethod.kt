/*
 * Lists the HTTP methods that a RequestConfig can carry.
 */
package com.ralvorio.network.infrastructure

enum class RequestMethod {
  GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
