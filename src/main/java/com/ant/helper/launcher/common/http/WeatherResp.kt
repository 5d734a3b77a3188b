/*
 * Holds a weather forecast response: status fields at the top, a list of per-city entries, and for
 * each city a list of daily forecasts with day and night weather and temperatures. All values are
 * strings.
 */
package com.ant.helper.launcher.common.http

class WeatherResp {

    /**
     * Null until set, so callers must null-check before iterating.
     */
    var forecasts: List<CityBean>? = null

    var status: String = ""
    var count: String = ""
    var info: String = ""
    var infocode: String = ""

    class CityBean {
        //数据
        var casts: List<Weather>? = null
        var city: String = ""
        var adcode: String = ""
        var province: String = ""
        var reporttime: String = ""
    }

    class Weather {
        var date: String = ""
        var week: String = ""

        //白天天气
        var dayweather: String = ""

        //夜晚天气
        var nightweather: String = ""

        //白天温度
        var daytemp: String = ""

        //夜晚温度
        var nighttemp: String = ""

        //白天温度（小数）
        var daytemp_float: String = ""

        //夜晚温度（小数）
        var nighttemp_float: String = ""
    }
}
