/*
 * Declares an annotation class with no members; DS_Preview carries it with four others.
 */
package com.ralvorio.design_system.preview

annotation class WorstCaseSmallPreview
