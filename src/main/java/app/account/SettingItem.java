/*
 * Mutable data for one settings row: a type code, a title string resource, texts, a title colour,
 * icon resources, a tag and two flags, which the delegates read during bind. equals, hashCode and
 * toString all cover the same ten fields, so two items with identical values compare equal. Every
 * field is public and has a setter, so changing an item after it is stored in a hash-based
 * collection changes its hash code.
 */
package app.account;

import app.callback.DebugLog;
import checks.NullChecks;
import hashing.BooleanHashHelper;

public final class SettingItem {
    public boolean hideSwitch;
    public int leftIcon;
    public String moreText;
    public boolean selected;
    public int strResId;
    public String subText;
    public String tag;
    public String titleTextColor;
    public int type;

    public int rightIcon;

    /**
     * mask is a bitmask of defaults, where a set bit replaces the passed value: bit 2 gives
     * strResId 0, 4 gives moreText "", 16 gives titleTextColor #000000, 32 gives leftIcon 0, 128
     * gives tag "", 256 gives selected false and 512 gives hideSwitch false. For example, mask 20
     * keeps the given strResId but forces moreText to "" and the colour to #000000. Bits 1, 8 and
     * 64 change nothing.
     */
    public SettingItem(int type, int strResId, String moreText, String titleTextColor, int leftIcon, String tag, boolean selected, boolean hideSwitch, int mask) {
        strResId = (mask & 2) != 0 ? 0 : strResId;
        moreText = (mask & 4) != 0 ? "" : moreText;
        titleTextColor = (mask & 16) != 0 ? "#000000" : titleTextColor;
        leftIcon = (mask & 32) != 0 ? 0 : leftIcon;
        tag = (mask & 128) != 0 ? "" : tag;
        // The null checks run after the defaults are applied, so a null string is accepted only
        // when its mask bit replaces it.
        NullChecks.checkNotNullParameter(moreText, "moreText");
        NullChecks.checkNotNullParameter(titleTextColor, "titleTextColor");
        NullChecks.checkNotNullParameter(tag, "tag");
        if ((mask & 256) != 0) {
            selected = false;
        }
        if ((mask & 512) != 0) {
            hideSwitch = false;
        }

        this.type = type;
        this.strResId = strResId;
        this.moreText = moreText;
        // subText and rightIcon are not constructor inputs: they always start as "" and 0 and
        // change only through their setters.
        this.subText = "";
        this.titleTextColor = titleTextColor;
        this.leftIcon = leftIcon;
        this.rightIcon = 0;
        this.tag = tag;
        this.selected = selected;
        this.hideSwitch = hideSwitch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingItem)) {
            return false;
        }
        SettingItem settingItem = (SettingItem) obj;
        // Strings are compared with NullChecks.areEqual, and numbers and flags with ==, across all
        // ten fields.
        return this.type == settingItem.type && this.strResId == settingItem.strResId && NullChecks.areEqual(this.moreText, settingItem.moreText) && NullChecks.areEqual(this.subText, settingItem.subText) && NullChecks.areEqual(this.titleTextColor, settingItem.titleTextColor) && this.leftIcon == settingItem.leftIcon && this.rightIcon == settingItem.rightIcon && NullChecks.areEqual(this.tag, settingItem.tag) && this.selected == settingItem.selected && this.hideSwitch == settingItem.hideSwitch;
    }

    @Override
    public final int hashCode() {
        // Reads the same ten fields that equals compares, so items equal by equals feed identical
        // inputs into the hash.
        return Boolean.hashCode(this.hideSwitch) + BooleanHashHelper.combine(this.selected, DebugLog.hashString(this.tag, DebugLog.hashInt(this.rightIcon, DebugLog.hashInt(this.leftIcon, DebugLog.hashString(this.titleTextColor, DebugLog.hashString(this.subText, DebugLog.hashString(this.moreText, DebugLog.hashInt(this.strResId, Integer.hashCode(this.type) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final void setHideSwitch(boolean hideSwitch) {
        this.hideSwitch = hideSwitch;
    }

    public final void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public final void setMoreText(String moreText) {
        // The String setters reject null, keeping the strings non-null just as the constructor's
        // checks do.
        NullChecks.checkNotNullParameter(moreText, "<set-?>");
        this.moreText = moreText;
    }

    public final void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setStrResId(int strResId) {
        this.strResId = strResId;
    }

    public final void setSubText(String subText) {
        NullChecks.checkNotNullParameter(subText, "<set-?>");
        this.subText = subText;
    }

    public final void setTag(String tag) {
        NullChecks.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public final void setTitleTextColor(String titleTextColor) {
        NullChecks.checkNotNullParameter(titleTextColor, "<set-?>");
        this.titleTextColor = titleTextColor;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        int type = this.type;
        int strResId = this.strResId;
        String moreText = this.moreText;
        String subText = this.subText;
        String titleTextColor = this.titleTextColor;
        int leftIcon = this.leftIcon;
        int rightIcon = this.rightIcon;
        String tag = this.tag;
        boolean selected = this.selected;
        boolean hideSwitch = this.hideSwitch;
        StringBuilder builder = DebugLog.beginToString("SettingItem(type=", type, ", strResId=", strResId, ", moreText=");
        builder.append(moreText);
        builder.append(", subText=");
        builder.append(subText);
        builder.append(", titleTextColor=");
        builder.append(titleTextColor);
        builder.append(", leftIcon=");
        builder.append(leftIcon);
        builder.append(", rightIcon=");
        builder.append(rightIcon);
        builder.append(", tag=");
        builder.append(tag);
        // selected is printed under the label isSelected.
        builder.append(", isSelected=");
        builder.append(selected);
        builder.append(", hideSwitch=");
        builder.append(hideSwitch);
        builder.append(")");
        return builder.toString();
    }
}
