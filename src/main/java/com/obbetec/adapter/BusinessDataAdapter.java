/*
 * Fills a RecyclerView with BusinessDataBean rows, each showing a count, a name and an icon from a
 * drawable resource id, over a background and corner image picked by position. onCreateViewHolder
 * inflates a row and looks up its five views once. onBindViewHolder casts the generic holder back
 * to BusinessDataViewHolder and rewrites every view, because holders are reused across positions.
 */
package com.obbetec.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.BusinessDataBean;

import java.util.List;

public class BusinessDataAdapter extends RecyclerView.Adapter {

    private List<BusinessDataBean> beans;
    private Context context;

    public BusinessDataAdapter(List<BusinessDataBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BusinessDataViewHolder holder = (BusinessDataViewHolder) viewHolder;
        // Appending an empty string turns the value into text, so setText never reads it as a
        // string resource id. A null name would show as the word "null".
        holder.countText.setText(beans.get(position).getCount() + "");
        holder.nameText.setText(beans.get(position).getName() + "");
        // The bean's icon value is used as a drawable resource id and is resolved through the
        // context's resources on every bind.
        holder.iconImage.setImageDrawable(context.getResources().getDrawable(beans.get(position).getIcon_resource()));
        // background colour cycles through three styles by row
        int i = position % 3;
        // Position 4 gives 4 % 3 = 1 and takes the second pair, while positions 0, 3 and 6 take
        // the first pair. Every branch sets both the rectangle and the circle, so a reused holder
        // never keeps another row's style.
        if (i == 0) {
            holder.itemLayout.setBackgroundResource(R.mipmap.bg_business_item_rec_1);
            holder.cornerImage.setBackgroundResource(R.mipmap.bg_business_item_cir_1);
        } else if (i == 1) {
            holder.itemLayout.setBackgroundResource(R.mipmap.bg_business_item_rec_2);
            holder.cornerImage.setBackgroundResource(R.mipmap.bg_business_item_cir_2);
        } else {
            holder.itemLayout.setBackgroundResource(R.mipmap.bg_business_item_rec_3);
            holder.cornerImage.setBackgroundResource(R.mipmap.bg_business_item_cir_3);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_data, null);
        return new BusinessDataViewHolder(view);
    }

    /**
     * Holds the five views of a row, each found by id only once, when the holder is created.
     */
    class BusinessDataViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconImage;
        private TextView nameText;
        private TextView countText;
        private RelativeLayout itemLayout;
        private ImageView cornerImage;

        BusinessDataViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.icon_image);
            cornerImage = (ImageView) itemView.findViewById(R.id.corner_image);
            countText = (TextView) itemView.findViewById(R.id.count_text);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            nameText = (TextView) itemView.findViewById(R.id.name_text);
        }
    }
}
