/*
 * Message centre screen with two swipeable pages, task messages at index 0 and system messages at
 * index 1, and header tabs that track the current page. onCreate binds the views and then calls
 * initData, which builds the pager and reads the stored login key. initData then calls the two
 * check methods. Each check posts an update event on EventBus and sends a JSON POST. The reply
 * shows or hides a red dot (iv2 for tasks, iv3 for system) on the tab. Tab clicks and page swipes
 * both go through setTabStyle, so the highlighted tab follows the visible page.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.MessageRedBean;
import com.obbetec.bean.UpdateMessageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.fragment.SysMessageFragment;
import com.obbetec.fragment.TaskMessageFragment;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.rl_alert)
    RelativeLayout rlAlert;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.rl_task)
    RelativeLayout rlTask;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.rl_sys_mes)
    RelativeLayout rlSysMes;
    @Bind(R.id.tv_alert)
    TextView tvAlert;
    @Bind(R.id.tv_task)
    TextView tvTask;
    @Bind(R.id.tv_sys_mes)
    TextView tvSysMes;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.vp_message)
    ViewPager vpMessage;

    /**
     * List order is the page order: onClick and onPageSelected both rely on tasks being index 0
     * and system messages index 1.
     */
    private ArrayList<Fragment> fragments;
    private RequestManager requestManager;
    private SharedPreferences historyPrefs;
    /**
     * Holds an empty string when no "key" entry is stored. It goes into the header, the URL
     * builder and the BodyID field of both checks.
     */
    private String loginKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Views must be bound before initData, because initData touches vpMessage right away and
        // starts requests whose callbacks change iv2 and iv3.
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    //切换选中标签的样式:1为任务消息,2为系统消息
    private void setTabStyle(int position){
        // The argument is a tab number (1 = task, 2 = system), not a page index; any other value
        // leaves the styles untouched. The selected tab gets the selected colour at 18 sp and the
        // others get the normal colour at 16 sp. tvAlert is styled as normal in both cases.
        switch (position){
            case 1:
                tvAlert.setTextColor(getResources().getColor(R.color.message_tab_normal));
                tvTask.setTextColor(getResources().getColor(R.color.message_tab_selected));
                tvSysMes.setTextColor(getResources().getColor(R.color.message_tab_normal));
                tvAlert.setTextSize(16);
                tvTask.setTextSize(18);
                tvSysMes.setTextSize(16);
                break;
            case 2:
                tvAlert.setTextColor(getResources().getColor(R.color.message_tab_normal));
                tvTask.setTextColor(getResources().getColor(R.color.message_tab_normal));
                tvSysMes.setTextColor(getResources().getColor(R.color.message_tab_selected));
                tvAlert.setTextSize(16);
                tvTask.setTextSize(16);
                tvSysMes.setTextSize(18);
                break;
        }
    }

    /**
     * 查询任务消息,有则显示红点,无则不显示
     */
    public void checkTaskMessages(){
        UpdateMessageBean bean=new UpdateMessageBean();
        bean.setUpdate(true);
        // The update event is posted on the default EventBus before the request is sent, so
        // subscribers get it whatever the server returns.
        EventBus.getDefault().post(bean);
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion(AppUtils.getVersionName(mContext) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        String url = AppConfig.buildApiUrl(loginKey,"Api/V3/Message/ExistPoliceTaskMsg");
        // The body is a raw map with the keys "header" and "BodyID". Gson turns it into JSON text,
        // which is then parsed into a JSONObject for the request.
        Map map = new HashMap();
        map.put("header", headerBean);
        map.put("BodyID", loginKey);
        JSONObject jsonObject=null;
        try {
            // If parsing fails, the stack trace is printed and jsonObject stays null, but the
            // request below is still built and queued with it.
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<MessageRedBean> request = new GsonPostRequest<>(url, MessageRedBean.class, jsonObject, new Response.Listener<MessageRedBean>() {
            @Override
            public void onResponse(MessageRedBean response) {
                LogUtil.logError(response.getMsg()+"");
                // Only status 0 changes the dot: results true makes it VISIBLE, false makes it
                // INVISIBLE, which keeps its layout space. Any other status is only logged and
                // leaves the dot as it was.
                if (response.getStatus()== 0){
                    //获取消息成功
                    if (response.isResults()){
                        iv2.setVisibility(View.VISIBLE);
                    }else {
                        iv2.setVisibility(View.INVISIBLE);
                    }
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or parse failure only shows a toast; the dot keeps its previous state.
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        // Volley delivers the listener callbacks on the main thread, so the response handler can
        // change iv2 directly.
        requestManager.addRequest(request);
    }


    /**
     * 查询系统消息,有则显示红点,无则不显示
     */
    public void checkSysMessages(){
        // Same flow as checkTaskMessages, but it calls the ExistPoliceSysMsg endpoint and toggles
        // iv3 instead of iv2.
        UpdateMessageBean bean=new UpdateMessageBean();
        bean.setUpdate(true);
        EventBus.getDefault().post(bean);
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion(AppUtils.getVersionName(mContext) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        String url = AppConfig.buildApiUrl(loginKey,"Api/V3/Message/ExistPoliceSysMsg");
        Map map = new HashMap();
        map.put("header", headerBean);
        map.put("BodyID", loginKey);
        JSONObject jsonObject=null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<MessageRedBean> request = new GsonPostRequest<>(url, MessageRedBean.class, jsonObject, new Response.Listener<MessageRedBean>() {
            @Override
            public void onResponse(MessageRedBean response) {
                LogUtil.logError(response.getMsg()+"");
                if (response.getStatus()== 0){
                    //获取消息成功
                    if (response.isResults()){
                        iv3.setVisibility(View.VISIBLE);
                    }else {
                        iv3.setVisibility(View.INVISIBLE);
                    }
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        requestManager.addRequest(request);
    }

    protected void initListeners() {
        // rlAlert gets this listener, but onClick has no case for its id, so a tap on it changes
        // nothing.
        rlAlert.setOnClickListener(this);
        rlTask.setOnClickListener(this);
        rlSysMes.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page index into setTabStyle's one-based tab number: a
                // swipe to page 1 styles tab 2.
                switch (position){
                    case 0:
                        setTabStyle(1);
                        break;
                    case 1:
                        setTabStyle(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initData() {
        showMessage(R.color.white);
        fragments=new ArrayList<>();
        fragments.add(new TaskMessageFragment());
        fragments.add(new SysMessageFragment());
        // A limit of 3 is more than the two pages, so both fragments stay created while the user
        // swipes between them.
        vpMessage.setOffscreenPageLimit(3);
        vpMessage.setAdapter(new MessagePagerAdapter(fragments,getSupportFragmentManager()));
        requestManager = RequestManager.getInstance(this);
        historyPrefs = getSharedPreferences("history", Context.MODE_PRIVATE);
        // Read before the two checks below, which put this key into their headers and bodies.
        loginKey = historyPrefs.getString("key", "");

        checkTaskMessages();
        checkSysMessages();
    }

    @Override
    public void onClick(View v) {
        // A tab click moves the pager and styles the tab directly. When the page actually changes,
        // onPageSelected applies the same style again. When the page is already current, the
        // direct call alone keeps the style right.
        switch (v.getId()){
            case R.id.rl_sys_mes:
                vpMessage.setCurrentItem(1);
                setTabStyle(2);
                break;
            case R.id.rl_task:
                vpMessage.setCurrentItem(0);
                setTabStyle(1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager. getItem hands out
     * entries of the shared list, and getCount is that list's size, two here.
     */
    class MessagePagerAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragments;

        public  MessagePagerAdapter(List<Fragment> fragments,FragmentManager fm) {
            super(fm);
            this.fragments=fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
