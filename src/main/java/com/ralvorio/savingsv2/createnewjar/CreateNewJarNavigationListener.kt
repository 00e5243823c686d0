/*
 * Declares a public listener interface that has no members.
 */
package com.ralvorio.savingsv2.createnewjar

interface CreateNewJarNavigationListener
