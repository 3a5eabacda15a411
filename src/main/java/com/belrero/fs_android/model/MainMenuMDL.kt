package com.belrero.fs_android.model

/**
 * 首页菜单项，图标和点击的去向都按 content 的文字来定
 */
class MainMenuMDL(var content: String = "")
