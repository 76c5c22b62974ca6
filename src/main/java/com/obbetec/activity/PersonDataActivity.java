/*
 * Shows the details of one person record, chosen by the "guid" intent extra, and fills two
 * category spinners from separate requests. onCreate binds the views, then initData reads the
 * extra and loadPersonData posts a detail request. Its success callback fills the text fields and
 * radio buttons and stores the record's category ids, then starts loadType1Options and
 * loadType2Options; their callbacks fill each spinner and select the entry whose guid matches the
 * stored id. A watcher on the id-card field fills sex, age and birth date from an 18-character
 * number and puts a prompt in those fields for any other length.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.manager.UserManager;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CommunityManagementSortBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PersonDataBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.IdCardParser;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.idcard.IdCardValidator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonDataActivity extends BaseActivity {

    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_id_card)
    EditText edtIdCard;
    @Bind(R.id.edt_sex)
    EditText edtSex;
    @Bind(R.id.edt_birth)
    EditText edtBirth;
    @Bind(R.id.edt_age)
    EditText edtAge;
    @Bind(R.id.edt_mobile)
    EditText edtMobile;
    @Bind(R.id.edt_job)
    EditText edtJob;
    @Bind(R.id.rb_is_in_job_true)
    RadioButton rbIsInJobTrue;
    @Bind(R.id.rb_is_in_job_false)
    RadioButton rbIsInJobFalse;
    @Bind(R.id.rg_is_on_job)
    RadioGroup rgIsOnJob;
    @Bind(R.id.rb_is_gov_true)
    RadioButton rbIsGovTrue;
    @Bind(R.id.rb_is_gov_false)
    RadioButton rbIsGovFalse;
    @Bind(R.id.rg_is_gov)
    RadioGroup rgIsGov;
    @Bind(R.id.spn_type_1)
    Spinner spnType1;
    @Bind(R.id.spn_type_2)
    Spinner spnType2;
    @Bind(R.id.tv_step_2)
    TextView tvStep2;
    @Bind(R.id.tv_step_3)
    TextView tvStep3;
    @Bind(R.id.tv_step_4)
    TextView tvStep4;

    /**
     * Record id read from the intent in initData and sent as "Guid" in the detail request.
     */
    private String guid;
    /**
     * Result of the last detail response with status 0; assigned in the success callback before
     * any view is filled from it.
     */
    private PersonDataBean.ResultsBean personData;

    /**
     * massCategory and populationType hold the guids the spinner fills search for; they are set in
     * the detail callback before either category request is sent.
     */
    private String massCategory;
    private String populationType;
    private String policeId;
    private String orgId;
    private String cityId;


    /**
     * Both lists start empty and are replaced wholesale by the category responses.
     */
    private List<CommunityManagementSortBean.ResultsBean> type1Options = new ArrayList<>();
    private List<CommunityManagementSortBean.ResultsBean> type2Options = new ArrayList<>();
    /**
     * partyMember and onJob default to 1 and are overwritten from the record; 1 checks the "true"
     * radio button and any other value checks the "false" one.
     */
    private int partyMember = 1;
    private int onJob = 1;
    /**
     * The activity itself, used for toasts, the request queue and the version-code lookup.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_person_data);
        showMessage(R.color.white);
        // Binding must come before initData and setupIdCardWatcher, because the watcher setup uses
        // edtIdCard at once and the request callbacks write to the bound views.
        ButterKnife.bind(this);
        initData();

        // The watcher is added after the request is queued but before its response arrives, so
        // setting edtIdCard from the response fires it. The response then sets sex, birth and age
        // right after the id card, so the server's values replace whatever the watcher wrote.
        setupIdCardWatcher();

    }

    /**
     * Five ids are wired, but only iv_back has a case; it closes the activity, and the other four
     * ids match no case.
     */
    @OnClick({R.id.tv_step_2, R.id.tv_step_3, R.id.tv_step_4, R.id.iv_back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    /**
     * 加载页面详情
     */
    private void loadPersonData() {

        // The loading indicator is dismissed on the error paths here; on success it is left to the
        // category request callbacks, each of which dismisses it.
        showLoading();
        try {
            // The header carries the user's login key, the app version code as a string and the
            // client version; it goes into the body under "Header" next to "Guid".
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(UserManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context)+"");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map map = new HashMap();
            map.put("Header", headerBean);
            map.put("Guid", guid);
            // Gson turns the map, including the header bean's fields, into a string that is parsed
            // again into the JSONObject that GsonPostRequest takes; a JSONException from that
            // parse is caught below.
            Gson gson = new Gson();
            String s = gson.toJson(map);
            JSONObject obj = new JSONObject(s);
            Logger.d((Object) obj.toString());
            GsonPostRequest request = new GsonPostRequest<>(
                    "http://server.example:8001/Api/V3/Info_Park/GetImportUserDetail",
                    PersonDataBean.class,
                    obj, new Response.Listener<PersonDataBean>() {
                @Override
                public void onResponse(PersonDataBean response) {
                    // Status 0 marks success; any other status fills nothing and shows an error
                    // toast.
                    if (response.getStatus() == 0) {
                        personData = response.getResults();

                        edtName.setText(personData.getName());
                        edtIdCard.setText(personData.getIdCard());
                        edtSex.setText(personData.getGender());
                        edtBirth.setText(personData.getBirthday());
                        edtAge.setText(personData.getAge() + "");
                        edtMobile.setText(personData.getMobile());
                        edtJob.setText(personData.getProfession());
                        // District and street are joined with a slash, so "A" and "B" show as
                        // "A/B"; a missing name shows as the text "null".
                        tvStep2.setText(personData.getDistrictName() + "/" + personData.getStreetName());
                        tvStep3.setText(personData.getPoliceStationName());
                        tvStep4.setText(personData.getPoliceName());

                        // These ids must be stored before the two loads below, because the spinner
                        // fills compare option guids against massCategory and populationType.
                        massCategory = personData.getMassCategory();
                        populationType = personData.getPopulationType();
                        policeId = personData.getPoliceID();
                        orgId = personData.getOrgID();
                        cityId = personData.getCityID();
                        loadType1Options();
                        loadType2Options();

                        onJob = personData.getIsOnJob();
                        partyMember = personData.getIsPartyMember();

                        // Both buttons are set explicitly in each branch, so for a value of 0 the
                        // "false" button ends up the only one checked.
                        if (onJob == 1) {
                            rbIsInJobTrue.setChecked(true);
                            rbIsInJobFalse.setChecked(false);
                        } else {
                            rbIsInJobFalse.setChecked(true);
                            rbIsInJobTrue.setChecked(false);
                        }

                        if (partyMember == 1) {
                            rbIsGovTrue.setChecked(true);
                            rbIsGovFalse.setChecked(false);
                        } else {
                            rbIsGovFalse.setChecked(true);
                            rbIsGovTrue.setChecked(false);
                        }
                    } else {
                        // No category request follows a failed status, so the loading indicator is
                        // dismissed here.
                        dismissLoadingDialog();
                        ToastUtil.showMessage(context, "数据异常");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });

            RequestManager.getInstance(context).addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * 加载第一个分类
     */
    private void loadType1Options() {
        showLoading();
        // The URL is built from the "key" string in the "history" preferences, or from an empty
        // string if none is stored.
        String key = getSharedPreferences("history", MODE_PRIVATE).getString("key", "");
        String url = AppConfig.buildApiUrl(key, "PageService/Category/format/LoginKey/GetListEntityAll");
        Map mapCommunityManagementSort = new HashMap();
        // This fixed Guid chooses which category list the server returns; loadType2Options differs
        // only in its Guid, the list it fills and the spinner.
        mapCommunityManagementSort.put("Guid", "f42a3a54-c2ee-407a-8420-4e607540014e");
        JSONObject objCommunityManagementSort = null;
        try {
            objCommunityManagementSort = new JSONObject(new Gson().toJson(mapCommunityManagementSort));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(objCommunityManagementSort.toString());
        GsonPostRequest requestCommunityManagementSort = new GsonPostRequest<>(
                url,
                CommunityManagementSortBean.class,
                objCommunityManagementSort, new Response.Listener<CommunityManagementSortBean>() {
            @Override
            public void onResponse(CommunityManagementSortBean response) {
                // The response replaces type1Options wholesale before the spinner is rebuilt from
                // it.
                dismissLoadingDialog();
                type1Options = response.getResults();
                fillType1Spinner();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(context, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(context).addRequest(requestCommunityManagementSort);

    }

    /**
     * 加载第二个分类
     */
    private void loadType2Options() {
        showLoading();
        String key = getSharedPreferences("history", MODE_PRIVATE).getString("key", "");
        String url = AppConfig.buildApiUrl(key, "PageService/Category/format/LoginKey/GetListEntityAll");
        Map mapCommunityManagementSort = new HashMap();
        mapCommunityManagementSort.put("Guid", "33092948-ac4c-4aac-b2b0-9358a12212cc");
        JSONObject objCommunityManagementSort = null;
        try {
            objCommunityManagementSort = new JSONObject(new Gson().toJson(mapCommunityManagementSort));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(objCommunityManagementSort.toString());
        GsonPostRequest requestCommunityManagementSort = new GsonPostRequest<>(
                url,
                CommunityManagementSortBean.class,
                objCommunityManagementSort, new Response.Listener<CommunityManagementSortBean>() {
            @Override
            public void onResponse(CommunityManagementSortBean response) {
                dismissLoadingDialog();
                type2Options = response.getResults();
                fillType2Spinner();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(context, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(context).addRequest(requestCommunityManagementSort);

    }

    private void fillType1Spinner() {
        // Names are copied in list order, so adapter position i matches type1Options index i,
        // which lets the guid loop below select by that same index.
        String[] DataSortArr = new String[type1Options.size()];
        for (int i = 0; i < type1Options.size(); i++) {
            DataSortArr[i] = type1Options.get(i).getName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, DataSortArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnType1.setAdapter(adapter);
        // The loop does not break, so if several options share the guid the last one wins; with no
        // match the spinner stays on its first item.
        for (int i = 0; i < type1Options.size(); i++) {
            if (type1Options.get(i).getGuid().equals(massCategory)) {
                spnType1.setSelection(i);
            }
        }
        // Disabled after selection, so the category is shown but cannot be changed.
        spnType1.setEnabled(false);
    }

    private void fillType2Spinner() {
        // Builds and selects the same way as fillType1Spinner, using type2Options and
        // populationType.
        String[] ss = new String[type2Options.size()];
        for (int i = 0; i < type2Options.size(); i++) {
            ss[i] = type2Options.get(i).getName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, ss);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnType2.setAdapter(adapter);
        for (int i = 0; i < type2Options.size(); i++) {
            if (type2Options.get(i).getGuid().equals(populationType)) {
                spnType2.setSelection(i);
            }
        }
        spnType2.setEnabled(false);
    }

    protected void initData() {
        // If the extra is missing, guid stays null and the request still goes out.
        guid = getIntent().getStringExtra("guid");
        loadPersonData();
    }

    /**
     * 监听身份证格式
     */
    protected void setupIdCardWatcher() {
        edtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 18 characters trigger parsing; any other length, including 0, puts
                // the prompt text into age, sex and birth.
                if (s.length() == 18) {
                    IdCardValidator idCardValidator = new IdCardValidator();
                    CharSequence idcardNo = edtIdCard.getText();
                    // 是否为正确的身份证号码
                    boolean isRightnum = idCardValidator.isValid(idcardNo.toString().trim());
                    // For a valid number the parsed result is only logged; the fields are filled
                    // below from IdCardParser.
                    if (isRightnum) {
                        String idCardMsg = idCardValidator.parse(idcardNo.toString().trim()).toString();
                        Logger.d((Object) idCardMsg);
                    } else if (!StringUtils.isEmpty(idcardNo.toString())) {
                        showToastOnUiThread("请填写正确的身份证号");
                        edtIdCard.setText("");
                        return;
                    }

                    try {
                        // The sex and age values are concatenated with an empty string, so a
                        // missing key shows as "null".
                        Map map = IdCardParser.parseToMap(s.toString());
                        String sex = map.get("sex") + "";
                        String age = map.get("age") + "";
                        edtAge.setText(age);
                        edtSex.setText(sex);
                        // Characters 6 to 13 of an 18-character number hold the birth date as
                        // YYYYMMDD; "19900307" gives year "1990", month "03", day "07" and the
                        // text "1990-03-07 00:00:00".
                        String infos = s.toString().substring(6, 14);
                        String year = infos.substring(0, 4);
                        String month = infos.substring(4, 6);
                        String day = infos.substring(6, 8);
                        edtBirth.setText(year + "-" + month + "-" + day + " 00:00:00");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    edtAge.setText("输入身份证号后自动获取");
                    edtSex.setText("输入身份证号后自动获取");
                    edtBirth.setText("输入身份证号后自动获取");
                }
            }
        });

    }
}
