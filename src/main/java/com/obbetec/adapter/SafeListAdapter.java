/*
 * Feeds a ListView with one row per SafeListBean.ResultsBean, showing its count, its category
 * parent name and an image fetched from a fixed server base plus the item's image path. Rows are
 * recycled, and each row's view references are held in a ViewHolder stored as the view's tag, so
 * the views are looked up only when a row is first inflated.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.bean.SafeListBean;
import com.obbetec.util.ImageLoader;

import java.util.List;

public class SafeListAdapter extends BaseAdapter {
    private Context context;
    private List<SafeListBean.ResultsBean> items;

    public SafeListAdapter(Context context, List<SafeListBean.ResultsBean> items) {
        this.context = context;
        this.items = items;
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
        // The id is simply the position, so it follows the slot, not the item in it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView=LayoutInflater.from(context).inflate(R.layout.listitem_safecategory,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // Concatenating with an empty string turns the count into text whatever its type, e.g. 7
        // becomes "7".
        holder.tvSafeListItemCount.setText(""+items.get(position).getCount());
        holder.tvSafeListItemName.setText(items.get(position).getCategoryParentName());
        ImageLoader.loadImageWithDefault(context,"http://community-server.example:8001/"+items.get(position).getImage(),holder.ivSafeListItemImage);

        return convertView;
    }
    class ViewHolder{
        @Bind(R.id.tv_safe_list_item_count)
        TextView tvSafeListItemCount;
        @Bind(R.id.iv_safe_list_item_image)
        ImageView ivSafeListItemImage;
        @Bind(R.id.tv_safe_list_item_name)
        TextView tvSafeListItemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
