package com.obbetec.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obbetec.R;
import com.obbetec.bean.CommunityManagementSortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of sort categories. Choosing one reports its Guid and Name and closes the popup.
 */
public class SortPopup {
    private final Activity activity;
    private final PopupWindow popupWindow;

    public interface SortSelectListener {
        void onSortSelected(String sortId, String sortName);
    }

    public SortPopup(Activity activity, final List<CommunityManagementSortBean.ResultsBean> sorts, final SortSelectListener listener) {
        this.activity = activity;
        View popView = LayoutInflater.from(activity).inflate(R.layout.popup_sort, null);
        List<String> names = new ArrayList<>();
        for (CommunityManagementSortBean.ResultsBean sort : sorts) {
            names.add(sort.getName());
        }
        ListView lvSort = (ListView) popView.findViewById(R.id.lv_sort);
        lvSort.setAdapter(new ArrayAdapter<>(activity, R.layout.item_sort_popup, names));
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onSortSelected(sorts.get(position).getGuid(), sorts.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /** Shows the list below the view with the given id in the activity's layout. */
    public void showDropDown(int anchorId) {
        popupWindow.showAsDropDown(activity.findViewById(anchorId));
    }
}
