/*
 * Empty marker interface with no members, implemented by these parameter classes.
 */
package com.ralvorio.tracking.models

interface LoggingParamsBase
