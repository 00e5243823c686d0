/*
 * Empty object that only serves as the receiver for the factory's provider code.
 */
package com.ralvorio.network.aaa

object AaaApiModule
