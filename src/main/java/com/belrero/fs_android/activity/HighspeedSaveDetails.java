/*
 * Drives a highway rescue request form. On creation it sends requests for the user's saved car
 * details, the road and stake at the current location, car types, rescue types and items, and the
 * list of roads. OnHttpTaskComplete matches each response by its request key, fills the fields and
 * builds the pickers. Photos from the gallery or camera are decoded into the static
 * BitmapUtil.tempSelectBitmap list and uploaded one at a time, and each returned URL goes into
 * selectImgUrl in the same order. Submit checks the form, turns picker labels into codes and sends
 * one request with up to six image URLs.
 */
package com.belrero.fs_android.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.guoqi.actionsheet.ActionSheet;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.GridAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.fs_android.base.ToDoCallBack;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.httpApi.LocApi;
import com.belrero.fs_android.httpApi.RescueSubmitApi;
import com.belrero.fs_android.httpApi.UploadToOSSApi;
import com.belrero.fs_android.httpApi.UserCarInfoApi;
import com.belrero.fs_android.model.CarTypeMdl;
import com.belrero.fs_android.model.ImageItemMDL;
import com.belrero.fs_android.model.LocBean;
import com.belrero.fs_android.model.RescueItemMdl;
import com.belrero.fs_android.model.RoadLocationMDL;
import com.belrero.fs_android.model.SaveSubmitBean;
import com.belrero.fs_android.model.UseCarBean;
import com.belrero.fs_android.model.event.ImgUploadMdl;
import com.belrero.fs_android.util.BitmapUtil;
import com.belrero.fs_android.util.JSONUtils;
import com.belrero.fs_android.util.SpUtils;
import com.belrero.fs_android.view.NestGridView;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.check.CheckUtil;
import com.belrero.lib.util.log.LogUtil;
import com.belrero.lib.widget.dialog.DialogHelper;
import com.belrero.locmap.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own action-sheet listener, checkbox change listener and click listener, so the sheet
 * choice, the direction and cause flags and the checkbox exclusivity are all handled by methods of
 * this class.
 */
