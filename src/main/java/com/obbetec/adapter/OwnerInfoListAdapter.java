/*
 * Adapts a list of resident records to list rows showing avatar, name, mobile, ID card, identity
 * tag and blue-card text. getView reuses a holder stored in the row's tag and fills it from the
 * record at that position. It also wires taps: the mobile number dials through PhoneUtils, and a
 * record with no identity shows an add-role button. That button opens a RolePopup and posts the
 * chosen category to the server. On success the adapter calls the OnChangeListener given to
 * setListener, so the caller can reload the list.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.OwnerInfoAddTagResultBean;
import com.obbetec.bean.OwnerInfoBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.RolePopup;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人口信息查询列表
 */

public class OwnerInfoListAdapter extends BaseAdapter {
    /**
     * Used for inflation, image loading, toasts and requests; the add-role click casts it to
     * AppCompatActivity, so any other Context type fails there with a ClassCastException.
     */
    private Context context;
    private List<OwnerInfoBean.ResultsBean> owners;

    /**
     * Must be set before a role can be added, since the success path calls it directly.
     */
    private OnChangeListener listener;

    public OwnerInfoListAdapter(Context context, List<OwnerInfoBean.ResultsBean> owners) {
        this.context = context;
        this.owners = owners;
    }

    @Override
    public int getCount() {
        return owners.size();
    }

    @Override
    public Object getItem(int position) {
        return owners.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain row positions, so they shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is passed; a recycled view already
        // carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_owner_info_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OwnerInfoBean.ResultsBean result = owners.get(position);
        viewHolder.tvItemOwnerInfoName.setText(result.getName());
        viewHolder.tvItemOwnerInfoMobile.setText(result.getMobile());
        viewHolder.tvItemOwnerInfoIdcard.setText(result.getIdCard());
        // Strips one leading slash so that joining with the base URL, which ends in a slash, gives
        // exactly one slash; e.g. "/img/a.jpg" becomes "img/a.jpg", while "img/a.jpg" is kept as
        // is.
        String imgUrl = result.getImgUrl().startsWith("/") ? result.getImgUrl().replaceFirst("/", "") : result.getImgUrl();
        ImageLoader.loadImageChecked(context, "http://server.example:8001/" + imgUrl, viewHolder.civItemOwnerInfoHead);
        // The listener is replaced on every bind, so a recycled row dials the number of the record
        // it currently shows.
        viewHolder.tvItemOwnerInfoMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.call(context, result.getMobile());
            }
        });
        // When identities exist they are shown as plain text, and the background and click
        // listener are cleared because a recycled row may still carry add-role button state from
        // another record.
        if (!StringUtils.isEmpty(result.getIdentitys())) {
            viewHolder.tvItemOwnerInfoIdentity.setBackground(null);
            viewHolder.tvItemOwnerInfoIdentity.setOnClickListener(null);
            viewHolder.tvItemOwnerInfoIdentity.setText(result.getIdentitys());
        } else {
            // An empty identity turns the field into a bordered add-role button labelled 添加角色.
            viewHolder.tvItemOwnerInfoIdentity.setBackgroundResource(R.drawable.bg_border_round_white);
            viewHolder.tvItemOwnerInfoIdentity.setText("添加角色");
            viewHolder.tvItemOwnerInfoIdentity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    final RolePopup popup = new RolePopup((AppCompatActivity) context);
                    popup.setConfirmListener(new RolePopup.RoleSelectListener() {
                        @Override
                        public void onRoleSelected(String categoryId) {

                            // The body carries a Header with the session login key, app version
                            // code and client version, plus the record's user id, house id and the
                            // selected category id. Gson turns the map into JSON, which is parsed
                            // into the JSONObject the request needs.
                            HeaderBean header = new HeaderBean();
                            header.setLoginKey(DbManager.getInstance().getSession().getKey());
                            header.setVersion(AppUtils.getVersionCode(context) + "");
                            header.setClientVersion(DisplayHelper.ClientVersionUtil.getVersion());
                            Map<String, Object> body = new HashMap<>();
                            body.put("Header", header);
                            body.put("UserInfoID", result.getUserInfoId());
                            body.put("HouseID", result.getHouseID());
                            body.put("CategoryID", categoryId);
                            try {
                                // If parsing throws, only the stack trace is printed, no request
                                // is sent and the popup stays open.
                                JSONObject object = new JSONObject(new Gson().toJson(body));
                                Logger.d((Object) object.toString());
                                GsonPostRequest<OwnerInfoAddTagResultBean> request = new GsonPostRequest<>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwUpdateUserIdentity", OwnerInfoAddTagResultBean.class, object, new Response.Listener<OwnerInfoAddTagResultBean>() {
                                    @Override
                                    public void onResponse(OwnerInfoAddTagResultBean response) {
                                        // Only Status 0 with Results 0 counts as success: it
                                        // toasts, notifies the listener and closes the popup. A
                                        // nonzero Results keeps the popup open with a failure
                                        // toast. A nonzero Status or a network error shows the
                                        // server-error toast.
                                        if (response.getStatus() == 0) {
                                            if (response.getResults() == 0) {
                                                ToastUtil.showToast(context, "添加成功");
                                                listener.onDataChanged();
                                                popup.dismiss();
                                            } else {
                                                ToastUtil.showToast(context, "添加失败");
                                            }
                                        } else {
                                            ToastUtil.showToast(context, "服务器错误");
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        ToastUtil.showToast(context, "服务器错误");
                                    }
                                });
                                // The request is queued through the shared RequestManager; its
                                // callbacks run later, after this click handler has returned.
                                RequestManager.getInstance(context).addRequest(request);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    popup.show();
                }
            });
        }
        // Rows cycle through three background styles
        switch (position % 3) {
            // E.g. positions 0, 3 and 6 take the pink tag background, 1, 4 and 7 light blue, and
            // 2, 5 and 8 fall through to the default blue.
            case 0:
                viewHolder.llItemOwnerInfoIdentity.setBackgroundResource(R.drawable.bg_owner_add_tag_pink);
                break;
            case 1:
                viewHolder.llItemOwnerInfoIdentity.setBackgroundResource(R.drawable.bg_owner_add_tag_blue_light);
                break;
            default:
                viewHolder.llItemOwnerInfoIdentity.setBackgroundResource(R.drawable.bg_owner_add_tag_blue);
                break;
        }
        // The address line is filled from the record's blue-card value.
        viewHolder.tvItemOwnerInfoAddress.setText(result.getBlueCard());
        return convertView;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        @Bind(R.id.civ_item_owner_info_head)
        CircleImageView civItemOwnerInfoHead;
        @Bind(R.id.tv_item_owner_info_name)
        TextView tvItemOwnerInfoName;
        @Bind(R.id.tv_item_owner_info_mobile)
        TextView tvItemOwnerInfoMobile;
        @Bind(R.id.tv_item_owner_info_idcard)
        TextView tvItemOwnerInfoIdcard;
        @Bind(R.id.tv_item_owner_info_identity)
        TextView tvItemOwnerInfoIdentity;
        @Bind(R.id.ll_item_owner_info_identity)
        LinearLayout llItemOwnerInfoIdentity;
        @Bind(R.id.tv_item_owner_info_address)
        TextView tvItemOwnerInfoAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called after a role is added successfully, so the owner of the adapter can refresh its data.
     */
    public interface OnChangeListener {
        void onDataChanged();
    }
}
