/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ralvorio.home.view.levelup.instrumentation

class CardNameNormalizer
