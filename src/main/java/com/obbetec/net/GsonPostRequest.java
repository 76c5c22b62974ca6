package com.obbetec.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Posts a JSON body (or none) and parses the answer with Gson into the given class; String.class gives the raw body.
 */
public class GsonPostRequest<T> extends JsonRequest<T> {
    private final Gson gson = new Gson();
    private final Class<T> clazz;

    public GsonPostRequest(String url, Class<T> clazz, JSONObject body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Method.POST, url, clazz, body, listener, errorListener);
    }

    public GsonPostRequest(int method, String url, Class<T> clazz, JSONObject body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
        this.clazz = clazz;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            T result = clazz == String.class ? clazz.cast(json) : gson.fromJson(json, clazz);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
