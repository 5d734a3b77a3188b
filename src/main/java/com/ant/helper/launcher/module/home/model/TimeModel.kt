/*
 * Wraps one Action value, which is held in the field named actions.
 */
package com.ant.helper.launcher.module.home.model

import app.profile.model.Action

data class TimeModel(val actions: Action,)
