/*
 * Reads and writes two nullable strings in b90; a() and b() read the keys that a(value) and
 * b(value) write.
 */
package com.yandex.mobile.ads.impl

class oo0(
    private val localStorage: b90
) {

    fun a(): String? = localStorage.b("YmadOmSdkJs")

    fun b(): String? = localStorage.b("YmadOmSdkJsUrl")

    fun a(value: String?) {
        localStorage.putString("YmadOmSdkJs", value)
    }

    fun b(value: String?) {
        localStorage.putString("YmadOmSdkJsUrl", value)
    }
}
