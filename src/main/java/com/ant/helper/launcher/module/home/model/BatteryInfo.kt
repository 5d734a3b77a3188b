/*
 * Battery card data, with level defaulting to 100 and a mutable Action.
 */
package com.ant.helper.launcher.module.home.model

import app.profile.model.Action

data class BatteryInfo(
    // 卡片特定参数
    var level: Int = 100,
    var actions: Action,
)
