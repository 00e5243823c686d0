/*
 * Singleton object with no members; its one instance exists once the class loads.
 */
package com.landemex.models

object VersionCodeWrapper
