package com.ralvorio.platform.services.authentication

import com.ralvorio.platform.common.Lifecyclable

/**
 * Declares no members of its own; its whole contract comes from Lifecyclable.
 */
interface AuthenticationService : Lifecyclable
