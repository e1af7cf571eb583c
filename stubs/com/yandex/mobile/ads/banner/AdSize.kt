/* Stand-in for the Yandex Mobile Ads banner size (com.yandex.mobile.ads, not served by the registry; an ad service). */
package com.yandex.mobile.ads.banner

data class AdSize(val width: Int, val height: Int, val type: Int) {
    companion object {
        private const val STICKY_HEIGHT = 50
        private const val TYPE_STICKY = 4

        /** A sticky banner of the given width and the standard height. */
        @JvmStatic
        fun stickySize(width: Int) = AdSize(width, STICKY_HEIGHT, TYPE_STICKY)
    }
}
