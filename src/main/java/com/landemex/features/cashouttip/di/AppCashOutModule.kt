/*
 * Declares an empty singleton object with no members or provider methods.
 */
package com.landemex.features.cashouttip.di

object AppCashOutModule
