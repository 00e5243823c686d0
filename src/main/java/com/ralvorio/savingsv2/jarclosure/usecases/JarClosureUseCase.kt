/*
 * Declares an interface with no members; JarClosureUseCaseImpl implements it and adds execute
 * itself.
 */
package com.ralvorio.savingsv2.jarclosure.usecases

interface JarClosureUseCase
