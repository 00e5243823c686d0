package com.ralvorio.datacashout.repos

import com.ralvorio.core.Try

interface UserExternalRepository {

    /**
     * The star projection means callers can read the success value only as Any?.
     */
    suspend fun getExternalUser(): Try<*>
}
