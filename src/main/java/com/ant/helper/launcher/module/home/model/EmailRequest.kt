/*
 * Request body that pairs an email with an integer type.
 */
package com.ant.helper.launcher.module.home.model

data class EmailRequest (
    val email: String,
    val type: Int,
)
