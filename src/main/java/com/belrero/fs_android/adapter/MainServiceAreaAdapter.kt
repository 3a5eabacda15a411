/*
 * Fills service-area cards with image, name and distance, and sizes each card from the screen
 * width. The name and distance each fall back to placeholder text when missing.
 */
package com.belrero.fs_android.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MainInfoMdl
import com.belrero.lib.imageloader.ImageLoaderHelper

class MainServiceAreaAdapter : BaseQuickAdapter<MainInfoMdl.ServicesBean, BaseViewHolder> {
    constructor(layoutResId: Int, data: List<MainInfoMdl.ServicesBean?>?) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder?, item: MainInfoMdl.ServicesBean?) {
        // A missing pic clears the image view, so a recycled view does not keep an earlier
        // image.
        val view = helper?.getView<View>(R.id.servic_img1) as ImageView?
        if (item?.pic != null) {

            ImageLoaderHelper.getInstance().loadImage(mContext, item.pic, view)
        } else {
            view?.setImageDrawable(null)
        }
        // Each text field is set on both branches, so a recycled view never keeps the previous
        // item's text.
        if (item?.name != null) {
            helper?.setText(R.id.service_name1, item.name)
        } else {
            helper?.setText(R.id.service_name1, "暂无数据")
        }
        if (item?.distance != null) {
            helper?.setText(R.id.distance1, item.distance)
        } else {
            helper?.setText(R.id.distance1, "暂无数据")
        }
        var params: ViewGroup.LayoutParams? = null
        if (helper != null) {
            params = helper.itemView.layoutParams
        }
        if (params != null) {
            // Width is 45% of the screen width less 30 px: a 1080 px screen gives (1050 × 0.45) =
            // 472.5, truncated to 472. The item's existing layout params are changed in place.
            params.width = ((ScreenUtils.getScreenWidth() - 30) * 0.45).toInt()
        }
    }
}
