// Stand-in for SmartMediaPicker's MediaPickerEnum (me.bzcoder.mediapicker), which only JitPack serves.
package me.bzcoder.mediapicker.config;

/** What the picker offers: BOTH is images and videos. */
public enum MediaPickerEnum {
    BOTH
}
