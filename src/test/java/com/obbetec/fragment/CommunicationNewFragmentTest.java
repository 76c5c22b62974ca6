package com.obbetec.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.api.AppConfig;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunicationNewFragmentTest extends AppTestBase {

    static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list).getCount(); i++) out.add(((UserInfoBean) rows(list).getItem(i)).getUserName());
        return out;
    }

    /** Opens the filter row's cascade popup and picks the entry at the position. */
    static void pick(View root, int row, int position) {
        root.findViewById(row).performClick();
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ls_keyword);
        options.getAdapter().getView(position, null, options).performClick();
    }

    /** The system's permission dialog answers the activity's last request: everything asked is granted. */
    static void grantLastRequest(Activity activity) {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        Intent dialog = activity.getPackageManager().buildRequestPermissionsIntent(asked);
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // all PERMISSION_GRANTED
    }

    static Intent started(Class<?> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    @Test
    public void filtersByDistrictStationAndRoomAndCallsThePicked() throws Exception {
        // 李娜's jurisdiction has the org filter
        MainActivity main = loginAs("13800000002", "abc123");
        Pending pending = new Pending();
        grantLastRequest(main); // the main screen's location request, answered before anything else can ask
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
        // on duty in her community 东街社区, herself left out
        waitFor(() -> pending.none() && names(list).equals(Arrays.asList("孙敏", "陈晨")));

        pick(root, R.id.ll_incident_chooseDistrict, 0); // 和平分局
        waitFor(() -> pending.none() && names(list).equals(Arrays.asList("赵刚", "孙敏", "周杰", "陈晨", "王芳", "黄磊")));
        pick(root, R.id.ll_incident_chooseStation, 0); // 城关派出所
        waitFor(() -> pending.none() && names(list).equals(Arrays.asList("赵刚", "孙敏", "陈晨", "王芳")));
        pick(root, R.id.ll_incident_room, 1); // 西街社区
        waitFor(() -> pending.none() && names(list).equals(Arrays.asList("王芳")));

        rows(list).getView(0, null, list).performClick();
        root.findViewById(R.id.tv_call).performClick();
        // the system grants the camera and microphone that the fragment asked for
        grantLastRequest(main);
        Intent[] room = {null};
        waitFor(() -> (room[0] = started(ChatRoomActivity.class)) != null);
        List<String> people = new ArrayList<>();
        for (RoomBean.UserListBean u : ((RoomBean) room[0].getSerializableExtra("bean")).getUserList()) people.add(u.getName());
        assertEquals(Arrays.asList("李娜", "王芳"), people);
        assertFalse(AppConfig.flagB); // the call that was asked for is placed
        pending.stop();
    }
}
