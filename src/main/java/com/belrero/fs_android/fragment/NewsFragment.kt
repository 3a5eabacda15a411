/*
 * Declares a fragment that adds nothing beyond what BaseFragment provides.
 */
package com.belrero.fs_android.fragment

import com.belrero.lib.fragment.BaseFragment

class NewsFragment : BaseFragment() {

}
