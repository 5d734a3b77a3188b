/*
 * Holds one launchable app entry for the profile model: package and activity, display title,
 * ordering numbers, dock, desk, pin and block flags, colour strings, an optional contact link and
 * a Drawable. Instances sort by title through compareTo, while equals and hashCode look only at
 * packageName, so sorting and equality follow different keys. Java callers reach the data through
 * @JvmField fields or paired get/set methods. The companion copy functions let Java rebuild an
 * entry, with a bit mask choosing which of ten fields take new values.
 */
package app.profile.model

import strings.StringUtils
import app.common.lazy.AppUtils
import android.graphics.drawable.Drawable

/**
 * All properties are public and mutable. Because equals and hashCode are written out below, the
 * data-class versions of those two are not generated, but toString, copy and componentN still
 * cover every constructor parameter. updateTime defaults to the clock reading at construction, so
 * two entries built at different moments differ there unless it is passed.
 */
data class AppLauncher(

    @JvmField var id: Long? = null,

    @JvmField var title: String = "",
    @JvmField var packageName: String = "",
    @JvmField var activityName: String = "",
    @JvmField var order: Int = 0,

    @JvmField var thumbnailColor: Int = 0,
    @JvmField var dockBar: Boolean = false,
    @JvmField var desk: Boolean = false,
    @JvmField var pinTop: Boolean = false,
    @JvmField var block: Boolean = false,

    @JvmField var updateTime: Long = System.currentTimeMillis(),
    @JvmField var backgroundColor: String? = "",
    @JvmField var backgroundColor2: String? = "",
    @JvmField var order2: Int = 0,
    @JvmField var dataType: Int = 0,
    @JvmField var contactId: Long? = null,
    @JvmField var avatar: String? = "",

    @JvmField var drawable: Drawable? = null,

    @JvmField var contactModel: UserProfile? = null
) : Comparable<AppLauncher> {

    // Java callers read the properties as fields (@JvmField) and also use get/set accessors.
    fun getId() = id; fun setId(value: Long?) { id = value }
    fun getTitle() = title; fun setTitle(value: String) { title = value }
    fun getPackageName() = packageName; fun setPackageName(value: String) { packageName = value }
    fun getActivityName() = activityName; fun setActivityName(value: String) { activityName = value }
    fun getOrder() = order; fun setOrder(value: Int) { order = value }
    fun getThumbnailColor() = thumbnailColor; fun setThumbnailColor(value: Int) { thumbnailColor = value }
    fun getDockBar() = dockBar; fun setDockBar(value: Boolean) { dockBar = value }
    fun getDesk() = desk; fun setDesk(value: Boolean) { desk = value }
    fun getPinTop() = pinTop; fun setPinTop(value: Boolean) { pinTop = value }
    fun getBlock() = block; fun setBlock(value: Boolean) { block = value }
    fun getUpdateTime() = updateTime; fun setUpdateTime(value: Long) { updateTime = value }
    fun getBackgroundColor() = backgroundColor; fun setBackgroundColor(value: String?) { backgroundColor = value }
    fun getBackgroundColor2() = backgroundColor2; fun setBackgroundColor2(value: String?) { backgroundColor2 = value }
    fun getOrder2() = order2; fun setOrder2(value: Int) { order2 = value }
    fun getDataType() = dataType; fun setDataType(value: Int) { dataType = value }
    fun getContactId() = contactId; fun setContactId(value: Long?) { contactId = value }
    fun getAvatar() = avatar; fun setAvatar(value: String?) { avatar = value }
    fun setDrawable(value: Drawable?) { drawable = value }
    fun setContactModel(value: UserProfile?) { contactModel = value }

    companion object {
        /**
         * copy(...) for Java callers with the data-class default mask: bit n set keeps the
         * original value of constructor parameter n (0 id, 3 activityName, 6 dockBar, 7 desk,
         * 8 pinTop, 10 updateTime, 11 backgroundColor, 12 backgroundColor2, 13 order2,
         * 18 contactModel); other fields are always kept.
         */
        @JvmStatic
        fun copy(
            app: AppLauncher, id: Long?, activityName: String?, dockBar: Boolean, desk: Boolean,
            pinTop: Boolean, updateTime: Long, backgroundColor: String?, backgroundColor2: String?,
            order2: Int, contactModel: UserProfile?, mask: Int,
        ): AppLauncher {
            // Returns true when the bit is clear, meaning the passed argument wins. For example,
            // mask 0b1000 (bit 3) keeps app.activityName, while mask 0 takes every argument and
            // turns a null activityName into an empty string.
            fun set(bit: Int) = mask and (1 shl bit) == 0
            // Fields outside the ten listed, such as title, packageName and drawable, come
            // straight from app.
            return app.copy(
                id = if (set(0)) id else app.id,
                activityName = if (set(3)) activityName ?: "" else app.activityName,
                dockBar = if (set(6)) dockBar else app.dockBar,
                desk = if (set(7)) desk else app.desk,
                pinTop = if (set(8)) pinTop else app.pinTop,
                updateTime = if (set(10)) updateTime else app.updateTime,
                backgroundColor = if (set(11)) backgroundColor else app.backgroundColor,
                backgroundColor2 = if (set(12)) backgroundColor2 else app.backgroundColor2,
                order2 = if (set(13)) order2 else app.order2,
                contactModel = if (set(18)) contactModel else app.contactModel,
            )
        }

        /** The same as [copy]. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            app: AppLauncher, id: Long?, activityName: String?, dockBar: Boolean, desk: Boolean,
            pinTop: Boolean, updateTime: Long, backgroundColor: String?, backgroundColor2: String?,
            order2: Int, contactModel: UserProfile?, mask: Int,
        ) = copy(app, id, activityName, dockBar, desk, pinTop, updateTime, backgroundColor, backgroundColor2, order2, contactModel, mask)

        /** The same as [copy]. */
        @JvmStatic
        fun copyWith(
            app: AppLauncher, id: Long?, activityName: String?, dockBar: Boolean, desk: Boolean,
            pinTop: Boolean, updateTime: Long, backgroundColor: String?, backgroundColor2: String?,
            order2: Int, contactModel: UserProfile?, mask: Int,
        ) = copy(app, id, activityName, dockBar, desk, pinTop, updateTime, backgroundColor, backgroundColor2, order2, contactModel, mask)
    }

    /**
     * Joins package and activity with a slash; for example, packageName "pkg" and activityName
     * "Main" give "pkg/Main", and empty fields still leave the slash.
     */
    fun flattenComponent(): String {
        return packageName + "/" + activityName
    }

    /**
     * Orders launchers for display. The result is negative, zero or positive as Comparable
     * requires, and with the settings below it depends only on the titles.
     */
    override fun compareTo(other: AppLauncher): Int {
        // With sortTitle true and onDesk false, onDesk.and(sortTitle.not()) is false and its
        // negation true, so the title branch runs and the sign flip at the end is skipped.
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
            // Compares the normalised titles lexicographically; "apple" against "banana" gives a
            // negative result. Equal titles give 0 even when the packages differ.
            r = result.compareTo(s)
        } else {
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

    /**
     * Only packageName decides equality, through StringUtils.equalsText. Title, activity, order
     * and every flag are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return StringUtils.equalsText(this.packageName, (other as AppLauncher).packageName)
    }

    /**
     * Hashes the same single field that equals reads, so hashed collections group entries by
     * package.
     */
    override fun hashCode(): Int {
        return packageName.hashCode()
    }

}
