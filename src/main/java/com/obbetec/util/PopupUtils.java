/*
 * Shows a popup list anchored at the bottom of the screen with one level of an OrgParkBean tree,
 * and reports the picked row's position. showCascadePopup fills an OrgParkAdapter with the child
 * list chosen by the level string and the index arguments, shows the popup, and caps the list
 * height at 300dp using setListViewHeightByChildren. Picking a row calls the listener and then
 * closes the popup.
 */
package com.obbetec.util;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obbetec.R;
import com.obbetec.adapter.BaseListAdapter;
import com.obbetec.adapter.OrgParkAdapter;
import com.obbetec.bean.org.OrgParkBean;

import java.util.List;

public class PopupUtils {
    public static void showCascadePopup(final Activity context, View v, String current_mag_lev, List<OrgParkBean> orgParkBeens, int order, int value, int item, final OnItemPickListener itemPickListener,int current_org) {
        try {
            final View view = LayoutInflater.from(context).inflate(R.layout.popwin_choosesubmit, null);
            ListView lv= (ListView) view.findViewById(R.id.ls_keyword);
            View popupAction = view.findViewById(R.id.v_action_add);
            final OrgParkAdapter adapter=new OrgParkAdapter(context,current_org);
            lv.setAdapter(adapter);

            // Each level goes one step deeper, using order, value and item as indices in turn; for
            // example, "3" shows root[0].children[order].children[value].children. Any other level
            // string leaves the adapter empty.
            switch (current_mag_lev) {
                case "1":
                    adapter.setItems(orgParkBeens.get(0).getChildren());
                    break;
                case "2":
                    adapter.setItems(orgParkBeens.get(0).getChildren().get(order).getChildren());
                    break;
                case "3":
                    adapter.setItems(orgParkBeens.get(0).getChildren().get(order).getChildren().get(value).getChildren());
                    break;
                case "4":
                    adapter.setItems(orgParkBeens.get(0).getChildren().get(order).getChildren().get(value).getChildren().get(item).getChildren());
                    break;
            }
            adapter.notifyDataSetChanged();

            // The popup is as wide as the anchor view v; the final true makes it focusable.
            final PopupWindow popup = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            popup.setTouchable(true);
            if (popup.getHeight() > PhoneUtils.getScreenHeight(context) * 1 / 2) {
                popup.setHeight(PhoneUtils.getScreenHeight(context) * 1 / 2);
            }

            popup.setTouchInterceptor(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            Log.i("mengdd", "onTouch : ");
                            // Returning false only logs the touch and lets normal handling
                            // continue.
                            return false;
                        }
                    });
            // Offsetting by the navigation bar height keeps the popup just above that bar.
            popup.showAtLocation(
                    v.getRootView(), Gravity.BOTTOM, 0, DisplayHelper.NavigationBar.getHeight());
            // The list is first sized to fit every row; if that is taller than 300dp, the height
            // is cut to 300dp so the list scrolls. The cast requires the list's parent in the
            // layout to be a RelativeLayout.
            if (setListViewHeightByChildren(lv)>DisplayUtil.dpToPx(context,300)){
                RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) lv.getLayoutParams();
                params.height=DisplayUtil.dpToPx(context,300);
                lv.setLayoutParams(params);
            }
            popup.setOnDismissListener(
                    new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
            popupAction.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action view closes the popup without calling the listener.
                            popup.dismiss();
                        }
                    });
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The position is the row index in the displayed child list, not an index in
                    // the full tree.
                    itemPickListener.onSelect(position);
                    popup.dismiss();
                }
            });
        } catch (Exception e) {
            // Any exception while building the popup, such as an index out of range in the lookup
            // above, ends here with a toast showing the message.
            ToastUtil.showMessage(context, "数据异常！" + e.getMessage());
        }
    }
    /**
     * Sums the measured height of every row plus one divider between each pair of rows, applies
     * that as the list height, and returns it. For example, 3 rows of 100px with 2px dividers give
     * 300 + 2*2 = 304.
     */
    public static int setListViewHeightByChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // With no adapter, the layout is left unchanged and 0 is returned.
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a new row view, and UNSPECIFIED lets it
            // report its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
        listView.requestLayout();
        return params.height;
    }
    public interface OnItemPickListener{
        void onSelect(int position);
    }
}
