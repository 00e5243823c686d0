/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.ralvorio.core.design.widgets

object DynamicToastFactory