public class HighspeedSaveDetails extends BaseKT implements ActionSheet.OnActionSheetSelected, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private LinearLayout Finishback;
    private EditText car_number, iphone_number, people_number;
    private TextView car_type;
    private Button bt_commit;
    /**
     * File named in the camera flow; onActivityResult falls back to a Uri for it only when the
     * camera returns data and no MediaStore uri was created.
     */
    private File tempFile;

    /**
     * Set in init before postUseCar runs, because the loading dialog and the later toasts and
     * action sheet use it as their context.
     */
    private HighspeedSaveDetails mContext;

    private final String PHOTO_FILE_NAME = "fsimgfile";
    private SinglePicker singlePicker;
    private GridAdapter picgridAdapter;
    private NestGridView photoSelect;
    private TextView tv_save_type, tv_save_item, select_img;
    private SinglePicker saveTypePicker, saveItemPicker, roadLocationPicker;
    private EditText ed, editText, etStation;
    /**
     * Label of the checked direction checkbox, or "" when neither is checked; it is rebuilt on
     * every submit and sent both inside the location text and on its own.
     */
    private String selectCheck = "";
    private String TAG = HighspeedSaveDetails.class.getSimpleName();
    /**
     * MediaStore entry created by takeCamera for the camera to write into; it is kept in a field
     * so onActivityResult can read the photo back after the camera returns.
     */
    private Uri uri = null;
    /**
     * Only the two test coordinates are used, by getLoc in debug mode; this id is not read in the
     * code here.
     */
    private String test_use_id = "22";
    private String test_lat = "113.17688";
    private String test_lng = "22.904936";
    private TextView title;
    private TextView direction1, direction2, tvRoad, highSpeedName, satkeName;
    /**
     * These flags are changed only by onCheckedChanged and read only by its log lines; flatTire,
     * anchor, oil and other keep their initial false.
     */
    private Boolean direction1Boolean = false, direction2Boolean = false, accident = false, fault = false, flatTire = false, anchor = false, oil = false, other = false;
    private String pic1 = "", pic2 = "", pic3 = "", pic4 = "", pic5 = "", pic6 = "";
    private String d1 = "", d2 = "";
    /**
     * Six fixed image slots filled just before submit, so the request always receives six image
     * arguments, with "" for slots that have no URL.
     */
    private String[] picArrary = {"", "", "", "", "", ""};  // 图片数组
    /**
     * Both lists are replaced by the rescue-item response, and submit looks up the chosen label in
     * them to get its dictcode.
     */
    private List<RescueItemMdl.DataBean.RescueTypeBean> rescueTypeData = new ArrayList<>();
    private List<RescueItemMdl.DataBean.RescueItemBean> rescueItemData = new ArrayList<>();
    private CheckBox cb_direction1, cb_direction2, cb_accident, cb_fault;
    private EditText ed_remarks;
    /**
     * Uploaded image URLs, kept in step with BitmapUtil.tempSelectBitmap: index i of both lists is
     * the same photo, and the bitmap list holds one extra entry only while an upload is pending.
     */
    private List<String> selectImgUrl = new ArrayList<>();
    private List<CarTypeMdl.DataBean> carTypList = new ArrayList<>();
    /**
     * Result of the location lookup, stored only when it has at least one direction; submit needs
     * it non-null for the road id, road name and direction code.
     */
    private LocBean.DataBean direction;
    /**
     * Roads in the same order as the labels of roadLocationPicker, so a picked index maps straight
     * back to its road.
     */
    private List<RoadLocationMDL> roadsList = new ArrayList<>();
    private ImageView ivLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highspeed_save_details);
        // init must run first because postUseCar needs mContext; initView must run before
        // initListener and initPicGridView, which attach listeners to the views it looks up.
        init();
        initView();
        initListener();
        initPicGridView();
        // Registering before the requests go out lets the sticky LocBean subscriber below take any
        // event already posted.
        EventBus.getDefault().register(this);
        getLoc();
        getCartype();
        getRescueItem();
        getRoadLocation();

        // Leaves the shared static photo list empty when the form opens, so the grid and
        // selectImgUrl start out matching at zero entries.
        BitmapUtil.tempSelectBitmap.clear();
    }

    private void init() {
        mContext = this;
        postUseCar();
    }

    /**
     * Sends a lookup only when App.mlocation exists and both coordinates are non-zero; a null
     * location does nothing, and a zero coordinate shows a toast. Debug builds send the fixed test
     * coordinates.
     */
    public void getLoc() {
        if (App.mlocation != null) {
            if (App.mlocation.getLatitude() != 0 && App.mlocation.getLongitude() != 0) {
                String lat = String.valueOf(App.mlocation.getLatitude());
                String lng = String.valueOf(App.mlocation.getLongitude());
                if (GlobalData.isDebug) {
                    doRequest(LocApi.getLoc, LocApi.getLocInfo(test_lng, test_lat), LocApi.getLoc);
                } else {
                    doRequest(LocApi.getLoc, LocApi.getLocInfo(lat, lng), LocApi.getLoc);
                }
            } else {
                showLongToast("无法获得经纬度");
            }
        }
    }


    /**
     * The request key passed in is also the url that OnHttpTaskComplete gets back, and that url
     * picks the branch that builds the car type picker.
     */
    public void getCartype() {
        doRequest(RescueSubmitApi.Companion.getGetCartype(), (HashMap<String, String>) RescueSubmitApi.Companion.getCartypeParams(), RescueSubmitApi.Companion.getGetCartype());
    }

    public void getRoadLocation() {
        doRequest(RescueSubmitApi.Companion.getGetRoadLocation(), RescueSubmitApi.Companion.getRoadLocationParams(), RescueSubmitApi.Companion.getGetRoadLocation());
    }

    /**
     * Posts the encoded image to the full upload address; the response is matched by the upload
     * path alone, so every upload response and failure goes to the same branches.
     */
    public void uploadImg(String filePath) {
        doAllUrlRequest(BaseApi.Companion.getLOAD_TO_OSS() + UploadToOSSApi.Companion.getUploadImage(), UploadToOSSApi.Companion.uploadImageParams(filePath, "3"), UploadToOSSApi.Companion.getUploadImage());
    }

    public void getRescueItem() {
        doRequest(RescueSubmitApi.Companion.getGetRescueItem(), (HashMap<String, String>) RescueSubmitApi.Companion.getRescueItemParams(), RescueSubmitApi.Companion.getGetRescueItem());
    }

    /**
     * Selector 0 is a transparent drawable, so a tapped cell is not highlighted.
     */
    private void initPicGridView() {
        photoSelect.setSelector(new ColorDrawable(0)); // 选择器去掉
        picgridAdapter = new GridAdapter(this, BitmapUtil.tempSelectBitmap, true, 25, 3);
        photoSelect.setAdapter(picgridAdapter);
        photoSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position one past the last bitmap is the only one that opens the photo
                // source sheet; taps on existing photos do nothing.
                if (i == BitmapUtil.tempSelectBitmap.size()) {
                    ActionSheet.showSheet(mContext, mContext, null);
                }
            }
        });

        photoSelect.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Removes the bitmap and its URL at the same index. The URL removal is guarded
                // because the last bitmap may still be waiting for its upload and so have no URL
                // yet.
                if (i < BitmapUtil.tempSelectBitmap.size()) {
                    BitmapUtil.tempSelectBitmap.remove(BitmapUtil.tempSelectBitmap.get(i));
                    if (i < selectImgUrl.size()) {
                        selectImgUrl.remove(i);
                    }
                    picgridAdapter.refreshView();
                    select_img.setText(String.valueOf(selectImgUrl.size()) + "/" + 6);
                }
                return true;
            }
        });

        picgridAdapter.refreshView();
        // Only selectImgUrl is trimmed here, with the same guard as the long press, and the
        // counter label then shows the URL count out of 6.
        picgridAdapter.setOnIvDeleteListener(new GridAdapter.OnIvDeleteListener() {
            @Override
            public void deletePhoto(int pos) {
                if (pos < selectImgUrl.size()) {
                    selectImgUrl.remove(pos);
                }
                select_img.setText(String.valueOf(selectImgUrl.size()) + "/" + 6);
            }
        });
    }


    /**
     * The loading dialog shown here is closed in OnHttpTaskComplete once any response has a
     * non-null result.
     */
    private void postUseCar() {
        DialogHelper.showLoading(mContext, "正在读取数据...");
        doRequest(UserCarInfoApi.Companion.getGetUseCar(), (HashMap<String, String>) UserCarInfoApi.Companion.getUserCarifor(App.loginMdl.userid), UserCarInfoApi.Companion.getGetUseCar());
    }

    private void initView() {
        Finishback = (LinearLayout) findViewById(R.id.Finishback);
        photoSelect = (NestGridView) findViewById(R.id.photo_select);
        car_number = (EditText) findViewById(R.id.car_number);
        car_type = (TextView) findViewById(R.id.car_type);
        iphone_number = (EditText) findViewById(R.id.iphone_number);
        people_number = (EditText) findViewById(R.id.people_number);
        bt_commit = (Button) findViewById(R.id.commit_details_save);
        ed_remarks = (EditText) findViewById(R.id.editText_details);

        tvRoad = findViewById(R.id.tvRoad);
        etStation = findViewById(R.id.etStation);
        ivLocation = findViewById(R.id.ivLocation);
        highSpeedName = findViewById(R.id.textView3);
        satkeName = findViewById(R.id.textView4);
        direction1 = findViewById(R.id.textView6);
        direction2 = findViewById(R.id.textView7);
        ed = findViewById(R.id.editText);
        title = findViewById(R.id.tvTitle);
        title.setText("高速救援");
        cb_direction1 = (CheckBox) findViewById(R.id.checkBox);
        cb_direction2 = (CheckBox) findViewById(R.id.checkBox2);
        cb_accident = (CheckBox) findViewById(R.id.checkBox1);
        cb_fault = (CheckBox) findViewById(R.id.checkBox3);
        tv_save_type = (TextView) findViewById(R.id.tv_save_type);
        tv_save_item = (TextView) findViewById(R.id.tv_save_item);
        select_img = (TextView) findViewById(R.id.select_img);

    }

    private void initListener() {
        Finishback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cb_direction1.setOnCheckedChangeListener(this);
        cb_direction2.setOnCheckedChangeListener(this);
        cb_direction1.setOnClickListener(this);
        cb_direction2.setOnClickListener(this);
        cb_accident.setOnCheckedChangeListener(this);
        cb_accident.setOnClickListener(this);
        cb_fault.setOnCheckedChangeListener(this);
        cb_fault.setOnClickListener(this);
        // 提交按钮
        bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.mlocation != null) {

                    if (TextUtils.isEmpty(iphone_number.getText().toString().trim())) {
                        ToastUtil.showShortToast(mContext, "请输入联系电话");
                        return;
                    }

                    if (!CheckUtil.isMobileNO(iphone_number.getText().toString().trim())) {
                        ToastUtil.showShortToast(mContext, "请输入正确联系电话");
                        return;
                    }

                    // Location text is road, direction and station joined by "|", plus the extra
                    // text when it is not empty. Example: road "G4", direction "North", station
                    // "K10+200", extra "lane 2" gives "G4|North|K10+200|lane 2"; with no direction
                    // checked and no extra text it is "G4||K10+200".
                    StringBuffer sb = new StringBuffer();
                    String roadCode = "";
                    sb.append(tvRoad.getText().toString());
                    sb.append("|");
                    if (cb_direction1.isChecked()) {
                        selectCheck = direction1.getText().toString();
                    } else if (cb_direction2.isChecked()) {
                        selectCheck = direction2.getText().toString();
                    } else {
                        selectCheck = "";
                    }
                    if (!selectCheck.equals("") && direction != null) {
                        // Scans every direction of the looked-up road, so the last entry whose
                        // name matches wins; roadCode stays "" when no box is checked or no lookup
                        // result is stored yet.
                        for (int i = 0; i < direction.getDirection().size(); i++) {
                            if (selectCheck.equals(direction.getDirection().get(i).getDirectionname())) {
                                roadCode = direction.getDirection().get(i).getDirectionno();
                            }
                        }
                    }

                    sb.append(selectCheck);
                    sb.append("|");
                    sb.append(etStation.getText().toString());

                    if (ed.getText() != null && !ed.getText().toString().equals("")) {
                        sb.append("|");
                        sb.append(ed.getText().toString());
                    }

                    String iphone = iphone_number.getText().toString().trim();
                    String people = people_number.getText().toString();
                    String car_num = car_number.getText().toString();
                    String remark = ed_remarks.getText().toString();
                    String type = "";
                    // Each loop matches the text on screen against the downloaded names. A label
                    // that is in no list, such as text left from the saved car details, leaves its
                    // code as "", and only an empty rescue type stops the submit.
                    for (int i = 0; i < rescueTypeData.size(); i++) {
                        if (tv_save_type.getText().toString().equals(rescueTypeData.get(i).getName())) {
                            type = rescueTypeData.get(i).getDictcode();
                        }
                    }
                    String code = "";
                    for (int i = 0; i < carTypList.size(); i++) {
                        if (car_type.getText().toString().equals(carTypList.get(i).getCodename())) {
                            code = carTypList.get(i).getCode();
                        }
                    }
                    String item = "";
                    for (int i = 0; i < rescueItemData.size(); i++) {
                        if (tv_save_item.getText().toString().equals(rescueItemData.get(i).getName())) {
                            item = rescueItemData.get(i).getDictcode();
                        }
                    }
                    // Copies the uploaded URLs into the fixed six slots, and the slots without a
                    // URL are set to "".
                    for (int i = 0; i < picArrary.length; i++) {
                        picArrary[i] = i < selectImgUrl.size() ? selectImgUrl.get(i) : "";
                    }

                    // The station check sits after the lookups, but its early return still happens
                    // before any request is sent.
                    if (TextUtils.isEmpty(etStation.getText().toString())) {
                        ToastUtil.showShortToast(mContext, "请输入桩号");
                        return;
                    }

                    if (type.equals("")) {
                        ToastUtil.showShortToast(mContext, "请选择救援类型");
                        return;
                    }

                    // Submits only with non-zero coordinates and a stored direction from the
                    // location lookup; otherwise the same location-failure toast as the outer else
                    // is shown.
                    if (App.mlocation.getLatitude() != 0 && App.mlocation.getLongitude() != 0 && direction != null) {
                        DialogHelper.showLoading(mContext, "正在提交 请稍后...");
                        LogUtil.i("params", "事发地 = " + sb.toString());
                        LogUtil.i("params", "方向id = " + roadCode);
                        LogUtil.i("params", "路段id = " + direction.getRoad().getDirectionid());
                        LogUtil.i("params", "路段名称 = " + direction.getRoad().getShortname());
                        // Arguments in order: user id, latitude, longitude, location text, phone,
                        // car number, car type code, passenger count, rescue type code, item code,
                        // remarks, six image URLs, a fixed code, direction name, direction code,
                        // road id and road name.
                        doRequest(RescueSubmitApi.Companion.getGetRecueSubmit(), (HashMap<String, String>) RescueSubmitApi.Companion.getRecueSubmitInfo(App.loginMdl.userid,
                                String.valueOf(App.mlocation.getLatitude()), String.valueOf(App.mlocation.getLongitude()), sb.toString(), iphone, car_num, code,
                                people, type, item, remark, picArrary[0], picArrary[1], picArrary[2], picArrary[3], picArrary[4], picArrary[5], String.valueOf(2001002),
                                selectCheck, roadCode, direction.getRoad().getDirectionid(), direction.getRoad().getShortname()), RescueSubmitApi.Companion.getGetRecueSubmit());
                    } else {
                        showShortToast("获取地理位置失败");
                    }
                } else {
                    showShortToast("获取地理位置失败");
                }
            }
        });
        // Each picker is null until its list arrives, so a tap before then does nothing.
        car_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singlePicker != null) {
                    singlePicker.show();
                }
            }
        });

        tv_save_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveTypePicker != null) {
                    saveTypePicker.show();
                }
            }
        });

        tv_save_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveItemPicker != null) {
                    saveItemPicker.show();
                }
            }
        });

        tvRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roadLocationPicker != null) {
                    roadLocationPicker.show();
                }
            }
        });

        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLoc();
            }
        });
    }

    /**
     * Both network and failure callbacks pass their argument to dropFailedUpload, which acts only
     * when that argument equals the upload request key.
     */
    @Override
    public void OnHttpNetWork(String url) {
        super.OnHttpNetWork(url);
        dropFailedUpload(url);
    }

    @Override
    public void OnHttpFailure(String error) {
        super.OnHttpFailure(error);
        dropFailedUpload(error);
    }

    /**
     * A failed image upload takes its bitmap back out of the grid, so the bitmaps and the
     * uploaded URLs stay in the same order.
     */
    private void dropFailedUpload(String id) {
        // The bitmap list is longer than the URL list only while an upload is pending. Example: 3
        // bitmaps and 2 URLs means the third photo failed, so the last bitmap is removed and both
        // lists have 2 entries.
        if (UploadToOSSApi.Companion.getUploadImage().equals(id) && BitmapUtil.tempSelectBitmap.size() > selectImgUrl.size()) {
            ToastUtil.showShortToast(HighspeedSaveDetails.this, "上传图片失败");
            BitmapUtil.tempSelectBitmap.remove(BitmapUtil.tempSelectBitmap.size() - 1);
            picgridAdapter.refreshView();
        }
    }

    @Override
    public void OnHttpTaskComplete(String result, String url) {
        super.OnHttpTaskComplete(result, url);
        // A null result closes the loading dialog, shows a toast and skips the URL checks below.
        if (result != null) {
            DialogHelper.endLoading();
            // A saved car with no data leaves the fields as they are; any status other than "OK"
            // shows an error toast.
            if (url.equals(UserCarInfoApi.Companion.getGetUseCar())) {
                UseCarBean mdl = JSONUtils.parseObject(result, UseCarBean.class);
                if (mdl.getStatus().equals("OK")) {
                    if (mdl.getData() != null) {
                        car_type.setText(mdl.getData().getCartype());
                        car_number.setText(mdl.getData().getNumberplate());
                        iphone_number.setText(mdl.getData().getPhone());
                        people_number.setText(String.valueOf(mdl.getData().getZkrs()));
                    }
                } else {
                    showShortToast("数据异常");
                }

            }

            // After any submit response that parses, with or without success, the photos, URLs,
            // grid and counter are reset; on success the screen also closes.
            if (url.equals(RescueSubmitApi.Companion.getGetRecueSubmit())) {
                SaveSubmitBean mdl = JSONUtils.parseObject(result, SaveSubmitBean.class);
                DialogHelper.endLoading();
                if (mdl != null) {
                    if (mdl.getStatus().equalsIgnoreCase("OK")) {
                        showShortToast("提交成功");
                        finish();
                    } else {
                        showShortToast(mdl.getMsg());
                    }
                    if (selectImgUrl.size() > 0) {
                        selectImgUrl.clear();
                    }
                    if (BitmapUtil.tempSelectBitmap.size() > 0) {
                        BitmapUtil.tempSelectBitmap.clear();
                    }
                    picgridAdapter.refreshView();
                    select_img.setText(String.valueOf(selectImgUrl.size()) + "/" + 6);
                }
            }
        } else {
            DialogHelper.endLoading();
            showShortToast("result = null");
            return;
        }

        // Road name and stake are filled from every response, but the stored direction changes
        // only when the response has directions, and the two checkbox labels change only when it
        // has at least two.
        if (url.equals(LocApi.getLoc)) {
            LocBean info = JSONUtils.parseObject(result, LocBean.class);
            if (info.getData().getDirection().size() > 0)
                direction = info.getData();
            tvRoad.setText(info.getData().getRoad().getShortname());
            etStation.setText(info.getData().getRoad().getStake());
            if (info.getData().getDirection().size() >= 2) {
                direction1.setText(info.getData().getDirection().get(0).getDirectionname());
                direction2.setText(info.getData().getDirection().get(1).getDirectionname());
            }
        }
        // The downloaded list replaces carTypList and the picker is rebuilt, so picker labels and
        // codes come from the same response.
        if (url.equals(RescueSubmitApi.Companion.getGetCartype())) {
            CarTypeMdl carTypeMdl = JSONUtils.parseObject(result, CarTypeMdl.class);
            carTypList.clear();
            carTypList = carTypeMdl.getData();
            onSingleDepPicker(carTypeMdl.getData());
        } else if (url.equals(RescueSubmitApi.Companion.getGetRescueItem())) {
            RescueItemMdl rescueItemMdl = JSONUtils.parseObject(result, RescueItemMdl.class);
            rescueItemData.clear();
            rescueTypeData.clear();
            // Both rescue lists are swapped for the response lists before the two pickers are
            // built from them.
            rescueItemData = rescueItemMdl.getData().getRescueItem();
            rescueTypeData = rescueItemMdl.getData().getRescueType();
            onSaveTypePicker(rescueTypeData);
            onSaveItemPicker(rescueItemData);
        } else if (url.equals(UploadToOSSApi.Companion.getUploadImage())) {
            ImgUploadMdl mdl = JSONUtils.parseObject(result, ImgUploadMdl.class);
            if (mdl.getStatus().equalsIgnoreCase("ok")) {
                // Only the first returned URL is kept, appended at the end so it lines up with the
                // bitmap that was uploaded last.
                selectImgUrl.add(mdl.getData().get(0).getImgUrl());
                select_img.setText(String.valueOf(selectImgUrl.size()) + "/6");
            } else {
                // A rejected upload is handled like a failed request: the pending bitmap is
                // removed so the two lists stay in step.
                dropFailedUpload(url);
            }
        } else if (url.equals(RescueSubmitApi.Companion.getGetRoadLocation())) {
            // A null or empty road list keeps the previous roads and picker.
            List<RoadLocationMDL> roadsListTemp = FastJsonUtils.parseDataArrayJSON(JSONObject.parseObject(result), RoadLocationMDL.class);
            if (roadsListTemp != null && roadsListTemp.size() > 0) {
                roadsList.clear();
                roadsList.addAll(roadsListTemp);
                onRoadLocationPicker();
            }
        }
    }

    /**
     * Choice 100 is the gallery and 200 the camera; the same numbers are the request codes that
     * onActivityResult checks. The photo action runs only after the permission check grants
     * access.
     */
    @Override
    public void onClick(int which) {
        switch (which) {
            case 100:
                CheckPermission(GlobalData.SP_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new ToDoCallBack() {
                    @Override
                    public void todo() {
                        takePic();
                    }

                    @Override
                    public void refuse() {
                        showShortToast("暂无相册权限，请开启权限允许...");
                    }
                });

                break;

            case 200:
                CheckPermission(GlobalData.SP_CAMERA, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new ToDoCallBack() {
                    @Override
                    public void todo() {
                        takeCamera();
                    }

                    @Override
                    public void refuse() {
                        showShortToast("暂无相机权限，请开启权限允许...");
                    }
                });
                break;
        }
    }

    @Override
    protected void permissionAllow(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                takeCamera();
                break;

            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                takePic();
                break;
        }
    }

    @Override
    protected void permissionRefuse(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                SpUtils.putBoolean(HighspeedSaveDetails.this, GlobalData.SP_CAMERA, false);
                break;

            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                SpUtils.putBoolean(HighspeedSaveDetails.this, GlobalData.SP_STORAGE, false);
                break;
        }
    }

    /**
     * Labels are added in list order, so a picked index matches the index in the list. Index 1 is
     * selected first, and the chosen text goes into car_type, which submit maps back to a code.
     */
    private void onSingleDepPicker(List<CarTypeMdl.DataBean> dataBeans) {
        List<String> sexList = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            sexList.add(dataBeans.get(i).getCodename());
        }
        singlePicker = new SinglePicker<>(this, sexList);
        singlePicker.setCanceledOnTouchOutside(false);
        singlePicker.setSelectedIndex(1);
        singlePicker.setCycleDisable(true);
        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                car_type.setText(item);
            }
        });
    }

    /**
     * Built the same way as the car type picker; the chosen name is written to tv_save_type and
     * mapped to a dictcode at submit.
     */
    private void onSaveTypePicker(List<RescueItemMdl.DataBean.RescueTypeBean> data) {
        List<String> sexList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            sexList.add(data.get(i).getName());
        }
        saveTypePicker = new SinglePicker<>(this, sexList);
        saveTypePicker.setCanceledOnTouchOutside(false);
        saveTypePicker.setSelectedIndex(1);
        saveTypePicker.setCycleDisable(true);
        saveTypePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tv_save_type.setText(item);
            }
        });
    }

    /**
     * Built the same way; the chosen name is written to tv_save_item and mapped to a dictcode at
     * submit.
     */
    private void onSaveItemPicker(List<RescueItemMdl.DataBean.RescueItemBean> data) {
        List<String> sexList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            sexList.add(data.get(i).getName());
        }
        saveItemPicker = new SinglePicker<>(this, sexList);
        saveItemPicker.setCanceledOnTouchOutside(false);
        saveItemPicker.setSelectedIndex(1);
        saveItemPicker.setCycleDisable(true);
        saveItemPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tv_save_item.setText(item);
            }
        });
    }

    /**
     * The picked index is used directly in roadsList because both were built in the same order.
     */
    private void onRoadLocationPicker() {
        List<String> sexList = new ArrayList<>();
        for (int i = 0; i < roadsList.size(); i++) {
            sexList.add(roadsList.get(i).road.shortname);
        }
        roadLocationPicker = new SinglePicker<>(this, sexList);
        roadLocationPicker.setCanceledOnTouchOutside(false);
        roadLocationPicker.setSelectedIndex(1);
        roadLocationPicker.setCycleDisable(true);
        roadLocationPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvRoad.setText(item);
                // A new road clears the station, and its first two directions relabel the
                // checkboxes when it has at least two.
                etStation.setText("");
                if (roadsList.get(index).direction.size() >= 2) {
                    direction1.setText(roadsList.get(index).direction.get(0).directionname);
                    direction2.setText(roadsList.get(index).direction.get(1).directionname);
                }
            }
        });
    }

    /**
     * Does nothing unless external storage is mounted. Otherwise it creates an empty MediaStore
     * image entry and passes its uri as the camera output, so the photo is read back through that
     * uri.
     */
    private void takeCamera() {
//        用于保存调用相机拍照后所生成的文件
        Log.i(TAG, "has = " + hasSdcard());
        if (hasSdcard()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.TITLE, tempFile.getName());
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 200);
        }
    }

    /**
     * Opens the image picker; the result comes back under request code 100.
     */
    private void takePic() {
        Intent picIntent = new Intent(Intent.ACTION_PICK);
        picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(picIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // No more photos are accepted once the shared list holds 6, and cancelled picks
                // are ignored.
                if (BitmapUtil.tempSelectBitmap.size() < 6 && resultCode == RESULT_OK) {
                    if (data != null) {
                        // The size before the decode tells whether startPhotoZoom added a bitmap,
                        // because it returns without adding one when the path query gives no
                        // cursor.
                        int count = BitmapUtil.tempSelectBitmap.size();
                        try {
                            startPhotoZoom(data.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The bitmap that startPhotoZoom just appended is the last element, so
                        // only that one is encoded and uploaded. Nothing is uploaded when
                        // startPhotoZoom appended no bitmap.
                        if (BitmapUtil.tempSelectBitmap.size() > count) {
                            uploadImg(buildImg(BitmapUtil.tempSelectBitmap, BitmapUtil.tempSelectBitmap.size() - 1));
                        } else {
                            ToastUtil.showShortToast(this, "请选择图片");
                        }
                    }
                }
                break;

            case 200:
                if (BitmapUtil.tempSelectBitmap.size() < 6 && resultCode == RESULT_OK) {
                    int count = BitmapUtil.tempSelectBitmap.size();
                    // The MediaStore uri is used whenever the camera returned no data or that uri
                    // exists. Otherwise a uri for tempFile is built, through the FileProvider on
                    // Android 7.0 and later, or a plain file uri before that.
                    startPhotoZoom(
                            data == null || uri != null ? uri : android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ?
                                    //如果在Android7.0以上,使用FileProvider获取Uri,Camera
                                    FileProvider.getUriForFile(this, "com.camera.fsfileProvider", tempFile) :
                                    Uri.fromFile(tempFile));

                    if (BitmapUtil.tempSelectBitmap.size() > count) {
                        uploadImg(buildImg(BitmapUtil.tempSelectBitmap, BitmapUtil.tempSelectBitmap.size() - 1));
                    } else {
                        ToastUtil.showShortToast(this, "请选择图片");
                    }
                }
                break;
        }
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED.
     */
    private boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getInfo(LocBean mdl) {

    }

    @Override
    protected void onDestroy() {
        // The bitmap list is static and outlives this screen, so it is cleared here together with
        // the URLs.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (BitmapUtil.tempSelectBitmap != null) {
            BitmapUtil.tempSelectBitmap.clear();
        }

        if (selectImgUrl.size() > 0) {
            selectImgUrl.clear();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkBox:
                if (isChecked) {
                    direction1Boolean = true;
                } else {
                    direction1Boolean = false;
                }
                break;

            case R.id.checkBox2:
                if (isChecked) {
                    direction2Boolean = true;
                } else {
                    direction2Boolean = false;
                }
                break;

            case R.id.checkBox1:
                if (isChecked) {
                    accident = true;
                } else {
                    accident = false;
                }
                break;

            case R.id.checkBox3:
                if (isChecked) {
                    fault = true;
                } else {
                    fault = false;
                }
                break;
        }
        Log.i(TAG, "direction1Boolean = " + direction1Boolean + " direction2Boolean = " + direction2Boolean);
        Log.i(TAG, "accident = " + accident + " fault = " + fault);
        Log.i(TAG, "flatTire = " + flatTire + " anchor = " + anchor + " oil = " + oil + " other = " + other);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkBox:
                if (cb_direction1.isChecked() && cb_direction2.isChecked()) {
                    cb_direction2.setChecked(false);
                }
                break;

            case R.id.checkBox2:
                if (cb_direction2.isChecked() && cb_direction1.isChecked()) {
                    cb_direction1.setChecked(false);
                }
                break;

            case R.id.checkBox1:
                if (cb_accident.isChecked() && cb_fault.isChecked()) {
                    cb_fault.setChecked(false);
                }
                break;

            case R.id.checkBox3:
                if (cb_fault.isChecked() && cb_accident.isChecked()) {
                    cb_accident.setChecked(false);
                }
                break;
        }
    }

    /**
     * Reads the file path from the DATA column of the uri. With no cursor it returns without
     * adding a bitmap, and the callers use that to skip the upload.
     */
    private void startPhotoZoom(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null) {
            return;
        }
        String imgPath;
        try {
            cursor.moveToFirst();
            imgPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        } finally {
            cursor.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // only reads the image bounds into options
        BitmapFactory.decodeFile(imgPath, options);
        int height = options.outHeight;
        int width = options.outWidth;
        // The shorter side sets the sample size r / 400, rounded down. Example: 3000x4000 gives r
        // = 3000 and size 7, which the decoder lowers to 4, the nearest power of two below it.
        // When r is 101 to 399 the result is 0, and the decoder treats any value below 1 as 1.
        int r = Math.min(height, width);
        int size = 1;
        if (r > 100) {
            size = (int) (r / 400f);
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = size;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        ImageItemMDL mdl = new ImageItemMDL();
        mdl.setBitmap(bitmap);
        // The new bitmap always goes at the end of the shared list, which is why the callers
        // upload the element at size minus 1.
        BitmapUtil.tempSelectBitmap.add(mdl);
        picgridAdapter.refreshView();
    }

    /**
     * Returns "" when the list is null or empty, when position is past the end, or when encoding
     * throws; in those cases uploadImg is still called, with "".
     */
    public String buildImg(ArrayList<ImageItemMDL> tempSelectBitmap, int position) {
        if (tempSelectBitmap != null && tempSelectBitmap.size() > 0 && position < tempSelectBitmap.size()) {
            ImageItemMDL mdl = tempSelectBitmap.get(position);
            try {
                return BitmapUtil.encodeBitmap(mdl.getBitmap(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
