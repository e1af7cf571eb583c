/* Stand-in for the premium-helper SDK's logger delegate (not served by any registry): a Timber tree tagged with the given name. */
package com.telriro.premiumhelper.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class TimberLoggerProperty(private val tag: String) : ReadOnlyProperty<Any?, Timber.Tree> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Timber.Tree = Timber.tag(tag)
}
