package com.obbetec.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.VideoListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest extends AppTestBase {

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) out.add(((VideoListBean.ResultsBean) adapter(list).getItem(i)).getName());
        return out;
    }

    @Test
    public void listsTheStationsCamerasByParkAndName() throws Exception {
        // 张伟 last worked as 城关派出所-所领导 (a station): its district and station are chosen for him and hidden
        loginAs("13800000001", "123456", "e4adba31-a29a-4013-8f92-f1741b093dd6", "b0d1e2f3-2001-4c00-9000-000000000001");
        VideoListActivity cameras = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)).setup().get();
        ListView list = ((PullToRefreshListView) cameras.findViewById(R.id.lv_video)).getRefreshableView();
        waitFor(() -> cameras.findViewById(R.id.ll_incident_choose_station).getVisibility() == View.GONE
                && names(list).equals(Arrays.asList("东街花园北门", "东街花园南门", "西街公寓大堂")));
        View first = adapter(list).getView(0, null, list);
        assertEquals("41.8061，123.431", ((TextView) first.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_car).getVisibility());
        assertEquals(View.GONE, adapter(list).getView(2, null, list).findViewById(R.id.iv_face).getVisibility());

        // the park popup lists the station's parks
        cameras.findViewById(R.id.ll_filtrate_park).performClick();
        PopupWindow[] popup = {null};
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].getContentView().findViewById(R.id.lv) != null);
        ListView parks = popup[0].getContentView().findViewById(R.id.lv);
        assertEquals(3, parks.getAdapter().getCount()); // 东街花园, 东街新村, 西街公寓
        parks.getAdapter().getView(0, null, parks).performClick();
        waitFor(() -> names(list).equals(Arrays.asList("东街花园北门", "东街花园南门")));
        assertEquals("东街花园", ((TextView) cameras.findViewById(R.id.tv_filtrate_park)).getText().toString());

        // a name from the search screen
        shadowOf(Looper.getMainLooper()).idle();
        cameras.findViewById(R.id.iv_titleBar_right).performClick();
        Intent asked = started(SearchActivity.class);
        assertEquals(6, asked.getIntExtra("searchType", -1));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked).setup().get();
        EditText box = search.findViewById(R.id.edtSearch);
        box.setText("北门");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(cameras).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> names(list).equals(Arrays.asList("东街花园北门")));
    }
}
