/*
 * Declares an empty final class with no members beyond its implicit default constructor.
 */
package com.google.accompanist.pager;

public final class n {}
