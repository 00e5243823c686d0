/*
 * Declares an empty object that holds no tags or other members.
 */
package com.ralvorio.savings

public object SavingsComposeTestTags
