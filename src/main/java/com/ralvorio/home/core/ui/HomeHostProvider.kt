/*
 * Declares an empty interface; implementers take on no members from it.
 */
package com.ralvorio.home.core.ui

interface HomeHostProvider
