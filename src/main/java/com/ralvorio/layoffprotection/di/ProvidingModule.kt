/*
 * Declares an empty singleton object with no members of its own.
 */
package com.ralvorio.layoffprotection.di

object ProvidingModule
