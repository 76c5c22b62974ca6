package com.obbetec.net;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.AppTestBase;
import com.obbetec.bean.LoginResults;
import com.obbetec.manager.RequestManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class GsonPostRequestTest extends AppTestBase {

    private <T> T send(int method, String url, Class<T> type, JSONObject body) throws Exception {
        final AtomicReference<Object> answer = new AtomicReference<>();
        RequestManager.getInstance(RuntimeEnvironment.getApplication()).addRequest(new GsonPostRequest<>(method, url, type, body,
                new Response.Listener<T>() {
                    @Override
                    public void onResponse(T response) {
                        answer.set(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        answer.set(error);
                    }
                }));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.get() != null;
            }
        });
        return type.cast(answer.get());
    }

    @Test
    public void parsesTheAnswerIntoABean() throws Exception {
        JSONObject body = new JSONObject().put("LoginName", "13800000001").put("PassWord", Store.md5("123456"))
                .put("Header", new JSONObject().put("LoginKey", "00000000-0000-0000-0000-000000000000"));
        LoginResults results = send(Request.Method.POST, "http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetEntity", LoginResults.class, body);
        assertEquals(0, results.getStatus());
        assertEquals("张伟", results.getResults().getUserName());
        assertNotNull(results.getResults().getKey());
    }

    @Test
    public void givesTheRawBodyForString() throws Exception {
        String guid = "a1f3c2d4-1001-4b6e-8f10-000000000001";
        String raw = send(Request.Method.GET, "http://location-server.example:8002/api/gps/" + guid, String.class, null);
        assertEquals("\"" + server.store().trackTable(guid) + "\"", raw);
    }
}
