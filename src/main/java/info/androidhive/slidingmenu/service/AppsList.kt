/*
 * Groups the recommended, installed and system app lists with the set of locked package names.
 */
package info.androidhive.slidingmenu.service

import java.util.HashSet

import temp.applock.smart.App

data class AppsList(
    val recommendedList : List<App>? = null,
    val installedAppsList : List<App>? = null,
    val systemAppsList : List<App>? = null,
    val appsLockedList : HashSet<String>? = null
)
