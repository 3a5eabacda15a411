/*
 * Shows the user's position on a map and decides whether a highway rescue request may go ahead,
 * based on a server lookup of the road at that position. onCreate binds the views and starts
 * periodic location updates. It then calls getLoc, which sends the coordinates in App.mlocation
 * through doRequest. A successful reply arrives in OnHttpTaskComplete and is stored in locBean1,
 * and successLocation keeps calling getLoc on each fix until that happens. The two rescue entry
 * points open HighspeedSaveDetails only when locBean1 carries a direction and a road; otherwise
 * they show promptDialog or a toast. Map lifecycle calls are forwarded to the MyMapView.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.fs_android.dialog.CallDialog;
import com.belrero.fs_android.dialog.PromptDialog;
import com.belrero.fs_android.httpApi.LocApi;
import com.belrero.fs_android.model.LocBean;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.check.CheckPermissionUtil;
import com.belrero.lib.util.sys.SystemUtil;
import com.belrero.lib.widget.dialog.DialogHelper;
import com.belrero.locmap.model.LatLngMDL;
import com.belrero.locmap.model.LocOptionMDL;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.util.ToastUtil;
import com.belrero.locmap.widget.MyMapView;

public class HighspeedSave extends BaseKT {
    private Button commit;
    private EditText highName;
    private EditText sakte;
    private LinearLayout goBack;
    private ImageView reflsh;
    private CardView cvSafe;
    private ImageView ivPhone;
    /**
     * Set to this at the end of onCreate and read only inside the phone-call callbacks, which run
     * after onCreate has returned.
     */
    private HighspeedSave mContext;
    private CallDialog callDialog;
    private TextView tvLocation;
    private FrameLayout flLeft;
    private FrameLayout flFeedback;
    private TextView tv_call_help;
    private TextView tv_recall;
    private TextView title;
    private MyMapView map;
    private LocOptionMDL locOptionMDL;
    private ImageView ivLocation;
    private LocBean data = null;
    /**
     * A single dialog shared by both rescue buttons; each click sets its button text and content
     * after showing it.
     */
    private PromptDialog promptDialog;
    private String direction1;
    private String direction2;
    private String shortname;
    private String roadoldcode;
    private String stake;
    /**
     * Last successful road lookup reply, or null until the first one arrives. No shown code clears
     * it, so once set it decides every later rescue tap and stops the retries in successLocation.
     */
    private LocBean locBean1;
    private String test_lat = "113.17688";
    private String test_lng = "22.904936";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initDate, because getLoc writes into tvLocation. Listeners need
        // the bound views, but they use promptDialog only on a click, so building the dialog
        // afterwards is enough.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highspeed_save);
        initView(savedInstanceState);
        initDate();
        initListener();
        initDialog();
        mContext = this;
        setShowErrorToast(false);
    }

    /**
     * Both buttons just dismiss; the message is supplied by whichever click shows the dialog.
     */
    private void initDialog() {
        promptDialog = new PromptDialog(this);
        promptDialog.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                promptDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                promptDialog.dismiss();
            }
        });
    }


    @Override
    public void successLocation(LocationMDL locationMDL) {
        super.successLocation(locationMDL);
        //定位成功
        if (locBean1 == null) {
            getLoc();
        }
    }

    @Override
    public void failLocation(String s) {
        super.failLocation(s);
    }

    /**
     * map.onCreate receives the saved state before traffic is switched off or a marker is added.
     * The starting marker and the zoom-16 camera appear only if App.mlocation already exists at
     * creation; no shown code moves the marker later.
     */
    private void initView(Bundle bundle) {
        title = findViewById(R.id.title);
        goBack = findViewById(R.id.back);
        tv_call_help = findViewById(R.id.tv_call_help);
        tv_recall = findViewById(R.id.tv_recall);
        flLeft = findViewById(R.id.flLeft);
        flFeedback = findViewById(R.id.flFeedback);
        cvSafe = findViewById(R.id.cvSafe);
        tvLocation = findViewById(R.id.tvLocation);
        ivLocation = findViewById(R.id.ivLocation);
        ivPhone = findViewById(R.id.ivPhone);
        map = findViewById(R.id.save_map);
        map.onCreate(bundle);
        map.setTrafficEnabled(false);
        if (App.mlocation != null) {
            map.addLocationIcon(new LatLngMDL(App.mlocation.getLatitude(), App.mlocation.getLongitude()), R.mipmap.location_logo);
            map.animateMapStatus(App.mlocation.getLatitude(), App.mlocation.getLongitude(), 16f);
        }
    }

    private void initDate() {
        locOptionMDL = new LocOptionMDL();
        // Asks for location updates every 5000 ms. successLocation re-queries the server only
        // while locBean1 is still null, so the road lookup stops once a reply is stored.
        locOptionMDL.setScanSpan(5000);
        openLocation(locOptionMDL);
        if (title != null) {
            title.setText("高速救援");
        }
        // Runs at creation with whatever App.mlocation holds now. If that is null, no request is
        // sent here and the lookup waits for a later location fix.
        getLoc();
    }

    private void initListener() {

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Three outcomes: no reply yet gives a toast; a reply without data, or with a null
        // direction or road, gives the prompt; otherwise the details screen opens.
        tv_call_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (locBean1 != null) {
                    if (locBean1.getData() == null) {
                        promptDialog.show();
                        promptDialog.setTrueText("确定");
                        promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援");
                    } else {
                        // Direction and road are both required; a reply with only one of them is
                        // treated as being off the highway.
                        if (locBean1.getData().getDirection() == null || locBean1.getData().getRoad() == null) {
                            promptDialog.show();
                            promptDialog.setTrueText("确定");
                            promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援");
                        } else {
                            openActivity(HighspeedSaveDetails.class);
                        }
                    }
                } else {
                    ToastUtil.showShortToast(HighspeedSave.this, "地理位置获取失败");
                }
            }
        });
        tv_recall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SaveFeedBackActivity.class);
            }
        });
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With GlobalData.isDebug set, this entry skips the location check entirely;
                // tv_call_help never does.
                if (GlobalData.isDebug) {
                    openActivity(HighspeedSaveDetails.class);

                } else {
                    if (locBean1 != null) {
                        if (locBean1.getData() == null) {
                            promptDialog.show();
                            promptDialog.setTrueText("确定");
                            promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援");
                        } else {
                            if (locBean1.getData().getDirection() == null || locBean1.getData().getRoad() == null) {
                                promptDialog.show();
                                promptDialog.setTrueText("确定");
                                promptDialog.setContent("你当前所在位置不在佛山高速内，\n无法申请救援");
                            } else {
                                openActivity(HighspeedSaveDetails.class);
                            }
                        }
                    } else {
                        ToastUtil.showShortToast(HighspeedSave.this, "地理位置获取失败");
                    }

                }


            }
        });
        flFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SaveFeedBackActivity.class);
            }
        });
        cvSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SafetyGuidelinesActivity.class);
            }
        });
        // Recenters at zoom 16 on the latest App.mlocation and does nothing while it is null.
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.mlocation != null) {
                    map.animateMapStatus(App.mlocation.getLatitude(), App.mlocation.getLongitude(), 16f);
                }
            }
        });
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new CallDialog is built on every tap, so callDialog always refers to the one
                // currently shown.
                callDialog = new CallDialog(HighspeedSave.this);
                callDialog.setOnButtonClickListener(new CallDialog.OnButtonClickListener() {
                    @Override
                    public void onPhoneClick() {
                        // If the permission is already held, the call starts and the dialog
                        // closes. Otherwise a request is made, and the same two steps run only
                        // when it is allowed; a refusal shows a toast and leaves the dialog open.
                        if (CheckPermissionUtil.check(HighspeedSave.this, new String[]{"android.permission.CALL_PHONE"})) {
                            SystemUtil.CallPhone(mContext, "0000-00000000");
                            callDialog.dismiss();
                        } else {
                            CheckPermissionUtil.getInstance().build(HighspeedSave.this, new String[]{"android.permission.CALL_PHONE"}, new CheckPermissionUtil.CheckPermissionCallBack() {
                                @Override
                                public void permissionAllow() {
                                    SystemUtil.CallPhone(mContext, "0000-00000000");
                                    callDialog.dismiss();
                                }

                                @Override
                                public void permissionRefuse() {
                                    showShortToast("您已拒绝此次权限，请开启权限允许...");
                                }
                            }).requestPermissions();
                        }
                    }
                });
                // Pins the dialog to the bottom with no decor padding. Width -1 is MATCH_PARENT
                // and height -2 is WRAP_CONTENT, so it spans the screen and is only as tall as its
                // content.
                Window callDialogWindow = callDialog.getWindow();
                if (callDialogWindow != null) {
                    callDialogWindow.setGravity(Gravity.BOTTOM);
                    callDialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                }
                WindowManager.LayoutParams attributes = callDialogWindow.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                callDialogWindow.setAttributes(attributes);
                callDialog.show();
            }
        });

    }

    /**
     * No position means nothing happens, and a latitude or longitude of exactly 0 gives a toast
     * without any request. Otherwise the address is shown and the coordinates go out as strings: a
     * fix at 22.9, 113.17 sends "22.9" and "113.17" to LocApi.getLocInfo. LocApi.getLoc is passed
     * as both the first and the third argument of doRequest.
     */
    public void getLoc() {
        if (App.mlocation != null) {

            if (App.mlocation.getLatitude() == 0 || App.mlocation.getLongitude() == 0) {
                showLongToast("无法获得经纬度");
            } else {
                tvLocation.setText("当前位置：" + App.mlocation.getAddrStr());

                String lat = String.valueOf(App.mlocation.getLatitude());
                String lng = String.valueOf(App.mlocation.getLongitude());
                doRequest(LocApi.getLoc, LocApi.getLocInfo(lat, lng), LocApi.getLoc);

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards each lifecycle step to the map view so it can release or restore its own state
        // alongside the activity.
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void OnHttpNetWork(String url) {
        super.OnHttpNetWork(url);
        // Closes the loading indicator when the network step is reported.
        DialogHelper.endLoading();
    }

    @Override
    public void OnHttpFailure(String url) {
        // locBean1 stays unchanged on failure, so the next location fix retries the lookup while
        // it is still null.
        super.OnHttpFailure(url);
        showShortToast("不在正确地理位置 获取数据失败");
        DialogHelper.endLoading();

    }

    @Override
    public void OnHttpTaskComplete(String url, String result) {
        super.OnHttpTaskComplete(url, result);
        Log.i("hs", "result = " + result);
        if (result != null) {

            JSONObject jsonObject = JSONObject.parseObject(result);
            Boolean jsonStatu = FastJsonUtils.getJsonStatu(jsonObject);
            if (jsonStatu) {
                locBean1 = FastJsonUtils.parseObjectJSON(result, LocBean.class);
                Log.i("hs", "data = " + data);
            }
        }
    }
}
