/*
 * Implements SetUpAutoSaveRepo with an empty class adding no behavior.
 */
package com.ralvorio.savingsv2.autosave.repo

class SetUpAutoSaveRepoImpl : SetUpAutoSaveRepo {
}
