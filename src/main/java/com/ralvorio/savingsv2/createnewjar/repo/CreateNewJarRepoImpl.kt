/*
 * Provides the internal class that implements the memberless CreateNewJarRepo interface.
 */
package com.ralvorio.savingsv2.createnewjar.repo

internal class CreateNewJarRepoImpl : CreateNewJarRepo
