/*
 * Builds a text report with one line per adapter, written as its key, a colon and its
 * initialization state, and gives an empty string for an empty map.
 */
package com.telriro.ads

import com.google.android.gms.ads.initialization.InitializationStatus

fun InitializationStatus.describeInitializationStatus(): String {
    return buildString {
        val statusMap = adapterStatusMap
        for (adapter in statusMap) {

            append("${adapter.key}:${adapter.value.initializationState}")
            appendLine()
        }
    }
}
