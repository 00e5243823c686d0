/*
 * Marker interface that declares no members.
 */
package com.landemex.core

interface ConfigurationInitializer
