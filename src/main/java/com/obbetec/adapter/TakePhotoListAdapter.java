/*
 * Fills one ListView row per take-photo record. getView reuses each row's ViewHolder through the
 * view tag and sets the day, time, address and text. It then picks one of three media displays
 * from the record's file list: a single image, a single video shown by its preview picture and a
 * play icon, or a grid for several files. Taps open ShowPictureActivity. The delete icon asks for
 * confirmation and posts a delete request, and on success the owning TakePhotoHomeActivity reloads
 * its first page.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.activity.TakePhotoHomeActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TakePhotoHomeBean;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayUtil;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.view.NoScrollGridView;
import com.google.gson.Gson;
import com.joooonho.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.orhanobut.logger.Logger;

public class TakePhotoListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's own list, read again on every getCount and getView call.
     */
    private List<TakePhotoHomeBean.ResultsBean> items;
    /**
     * Starts the viewer, shows error toasts, hides the loading dialog and reloads the first page
     * after a delete.
     */
    private TakePhotoHomeActivity activity;


    public TakePhotoListAdapter(Context context, List<TakePhotoHomeBean.ResultsBean> items, TakePhotoHomeActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a record only until the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when there is none to recycle. Its holder is stored as the tag so
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_take_photo_layout,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The create time is split at spaces. Token 0 goes to the day field and token 1 to the
        // time field, so a value "D T" shows "D" and "T".
        String time = items.get(position).getCreateTime();
        String[] split = time.split(" ");

        holder.tvTakePhotoItemTime.setText(split[1]);
        holder.tvTakePhotoItemDay.setText(split[0]);

        holder.tvTakePhotoItemLocation.setText(items.get(position).getAddress());
        // The tag is cleared on every bind. A preview download started for an earlier record in
        // this recycled row then no longer matches, and its late bitmap is dropped.
        holder.rivTakePhotoItemDay.setTag(R.id.riv_take_photo_item_day, null);
        // The media area depends on the file count. None hides all three media views, one chooses
        // image or video by the file's type, and more than one fills the grid.
        if (items.get(position).getFileList().size() > 0) {
            if (items.get(position).getFileList().size() == 1) {
                if (DisplayUtil.isImageFile(items.get(position).getFileList().get(0).getType())) {
                    // Image files load straight into the rounded view from the server base address
                    // plus the file's relative url.
                    ImageLoader.loadImageWithDefault(context, "http://api.example:8001/" + items.get(position).getFileList().get(0).getUrl(), holder.rivTakePhotoItemDay);


                    holder.rivTakePhotoItemDay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            activity.startActivity(new Intent(context, ShowPictureActivity.class).putExtra("url", "http://api.example:8001/" + items.get(position).getFileList().get(0).getUrl()));

                        }
                    });
                    holder.iv_play.setVisibility(View.GONE);

                    holder.ngv_images.setVisibility(View.GONE);
                    holder.rivTakePhotoItemDay.setVisibility(View.VISIBLE);

                } else {
                    // Video: load the preview image stored next to it under the same name with a .jpg extension
                    String url = items.get(position).getFileList().get(0).getUrl();
                    // The preview path swaps everything after the last dot, so "v/clip.mp4"
                    // becomes "v/clip.jpg". It is stored as the view's tag before the download
                    // starts so the callback can check it.
                    int index = url.lastIndexOf(".");
                    String substring = url.substring(0, index) + ".jpg";
                    holder.rivTakePhotoItemDay.setTag(R.id.riv_take_photo_item_day, substring);

                    // The preview is fetched as a bitmap, tagged with this adapter, with 20-second
                    // connect, read and write timeouts.
                    OkHttpUtils.get()//
                            .url("http://api.example:8001/" + substring)//
                            .tag(this)//

                            .build()//
                            .connTimeOut(20000)
                            .readTimeOut(20000)
                            .writeTimeOut(20000)
                            .execute(new BitmapCallback() {
                                @Override
                                public void onError(Call request, Exception e, int id) {

                                }


                                @Override
                                public void onResponse(Bitmap bitmap, int id) {
                                    // The bitmap is applied only if the row still carries this
                                    // preview path. If the row was rebound in the meantime, the
                                    // tag differs and the result is ignored.
                                    if (substring.equals(holder.rivTakePhotoItemDay.getTag(R.id.riv_take_photo_item_day))) {
                                        holder.rivTakePhotoItemDay.setImageBitmap(bitmap);
                                    }
                                }
                            });
                    holder.rivTakePhotoItemDay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the preview passes the video's own url, not the .jpg
                            // preview, to ShowPictureActivity.
                            activity.startActivity(new Intent(context, ShowPictureActivity.class).putExtra("url", "http://api.example:8001/" + items.get(position).getFileList().get(0).getUrl()));
                        }
                    });
                    holder.iv_play.setVisibility(View.VISIBLE);
                    holder.rivTakePhotoItemDay.setVisibility(View.VISIBLE);

                    holder.ngv_images.setVisibility(View.GONE);


                }
            } else {
                // The grid and the viewer get the relative urls as stored in the records. The
                // server base address that the single-file branches prepend is not added here.
                final ArrayList<String> list = new ArrayList<>();
                for (TakePhotoHomeBean.ResultsBean.FileListBean bean : items.get(position).getFileList()) {
                    list.add(bean.getUrl());
                }
                ImageUrlAdapter adapter = new ImageUrlAdapter(context, list);
                holder.ngv_images.setAdapter(adapter);
                holder.ngv_images.setVisibility(View.VISIBLE);
                holder.rivTakePhotoItemDay.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.GONE);



                // A grid tap opens the viewer at the tapped index with the whole url list. It
                // starts it through the context rather than the activity.
                holder.ngv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        Intent intent = new Intent(context, ShowPictureActivity.class);
                        intent.putExtra("position", pos);
                        intent.putStringArrayListExtra("pics", list);
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            holder.rivTakePhotoItemDay.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.GONE);
            holder.ngv_images.setVisibility(View.GONE);
        }
        // The content view is shown or hidden on every bind because a recycled row may carry the
        // other state.
        if (!StringUtils.isEmpty(items.get(position).getContents())) {
            holder.tvTakePhotoItemContent.setVisibility(View.VISIBLE);
            holder.tvTakePhotoItemContent.setText(items.get(position).getContents());
        } else {
            holder.tvTakePhotoItemContent.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so it always acts on the record at this row's
        // current position.
        holder.ivTakePhotoItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent until the user confirms the "delete this work log?" dialog.
                DialogUtil.showAlertDialog(context, "提示", "确认删除此条工作日志？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request header carries the session's login key, the app's version
                        // code as a string and the client version.
                        HeaderBean headerBean = new HeaderBean();
                        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
                        headerBean.setVersion(AppUtils.getVersionCode(context) + "");
                        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());


                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("Header", headerBean);

                        params.put("Guid", items.get(position).getGuid());
                        try {
                            // The map goes through Gson to a JSON string and back into a
                            // JSONObject because the request body is a JSONObject. A parse failure
                            // is only printed, and then no request is sent.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));

                            Logger.d((Object) jsonObject.toString());
                            // The POST expects a BaseBean. Status 0 counts as success: it shows a
                            // success toast and reloads the first page. Any other status shows a
                            // failure toast.
                            GsonPostRequest request = new GsonPostRequest<BaseBean>("http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwDelProblemFiles", BaseBean.class, jsonObject,
                                    new Response.Listener<BaseBean>() {
                                        @Override
                                        public void onResponse(BaseBean response) {
                                            activity.dismissLoadingDialog();
                                            if (response.getStatus() == 0) {
                                                ToastUtil.showToast(context, "删除成功");
                                                activity.reloadFirstPage();

                                            } else {
                                                ToastUtil.showToast(context, "删除失败");
                                            }

                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // On a network or server error, the activity turns the error
                                    // into a message and hides its loading dialog.
                                    activity.showToast(activity.getErrorMessage(error));
                                    activity.dismissLoadingDialog();
                                }
                            });
                            // The request runs only once it is queued with the shared request
                            // manager.
                            RequestManager.getInstance(context).addRequest(request);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


            }
        });



        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_take_photo_item_day)
        TextView tvTakePhotoItemDay;
        @Bind(R.id.tv_take_photo_item_time)
        TextView tvTakePhotoItemTime;
        @Bind(R.id.tv_take_photo_item_location)
        TextView tvTakePhotoItemLocation;
        @Bind(R.id.iv_take_photo_item_delete)
        ImageView ivTakePhotoItemDelete;
        @Bind(R.id.riv_take_photo_item_day)
        SelectableRoundedImageView rivTakePhotoItemDay;
        @Bind(R.id.tv_take_photo_item_content)
        TextView tvTakePhotoItemContent;
        @Bind(R.id.iv_play)
        ImageView iv_play;
        @Bind(R.id.ngv_images)
        NoScrollGridView ngv_images;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
