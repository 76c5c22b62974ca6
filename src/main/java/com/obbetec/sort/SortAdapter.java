package com.obbetec.sort;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetec.R;

import java.util.List;

/**
 * A-Z list of recipient orgs: the first row of each letter shows the letter above it; a tap ticks or unticks
 * the row's SortModel, which the screen hands back as its result.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private Context context;
    private List<SortModel> models;

    public SortAdapter(Context context, List<SortModel> models) {
        this.context = context;
        this.models = models;
    }

    /** The position of the first row listed under letter, or -1. */
    public int getPositionForLetter(char letter) {
        for (int i = 0; i < models.size(); i++) {
            String letters = models.get(i).getLetters();
            if (letters != null && letters.length() > 0 && letters.charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SortModel model = models.get(position);
        String letters = model.getLetters();
        boolean first = letters != null && letters.length() > 0 && getPositionForLetter(letters.charAt(0)) == position;
        holder.letterText.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.letterText.setText(letters);
        holder.nameText.setText(model.getName());
        holder.stateImage.setImageResource(model.isSelect() ? R.mipmap.bg_issue_notice_filtrate_true : R.mipmap.bg_issue_notice_filtrate_false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelect(!model.isSelect());
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letterText;
        TextView nameText;
        ImageView stateImage;

        ViewHolder(View itemView) {
            super(itemView);
            letterText = (TextView) itemView.findViewById(R.id.tv_sort_letter);
            nameText = (TextView) itemView.findViewById(R.id.tv_issue_notice_filtrate_name);
            stateImage = (ImageView) itemView.findViewById(R.id.iv_issue_notice_filtrate_state);
        }
    }
}
