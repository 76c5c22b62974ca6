package com.obbetec.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.view.NoScrollGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends AppTestBase {

    private static Map<String, Object> message(String guid) {
        for (Map<String, Object> m : server.store().table("messages")) {
            if (guid.equals(m.get("Guid"))) return m;
        }
        throw new AssertionError(guid);
    }

    /** Waits for the app to start an activity of the class (other starts, e.g. MainActivity's battery settings, are passed over). */
    private static Intent started(final Activity from, final Class<?> screen) throws Exception {
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(from).peekNextStartedActivity()) != null
                    && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void listsMessagesMarksReadOnTapAndOpensTheDetail() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        main.findViewById(R.id.rl_message).performClick();
        final MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, started(main, MessageActivity.class)).setup().get();

        // the officer's 3 task and 2 system messages (+ each list's load-more footer); each kind has an unread one
        final ListView tasks = activity.findViewById(R.id.lvMessage);
        final ListView sys = activity.findViewById(R.id.lv_message);
        final View taskDot = activity.findViewById(R.id.iv2);
        final View sysDot = activity.findViewById(R.id.iv3);
        waitFor(() -> tasks.getAdapter().getCount() == 3 + 1 && sys.getAdapter().getCount() == 2 + 1
                && taskDot.getVisibility() == View.VISIBLE && sysDot.getVisibility() == View.VISIBLE);

        // the unread system message: read on the stand-in, and its dot goes
        sys.performItemClick(null, 0, 0);
        waitFor(() -> sysDot.getVisibility() == View.INVISIBLE);
        assertEquals(true, message("5e0a1c00-3001-4a00-8000-000000000004").get("isRead"));

        // the newest task message is a plain one: read on the stand-in, then its detail opens
        tasks.performItemClick(null, 0, 0);
        Intent detail = started(activity, MessageDetailActivity.class);
        assertEquals(true, message("5e0a1c00-3001-4a00-8000-000000000001").get("isRead"));
        final MessageDetailActivity detailActivity = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        final TextView title = detailActivity.findViewById(R.id.tv_message_detail_title);
        waitFor(() -> "东街社区夜间巡查".equals(title.getText().toString()));
        assertEquals("李娜", ((TextView) detailActivity.findViewById(R.id.tv_message_detail_name)).getText().toString());
        NoScrollGridView pics = detailActivity.findViewById(R.id.ngv_message_detail_pics);
        assertEquals(2, pics.getAdapter().getCount());
        pics.performItemClick(null, 1, 1);
        Intent picture = started(detailActivity, ShowPictureActivity.class);
        assertEquals(Arrays.asList("Upload/Message/gate.jpg", "Upload/Message/exit.jpg"), picture.getStringArrayListExtra("pics"));
        assertEquals(1, picture.getIntExtra("position", -1));
    }
}
