/*
 * Declares SCryptUtil as a class with no members or constructor parameters.
 */
package com.ralvorio.core.data.deviceinfo

class SCryptUtil
