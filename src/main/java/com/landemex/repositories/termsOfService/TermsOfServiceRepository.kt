package com.landemex.repositories.termsOfService

/**
 * Declares no members; callers work with TermsOfServiceRepositoryImpl directly.
 */
interface TermsOfServiceRepository
