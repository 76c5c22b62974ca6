package com.obbetec.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.api.AppConfig;
import com.obbetec.bean.RoomBean;
import com.obbetec.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.obbetec.activity.CommunicationActivityTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CommunicationNewFragmentTest extends AppTestBase {

    @Test
    public void listsTheOfficersOwnRoomAndCallsThePicked() throws Exception {
        // 李娜 works in 东街社区 (a community)
        MainActivity main = loginAs("13800000002", "abc123");
        Pending pending = new Pending();
        grantLastRequest(main); // the main screen's location request, answered before anything else can ask
        assertFalse("".equals(PrefsUtils.getPreference(main, "IMEI", ""))); // the phone state was asked with it
        main.findViewById(R.id.rb_business).performClick();
        main.findViewById(R.id.rb_communication_new).performClick();
        Fragment[] book = {null};
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BusinessManageFragment) book[0] = f.getChildFragmentManager().findFragmentByTag("communication");
            }
            return book[0] != null && book[0].getView() != null;
        });
        View root = book[0].getView();
        ListView list = ((PullToRefreshListView) root.findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        // on duty in her community 东街社区, herself left out; a community officer's district, station and room are her
        // own. The filter asked for her org while the page was made at login, before pending was watching; its answer
        // hides the rows and loads the list again.
        int[] rows = {R.id.ll_incident_chooseDistrict, R.id.ll_incident_chooseStation, R.id.ll_incident_room};
        waitFor(() -> {
            for (int row : rows) {
                if (root.findViewById(row).getVisibility() != View.GONE) return false;
            }
            return pending.none() && names(list).equals(Arrays.asList("孙敏", "陈晨"));
        });

        adapter(list).getView(0, null, list).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_call).getVisibility()); // 发起视频: the page knows she may call
        root.findViewById(R.id.tv_call).performClick();
        // the system grants the camera and microphone that the fragment asked for
        grantLastRequest(main);
        Intent[] room = {null};
        waitFor(() -> (room[0] = started(ChatRoomActivity.class)) != null);
        List<String> people = new ArrayList<>();
        for (RoomBean.UserListBean u : ((RoomBean) room[0].getSerializableExtra("bean")).getUserList()) people.add(u.getName());
        assertEquals(Arrays.asList("李娜", "孙敏"), people);
        assertFalse(AppConfig.pendingGroupCall); // the call that was asked for is placed
        pending.stop();
    }
}
