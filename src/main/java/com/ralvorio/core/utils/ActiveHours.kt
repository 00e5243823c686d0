/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.ralvorio.core.utils

interface ActiveHours
