// Stand-in for MNImageBrowser's ImageBrowserConfig (com.maning.imagebrowserlibrary), JitPack-only.
package com.maning.imagebrowserlibrary.model;

/** The kinds the app asks for; each is the browser's default. */
public class ImageBrowserConfig {
    /** The pager's own slide between pages. */
    public enum TransformType { Transform_Default }

    /** "n/total" under the image. */
    public enum IndicatorType { Indicator_Number }

    /** The screen's orientation as it is. */
    public enum ScreenOrientationType { Screenorientation_Default }
}
