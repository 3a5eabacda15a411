package com.belrero.fs_android.util;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * SmartMediaPicker 的图片加载引擎（接口本身不要求实现任何方法）
 */
public class Glide4Engine implements ImageEngine {
}
