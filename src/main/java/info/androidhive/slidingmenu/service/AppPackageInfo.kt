/*
 * Pairs a running package name with its activity class name, both mutable.
 */
package info.androidhive.slidingmenu.service

data class AppPackageInfo(
    var currentRunningPackageName : String,
    var currentRunningClassName : String,
)
