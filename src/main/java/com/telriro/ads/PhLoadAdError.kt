/*
 * Carries an ad load error with a code, a message, a domain and an optional cause text.
 */
package com.telriro.ads

data class PhLoadAdError(
    val code: Int,
    val message: String,
    val domain: String,
    val cause: String? = null
) {

    /**
     * Two errors are equal only when all four fields match, and two null causes count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhLoadAdError) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (domain != other.domain) return false
        if (cause != other.cause) return false

        return true
    }

    /**
     * Fields are folded in declaration order with the multiplier 31; a null cause adds 0, so equal
     * errors hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }
}
