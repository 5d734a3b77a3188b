package com.ant.helper.launcher.models

/** A launcher row of the `apps` table; the same entity as [app.profile.model.AppLauncher]. */
typealias AppLauncher = app.profile.model.AppLauncher
