/*
 * Declares an empty interface with no members for home host types.
 */
package com.ralvorio.home.core.ui

interface HomeHostContract
