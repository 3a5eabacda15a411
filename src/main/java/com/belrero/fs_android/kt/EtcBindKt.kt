/*
 * Runs a vehicle card-binding screen. On start it loads the color and type lists and sizes the
 * prompt dialogs. When plate, type and four engine digits are all present, it looks up the card
 * number and phone. The user then passes an image captcha to get an SMS code and finally submits
 * the binding. Every request goes through doRequest with its endpoint as the tag, and
 * OnHttpTaskComplete routes each reply by that tag into shared fields (carColorMdl, carTypeMdl,
 * charid) or into the views. The captcha reply must arrive before an SMS code can be sent, because
 * it supplies charid.
 */
package com.belrero.fs_android.kt

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import cn.qqtheme.framework.picker.SinglePicker

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.PromptDialog
import com.belrero.fs_android.dialog.PromptDialogV2
import com.belrero.fs_android.dialog.PromptDialogV3
import com.belrero.fs_android.httpApi.VehicleApi
import com.belrero.fs_android.model.AddVehMDl
import com.belrero.fs_android.model.EtcApplyMdl
import com.belrero.fs_android.model.EtcCarColorMdl
import com.belrero.fs_android.model.EtcCarTypeMdl
import com.belrero.fs_android.model.ImgCheckMdl
import com.belrero.fs_android.model.MessageFailMdl
import com.belrero.fs_android.model.MessageMdl
import com.belrero.fs_android.model.QueryEtcMdl
import com.belrero.fs_android.util.BitmapUtil
import com.belrero.fs_android.util.CarCheckUtil
import com.belrero.fs_android.util.CountDownUtil
import com.belrero.fs_android.util.JSONUtils
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.log.LogUtil
import com.belrero.lib.util.string.AllCapTransformationMethod
import com.belrero.locmap.util.ToastUtil

import kotlinx.android.synthetic.main.activity_etc_bind_kt.*

import java.util.ArrayList

/**
 * Holds no state beyond the fields below and the views. The color and type lists stay null until
 * their replies arrive, so every picker and code lookup checks or depends on them being loaded.
 */
