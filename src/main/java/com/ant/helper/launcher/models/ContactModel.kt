package com.ant.helper.launcher.models

/** A contact row of the `contacts` table; the same entity as [app.profile.model.UserProfile]. */
typealias ContactModel = app.profile.model.UserProfile
