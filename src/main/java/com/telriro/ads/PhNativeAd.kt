/*
 * Wraps an untyped native ad object, with equality and hash taken only from it; two empty wrappers
 * are equal and hash to 0.
 */
package com.telriro.ads

data class PhNativeAd(
    var nativeAd: Any? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhNativeAd) return false
        if (this.nativeAd != other.nativeAd) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeAd?.hashCode() ?: 0
    }

}
