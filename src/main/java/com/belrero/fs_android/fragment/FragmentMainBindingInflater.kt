/*
 * Wraps FragmentMainBinding.inflate as a function object, so code expecting an (inflater, parent,
 * attach) function can build the main fragment's binding.
 */
package com.belrero.fs_android.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belrero.fs_android.databinding.FragmentMainBinding

object FragmentMainBindingInflater:(LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding{
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, b: Boolean): FragmentMainBinding {
        return FragmentMainBinding.inflate(layoutInflater, parent, b)
    }
}
