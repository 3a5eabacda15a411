package com.belrero.fs_android.model

/**
 * 首页分类标签：标签文字和是否选中
 */
class MenuMDL(var content: String = "", var isSel: Boolean = false)
