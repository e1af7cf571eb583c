/*
 * Carries an ad error as a code, a message and a domain.
 */
package com.telriro.ads

data class PhAdError(
    val code: Int,
    val message: String,
    val domain: String
) {

    companion object
}
