package com.belrero.locmap;

/**
 * 导航语音播报
 */
public class TTSController {
}
