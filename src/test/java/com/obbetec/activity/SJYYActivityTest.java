package com.obbetec.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.sjyy.SJYYListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SJYYActivityTest extends AppTestBase {

    static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) out.add(((SJYYListBean.ResultsBean) adapter(list).getItem(i)).getUserName());
        return out;
    }

    static ListView list(Activity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
    }

    @Test
    public void pagesVolunteersStartsARoomAndShowsThePendingDotInAuditMode() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        // the business grid's 盛京义勇: the passed volunteers of 张伟's community 东街社区
        SJYYActivity volunteers = Robolectric.buildActivity(SJYYActivity.class,
                new Intent(main, SJYYActivity.class).putExtra("isOn", true)).setup().get();
        ListView list = list(volunteers);
        waitFor(() -> names(list).equals(Arrays.asList("陈大勇", "林峰", "高翔")));
        adapter(list).getView(0, null, list).performClick();
        adapter(list).getView(2, null, list).performClick();
        volunteers.findViewById(R.id.tv_call).performClick();
        // the system grants the camera and microphone it asks for
        grantLastRequest(volunteers);
        Intent[] started = {null};
        waitFor(() -> (started[0] = started(ChatRoomActivity.class)) != null);
        Intent room = started[0];
        List<String> people = new ArrayList<>();
        for (RoomBean.UserListBean u : ((RoomBean) room.getSerializableExtra("bean")).getUserList()) people.add(u.getName());
        assertEquals(Arrays.asList("张伟", "陈大勇", "高翔"), people);
        List<Map<String, Object>> rooms = server.store().table("videoRooms");
        assertEquals(room.getStringExtra("roomId"), rooms.get(rooms.size() - 1).get("RoomId"));

        // audit mode (type 1): the volunteers 张伟 reviews, with a dot for the two still pending
        SJYYActivity audit = Robolectric.buildActivity(SJYYActivity.class,
                new Intent(main, SJYYActivity.class).putExtra("isOn", true).putExtra("type", 1)).setup().get();
        waitFor(() -> names(list(audit)).equals(Arrays.asList("陈大勇", "刘芳", "林峰"))
                && audit.findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE);
    }
}
