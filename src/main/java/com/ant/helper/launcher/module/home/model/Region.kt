/*
 * Holds a region's ID and name together with the ID and name of its parent region.
 */
package com.ant.helper.launcher.module.home.model

data class Region(var regionId: String, var parentId: String, var regionName: String, var parentName: String)
