/*
 * Interface with no members, so implementers have nothing to provide.
 */
package com.ralvorio.savingsv2.autosave

interface SetUpAutoSaveNavigationListener