class EtcBindKt : BaseKT() {
    private var dialog: PromptDialogV2? = null
    private var noCardDialog: PromptDialog? = null
    private var noMessage: PromptDialogV3? = null
    /**
     * Kept so the 60-second countdown starts only after the server accepts an SMS send, not when
     * the button is pressed.
     */
    private var onClickListener: CountDownUtil? = null//计时器初始化
    /**
     * Set from the captcha reply's sessionid and replaced on each refresh. While it is null,
     * confirming the captcha dialog sends nothing.
     */
    private var charid: String? = null//网络请求拿到的sessionid
    private var hphm: String? = null
    private var hpzl: String? = null
    private var vin: String? = null
    /**
     * 颜色
     */
    private var carColorMdl: EtcCarColorMdl? = null
    /**
     * 种类
     */
    private var carTypeMdl: EtcCarTypeMdl? = null
    /**
     * initData must run before initListener, because initListener dereferences the three dialogs
     * with !!, and initData is what creates them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etc_bind_kt)
        initData();
        initView();
        initListener()
        initEdListener()
    }

    private fun initEdListener() {
        //设置大写
        editText_iphone_number.setTransformationMethod(AllCapTransformationMethod())
        // Only logs the text length and the text. The lookup is triggered from the engine-digit
        // field or the type picker, not from plate edits.
        editText_iphone_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtil.i("edit", "before" + s.toString().length.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                LogUtil.i("edit", "after" + s.toString())
            }
        })
        editText_people_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Fires a lookup only when exactly four characters are present. For example, typing
            // "12a4" queries with "12A4", while three or five characters do nothing. The plate,
            // the chosen type text and the loaded type list must also be present.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 4) {
                    var engos: String? = null
                    if (editText_iphone_number.getText() != null && !editText_iphone_number.getText().toString().equals("") && editText_number_type.getText() != null && !editText_number_type.getText().toString().equals("") && carTypeMdl != null
                    ) {
                        // The selected type name is matched back to its code by scanning the whole
                        // list, so the last entry with that name wins.
                        for (i in 0 until carTypeMdl!!.data.size) {
                            // The type name shown in the field is mapped back to its code by
                            // comparing names. If no entry matches, engos stays null and no query
                            // is sent.
                            if (carTypeMdl!!.data[i].codename.equals(editText_number_type.getText().toString())) {
                                engos = carTypeMdl!!.data[i].code
                            }
                        }
                        LogUtil.i("sendparams", "车牌号码 =" + editText_iphone_number.getText())
                        LogUtil.i("sendparams", "车牌种类号码 =" + engos)
                        LogUtil.i("sendparams", "发动机号码 =" + s.toString().toUpperCase())
                        if (engos != null) {
                            // The plate is prefixed with the fixed province character and
                            // uppercased, the same form that the bind button validates and sends.
                            EtcBindKt@ this@EtcBindKt.queryETC("粤" + editText_iphone_number.getText().toString().toUpperCase(), engos!!, s.toString().toUpperCase())
                        }


                    }

                }

            }
        })
    }

    private fun initData() {

        // Both requests are asynchronous, so the lists arrive later in OnHttpTaskComplete. Taps on
        // the color or type fields before then are ignored.
        getCarColor()
        getCartype()
        dialog = PromptDialogV2(this)
        noCardDialog = PromptDialog(this)
        noMessage = PromptDialogV3(this)
        // Only the two prompt dialogs are resized. The captcha dialog keeps its own window size.
        initWindow(noCardDialog!!)
        initWindow(noMessage!!)
    }


    /**
     * Centers the dialog and sets its width to 75% of the screen with wrap-content height. For
     * example, a 1080 px wide screen gives 810 px. The window is dereferenced with !! after the
     * null check, so a dialog without a window would throw here.
     */
    private fun initWindow(dialog: Dialog) {
        val window: Window? = dialog!!.window
        if (window != null) {
            // 3-1.设置window中一些属性
            window.setGravity(Gravity.CENTER)   // dialog居中显示
            window.decorView.setPadding(0, 0, 0, 0)
        }
        // 3-2.设置Dialog的宽高等属性
        val lp = window!!.getAttributes()
        lp.width = (ScreenUtils.getScreenWidth() * 0.75).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
    }

    private fun initView() {
        tvbaseTitle.setText("ETC绑卡")
    }

    private fun initListener() {
        // The countdown wraps text_get_code for 60 seconds with green and gray colors. Its click
        // action fetches a captcha and opens the captcha dialog.
        onClickListener =
                CountDownUtil(text_get_code).setCountDownMillis(60 * 1000)
                    .setCountDownColor(android.R.color.holo_green_light, android.R.color.darker_gray)
                    .setOnClickListener {
                        getImageCode()
                        dialog!!.show();
                    }
        baseback.setOnClickListener {
            finish()
        }
        /**
         * 绑卡须知
         */
        tv_must_know.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("title", "绑卡须知")
            var htmlUrl = "https://www.highway-service.example/WechatServer/pages/electronicAgreement"
            bundle.putString("html", htmlUrl)

            // Opens the agreement page in WebViewKT, passing the title and page address under the
            // "title" and "html" keys.
            openActivity(WebViewKT::class.java, bundle)

        }
        /**
         * 勾选协议后才能点击绑卡按钮
         */

