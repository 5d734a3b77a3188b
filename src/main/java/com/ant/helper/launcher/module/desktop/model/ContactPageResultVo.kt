/*
 * Pairs one page of SyncContactModel items with a separate total count.
 */
package com.ant.helper.launcher.module.desktop.model

data class ContactPageResultVo(
    val list: List<SyncContactModel>,
    val total: Int,
)
