/*
 * Declares CloseAccountModule as an object that has no members.
 */
package com.landemex.features.settings.closeaccount.di

object CloseAccountModule
