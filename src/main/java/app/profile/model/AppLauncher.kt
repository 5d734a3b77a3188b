package app.profile.model

import strings.StringUtils
import app.common.lazy.AppUtils
import android.graphics.drawable.Drawable

data class AppLauncher(

    var id: Long? = null,

    var title: String = "",
    var packageName: String = "",
    var activityName: String = "",
    var order: Int = 0,

    var thumbnailColor: Int = 0,
    var dockBar: Boolean = false,
    var desk: Boolean = false,
    var pinTop: Boolean = false,
    var block: Boolean = false,

    var updateTime: Long = System.currentTimeMillis(),
    var backgroundColor: String? = "",
    var backgroundColor2: String? = "",
    var order2: Int = 0,
    var dataType: Int = 0,
    var contactId: Long? = null,
    var avatar: String? = "",

    var drawable: Drawable? = null,

    var contactModel: UserProfile? = null
) : Comparable<AppLauncher> {

    /**
     * Joins package and activity with a slash, e.g. "p" and "a" give "p/a"; an empty activityName
     * leaves "p/".
     */
    fun flattenComponent(): String {
        return packageName + "/" + activityName
    }

    override fun compareTo(other: AppLauncher): Int {
        // With these constants the first condition is always true, so only the title comparison
        // runs and the result is never negated.
        val sortTitle = true
        val onDesk = false
        var r: Int

        /**
         * ----> a123 ----> ->z        OnDesk
         *  ---->  0 -9  ----> a->z
         *  -A->B->c1
         *  -A->B->C->1
         */
        if (!onDesk.and(sortTitle.not())) {
            // accent-insensitive, case-insensitive title comparison
            val result = AppUtils.stripAccents(title).lowercase()
            val s = AppUtils.stripAccents(other.title).lowercase()
            r = result.compareTo(s)
        } else {
            // Positive order sorts before zero, two positives sort by order (2 before 5),
            // otherwise by lowercase title.
            val a = this.order
            val b = other.order
            //bi ghim
            if (a > 0 && b == 0) {
                r  = -1
            } else if (a == 0 && b > 0) {
            //khong bi ghim
                r  = 1
            } else {
            // ca hai bi ghim
                if (a > 0 && b > 0) {
                    r  = a.compareTo(b)
                }  else {
                    r = this.title.lowercase().compareTo(other.title.lowercase())
                }
            }
        }
        if (onDesk.and(sortTitle.not())) r = r * (-1)
        return r
    }

    override fun equals(other: Any?): Boolean {
        // Only packageName is compared, so launchers for different activities of one package are
        // equal.
        return StringUtils.equalsText(this.packageName, (other as AppLauncher).packageName)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

}
