package com.obbetec.manager;

import android.content.Context;

import com.obbetec.AppTestBase;
import com.obbetec.MyApplication;
import com.obbetec.db.Dictionary;
import com.obbetec.db.Jurisdiction;
import com.obbetec.db.Location;
import com.obbetec.db.Session;
import com.obbetec.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbManagerTest extends AppTestBase {

    /** A new process: the same database file, nothing cached. */
    private DbManager reopen() throws Exception {
        Field field = DbManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        return DbManager.getInstance();
    }

    @Test
    public void applicationStartsAndSessionIsSavedAndReadBack() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.appContext);
        Session session = new Session();
        session.setKey("k1");
        session.setUserName("张伟");
        DbManager.getInstance().setSession(session);
        Session second = new Session();
        second.setKey("k2");
        DbManager.getInstance().saveSession(second);

        Session read = reopen().getSession();
        assertEquals("k2", read.getKey());
        assertEquals(1, DbManager.getDaoSession(RuntimeEnvironment.getApplication()).getSessionDao().count());
    }

    @Test
    public void currentJurisdictionIsChosenFromPreferences() throws Exception {
        Jurisdiction a = jurisdiction("j1", "b1");
        Jurisdiction b = jurisdiction("j2", "b2");
        DbManager.getInstance().saveJurisdictions(Arrays.asList(a, b));
        DbManager.getInstance().setJurisdiction(b);
        assertEquals("j2", RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE)
                .getString("JurisdictionID", ""));

        assertEquals("b2", reopen().getJurisdiction().getBodyID());

        RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).edit()
                .putString("BodyID", "other").commit();
        assertNull(reopen().getJurisdiction());
    }

    @Test
    public void dictionaryIsLookedUpByKey() {
        DbManager.getInstance().saveDictionaries(Arrays.asList(entry("JW_ESL_ZG", "g-on"), entry("JW_ESL_LG", "g-off")));
        assertEquals("g-off", DbManager.getInstance().getDictionaryGuid("JW_ESL_LG"));
        assertEquals("", DbManager.getInstance().getDictionaryGuid("NONE"));
    }

    @Test
    public void locationPointsAreDeduplicatedAndPrunedByAge() throws Exception {
        DbManager db = DbManager.getInstance();
        long start = awayFromMidnight(); // a point from before today is dropped too
        String now = DateUtil.formatTimestamp(start - 60000);
        String old = DateUtil.formatTimestamp(start - 3600000);
        db.saveLocation(point("p1", now));
        db.saveLocation(point("p2", now));
        db.saveLocation(point("p3", old));
        assertEquals(2, DbManager.getDaoSession(RuntimeEnvironment.getApplication()).getLocationDao().count());

        List<Location> valid = db.getValidLocations("u1", "c1");
        List<Location> left = DbManager.getDaoSession(RuntimeEnvironment.getApplication()).getLocationDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("p1", left.get(0).getGuid());
        // the pruned point is not handed back for upload either
        assertEquals(1, valid.size());
        assertEquals("p1", valid.get(0).getGuid());
    }

    private static Jurisdiction jurisdiction(String guid, String body) {
        Jurisdiction j = new Jurisdiction();
        j.setGuid(guid);
        j.setBodyID(body);
        j.setCategoryID("cat");
        j.setSystemCategoryID("cat");
        return j;
    }

    private static Dictionary entry(String android, String guid) {
        Dictionary d = new Dictionary();
        d.setAndroid(android);
        d.setGuid(guid);
        d.setKeys(android);
        d.setValue(android);
        d.setPGuid("p");
        d.setName(android);
        return d;
    }

    private static Location point(String guid, String time) {
        Location l = new Location();
        l.setGuid(guid);
        l.setUserInfoID("u1");
        l.setCategoryID("c1");
        l.setAppTime(time);
        return l;
    }
}
