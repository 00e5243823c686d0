/*
 * Declares an internal repository interface for jar creation that has no members.
 */
package com.ralvorio.savingsv2.createnewjar.repo

internal interface CreateNewJarRepo {
}
