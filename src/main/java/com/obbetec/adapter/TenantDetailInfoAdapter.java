/*
 * Shows one editable card per tenant. getView inflates a new row on every call, fills it from that
 * tenant's bean, and attaches TextWatchers that write each edit back into the bean held in the
 * tenants list. That list is the one the caller passed in, so the caller can read the edited
 * values from its own list. In edit mode the pencil icons become visible; tapping one disables all
 * five text fields and then enables, focuses and opens the keyboard on the chosen field. Glide
 * loads the two ID card images, and its callbacks decide what a tap on each image does.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.obbetec.activity.BigImageActivity;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.bean.TenantDetailBean;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TenantDetailInfoAdapter extends BaseAdapter {
    /**
     * Held by reference and never copied. getView reads from it, and the watchers change its beans
     * in place.
     */
    private List<TenantDetailBean.ResultsBean.RentTenantListBean> tenants;

    private Context context;
    /**
     * Only decides whether the five edit icons are made visible. When it is false, nothing here
     * touches the icons' visibility.
     */
    private boolean editMode;

    public TenantDetailInfoAdapter(Context context, List<TenantDetailBean.ResultsBean.RentTenantListBean> tenants, boolean editMode) {
        this.context = context;
        this.tenants = tenants;
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        // The row count follows the list's current size, so a tenant added to or removed from the
        // list shows up once the list view asks for the count again.
        return tenants.size();
    }

    @Override
    public Object getItem(int i) {
        return tenants.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The recycled view is ignored and a fresh row is inflated on every call. As a result, the
        // watchers and listeners from earlier getView calls are never attached to the row returned
        // here.
        view = LayoutInflater.from(context).inflate(R.layout.myrent_detail_info_tenant_info_item, null);

        final ViewHolder holder = new ViewHolder(view);

        final TenantDetailBean.ResultsBean.RentTenantListBean tenant = tenants.get(position);
        // Titles count from 1, so the tenant at position 0 is labelled with suffix 1.
        holder.tvItemTenantDetailTitle.setText("租客" + (position + 1));
        // The text is set before any watcher is added below, so filling the fields does not write
        // back into the bean.
        holder.edtItemTenantDetailName.setText(tenant.getName());
        holder.edtItemTenantDetailCard.setText(tenant.getIdCard());
        holder.edtItemTenantDetailPhone.setText(tenant.getPhone());

        // Keeps the part before the first space and strips the dashes, turning the bean's
        // dash-separated date and time into eight digits. A null time string, or one that is not
        // in that form, breaks this row or gives different text.
        String beginTime = tenant.getBegintime().split(" ")[0].replaceAll("-", "");
        String endTime = tenant.getEndtime().split(" ")[0].replaceAll("-", "");

        // Two eight-digit dates joined by a dash give 17 characters, the exact length the time
        // watcher requires before it writes anything back.
        holder.edtItemTenantDetailTime.setText(beginTime + "-" + endTime);

        if (editMode) {
            holder.ivItemTenantDetailTimeEdit.setVisibility(View.VISIBLE);
            holder.ivItemTenantDetailPhoneEdit.setVisibility(View.VISIBLE);
            holder.ivItemTenantDetailCardEdit.setVisibility(View.VISIBLE);
            holder.ivItemTenantDetailNameEdit.setVisibility(View.VISIBLE);
            holder.ivItemTenantDetailSexEdit.setVisibility(View.VISIBLE);
        }

        // Gender is a boolean, so exactly one branch runs: false shows the male icon and text,
        // true shows the female ones.
        if (tenant.isGender() == false) {
            holder.ivItemTenantDetailSex.setImageResource(R.mipmap.male_nor);
            holder.etItemTenantDetailSexEdit.setText("男");
        } else if (tenant.isGender() == true) {
            holder.ivItemTenantDetailSex.setImageResource(R.mipmap.female_nor);
            holder.etItemTenantDetailSexEdit.setText("女");
        }

        holder.ivItemTenantDetailPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.callPhone(context, tenant.getPhone());
            }
        });

        holder.edtItemTenantDetailName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Looks up the bean by the captured position on every keystroke, so the list must
                // not be reordered while this row is on screen.
                tenants.get(position).setName(editable.toString());
            }
        });

        holder.edtItemTenantDetailPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tenants.get(position).setPhone(editable.toString());
            }
        });

        holder.etItemTenantDetailSexEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the exact texts shown by the gender branch above change the bean. Any other
                // text leaves the gender unchanged.
                if (editable.toString().equals("男")) {
                    tenants.get(position).setGender(false);
                } else if (editable.toString().equals("女")) {
                    tenants.get(position).setGender(true);
                }
            }
        });

        holder.edtItemTenantDetailCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tenants.get(position).setIdCard(editable.toString());
            }
        });

        holder.edtItemTenantDetailTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // expects "yyyyMMdd-yyyyMMdd"
                if (editable.length() == 17) {
                    String beginYear = editable.toString().substring(0, 4);
                    String beginMonth = editable.toString().substring(4, 6);
                    String beginDay = editable.toString().substring(6, 8);
                    tenants.get(position).setBegintime(beginYear + "-" + beginMonth + "-" + beginDay + " 00:00:00");
                    String endYear = editable.toString().substring(9, 13);
                    String endMonth = editable.toString().substring(13, 15);
                    String endDay = editable.toString().substring(15, 17);
                    tenants.get(position).setEndtime(endYear + "-" + endMonth + "-" + endDay + " 00:00:00");
                }
            }
        });

        // The placeholder and the error image are the same drawable, so a failed load looks like a
        // row that is still loading.
        RequestOptions headerImageOption = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.idcard_back)
                .error(R.mipmap.idcard_back)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> headerImageBuilder = Glide.with(context)
                .load("http://203.0.113.10:8555" + tenant.getIDCardPic());
        headerImageBuilder
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.ivItemTenantDetailCard1.setImageResource(R.mipmap.idcard_back);

                        holder.ivItemTenantDetailCard1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtil.showToast(context, "未上传身份证图片");
                            }
                        });

                        // Returning false leaves the failure unhandled by the listener, so Glide
                        // still shows the error drawable on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The viewer is only reachable once this image has actually loaded. Until
                        // then the image has no click listener.
                        holder.ivItemTenantDetailCard1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add("http://203.0.113.10:8555" + tenant.getIDCardPic());
                                paths.add("http://203.0.113.10:8555" + tenant.getIDCardbackPic());
                                Intent intent = new Intent();
                                intent.setClass(context, BigImageActivity.class);
                                intent.putStringArrayListExtra("paths", paths);
                                // Both card sides are sent in a fixed order, front then back, and
                                // this image opens at index 0.
                                intent.putExtra("position", 0);
                                context.startActivity(intent);
                            }
                        });

                        return false;
                    }
                });
        // The listener and the options are attached before into, because into is the call that
        // starts the request.
        headerImageBuilder.apply(headerImageOption);
        headerImageBuilder.into(holder.ivItemTenantDetailCard1);

        RequestOptions nationalLogoOption = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.idcard_font)
                .error(R.mipmap.idcard_font)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> nationalLogoBuilder = Glide.with(context)
                .load("http://203.0.113.10:8555" + tenant.getIDCardbackPic());
        nationalLogoBuilder
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.ivItemTenantDetailCard2.setImageResource(R.mipmap.idcard_font);

                        holder.ivItemTenantDetailCard2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtil.showToast(context, "未上传身份证图片");
                            }
                        });

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.ivItemTenantDetailCard2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> paths = new ArrayList<>();
                                paths.add("http://203.0.113.10:8555" + tenant.getIDCardPic());
                                paths.add("http://203.0.113.10:8555" + tenant.getIDCardbackPic());
                                Intent intent = new Intent();
                                intent.setClass(context, BigImageActivity.class);
                                intent.putStringArrayListExtra("paths", paths);
                                // This image opens at index 1, the back side in the shared path
                                // list.
                                intent.putExtra("position", 1);
                                context.startActivity(intent);
                            }
                        });

                        return false;
                    }
                });
        nationalLogoBuilder.apply(nationalLogoOption);
        nationalLogoBuilder.into(holder.ivItemTenantDetailCard2);

        holder.tvItemTenantDetailReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean at click time, so a contract value changed after the row was
                // built is still used.
                if (StringUtils.isEmpty(tenants.get(position).getContractPic())){
                    ToastUtil.showToast(context, "暂无合同");
                } else {
                    // A comma-separated value such as two paths joined by a comma becomes a
                    // two-entry list, passed with the tag that marks it as tenant pictures.
                    String[] contractArray = tenants.get(position).getContractPic().split(",");
                    ArrayList<String> pics = new ArrayList<>(Arrays.asList(contractArray));
                    context.startActivity(new Intent(context, ShowPictureActivity.class).putStringArrayListExtra("pics", pics).putExtra("tag", "tenant"));
                }
            }
        });

        holder.ivItemTenantDetailNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling all five fields first ensures that only the field chosen by this icon
                // stays editable.
                disableEditing(holder);

                focusEditText(holder.edtItemTenantDetailName);
            }
        });

        holder.ivItemTenantDetailCardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableEditing(holder);

                focusEditText(holder.edtItemTenantDetailCard);
            }
        });

        holder.ivItemTenantDetailPhoneEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableEditing(holder);

                focusEditText(holder.edtItemTenantDetailPhone);
            }
        });

        holder.ivItemTenantDetailTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableEditing(holder);

                focusEditText(holder.edtItemTenantDetailTime);
            }
        });

        holder.ivItemTenantDetailSexEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableEditing(holder);

                focusEditText(holder.etItemTenantDetailSexEdit);
            }
        });

        return view;
    }

    /**
     * Disables every text field in the row, leaving the caller to re-enable exactly one.
     */
    private void disableEditing(ViewHolder holder) {
        holder.edtItemTenantDetailName.setEnabled(false);
        holder.edtItemTenantDetailCard.setEnabled(false);
        holder.edtItemTenantDetailPhone.setEnabled(false);
        holder.edtItemTenantDetailTime.setEnabled(false);
        holder.etItemTenantDetailSexEdit.setEnabled(false);
    }

    /**
     * Enables the field, gives it focus, puts the cursor after the last character and asks the
     * input method to show the keyboard for it.
     */
    private void focusEditText(EditText editText) {
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        editText.setSelection(editText.getText().toString().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Its constructor binds every annotated field from the inflated row, so a new holder is ready
     * to use as soon as it is created.
     */
    static class ViewHolder {
        @Bind(R.id.tv_item_tenant_detail_title)
        TextView tvItemTenantDetailTitle;
        @Bind(R.id.edt_item_tenant_detail_name)
        EditText edtItemTenantDetailName;
        @Bind(R.id.iv_item_tenant_detail_name_edit)
        ImageView ivItemTenantDetailNameEdit;
        @Bind(R.id.iv_item_tenant_detail_sex)
        ImageView ivItemTenantDetailSex;
        @Bind(R.id.edt_item_tenant_detail_phone)
        EditText edtItemTenantDetailPhone;
        @Bind(R.id.iv_item_tenant_detail_phone_edit)
        ImageView ivItemTenantDetailPhoneEdit;
        @Bind(R.id.edt_item_tenant_detail_card)
        EditText edtItemTenantDetailCard;
        @Bind(R.id.iv_item_tenant_detail_card_edit)
        ImageView ivItemTenantDetailCardEdit;
        @Bind(R.id.edt_item_tenant_detail_time)
        EditText edtItemTenantDetailTime;
        @Bind(R.id.iv_item_tenant_detail_time_edit)
        ImageView ivItemTenantDetailTimeEdit;
        @Bind(R.id.iv_item_tenant_detail_sex_edit)
        ImageView ivItemTenantDetailSexEdit;
        @Bind(R.id.et_item_tenant_detail_sex_edit)
        EditText etItemTenantDetailSexEdit;
        @Bind(R.id.iv_item_tenant_detail_card_1)
        ImageView ivItemTenantDetailCard1;
        @Bind(R.id.iv_item_tenant_detail_card_2)
        ImageView ivItemTenantDetailCard2;
        @Bind(R.id.ngv_contract)
        NoScrollGridView ngvContract;
        @Bind(R.id.tv_item_tenant_detail_review)
        TextView tvItemTenantDetailReview;
        @Bind(R.id.iv_item_tenant_detail_phone)
        ImageView ivItemTenantDetailPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
