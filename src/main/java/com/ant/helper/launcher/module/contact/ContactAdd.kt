package com.ant.helper.launcher.module.contact

/**
 * 联系人添加的图标
 */
class ContactAdd
