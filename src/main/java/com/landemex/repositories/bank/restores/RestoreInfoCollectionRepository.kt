package com.landemex.repositories.bank.restores

/**
 * Declares no members; fetchRestoreInfo is reachable only through the Impl type.
 */
interface RestoreInfoCollectionRepository
