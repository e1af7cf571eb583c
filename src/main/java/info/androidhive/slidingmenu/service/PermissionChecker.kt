/*
 * Holds one shared instance, created with the companion object, and has no other members.
 */
package info.androidhive.slidingmenu.service

class PermissionChecker {

    companion object {
        val instance = PermissionChecker()
    }
}
