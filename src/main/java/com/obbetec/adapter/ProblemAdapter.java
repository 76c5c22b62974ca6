package com.obbetec.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.bean.interview.ProblemBean;

import java.util.List;

/**
 * The problems being written in the visit form: each row edits its problem's title and description in place
 * and has a delete button, reported to the OnDeleteListener with the row's position. The list is used as given.
 */
public class ProblemAdapter extends BaseAdapter {
    private Context context;
    private List<ProblemBean> problems;
    private OnDeleteListener onDeleteListener;

    public ProblemAdapter(Context context, List<ProblemBean> problems) {
        this.context = context;
        this.problems = problems;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public int getCount() {
        return problems.size();
    }

    @Override
    public Object getItem(int position) {
        return problems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interview_problem, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // the watchers write to the problem of the row's current position; none while the row is refilled
        holder.position = -1;
        ProblemBean problem = problems.get(position);
        holder.tvNo.setText("问题" + (position + 1));
        holder.etTitle.setText(problem.getTitle());
        holder.etDescribe.setText(problem.getDescribe());
        holder.position = position;
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            }
        });
        return convertView;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private class ViewHolder {
        int position = -1;
        TextView tvNo;
        EditText etTitle;
        EditText etDescribe;
        TextView tvDelete;

        ViewHolder(View view) {
            tvNo = view.findViewById(R.id.tv_problem_no);
            etTitle = view.findViewById(R.id.et_problem_title);
            etDescribe = view.findViewById(R.id.et_problem_describe);
            tvDelete = view.findViewById(R.id.tv_problem_delete);
            etTitle.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position >= 0 && position < problems.size()) {
                        problems.get(position).setTitle(s.toString());
                    }
                }
            });
            etDescribe.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position >= 0 && position < problems.size()) {
                        problems.get(position).setDescribe(s.toString());
                    }
                }
            });
        }
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
