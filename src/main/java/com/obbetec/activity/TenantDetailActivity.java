/*
 * Shows one tenant record, loaded by the guid passed in the intent, and lets the user sign it in,
 * reject it, or edit and save it. onCreate binds the views, and initData reads guid and Status and
 * picks which buttons show and whether the text fields are editable. loadDetail then posts a
 * request, and on success it stores the result in detail and fills the screen through bindDetail
 * and setupInfoList. onViewClicked routes each button through a confirm dialog that sets
 * submitStatus before signIn or submitListing posts the record back; both close the screen on
 * success. detail is shared by all of these and stays null until the first load succeeds.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obbetec.R;
import com.obbetec.adapter.TenantDetailInfoAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.EditTentDetailAdressBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TenantDetailBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayHelper;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.NoScrollListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租户详情
 */
public class TenantDetailActivity extends BaseActivity {


    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.edt_tenant_detail_phone)
    EditText edt_tenant_detail_phone;
    @Bind(R.id.ev_tenant_detail_address)
    TextView ev_tenant_detail_address;
    @Bind(R.id.tv_tenant_detail_address)
    TextView tvTenantDetailAddress;
    @Bind(R.id.edt_tenant_detail_name)
    EditText edtTenantDetailName;
    @Bind(R.id.tv_intermediary_name)
    TextView tvIntermediaryName;
    @Bind(R.id.edt_tenant_detail_card)
    EditText edtTenantDetailCard;
    @Bind(R.id.iv_tenant_detail_card1)
    ImageView ivTenantDetailCard1;
    @Bind(R.id.iv_tenant_detail_card2)
    ImageView ivTenantDetailCard2;
    @Bind(R.id.ll_tenant_detail_info)
    LinearLayout llTenantDetailInfo;
    @Bind(R.id.tv_tenant_detail_title)
    TextView tvTenantDetailTitle;
    @Bind(R.id.lv_info)
    NoScrollListView nlv_info;
    @Bind(R.id.tv_sign_in)
    TextView tvSignIn;
    @Bind(R.id.tv_sign_in_false)
    TextView tvSignInFalse;
    @Bind(R.id.tv_bottom_container)
    TextView tvFinish;
    @Bind(R.id.tv_save)
    TextView tv_save;

    /**
     * Record id from the intent extra "guid". It is sent as Id when loading and as RegistrationId
     * when submitting.
     */
    private String guid;
    /**
     * Last record returned by loadDetail. It is replaced on every reload and changed in place by
     * the address dialog, the add-tenant click and submitListing.
     */
    private TenantDetailBean.ResultsBean detail;
    /**
     * Intent extra "Status", default 0. In initData, 1, 2 and 5 each choose a layout, and 2 also
     * passes true to the info list adapter.
     */
    private int status;
    private TenantDetailInfoAdapter adapter;
    /**
     * Address parts from the last confirmed address dialog. They are used only to rebuild the
     * address label.
     */
    private String blueCardNo, buildingNo, unitNo, floorNo, roomNo;
    /**
     * Sent as the Status of a submit and set by the confirm dialog just before the request: 2 for
     * sign-in, 3 for reject, 5 for save.
     */
    private int submitStatus;
    @Bind(R.id.iv_add_tentantif)
    ImageView iv_add_tentantif;
    @Bind(R.id.v_space)
    View vSpace;
    /**
     * Handler() binds to the looper of the thread that creates the activity, so the label update
     * runs on the UI thread. Every message sent here must carry an EditTentDetailAdressBean in
     * obj, as showAddressDialog does.
     */
    Handler messageHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditTentDetailAdressBean bean= (EditTentDetailAdressBean) msg.obj;
            blueCardNo=bean.getBlue_card();
            buildingNo=bean.getPark_number();
            unitNo=bean.getUnit_number();
            floorNo=bean.getFloor_number();
            roomNo=bean.getRoom_number();
            // Uses the same format as bindDetail. For example, blue card A, building 3, unit 1,
            // floor 2 and room 01 give "A-3号楼-1201", with unit, floor and room run together.
            ev_tenant_detail_address.setText(blueCardNo + "-" + buildingNo + "号楼-" + unitNo + floorNo + roomNo);
        }
    };

    /**
     * Any RESULT_OK reloads the record, whatever the request code. The reload replaces detail and
     * rewrites the fields from the server response.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK)
        loadDetail();
    }

    /**
     * Builds a new adapter over the record's rent-tenant list on every load. The flag is true only
     * in status 2, the editable state. Requires detail to be loaded.
     */
    private void setupInfoList() {
        adapter = new TenantDetailInfoAdapter(context, detail.getRentTenantList(), status == 2);
        nlv_info.setAdapter(adapter);
    }

    /**
     * Fills the header, address, name, phone, source, ID card number and finish time from detail,
     * then loads the two ID card images. Requires detail to be non-null.
     */
    private void bindDetail() {
        tvTenantDetailTitle.setText(detail.getCommunityName() + detail.getParkName());
        ev_tenant_detail_address.setText(detail.getBlueCard() + "-" + detail.getBuildNum() + "号楼" +"-"+ detail.getUnitNum() + detail.getFloorNum() + detail.getRoomNum());
        edtTenantDetailName.setText(detail.getName());
        edt_tenant_detail_phone.setText(detail.getPhone());
        tvIntermediaryName.setText("信息来源    " + detail.getIntermediaryName());
        edtTenantDetailCard.setText(detail.getIDCard());

        tvFinish.setText("核查完成时间 " + detail.getLastModifyTime());

        // centerCrop fills the view. The front-card drawable shows while loading and on error, the
        // request runs at high priority, and DiskCacheStrategy.ALL caches both the source and the
        // transformed image.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.picture_card_front)
                .error(R.drawable.picture_card_front)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> drawableRequestBuilder = Glide
                .with(context)
                .load("http://203.0.113.10:8555" + detail.getIDCardPic());
        // The click action is chosen only after the load ends. On success, a tap opens the
        // full-size viewer; on failure, a tap shows a toast saying no ID card image was uploaded.
        // Returning false lets Glide still put the loaded or error drawable into the view.
        drawableRequestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ivTenantDetailCard1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> paths = new ArrayList<String>();
                        // Both the front and back URLs are passed so the viewer can page between
                        // them; position 0 opens it on the front.
                        paths.add("http://203.0.113.10:8555" + detail.getIDCardPic());
                        paths.add("http://203.0.113.10:8555" + detail.getIDCardbackPic());
                        Intent intent = new Intent();
                        intent.setClass(TenantDetailActivity.this, BigImageActivity.class);
                        intent.putStringArrayListExtra("paths", paths);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                });
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ivTenantDetailCard1.setImageResource(R.drawable.picture_card_front);
                ivTenantDetailCard1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.showToast(context, "未上传身份证图片");
                    }
                });
                return false;
            }
        });
        drawableRequestBuilder
                .apply(options) //设置配置信息
                .into(ivTenantDetailCard1);    //要加载到的目标对象

        // The back-card request works like the front one, except that a failed load shows the
        // back-card drawable.
        RequestOptions optionss = new RequestOptions().centerCrop()
                .placeholder(R.drawable.picture_card_front)
                .error(R.drawable.picture_card_contrary)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> drawableRequestBuilders = Glide
                .with(context)
                .load("http://203.0.113.10:8555" + detail.getIDCardbackPic());
        drawableRequestBuilders.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ivTenantDetailCard2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> paths = new ArrayList<String>();
                        paths.add("http://203.0.113.10:8555" + detail.getIDCardPic());
                        paths.add("http://203.0.113.10:8555" + detail.getIDCardbackPic());
                        Intent intent = new Intent();
                        intent.setClass(TenantDetailActivity.this, BigImageActivity.class);
                        intent.putStringArrayListExtra("paths", paths);
                        // Position 1 opens the viewer on the back image, the second entry in
                        // paths.
                        intent.putExtra("position", 1);
                        startActivity(intent);
                    }
                });
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ivTenantDetailCard2.setImageResource(R.drawable.picture_card_contrary);
                ivTenantDetailCard2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.showToast(context, "未上传身份证图片");
                    }
                });
                return false;
            }
        });
        drawableRequestBuilders
                .apply(optionss) //设置配置信息
                .into(ivTenantDetailCard2);    //要加载到的目标对象

        // Tapping the title opens OwnerInfoActivity with no extras.
        tvTenantDetailTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, OwnerInfoActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Runs before loadDetail so guid is set when the request body is built. Any status other than
     * 1, 2 or 5 (including the default 0) changes no visibility and leaves the fields as the
     * layout defines them.
     */
    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        status = getIntent().getIntExtra("Status", 0);

        // Status 1 shows the sign-in and reject buttons, hides the add button and makes the fields
        // read-only.
        if (status == 1) {
            tvSignIn.setVisibility(View.VISIBLE);
            tvSignInFalse.setVisibility(View.VISIBLE);
            iv_add_tentantif.setVisibility(View.GONE);
            setEditable(false);//为FALSE  编辑框不可编辑 详情处编辑框不可编辑
        } else if (status == 2) {
            tvSignInFalse.setVisibility(View.VISIBLE);
            vSpace.setVisibility(View.VISIBLE);
            tv_save.setVisibility(View.VISIBLE);
            iv_add_tentantif.setVisibility(View.VISIBLE);
            setEditable(true);//为TRUE  编辑框可编辑
        }else if (status == 5) {
            tvFinish.setVisibility(View.VISIBLE);
            iv_add_tentantif.setVisibility(View.GONE);
            setEditable(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        setContentView(R.layout.activity_tenant_detail);

        ButterKnife.bind(this);

        initData();
        initViews();
        loadDetail();
    }

    /**
     * Every button of the screen comes here and is matched by id. Sign-in, reject and save first
     * ask for confirmation, and nothing is sent if the dialog is not confirmed.
     */
    @OnClick({R.id.tv_sign_in, R.id.tv_sign_in_false, R.id.iv_titleBar_left, R.id.tv_save,R.id.ev_tenant_detail_address,R.id.iv_add_tentantif})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titleBar_left:
                finish();
                break;
            case R.id.tv_sign_in:
                DialogUtil.showCustomDialog(context, "确认签收信息？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // submitStatus is set before the call because the request reads the field
                        // when it builds the body.
                        submitStatus = 2;
                        signIn();
                    }
                });
                break;
            case R.id.tv_sign_in_false:
                DialogUtil.showCustomDialog(context, "确认拒收信息？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitStatus = 3;
                        submitListing();
                    }
                });
                break;
            case R.id.tv_save://保存
                DialogUtil.showCustomDialog(context, "确认保存信息？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitStatus = 5;
                        submitListing();
                    }
                });
                break;
            case R.id.ev_tenant_detail_address:
                showAddressDialog();
                break;
            // Copies the current name, ID card and phone edits into detail so the next screen
            // receives them, along with the address label text as "blueCard". Request code 1 comes
            // back through onActivityResult, which reloads the record on RESULT_OK.
            case R.id.iv_add_tentantif:
                if (detail == null) {
                    break;
                }
                detail.setName(edtTenantDetailName.getText().toString());
                detail.setIDCard(edtTenantDetailCard.getText().toString());
                detail.setPhone(edt_tenant_detail_phone.getText().toString());
                Intent intent= new Intent(this,AddTentantInformationActivity.class);
                intent.putExtra("blueCard",ev_tenant_detail_address.getText().toString().trim());
                intent.putExtra("bean",detail);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Sends detail as currently held, with submitStatus as Status. Unlike submitListing, it
     * neither checks detail for null nor copies the edited fields into it.
     */
    private void signIn() {
        showLoading();

        try {
            HeaderBean mHeaderBean = new HeaderBean();
            mHeaderBean.setLoginKey(DbManager.getInstance().getLoginUser().getKey());
            mHeaderBean.setVersion(AppUtils.getVersion(context) + "");
            mHeaderBean.setClientVersion(DisplayHelper.ClientVersionUtil.getClientVersion());

            Map<String, Object> requestBody = new HashMap<String, Object>();
            requestBody.put("Header", mHeaderBean);
            requestBody.put("RegistrationId", guid);
            requestBody.put("Listing", detail);
            requestBody.put("RecipientId", DbManager.getInstance().getLoginUser().getGuid());
            requestBody.put("Opinion", "");
            requestBody.put("Status", submitStatus);

            // The body is serialized with Gson and then parsed into a JSONObject for
            // GsonPostRequest. A JSONException from the parse lands in the catch and shows a
            // data-error toast.
            String s = new Gson().toJson(requestBody);
            JSONObject json = new JSONObject(s);

            String url = "http://api.example:8001/Api/V3/ObbeTec/AddProcess";
            GsonPostRequest<BaseBean> request = new GsonPostRequest<BaseBean>(url, BaseBean.class, json, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    // A response Status of 0 means success: a toast is shown and the screen
                    // closes. Any other value shows a load-failure toast and the screen stays. The
                    // loading dialog is dismissed in both cases.
                    if (response.getStatus() == 0) {
                        showToastOnUiThread("操作成功");
                        finish();
                    } else {
                        ToastUtil.showMessage(context, "加载失败");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            // The request is queued and the method returns at once; the callbacks run later.
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Only disables the three text fields. setEditable(false) calls this and also clears their
     * edit icons.
     */
    private void disableEditing(){
        edt_tenant_detail_phone.setEnabled(false);
        edtTenantDetailCard.setEnabled(false);
        edtTenantDetailName.setEnabled(false);
    }

    /**
     * Returns without a request if no record has been loaded yet. Otherwise it writes the trimmed
     * name, ID card and phone text into detail, so the body carries the current input.
     */
    private void submitListing() {
        if (detail == null) {
            return;
        }
        showLoading();

        try {
            detail.setBlueCard(detail.getBlueCard());
            detail.setFloorNum(detail.getFloorNum());
            detail.setBuildNum(detail.getBuildNum());
            detail.setUnitNum(detail.getUnitNum());
            detail.setRoomNum(detail.getRoomNum());
            detail.setName(edtTenantDetailName.getText().toString().trim());   //添加更改过后的租户姓名
            detail.setIDCard(edtTenantDetailCard.getText().toString().trim()); //添加更改过后的身份证
            detail.setPhone(edt_tenant_detail_phone.getText().toString().trim());//添加更改后的电话号码

            HeaderBean mHeaderBean = new HeaderBean();
            mHeaderBean.setLoginKey(DbManager.getInstance().getLoginUser().getKey());
            mHeaderBean.setVersion(AppUtils.getVersion(context) + "");
            mHeaderBean.setClientVersion(DisplayHelper.ClientVersionUtil.getClientVersion());

            // The body has the same shape as in signIn; here submitStatus is 3 for reject or 5 for
            // save.
            Map<String, Object> requestBody = new HashMap<String, Object>();
            requestBody.put("Header", mHeaderBean);
            requestBody.put("RegistrationId", guid);
            requestBody.put("Listing", detail);
            requestBody.put("RecipientId", DbManager.getInstance().getLoginUser().getGuid());
            requestBody.put("Opinion", "");
            requestBody.put("Status", submitStatus);

            String s = new Gson().toJson(requestBody);
            JSONObject json = new JSONObject(s);

            String url = "http://api.example:8001/Api/V3/ObbeTec/AddProcess";
            GsonPostRequest<BaseBean> request = new GsonPostRequest<BaseBean>(url, BaseBean.class, json, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    if (response.getStatus() == 0) {
                        showToastOnUiThread("操作成功");
                        finish();
                    } else {
                        ToastUtil.showMessage(context, "加载失败");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Does nothing until a record is loaded. The dialog is prefilled from detail. Confirm writes
     * the trimmed values into detail and the address fields, then refreshes the label through
     * messageHandler. Cancel closes the dialog without changes.
     */
    private void showAddressDialog() {
        if (detail == null) {
            return;
        }
        AlertDialog.Builder builder=new AlertDialog.Builder(TenantDetailActivity.this);
        View view=View.inflate(TenantDetailActivity.this,R.layout.popup_edit_detail_adress,null);
        AlertDialog dialog=builder.create();
        dialog.setView(view);
        dialog.show();
        EditText blue=view.findViewById(R.id.et_blue);
        EditText buildNumb=view.findViewById(R.id.et_build_num);
        EditText room=view.findViewById(R.id.et_room);
        EditText floor=view.findViewById(R.id.et_floor);
        EditText unit=view.findViewById(R.id.et_unit);

        blue.setText(detail.getBlueCard());
        buildNumb.setText(detail.getBuildNum());
        // Appending an empty string makes each value a String, so setText shows it as text; a null
        // value shows as the text "null".
        unit.setText(detail.getUnitNum()+"");
        floor.setText(detail.getFloorNum()+"");
        room.setText(detail.getRoomNum()+"");
        Button cancle=view.findViewById(R.id.bt_cancle_detail);
        Button confirm=view.findViewById(R.id.bt_confirm_detail);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blueCardNo=blue.getText().toString().trim();
                buildingNo=buildNumb.getText().toString().trim();
                unitNo=unit.getText().toString().trim();
                floorNo=floor.getText().toString().trim();
                roomNo=room.getText().toString().trim();
                detail.setBlueCard(blueCardNo);
                detail.setBuildNum(buildingNo);
                detail.setUnitNum(unitNo);
                detail.setFloorNum(floorNo);
                detail.setRoomNum(roomNo);
                // The label is not set here. It changes when messageHandler handles this message,
                // after the click returns.
                Message message=new Message();
                message.obj=new EditTentDetailAdressBean(blueCardNo, buildingNo, unitNo, floorNo, roomNo);
                messageHandler.sendMessage(message);
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    protected void initViews() {
    }

    /**
     * Posts guid as Id. Called from onCreate and after an OK result from the add-tenant screen.
     */
    private void loadDetail() {
        showLoading();

        try {
            HeaderBean mHeaderBean = new HeaderBean();
            mHeaderBean.setLoginKey(DbManager.getInstance().getLoginUser().getKey());
            mHeaderBean.setVersion(AppUtils.getVersion(context) + "");
            mHeaderBean.setClientVersion(DisplayHelper.ClientVersionUtil.getClientVersion());

            Map<String, Object> requestBody = new HashMap<String, Object>();
            requestBody.put("Header", mHeaderBean);
            requestBody.put("Id", guid);

            String s = new Gson().toJson(requestBody);
            JSONObject json = new JSONObject(s);

            String url = "http://api.example:8001/Api/V3/ObbeTec/GetBlackListingDetails";
            GsonPostRequest<TenantDetailBean> request = new GsonPostRequest<TenantDetailBean>(url, TenantDetailBean.class, json, new Response.Listener<TenantDetailBean>() {
                @Override
                public void onResponse(TenantDetailBean response) {
                    // detail must be assigned before bindDetail and setupInfoList, since both read
                    // it.
                    if (response.getStatus() == 0) {
                        detail = response.getResults();
                        bindDetail();
                        setupInfoList();
                    } else {
                        ToastUtil.showMessage(context, "加载失败");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * true enables the three fields, shows one shared edit icon at their end, and makes a tap
     * focus the field and open the keyboard. false disables the fields and removes the icons.
     * setBounds is needed because setCompoundDrawables draws with the drawable's own bounds.
     */
    private void setEditable(boolean isEditable){
        if(isEditable){
            edt_tenant_detail_phone.setEnabled(true);
            edtTenantDetailCard.setEnabled(true);
            edtTenantDetailName.setEnabled(true);
            Drawable drawable=getResources().getDrawable(R.drawable.ic_edit_record);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            edt_tenant_detail_phone.setCompoundDrawables(null,null,drawable,null);
            edtTenantDetailCard.setCompoundDrawables(null,null,drawable,null);
            edtTenantDetailName.setCompoundDrawables(null,null,drawable,null);

            edtTenantDetailName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusEditText(edtTenantDetailName);
                }
            });
            edtTenantDetailCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusEditText(edtTenantDetailCard);
                }
            });
            edt_tenant_detail_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusEditText(edt_tenant_detail_phone);

                }
            });

        }else {
            disableEditing();
            edt_tenant_detail_phone.setCompoundDrawables(null,null,null,null);
            edtTenantDetailCard.setCompoundDrawables(null,null,null,null);
            edtTenantDetailName.setCompoundDrawables(null,null,null,null);
        }
    }
    /**
     * Enables and focuses the field, puts the cursor after the last character and asks for the
     * soft keyboard. For example, the text "138" has length 3, so the selection is 3 and typing
     * appends to the end.
     */
    private void focusEditText(EditText editText){
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        editText.setSelection(editText.getText().toString().length());
        InputMethodManager inputMethodManager= (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText,0);
    }
}
