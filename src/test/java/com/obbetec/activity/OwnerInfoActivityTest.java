package com.obbetec.activity;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.OwnerInfoBean;
import com.obbetec.view.LoadMoreListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OwnerInfoActivityTest extends AppTestBase {

    private static List<String> names(LoadMoreListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof OwnerInfoBean.ResultsBean) out.add(((OwnerInfoBean.ResultsBean) item).getName());
        }
        return out;
    }

    @Test
    public void pagesTagsFiltersAndSearchesTheOwners() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        OwnerInfoActivity activity = Robolectric.buildActivity(OwnerInfoActivity.class,
                new Intent(main, OwnerInfoActivity.class)).setup().get();
        final LoadMoreListView list = activity.findViewById(R.id.lv_owner_info);
        waitFor(() -> names(list).size() == 10);
        assertEquals("王芳", names(list).get(0));

        // 陈静 has no identity yet: "添加角色" opens the role popup, and the chosen role is saved and shown
        ListAdapter rows = adapter(list);
        assertTrue(click(rows.getView(2, null, list), "添加角色"));
        assertTrue(click(popup().getContentView(), "租户"));
        assertTrue(click(popup().getContentView(), "确定"));
        waitFor(() -> "租户".equals(((OwnerInfoBean.ResultsBean) rows.getItem(2)).getIdentitys()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> chen = null;
        for (Map<String, Object> o : server.store().table("ownerInfo")) if ("陈静".equals(o.get("Name"))) chen = o;
        assertEquals("租户", chen.get("Identitys"));

        // scrolled to the end, the next page is added
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> names(list).size() == 12);

        // a role added after paging loads the list again from its first page, with no owner twice
        idle();
        assertTrue(click(rows.getView(7, null, list), "添加角色"));
        assertTrue(click(popup().getContentView(), "业主"));
        assertTrue(click(popup().getContentView(), "确定"));
        waitFor(() -> names(list).size() == 10 && "业主".equals(((OwnerInfoBean.ResultsBean) rows.getItem(7)).getIdentitys()));
        assertEquals(10, new HashSet<>(names(list)).size());

        // a category from the filter popup, then a keyword
        idle();
        tap(activity, R.id.tv_owner_info_filtrate);
        assertTrue(click(popup().getContentView(), "租户"));
        waitFor(() -> names(list).equals(Arrays.asList("刘洋", "陈静", "黄勇", "马超")));
        ((EditText) activity.findViewById(R.id.edt_owner_info_search)).setText("马");
        waitFor(() -> names(list).equals(Collections.singletonList("马超")));
    }
}
