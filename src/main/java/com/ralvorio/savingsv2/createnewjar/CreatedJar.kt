package com.ralvorio.savingsv2.createnewjar

/**
 * Representation of a tip jar being created
 */
data class CreatedJar(
   val id: String,
   val name: String,
)
