/*
 * Holds a feedback message along with the sending device's ID and the sender's contact details.
 */
package com.ant.helper.launcher.module.home.model

data class Feedback(// 意见
    var content: String,
    var deviceId: String, var contact: String,// 联系方式
)
