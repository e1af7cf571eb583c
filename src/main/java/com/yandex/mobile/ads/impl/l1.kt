/*
 * a() returns whatever m1.a() gives; the secondary constructor gets that m1 from
 * n1.a_2.a(context).c().
 */
package com.yandex.mobile.ads.impl

import android.content.Context

class l1 internal constructor(
    context: Context,
    private val adBlockerStateStorage: m1
) {
    constructor(context: Context) : this(
        context = context,
        adBlockerStateStorage = n1.a_2.a(context).c()
    )

    fun a(): j1 {
        return adBlockerStateStorage.a()
    }
}
