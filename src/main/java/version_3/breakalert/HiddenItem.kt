/*
 * Holds one row's data: package, icon image path and install time, plus selection flags.
 * Data-class equality compares every field.
 */
package version_3.breakalert

data class HiddenItem(
    var pkgName: String? = null,
    var appName: String? = null,
    var id: Int? = 0,
    var versionCode: String? = null,
    var permissions: Int? = 0,
    var iconPath: String? = null,
    var install: Long = 0,
    var uninstall: Long = 0,
    var isSleeping: Int = 0,
    var isImageViewed: Boolean = true,
    var isItemSelected: Boolean = false,
    var isChecked: Boolean = false
)
