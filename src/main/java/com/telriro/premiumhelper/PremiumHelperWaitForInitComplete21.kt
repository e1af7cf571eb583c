/*
 * Suspends until both deferred flags complete and returns them in argument order; awaitAll throws
 * if either fails.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/**
 * Await for initialization complete
 */
internal suspend fun awaitInitComplete(first: Deferred<Boolean>, second: Deferred<Boolean>): List<Boolean> {
    return awaitAll(first, second)
}
