/*
 * Runs a registration screen that collects an invite code, phone number, SMS code, password, user
 * name and a province/city/district area, then hands the values to the presenter. initData fills
 * the phone field from intent extras and attaches one TextWatcher to five inputs. It also starts a
 * background thread that parses a region JSON asset into three parallel nested lists, and a
 * Handler message then builds the picker on the main thread. A call to onRetry marks the code as
 * sent and starts a 90-second countdown on the send button. Each edit re-evaluates the send and
 * register buttons, and a scan result arriving over the event bus fills the invite code.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.garralix.xyts.R;
import com.garralix.xyts.component.RegisterComponentFactory;
import com.garralix.xyts.di.RegisterModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.RetryView;
import com.garralix.xyts.mvp.model.entity.AddMerchantCityPickerBean;
import com.garralix.xyts.mvp.presenter.RegisterPresenter;
import com.garralix.xyts.pair.Pair;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the view for RegisterPresenter through RetryView and as the single TextWatcher shared
 * by the form fields, so any edit reruns the button-state checks.
 */
public class RegisterActivity extends MyBaseActivity<RegisterPresenter>
        implements RetryView, TextWatcher {
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.fl_phone_code_container)
    FrameLayout flPhoneCodeContainer;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.fl_register_area)
    FrameLayout flRegisterArea;
    @BindView(R.id.tv_register_area)
    TextView tvRegisterArea;
    @BindView(R.id.et_register_address_detail)
    ClearEditText etRegisterAddressDetail;

    /**
     * Holds the countdown subscription so that onDestroy can stop the ticks once the screen goes
     * away.
     */
    Disposable countdownDisposable;
    /**
     * Set only in onRetry; a register tap is refused with a message until it is true.
     */
    boolean codeSent;
    /**
     * True while countdown ticks are running; resetSendCodeButton does nothing while it is set, so
     * typing cannot re-enable the button mid-count.
     */
    boolean countingDown;
    boolean protocolChecked = false;
    /**
     * When non-empty, the 6-character SMS code is no longer needed for the register button to
     * enable.
     */
    private String loginToken = "";
    /**
     * When non-empty, this raw number is submitted instead of the field text, because the field
     * shows a formatted copy.
     */
    private String registerMobile = "";

    //省市区列表
    private ArrayList<AddMerchantCityPickerBean> provinceList = new ArrayList<>();
    /**
     * Indexed as [province][city] and kept parallel to provinceList by buildCityLists.
     */
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList = new ArrayList<>();
    /**
     * Indexed as [province][city][district]. A city with no districts gets a single null entry, so
     * every city has at least one district slot.
     */
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList = new ArrayList<>();

    /**
     * Stays null until the regions have loaded and the Handler message has run showAddressPicker.
     */
    private OptionsPickerView pickerView;

    /**
     * 省市区处理返回的结果集
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // This code is sent only at the end of buildCityLists, so the picker is built
                // after all three lists are filled.
                case 55564:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初始化完成");
                    showAddressPicker(provinceList, cityList, countryList);
                    break;

            }
        }
    };

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * 保存选择的省市区
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedCountry;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setTitle("注册");
        // A missing extra comes back as null, which the TextUtils.isEmpty checks treat the same as
        // empty.
        registerMobile = getIntent().getStringExtra("registerMobile");
        loginToken = getIntent().getStringExtra("loginToken");
        // A preset number locks the phone field and hides the SMS code row.
        if (!TextUtils.isEmpty(registerMobile)) {
            etPhoneNumber.setText(MoneyUtils.formatPhone(registerMobile));
            etPhoneNumber.setEnabled(false);
            flPhoneCodeContainer.setVisibility(View.GONE);
        }
        etInviteCode.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etUsername.addTextChangedListener(this);

        // The eye icon shows only while the password field has focus and contains text;
        // onTextChanged applies the same rule on each edit.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> {
            if (hasFocus && etPassword.getText().toString().length() > 0) {
                ivPwdLook.setVisibility(View.VISIBLE);
            } else {
                ivPwdLook.setVisibility(View.GONE);
            }
        });
        etPhoneCode.setClearImgVisible(false);

        // 加载城市
        startLoadingCities();
    }

    /**
     * 开始加载城市数据
     */
    private void startLoadingCities() {
        // Parsing runs off the main thread, and the result returns through handler.
        new Thread(this::runLoadCity).start();
    }

    /**
     * 加载城市数据
     */
    private void runLoadCity() {
        buildCityLists();
    }

    /**
     * 构建城市列表
     */
    private void buildCityLists() {
        // If the JSON cannot be parsed, parseCityJson yields fewer or no provinces, and the loops
        // below then add correspondingly less.
        String json = JsonUtils.readAssetFile(this, "choice_city.json");
        LogUtils.debugInfo("json字符串---->" + json);
        provinceList = parseCityJson(json);

        // Flattens the nested beans into the three parallel lists the picker expects. For example,
        // a province with cities A and B gives cityList[p] = [A, B] and countryList[p] =
        // [districts of A, districts of B].
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<AddMerchantCityPickerBean.CityBean> cityListByProvince = new ArrayList<>();
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> countryListByCity = new ArrayList<>();
            for (int cityIndex = 0; cityIndex < provinceList.get(i).getChildren().size(); cityIndex++) {
                cityListByProvince.add(provinceList.get(i).getChildren().get(cityIndex));
                ArrayList<AddMerchantCityPickerBean.CountryBean> countryChildren = new ArrayList<>();
                // A null or empty district list becomes one null placeholder, so countryList[p][c]
                // is never empty.
                if (provinceList.get(i).getChildren().get(cityIndex).getChildren() == null ||
                        provinceList.get(i).getChildren().get(cityIndex).getChildren().size() == 0) {
                    countryChildren.add(null);
                } else {
                    for (int countryIndex = 0; countryIndex < provinceList.get(i).getChildren().get(cityIndex).getChildren().size(); countryIndex++) {
                        countryChildren.add(provinceList.get(i).getChildren().get(cityIndex).getChildren().get(countryIndex));
                    }
                }
                countryListByCity.add(countryChildren);
            }
            cityList.add(cityListByProvince);
            countryList.add(countryListByCity);
        }
        // Posts to the main-thread handler only after every list is complete.
        handler.sendEmptyMessage(55564);
    }

    /**
     * 显示地址选择器
     */
    @SuppressLint("SetTextI18n")
    public void showAddressPicker(final List<AddMerchantCityPickerBean> provinceList,
                                  final ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList,
                                  final ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList) {
        // 创建地址选择器
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                onAddressPicked(provinceList, cityList, countryList, options1, options2, options3, v))
                .setLayoutRes(R.layout.common_pickerview, this::bindPickerButtons)
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The builder above routes a confirmed selection to onAddressPicked and inflates its
        // layout through bindPickerButtons. setPicker links index p of the provinces to
        // cityList[p] and countryList[p], so the three lists must stay parallel.
        pickerView.setPicker(provinceList, cityList, countryList);
    }

    /**
     * 绑定地址选择器的按钮事件
     *
     * @param v 视图
     */
    private void bindPickerButtons(View v) {
        // 取消按钮
        v.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(vv -> onPickerCancel(vv));
        // 确定按钮
        v.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(vv -> onPickerSubmit(vv));
    }

    /**
     * 处理地址选择器取消事件
     *
     * @param v 取消按钮视图
     */
    private void onPickerCancel(View v) {
        // Closes without reporting a selection, so the area text and the selected fields stay as
        // they were.
        pickerView.dismiss();
    }

    /**
     * 处理地址选择器提交事件
     *
     * @param v 确定按钮视图
     */
    private void onPickerSubmit(View v) {
        // returnData reports the current wheel positions to the listener given to the builder,
        // which reaches onAddressPicked, before the picker closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * 处理地址选择事件
     */
    private void onAddressPicked(List<AddMerchantCityPickerBean> provinceList,
                                 ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList,
                                 ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList,
                                 int options1, int option2, int options3, View v) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>   addressPickerView  " + options1 + "   " + option2 + "   " + options3);
        String address;
        // The three indices come from the picker and address the same parallel lists. A null
        // district placeholder adds nothing: province X, city Y with no districts gives the text
        // "XY" and an empty selectedCountry.
        AddMerchantCityPickerBean province = provinceList.get(options1);
        AddMerchantCityPickerBean.CityBean city = cityList.get(options1).get(option2);
        AddMerchantCityPickerBean.CountryBean country = countryList.get(options1).get(option2).get(options3);
        address = province.getPickerViewText()
                + city.getPickerViewText()
                + (country == null ? "" : country.getPickerViewText())
        ;
        MoneyUtils.setText(tvRegisterArea, address.trim());
        selectedProvince = province.getPickerViewText();
        selectedCity = city.getPickerViewText();
        selectedCountry = country == null ? "" : country.getPickerViewText();
    }

    /**
     * 把json字符串转换成实体对象
     *
     * @param addr json字符串
     */
    public ArrayList<AddMerchantCityPickerBean> parseCityJson(String addr) {
        // Each element is turned back into a string and mapped by Gson. Any exception ends the
        // loop, and the method returns the beans read so far, which is an empty list if the array
        // itself fails to parse.
        ArrayList<AddMerchantCityPickerBean> lists = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(addr);
            Gson gson = new Gson();
            AddMerchantCityPickerBean bean;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                bean = gson.fromJson(object.toString(), AddMerchantCityPickerBean.class);
                lists.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }

    @Override
    public void onRetry() {
        // 标记验证码已发送并开始倒计时
        codeSent = true;
        // intervalRange(0, 90, 0, 1 s) emits 0 through 89 once per second starting immediately, so
        // the button reads 90s down to 1s before completing. observeOn moves the ticks to the main
        // thread because they touch views.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    private void onCountdownTick(Long aLong) throws Exception {
        // The view fields are nulled when the bindings are cleared, so a tick arriving after that
        // returns early.
        if (btnSendCode == null) {
            return;
        }
        countingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        countingDown = false;
        resetSendCodeButton();
    }

    private void resetSendCodeButton() {
        // afterTextChanged calls this on every edit, so this guard keeps the button disabled until
        // the countdown ends.
        if (!countingDown) {
            btnSendCode.setEnabled(true);
            btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
            btnSendCode.setText("获取验证码");
            btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @OnClick({
            R.id.btn_send_code,
            R.id.tv_privacy,
            R.id.iv_protocol_select,
            R.id.tv_protocol_select,
            R.id.tv_protocol,
            R.id.fl_register_area,
            R.id.iv_invite_scan,
            R.id.iv_pwd_look,
            R.id.btn_register
    })
    public void onViewClicked(View view) {
        // The keyboard is hidden before any click is handled.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.btn_send_code:
                // Repeated taps may be dropped by CallThrottle. The send path then requires an
                // invite code and a phone number matching the mobile regex before it asks the
                // presenter.
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                if (TextUtils.isEmpty(etInviteCode.getText().toString())) {
                    showMessage("展业码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showMessage("手机号不能为空");
                    return;
                }

                if (!RegexUtils.isMobileExact(etPhoneNumber.getText().toString())) {
                    showMessage("手机号输入有误");
                    return;
                }
                // The countdown does not start here; it begins only when onRetry is called.
                mPresenter.sendCode(etInviteCode.getText().toString(),
                        etPhoneNumber.getText().toString());
                break;
            case R.id.tv_protocol_select:
            case R.id.iv_protocol_select:
                // Flips the agreement flag and its icon; register is refused while the flag is
                // false.
                if (protocolChecked) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_pay_nor);
                    protocolChecked = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_address_select);
                    protocolChecked = true;
                }
                break;
            case R.id.iv_invite_scan:
                // 启动扫一扫
                NavigationUtils.navigateThrottled( InviteCodeScanActivity.class);
                break;
            case R.id.tv_protocol:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://web.vendor.example/User-agreement.html", "用户协议");
                break;
            case R.id.tv_privacy:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "http://web.vendor.example/Privacy-policy.html", "隐私保护政策");
                break;
            case R.id.fl_register_area:
                // 城市数据加载完成前选择器尚未创建
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.iv_pwd_look:
                // Switches between plain and masked text, then moves the cursor to the end so
                // typing continues after the existing characters.
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    //显示密码
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    //隐藏密码
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.btn_register:
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }

                // The checks run in this order and stop at the first failure: code requested,
                // agreement checked, password strength.
                if (!codeSent) {
                    showMessage("请先获取验证码");
                    return;
                }

                if (!protocolChecked) {
                    showMessage("请先阅读并同意《用户协议》与《隐私保护政策》");
                    return;
                }

                if (!PasswordUtils.isStrongPassword(etPassword.getText().toString())) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }

                // Sends the intent number if one was given and the typed text otherwise. The area
                // values are null when no area was picked.
                mPresenter.register(etInviteCode.getText().toString(),
                        TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString() : registerMobile,
                        etPassword.getText().toString(), etPhoneCode.getText().toString(),
                        etUsername.getText().toString(),
                        selectedProvince, selectedCity, selectedCountry,
                        etRegisterAddressDetail.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Toggled by the eye icon and false until the first tap.
     */
    private boolean passwordVisible;

    @Override
    protected boolean isRegisterEventBus() {
        // Registers on the event bus so receiveEvent gets scan results.
        return true;
    }

    @Override
    protected void receiveEvent(Pair pair) {
        String key = pair.getKey();
        LogUtils.debugInfo("登录页接收消息----->" + key);
        switch (key) {
            case "tag_scan_referKey":
                // 扫一扫返回
                etInviteCode.setText(pair.getValue().toString());
                etInviteCode.setSelection(pair.getValue().toString().length());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Applies the same eye-icon rule as the focus listener in initData, after each change to
        // any watched field.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit in any watched field refreshes both buttons.
        resetSendCodeButton();
        updateRegisterButton();
    }

    private void updateRegisterButton() {
        // The button enables when the invite code is non-empty, the phone is exactly 11
        // characters, the SMS code is exactly 6 (unless a login token was passed), the password is
        // at least 6 characters and the user name is non-empty. For example, with a token, an
        // 11-digit phone, an empty code, password "abcdef" and name "b", it enables.
        if (etInviteCode.getText().toString().length() > 0 &&
                etPhoneNumber.getText().toString().length() == 11 &&
                (!TextUtils.isEmpty(loginToken) || etPhoneCode.getText().toString().length() == 6) &&
                etPassword.getText().toString().length() >= 6 &&
                etUsername.getText().toString().length() > 0) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }

        // Typing a full 6-character code closes the keyboard.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection graph with this activity passed to RegisterModule and injects this
        // activity's dependencies.
        RegisterComponentFactory.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later tick touches this destroyed screen.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }
}
