/*
 * Stateless singleton implementation of the marker interface.
 */
package com.landemex.core

object ConfigurationInitializerImpl : ConfigurationInitializer
