/*
 * Plain holder for lock settings: fingerprint, lock type, theme, menu hint, vibration, pattern
 * visibility, PIN and pattern; every field is nullable with a default.
 */
package info.androidhive.slidingmenu.model

data class LockServiceModel(
    val isFingerPrintEnabled: Boolean? = false,
    val lockType: Int? = 0,
    val isCurrentTheme: Int? = 0,
    val optionMenuHint: String? = null,
    val isVibrationEnabled: Boolean? = false,
    val isPatternVisible: Boolean? = false,
    val isPin: String? = null,
    val isPattern: String? = null,
)
