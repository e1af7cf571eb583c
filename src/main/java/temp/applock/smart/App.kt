package temp.applock.smart

/**
 * One row of the app list: an installed app, or (viewType 1, itemType "Header") the header of a
 * group whose childCount app rows follow it. isSelected is the row's locked state.
 */
class App {
    var appName: String? = null
    var packageName: String = ""
    var groupName: String? = null
    var itemType: String? = null
    /**
     * 1 marks a header row, whose title then comes from groupName.
     */
    var viewType: Int = 0
    /**
     * Used only on header rows: the number of app rows that follow.
     */
    var childCount: Int = 0
    var isSelected: Boolean = false
    var isInitialized: Boolean = false

    /** What the row shows and search matches: the app's name, or a header's group name. */
    val title: String
        get() = (if (viewType == 1) groupName else appName) ?: ""
}
