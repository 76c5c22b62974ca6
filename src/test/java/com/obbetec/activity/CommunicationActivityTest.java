package com.obbetec.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.UserInfoBean;
import com.obbetec.receiver.CustomNotificationReceiverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunicationActivityTest extends AppTestBase {

    /** The officers that the list shows (the address book's list and the business tab's). */
    public static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) out.add(((UserInfoBean) adapter(list).getItem(i)).getUserName());
        return out;
    }

    @Test
    public void listsSearchesFiltersAndCallsAtMostFiveOnDutyPolice() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        // the business grid's 警员通讯 (isOn: the officer may start video calls)
        Pending pending = new Pending(); // the org tree that the district row opens
        CommunicationActivity book = Robolectric.buildActivity(CommunicationActivity.class,
                new Intent(main, CommunicationActivity.class).putExtra("isOn", true)).setup().get();
        ListView list = ((PullToRefreshListView) book.findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        // on duty in 张伟's community 东街社区, himself left out
        waitFor(() -> pending.none() && names(list).equals(Arrays.asList("李娜", "孙敏", "陈晨")));
        pending.stop();
        // a pick goes with the list that it was made in, and the call button with it
        adapter(list).getView(0, null, list).performClick();
        assertTrue(book.findViewById(R.id.tv_call).isEnabled());
        book.findViewById(R.id.ll_Dimission).performClick();
        assertFalse(book.findViewById(R.id.tv_call).isEnabled());
        waitFor(() -> names(list).equals(Arrays.asList("刘洋")));
        book.findViewById(R.id.ll_onGuard).performClick();
        waitFor(() -> names(list).size() == 3);
        ((EditText) book.findViewById(R.id.etKey)).setText("孙");
        book.findViewById(R.id.bSearch).performClick();
        waitFor(() -> names(list).equals(Arrays.asList("孙敏")));
        ((EditText) book.findViewById(R.id.etKey)).setText("");

        // district 和平分局 (first of the org tree): its on-duty police
        chooseOrg(book, R.id.ll_incidentChooseDistrict, 0);
        waitFor(() -> names(list).equals(Arrays.asList("李娜", "赵刚", "孙敏", "周杰", "陈晨", "王芳", "黄磊")));
        assertEquals("和平分局", ((TextView) book.findViewById(R.id.tv_incidentChooseDistrict)).getText().toString());

        // six taps pick five: the sixth is refused
        for (int i = 0; i < 6; i++) adapter(list).getView(i, null, list).performClick();
        for (int i = 0; i < 6; i++) assertEquals(i < 5, ((UserInfoBean) adapter(list).getItem(i)).isSelect());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        book.findViewById(R.id.tv_call).performClick();
        Intent[] room = {null};
        waitFor(() -> (room[0] = started(ChatRoomActivity.class)) != null);
        assertTrue(room[0].getBooleanExtra("isCreate", false));
        assertEquals("nim_zhangwei", room[0].getStringExtra("creator"));
        List<String> people = new ArrayList<>();
        for (RoomBean.UserListBean u : ((RoomBean) room[0].getSerializableExtra("bean")).getUserList()) people.add(u.getName());
        assertEquals(Arrays.asList("张伟", "李娜", "赵刚", "孙敏", "周杰", "陈晨"), people);
        List<Map<String, Object>> rooms = server.store().table("videoRooms");
        assertEquals(room[0].getStringExtra("roomId"), rooms.get(rooms.size() - 1).get("RoomId"));

        // the call ends; a colleague's invitation then reaches the officer again
        ActivityController<ChatRoomActivity> call = Robolectric.buildActivity(ChatRoomActivity.class, room[0]).setup();
        call.get().findViewById(R.id.close_button).performClick(); // hang up
        call.pause().stop().destroy();
        assertNotNull(CustomNotificationReceiverTest.invitation("room-sunmin-3"));
    }
}
