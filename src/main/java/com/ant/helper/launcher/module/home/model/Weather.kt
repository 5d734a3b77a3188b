/*
 * Plain mutable data holder for one city's weather report: text fields plus an attached Action.
 */
package com.ant.helper.launcher.module.home.model

import app.profile.model.Action

data class Weather(
    var actions: Action,
    var city: String,
    var regionCode: String,
    var wea: String,
    var wea_img: String,
    var tem: String,
    var tem1: String,
    var tem2: String,
    var win: String,
    var win_speed: String,
    var air_tips: String,
)
