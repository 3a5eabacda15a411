/*
 * Abstract fragment base that gives subclasses view-binding setup, form POST requests and a status
 * overlay for loading, no-network and error states. The subclass's getInflater function builds the
 * binding in onCreateView, and onViewCreated then builds the base views, adds the overlay and
 * calls initData, in that order. doPost checks the network first, then sends the request and
 * routes the result to OnHttpTaskComplete, or to OnHttpNetWork or OnHttpFailure. The four show
 * flags decide whether each failure switches the overlay, shows a toast, or both. Overlay clicks
 * go through onClickListener to onBaseRefresh or onBaseBack.
 */
package com.belrero.fs_android.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.belrero.fs_android.R
import com.belrero.fs_android.databinding.FragmentBaseBinding
import com.belrero.fs_android.databinding.ViewBaseloadBinding
import com.belrero.lib.data.Constant
import com.belrero.lib.http.OkHttpUtils
import com.belrero.lib.http.callback.StringCallback
import com.belrero.lib.util.activity.ActivityUtil
import com.belrero.lib.util.net.NetWorkUtil
import com.belrero.lib.widget.dialog.DialogHelper
import okhttp3.Call

/**
 * V is the binding type that the function from getInflater produces.
 */
abstract class BaseFragment<V:ViewBinding>:Fragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding:V

    /**
     * Filled in assignViews; setBaseContentLayout replaces its children.
     */
    private lateinit var flBaseContent: FrameLayout

    private lateinit var flBaseLoad: FrameLayout
    private lateinit var ivBaseLoad: ImageView
    private lateinit var tvBaseLoad: TextView
    private lateinit var llBaseRefresh: LinearLayout
    private lateinit var tvBaseRefresh: TextView
    private lateinit var tvBaseBack: TextView

    /**
     * Set to the host activity in onAttach and null before attach.
     */
    var context:Activity?=null
    /**
     * doPost fetches this again if it is still null when a request starts.
     */
    var mContext:Context?=null

    /**
     * Both page flags start false, so failures leave the overlay alone unless a subclass turns
     * them on.
     */
    private var showNoNetPage = false
    private var showErrorPage = false

    //http请求控制
    private var showNoNetToast = true
    private var showErrorToast = true


    /**
     * The base layout is inflated against a temporary LinearLayout without attaching, so its
     * layout params resolve without it being added anywhere. This must run before addBaseLoadView,
     * which adds into flBaseLoad.
     */
    private fun assignViews() {
        val baseBinding = FragmentBaseBinding.inflate(LayoutInflater.from(activity),
                LinearLayout(activity),false)
        flBaseContent = baseBinding.root.findViewById(R.id.flBaseContent)
        flBaseLoad = baseBinding.root.findViewById(R.id.flBaseLoad)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity throws IllegalStateException if there is no host activity.
        this.context=requireActivity()
        mContext=getContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the overlay views must exist before initData, which may call the setPage
        // methods.
        assignViews()
        addBaseLoadView()
        initData()
    }

    fun doRequest(methodUrl:String, params:HashMap<String,Any>, id:String?){
        // The path is appended to Constant.BASE_URL as given, so any slash between them must come
        // from one of the two strings.
        doPost(Constant.BASE_URL + methodUrl, params, id)
    }

    fun doAllUrlRequest(methodUrl: String?,params: HashMap<String, Any>, id: String?){
        // Takes a full URL with no prefix.
        doPost(methodUrl, params, id)
    }

    fun doPost(url: String?, params: HashMap<String, Any>, id: String?) {
        if(mContext==null){
            mContext=getContext()
        }
        // When offline, no request is built; OnHttpNetWork gets the request id and the method
        // returns.
        if (!NetWorkUtil.checkNet(mContext)) {
            OnHttpNetWork(id)
            return
        }
        val builder = OkHttpUtils.post()
        // Each value is turned into a string by concatenation, e.g. 5 becomes "5". An empty map
        // sends no form params.
        if (params.size > 0) {
            for ((key, value) in params) {
                builder.addParams(key, "" + value)
            }
        }
        // The id given here is passed back to the callbacks so subclasses can tell concurrent
        // requests apart in OnHttpTaskComplete.
        builder.url(url).id(id).build().execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: String) {
                OnHttpFailure(e.message)
            }

            override fun onResponse(response: String, id: String) {
                // An exception thrown by a subclass's OnHttpTaskComplete is caught and turned into
                // OnHttpFailure, with the request id passed as the message.
                try {
                    OnHttpTaskComplete(response, id)
                } catch (e: java.lang.Exception) {
                    OnHttpFailure(id)
                }
            }
        })
    }



    /**
     * 初始化加载
     */
    open fun initData(){}

    /**
     * http请求处理
     * @param result    返回字符串
     * @param id        请求标识
     */
    open fun OnHttpTaskComplete(result: String?,id: String?){}




    /**
     * 显示Toast
     */
    protected fun showLongToast(pMsg: String?) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(pMsg)) {
            DialogHelper.showShortTost(activity, pMsg)
        }
    }

    /**
     * 显示短Toast
     */
    fun showShortToast(pMsg: String?) {
        if (!TextUtils.isEmpty(pMsg)) {
            DialogHelper.showShortTost(activity, pMsg)
        }
    }

    /**
     * 设置视图
     *
     * @param layoutResId 视图ID
     */
    fun setBaseContentLayout(layoutResId: Int): View? {
        // Clearing first keeps a single content child. The method returns the fragment's root
        // view, not the inflated layout, and that is null before onCreateView returns.
        flBaseContent.removeAllViews()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = inflater.inflate(layoutResId, null)
        flBaseContent.addView(inflate)
        return view
    }

    /**
     * 设置视图
     *
     * @param v 视图
     */
    fun setBaseContentLayout(v: View?): View? {
        flBaseContent.removeAllViews()
        flBaseContent.addView(v)
        return view
    }

    /**
     * 打开新的窗口
     *
     * @param pClass 需要跳转窗口的CLass
     */
    fun openActivity(pClass: Class<*>?) {
        ActivityUtil.openActivity(activity, pClass)
    }

    /**
     * 打开新的窗口
     *
     * @param pClass   需要跳转窗口的CLass
     * @param pBundle 需要传递的数据
     */
    protected fun openActivity(pClass: Class<*>?, pBundle: Bundle?) {
        ActivityUtil.openActivity(activity, pClass, pBundle)
    }

    /**
     * 从窗口历史中获取窗口
     *
     * @param pClass 需要跳转窗口的CLass
     */
    protected fun openHistoryActivity(pClass: Class<*>?) {
        ActivityUtil.openActivityFromHistory(activity, pClass)
    }

    /**
     * 打开新的窗口
     *
     * @param pAction  窗口Action
     * @param pBundle 需要传递的数据
     */
    protected fun openActivity(pAction: String?, pBundle: Bundle?) {
        ActivityUtil.openActivity(activity, pAction, pBundle)
    }

    /**
     * 权限拒绝回调方法
     *
     * @param permissions 拒绝的权限
     */
    protected open fun permissionRefuse(permissions: String) {}

    /**
     * 添加页面加载信息
     */
    protected fun addBaseLoadView() {
        val mInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The temporary parent only supplies layout params; the root is added to flBaseLoad by
        // hand on the next line.
        val inflate = ViewBaseloadBinding.inflate(mInflater, LinearLayout(activity), false)
        flBaseLoad.addView(inflate.root)
        ivBaseLoad = inflate.root.findViewById(R.id.ivBaseLoad)
        tvBaseLoad = inflate.root.findViewById(R.id.tvBaseLoad)
        llBaseRefresh = inflate.root.findViewById(R.id.llBaseRefresh)
        tvBaseRefresh = inflate.root.findViewById(R.id.tvBaseRefresh)
        tvBaseBack = inflate.root.findViewById(R.id.tvBaseBack)

        // Setting a listener makes flBaseLoad clickable, so taps on the overlay that match no
        // branch are consumed and don't reach the views beneath.
        flBaseLoad.setOnClickListener(onClickListener)
        ivBaseLoad.setOnClickListener(onClickListener)
        tvBaseRefresh.setOnClickListener(onClickListener)
        tvBaseBack.setOnClickListener(onClickListener)
    }

    /**
     * 设置图片资源
     *
     * @param res  资源id
     * @param text 提示文字
     */
    fun setPagePic(res: Int, text: String?) {
        flBaseLoad.visibility = View.VISIBLE
        ivBaseLoad.setImageResource(res)
        // An empty text hides the label. The click handler reads that visibility to decide whether
        // an image tap means refresh.
        if (!TextUtils.isEmpty(text)) {
            tvBaseLoad.visibility = View.VISIBLE
            tvBaseLoad.text = text
        } else {
            tvBaseLoad.visibility = View.GONE
        }
    }

    protected fun setPageLoading() {
        // The label stays visible, so tapping the image while loading does nothing.
        setPagePic(R.drawable.ic_base_loading, "正在加载...")
        llBaseRefresh.visibility = View.GONE
    }

    protected fun setPageEndLoading() {
        flBaseLoad.visibility = View.GONE
    }

    protected fun setPageNetworkError() {
        // The label and refresh row are both hidden, which is the one state where tapping the
        // image calls onBaseRefresh.
        setPagePic(R.drawable.ic_base_no_net, "")
        llBaseRefresh.visibility = View.GONE
    }

    protected fun setPageLoadNodata() {
        setPagePic(R.drawable.ic_base_error, "")
        // The refresh row is visible here, so refresh comes only from tvBaseRefresh and image taps
        // are ignored.
        llBaseRefresh.visibility = View.VISIBLE
    }

    fun setShowErrorPage(showErrorPage: Boolean) {
        this.showErrorPage = showErrorPage
    }

    fun setShowNoNetPage(showNoNetPage: Boolean) {
        this.showNoNetPage = showNoNetPage
    }

    fun setShowErrorToast(showErrorToast: Boolean) {
        this.showErrorToast = showErrorToast
    }

    fun setShowNoNetToast(showNoNetToast: Boolean) {
        this.showNoNetToast = showNoNetToast
    }

    /**
     * The two flags act on their own: both, one or neither of the overlay and the toast may
     * appear.
     */
    fun OnHttpNetWork(msg:String?){
        if(showNoNetPage){
            setPageNetworkError()
        }
        if(showNoNetToast) {
            showShortToast("网络异常，请检查网络")
        }
    }

    /**
     * Open so subclasses can change failure handling. It is reached on transport errors and on
     * exceptions thrown while handling a response.
     */
    open fun OnHttpFailure(msg: String?){
        if(showErrorPage){
            setPageLoadNodata()
        }
        if(showErrorToast){
            showShortToast("系统繁忙，请稍后再试")
        }
    }

    protected open fun onBaseBack(v: View?) {}

    protected open fun onBaseRefresh(v: View?) {}

    var onClickListener = View.OnClickListener { v ->
        when (v.id) {
            // With the label and refresh row both gone (the no-network state), an image tap starts
            // a refresh.
            R.id.ivBaseLoad -> if (tvBaseLoad.visibility == View.GONE) {
                if (llBaseRefresh.visibility == View.GONE) {
                    onBaseRefresh(v)
                }
            }
            R.id.tvBaseRefresh -> onBaseRefresh(v)
            R.id.tvBaseBack -> onBaseBack(v)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // For example, a generated binding's three-argument inflate reference, called with
        // attachToRoot false so the fragment manager attaches the root.
        binding = getInflater().invoke(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        try{
            // Detaches the root from its parent. A null view or parent throws inside the try and
            // is swallowed, so destruction always goes on to super.
            val parent=view?.parent as ViewGroup?
            parent!!.removeView(view)
        }catch (e:Exception){

        }
        super.onDestroyView()
    }

    /**
     * The returned function must match a generated binding's inflate(LayoutInflater, ViewGroup?,
     * Boolean) signature.
     */
    protected abstract fun getInflater(): (inflater:LayoutInflater,container:ViewGroup?,
                    isAttachToRoot:Boolean)->V

}
