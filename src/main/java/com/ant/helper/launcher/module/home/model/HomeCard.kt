/*
 * Defines card width constants for the home screen and builds card Actions, each of which always
 * uses the home_card0 layout.
 */
package com.ant.helper.launcher.module.home.model

import app.profile.model.Action
import com.ant.helper.launcher.R

open class HomeCard {
    companion object {
        const val ITEM_W_MAX = 8
        const val ITEM_W_M_MAX = 6
        const val ITEM_W_MIDDLE = 4
        const val ITEM_W_MIN = 2
        /**
         * Passes span, sort and angle straight into Action with an empty first argument; angle is
         * 0 unless given.
         */
        fun buildCard(span: Int, sort: Int, angle: Int = 0): Action {
            return Action("", span, sort, angle, R.layout.home_card0)
        }
    }
}
