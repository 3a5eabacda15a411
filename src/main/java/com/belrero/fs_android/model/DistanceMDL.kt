/*
 * Wraps a single nullable string, data, which starts null.
 */
package com.belrero.fs_android.model

class DistanceMDL {
    var data: String? = null
}
