package com.obbetec.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.SecurityListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentityPersonListActivityTest extends AppTestBase {

    private static List<String> names(ListView list) {
        ListAdapter rows = adapter(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) out.add(((SecurityListBean.ResultsBean) rows.getItem(i)).getUserName());
        return out;
    }

    /** The history chips that SearchActivity shows for a list type. */
    private static List<String> history(int searchType) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", searchType)).setup().get();
        RecyclerView chips = search.findViewById(R.id.rvSearch);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder chip = chips.getAdapter().createViewHolder(chips, 0);
            chips.getAdapter().bindViewHolder(chip, i);
            out.add(((TextView) chip.itemView.findViewById(R.id.tv_flow_tag)).getText().toString());
        }
        return out;
    }

    @Test
    public void filtersAndSearchesKeyPersonsAndShowsOne() throws Exception {
        // 张伟 last worked as 城关派出所-所领导 (a station): its key persons first; district and station are his own
        loginAs("13800000001", "123456", "e4adba31-a29a-4013-8f92-f1741b093dd6", "b0d1e2f3-2001-4c00-9000-000000000001");
        IdentityPersonListActivity list = Robolectric.buildActivity(IdentityPersonListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdentityPersonListActivity.class).putExtra("type", 5)).setup().get();
        assertEquals("重点人员", text(list, R.id.topbar_right_tv));
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_identity)).getRefreshableView();
        waitFor(() -> names(rows).equals(Arrays.asList("刘建国", "陈秀英", "刘明")));
        assertEquals(View.GONE, list.findViewById(R.id.ll_incident_choose_district).getVisibility());

        // a name from the search screen, kept in the history of this list type only
        list.findViewById(R.id.iv_titleBar_right).performClick();
        Intent asked = started(SearchActivity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked).setup().get();
        EditText box = search.findViewById(R.id.edtSearch);
        box.setText("刘");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> names(rows).equals(Arrays.asList("刘建国", "刘明")));
        assertEquals(Arrays.asList("刘"), history(5));
        assertEquals(Arrays.asList(), history(0));

        // 刘明's record, with its categories and org names
        rows.performItemClick(null, 2, 0); // position 0 is the list's pull-down header
        PersonDataActivity person = Robolectric.buildActivity(PersonDataActivity.class, started(PersonDataActivity.class)).setup().get();
        Spinner massCategory = person.findViewById(R.id.spn_type_1);
        Spinner populationType = person.findViewById(R.id.spn_type_2);
        waitFor(() -> massCategory.getAdapter() != null && populationType.getAdapter() != null);
        assertEquals(Arrays.asList("刘明", "210102199201080018", "男", "教师", "和平分局/西街街道", "城关派出所", "李娜"), Arrays.asList(
                text(person, R.id.edt_name), text(person, R.id.edt_id_card), text(person, R.id.edt_sex), text(person, R.id.edt_job),
                text(person, R.id.tv_step_2), text(person, R.id.tv_step_3), text(person, R.id.tv_step_4)));
        assertEquals("关注人员", massCategory.getSelectedItem());
        assertEquals("户籍人口", populationType.getSelectedItem());
        assertTrue(((RadioButton) person.findViewById(R.id.rb_is_gov_true)).isChecked());

        // another ID number: sex, birth date and age follow it
        ((EditText) person.findViewById(R.id.edt_id_card)).setText("110101199001010023");
        assertEquals(Arrays.asList("女", "1990-01-01 00:00:00", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990)),
                Arrays.asList(text(person, R.id.edt_sex), text(person, R.id.edt_birth), text(person, R.id.edt_age)));
    }
}