        checkBox8.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Enables the bind button and swaps its background only while the agreement box is
            // checked. The click handler checks the box again anyway.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    btn_bind.setEnabled(true)
                    btn_bind.setBackground(getResources().getDrawable(R.drawable.btn_save_commit));
                } else {
                    btn_bind.setEnabled(false)
                    btn_bind.setBackground(getResources().getDrawable(R.drawable.btn_save_commit_off));

                }
            }
        })

        /**
         * 车辆颜色
         */
        editText_car_type.setOnClickListener {

            // The picker opens only once the color list has loaded.
            if (carColorMdl != null)
                setCarColor(carColorMdl!!.data)
         }
        /**
         * 种类
         */
        editText_number_type.setOnClickListener {
            // Same guard for the type list. Picking a type can also trigger the card lookup (see
            // setCarType).
            if (carTypeMdl != null)
                setCarType(carTypeMdl!!.data)
         }

        text_get_code.setOnClickListener {
            // The phone field is filled by the lookup reply, so a captcha can be requested only
            // after a successful queryETC.
            if (phone.getText().toString().equals("")) {
                ToastUtil.showShortToast(this, "未获取到手机号码")
                return@setOnClickListener
            }
            getImageCode()
            dialog!!.show();
        }
        dialog!!.setOnButtonClickListener(object : PromptDialogV2.OnButtonClickListener {

            // Sends the typed captcha together with the stored charid for the current image. The
            // content is cleared and the dialog closed even when charid is still null and nothing
            // was sent.
            override fun onPositiveClick(content: String?) {
                if (phone.getText() == null || phone.getText().toString().equals("")) {
                    ToastUtil.showShortToast(this@EtcBindKt, "请输入手机号码")
                    return
                }
                if (charid != null)
                    sendVericode(phone.getText().toString(), content!!, charid!!)
                dialog!!.clearContent()
                dialog!!.dismiss()
            }

            override fun onNegativeClick() {
                dialog!!.dismiss()
            }

            override fun onImgOnClick() {
                // A new captcha reply overwrites charid, so only the latest image's answer
                // matches.
                getImageCode() //刷新图片验证码
            }
        })
        noCardDialog!!.setOnButtonClickListener(object : PromptDialog.OnButtonClickListener {
            override fun onPositiveClick() {
                noCardDialog!!.dismiss()
            }

            override fun onNegativeClick() {
                noCardDialog!!.dismiss()
                // The no-card dialog's negative button starts the free application flow, and the
                // positive button only closes it.
                postEtcGet() //申领
            }
        })
        noMessage!!.setOnButtonClickListener(object : PromptDialogV3.OnButtonClickListener {
            // This dialog shows failure messages from the server. Both buttons just close it.
            override fun onPositiveClick() {
                noMessage!!.dismiss()
            }

            override fun onNegativeClick() {
                noMessage!!.dismiss()
            }
        })
        /**
         * 绑卡
         */
        btn_bind.setOnClickListener {
            /**
             * 是否输入车牌
             */
            if (editText_iphone_number.getText() == null || editText_iphone_number.getText().toString() == "") {
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // shows: plate, plate format, color, type, engine digits, card number, phone,
                // code, agreement, login, then the loaded color list.
                ToastUtil.showShortToast(this, "请输入车牌号码")
                return@setOnClickListener
            }
            if (editText_iphone_number.getText() != null || editText_iphone_number.getText().toString() != "") {
                var checkPlate: String = "粤" + editText_iphone_number.getText()
                // The format check uses the prefixed and uppercased plate, the form that lookups
                // use.
                if (!CarCheckUtil.checkPlateNumberFormat(checkPlate.toUpperCase())) {
                    ToastUtil.showShortToast(this, "请输入正确车牌号码")
                    return@setOnClickListener

                }
            }
            if (editText_car_type.getText() == null || editText_car_type.getText().toString() == "") {
                ToastUtil.showShortToast(this, "请选择车辆颜色")
                return@setOnClickListener
            }
            if (editText_number_type.getText() == null || editText_number_type.getText().toString() == "") {
                ToastUtil.showShortToast(this, "请选择种类")
                return@setOnClickListener
            }
            if (editText_people_number.getText() == null || editText_people_number.getText().toString() == "") {
                ToastUtil.showShortToast(this, "请输入发动机号后四位")
                return@setOnClickListener
            }
            if (editText_car_number.getText() == null || editText_car_number.getText().toString() == "") {
                ToastUtil.showShortToast(this, "请输入粤通卡卡号")
                return@setOnClickListener
            }
            if (phone.getText() == null || phone.getText().toString() == "") {
                ToastUtil.showShortToast(this, "未获取到手机号")
                return@setOnClickListener
            }
            if (code.getText() == null || code.getText().toString() == "") {
                ToastUtil.showShortToast(this, "请输入验证码")
                return@setOnClickListener
            }
            if (!checkBox8.isChecked) {
                ToastUtil.showShortToast(this, "请同意《粤通宝预付电子协议》")
                return@setOnClickListener
            }
            if (App.loginMdl == null) {
                ToastUtil.showShortToast(this, "用户信息异常 请重新登陆")
                return@setOnClickListener
            }
            if (carColorMdl == null) {
                ToastUtil.showShortToast(this, "数据异常 请稍后重试")
                return@setOnClickListener
            }
            var color: String = ""
            var type: String = ""

            // Maps the chosen color name to its code. If several entries share a name, the last
            // one wins. An empty result means no match, and the bind stops with a toast.
            for (i in 0 until carColorMdl!!.data.size) {
                if (editText_car_type.getText().toString() == carColorMdl!!.data[i].colorname)
                    color = carColorMdl!!.data[i].colorcode
            }
            if (color == "") {
                ToastUtil.showShortToast(this, "数据异常 请稍后重试")
                return@setOnClickListener
            }
            // An unmatched type name leaves type as an empty string, and the request still goes
            // out with it.
            for (i in 0 until carTypeMdl!!.data.size) {
                if (carTypeMdl!!.data[i].codename.equals(editText_number_type.getText().toString()))
                    type = carTypeMdl!!.data[i].code
            }
            /**
             * 车牌号码
             */
            var platenum = "粤" + editText_iphone_number.getText().toString()
            var etcnum = editText_car_number.getText().toString()
            var vercode = code.getText().toString()
            // Safe to dereference here because App.loginMdl was checked just above.
            var uid = App.loginMdl!!.userid
            /**
             * 绑卡参数：车牌号码 号牌种类 车辆颜色 粤通卡卡号 验证码 用户id 手机号
             */
            addVehicle(platenum, type, color, etcnum, vercode, uid, phone.getText().toString())
            LogUtil.i("etcsend", "车牌号码：粤" + editText_iphone_number.getText())
            LogUtil.i("etcsend", "号牌种类：" + type)
            LogUtil.i("etcsend", "车牌颜色，传code：" + color)
            LogUtil.i("etcsend", "粤通卡号：" + editText_car_number.getText())
            LogUtil.i("etcsend", "验证码：***")
            LogUtil.i("etcsend", "手机：" + phone.getText())
        }


    }

    private fun postEtcGet() {
        // Unlike queryETC and addVehicle, the plate here is sent without the prefix character and
        // as typed. Blank fields fall back to empty strings.
        var platenum = editText_iphone_number.getText().toString()
        var color: String = ""
        var type: String = ""
        if (editText_car_type.getText() != null && editText_car_type.getText().toString() != "") {
            for (i in 0 until carColorMdl!!.data.size) {
                if (editText_car_type.getText().toString() == carColorMdl!!.data[i].colorname)
                    color = carColorMdl!!.data[i].colorcode
            }
        }

        if (editText_number_type.getText() != null && editText_number_type.getText().toString() != "") {
            for (i in 0 until carTypeMdl!!.data.size) {
                if (carTypeMdl!!.data[i].codename.equals(editText_number_type.getText().toString()))
                    type = carTypeMdl!!.data[i].code
            }
        }
        var sn = ""
        var phone = ""
        if (this.phone.getText() != null && !this.phone.getText().toString().equals(""))
            phone = this.phone.getText().toString()
        if (editText_people_number.getText() != null && editText_people_number.getText().toString() != "") {
            // The four engine digits are sent as sn.
            sn = editText_people_number.getText().toString()
        }

        // The reply is handled in OnHttpTaskComplete, which opens the returned application page.
        getETCApply(
            platenum,
            color,
            type,
            phone,
            sn
        )
    }

    override fun OnHttpNetWork(msg: String?) {
        super.OnHttpNetWork(msg)
    }

    private fun getCarColor() {
        // The endpoint is passed both as url and as tag, so OnHttpTaskComplete can tell replies
        // apart by comparing url.
        doRequest(VehicleApi.getCarColor, VehicleApi.getCarColorParams(), VehicleApi.getCarColor)
    }

    private fun getCartype() {
        doRequest(VehicleApi.getCartype, VehicleApi.getCartypeParams(), VehicleApi.getCartype)
    }


    private fun getImageCode() {
        // The reply carries an encoded image and a sessionid. Both are applied to the dialog and
        // to charid when it arrives.
        doRequest(VehicleApi.getImageCode, VehicleApi.getImageCodeParams(), VehicleApi.getImageCode)
    }

    /**
     * charid imagecode phone
     */
    private fun sendVericode(phone: String, code: String, charid: String) {
        LogUtil.i("etcsend", "手机：" + phone)
        LogUtil.i("etcsend", "验证码：" + code)
        LogUtil.i("etcsend", "charid：" + charid)
        // A successful reply starts the countdown and shows the server's message. A failure shows
        // the noMessage dialog.
        doRequest(
            VehicleApi.sendVericode,
            VehicleApi.sendVericodeParams(phone, code, charid),
            VehicleApi.sendVericode
        )


    }

    private fun addVehicle(
        hphm: String, hpzl: String, cpys: String,
        etcnum: String, vercode: String, userid: String, phone: String
    ) {
        // A successful reply shows the server message and closes the screen.
        doRequest(
            VehicleApi.addVehicle, VehicleApi.addVehicleParams(
                hphm,
                hpzl,
                cpys,
                etcnum,
                vercode,
                userid,
                phone
            ), VehicleApi.addVehicle
        )
    }

    private fun queryETC(hphm: String, hpzl: String, vin: String) {
        // Its reply fills the card number and phone, or opens the no-card dialog when there is no
        // card number.
        doRequest(VehicleApi.queryETC, VehicleApi.queryETCParams(hphm, hpzl, vin), VehicleApi.queryETC)
    }

    private fun getETCApply(
        platenum: String,
        color: String, cartype: String, phone: String, sn: String
    ) {
        // Its reply holds a page url that is opened in WebViewKT when present.
        doRequest(
            VehicleApi.getETCApply,
            VehicleApi.ETCApplyParams(platenum, color, cartype, phone, sn),
            VehicleApi.getETCApply
        )
    }

    /**
     * Parses the reply, checks its status, then branches on the url the request was sent with.
     * Failures surface a message only for sendVericode, queryETC and addVehicle. Failed color,
     * type, captcha or application requests leave the screen unchanged.
     */
    override fun OnHttpTaskComplete(result: String?, url: String?) {
        super.OnHttpTaskComplete(result, url)
        if (FastJsonUtils.getJsonStatu(JSONObject.parseObject(result))) {//成功
            if (url.equals(VehicleApi.getCarColor)) {
                // Storing the list here is what makes the color picker and the color code lookups
                // usable.
                carColorMdl = JSONUtils.parseObject(result, EtcCarColorMdl::class.java)
            }
            else if (url.equals(VehicleApi.getCartype)) {
                carTypeMdl = JSONUtils.parseObject(result, EtcCarTypeMdl::class.java)
            } else if (url.equals(VehicleApi.addVehicle)) {
                var mdl = JSONUtils.parseObject(result, AddVehMDl::class.java)
                ToastUtil.showShortToast(this, mdl.data)
                // The screen closes right after a successful bind, so no further steps run on it.
                finish()
            } else if (url.equals(VehicleApi.getImageCode)) {
                var mdl = JSONUtils.parseObject(result, ImgCheckMdl::class.java)
                // The captcha image arrives as a string and is decoded to a bitmap. The sessionid
                // goes into charid for the following sendVericode.
                var bitMap: Bitmap? = BitmapUtil.stringtoBitmap(mdl.data.image)
                charid = mdl.data.sessionid
                dialog!!.setBitmap(bitMap)
            } else if (url.equals(VehicleApi.sendVericode)) {
                var mdl = JSONUtils.parseObject(result, MessageMdl::class.java)
                if (onClickListener != null && onClickListener != null)
                    // The countdown starts only here, after the server accepts the send.
                    onClickListener!!.start()
                ToastUtil.showShortToast(this, mdl.data)
            }
            else if (url.equals(VehicleApi.queryETC)) {
                var mdl = JSONUtils.parseObject(result, QueryEtcMdl::class.java)
                // A null or empty card number is treated as no card: the no-card dialog offers an
                // application, and any earlier card number is cleared from the field.
                if (mdl.data.etcnum != null && !mdl.data.etcnum.equals("")) {
                    editText_car_number.setText(mdl.data.etcnum)
                } else {
                    noCardDialog!!.show()
                    noCardDialog!!.setTrueText("免费申领")
                    noCardDialog!!.setContent("您的车辆尚未开通粤通卡\n现在就去免费申领吧!")
                    editText_car_number.setText("")
                }
                // The returned phone is what unlocks the captcha step on text_get_code. Without
                // it, the user only gets a toast.
                if (mdl.data.sjhm != null)
                    phone.setText(mdl.data.sjhm)
                else
                    ToastUtil.showShortToast(this, "未获取到手机号码")
            } else if (url.equals(VehicleApi.getETCApply)) {
                var mdl = JSONUtils.parseObject(result, EtcApplyMdl::class.java)
                // Opens the page only when data and a non-empty url are both present. Otherwise
                // the reply is ignored silently.
                if (mdl.data != null && mdl.data.url != null && !mdl.data.url.equals("")) {
                    var bundle = Bundle()
                    bundle.putString("title", "ETC在线申领")
                    bundle.putString(
                        "html", mdl.data.url
                    )
                    openActivity(WebViewKT::class.java, bundle)
                }
            }
        } else {
            if (url.equals(VehicleApi.sendVericode) || url.equals(VehicleApi.queryETC) || url.equals(
                    VehicleApi.addVehicle
                )
            ) {
                // The failure body is read as MessageFailMdl, and its msg is shown in the
                // noMessage dialog.
                var mdl = JSONUtils.parseObject(result, MessageFailMdl::class.java)
                if (noMessage != null) {
                    noMessage!!.show()
                    noMessage!!.setContent(mdl.msg)
                }
            }
        }
    }

    /**
     * 种类设置
     */
    private fun setCarType(list: List<EtcCarTypeMdl.DataBean>) {
        // Builds the picker list from the type names in data order. The selected item is stored as
        // the name, and its code is looked up again when needed.
        val carType: MutableList<String> = ArrayList<String>()
        for (i in 0 until list.size) {
            carType.add(list.get(i).codename)
        }
        val picker = SinglePicker(this, carType)
        picker.setCanceledOnTouchOutside(false)
        picker.setCycleDisable(true)
        // After a pick, the handler retries the lookup so a user who filled plate and engine
        // digits first still gets the card number.
        picker.setOnItemPickListener { index: Int, item: String ->
            editText_number_type.setText(
                item
            )
            if (!editText_iphone_number.getText().toString().equals("") && !editText_people_number.equals("")
            ) {
                var engos: String? = null
                for (i in 0 until carTypeMdl!!.data.size) {
                    if (carTypeMdl!!.data[i].codename.equals(
                            editText_number_type.getText().toString()
                        )
                    ) {
                        engos = carTypeMdl!!.data[i].code
                    }
                }

                LogUtil.i("sendparams", "车牌号码 =粤" + editText_iphone_number.getText().toString().toUpperCase())
                LogUtil.i("sendparams", "车牌种类号码 =" + engos)
                LogUtil.i("sendparams", "发动机号码 =" + editText_people_number.getText().toString().toUpperCase())
                // The query goes out only if the picked name maps to a code and the engine-digit
                // field is not empty. Unlike the text watcher, it does not require exactly four
                // characters.
                if (engos != null && !editText_people_number.getText().toString().equals("") && editText_people_number.getText().toString() != null) {
                    EtcBindKt@ this@EtcBindKt.queryETC(
                        "粤" + editText_iphone_number.getText().toString().toUpperCase(),
                        engos!!,
                        editText_people_number.getText().toString().toUpperCase()
                    )
                }


            }
        }

        picker.show()
    }

    /**
     * 车辆颜色选择
     */
    private fun setCarColor(list: List<EtcCarColorMdl.DataBean>) {
        // Color names are listed in data order. Picking a color only fills the field, because
        // queryETC takes no color.
        val carBrand: MutableList<String> = ArrayList<String>()
        for (i in 0 until list.size) {
            carBrand.add(list.get(i).colorname)
        }
        val picker = SinglePicker(this, carBrand)
        // The picker cannot be dismissed by tapping outside it, and its wheel does not wrap
        // around.
        picker.setCanceledOnTouchOutside(false)
        picker.setCycleDisable(true);
        picker.setOnItemPickListener { index: Int, item: String ->
            editText_car_type.setText(
                item
            )
        }
        picker.show()
    }


}
