package com.ralvorio.savingsv2.createnewjar.usecases

import com.ralvorio.core.Try
import com.ralvorio.savingsv2.createnewjar.CreatedJar

internal interface CreateNewJarUseCase {
    /**
     * Creates a jar named jarName, or renames the ghost jar to it, depending on the flag the
     * factory was given.
     */
    suspend fun execute(jarName: String): Try<CreatedJar>

    interface Factory {
        /**
         * Creates a CreateNewJarUseCase.
         *
         * @param renameGhostJar true to rename the user's existing ghost jar instead of
         * starting the jar creation process.
         *
         * @return A use case instance
         */
        fun create(renameGhostJar: Boolean): CreateNewJarUseCaseImpl
    }
}
