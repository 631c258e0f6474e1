/*
 * Runs a form that adds either a store or a clerk, chosen by the isClerk intent extra, and submits
 * it through StoreAddPresenter. initData sets the mode labels, starts a thread that reads the city
 * asset into three parallel lists, and parses the template list passed in the intent. When the
 * lists are ready, cityHandler builds the address picker on the main thread. Picker choices fill
 * temId, province, city and area, which the save click checks and passes to the presenter with the
 * text fields. showAddSuccess runs a 90-second countdown on the send-code button.
 */
package com.garralix.xyts.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.OnClick

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.Preconditions
import com.garralix.xyts.R
import com.garralix.xyts.component.DaggerStoreAddComponent
import com.garralix.xyts.di.StoreAddModule
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.contract.StoreAddView
import com.garralix.xyts.mvp.model.entity.AddMerchantCityPickerBean
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean
import com.garralix.xyts.mvp.presenter.StoreAddPresenter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_store_add.*

import org.json.JSONArray
import org.json.JSONException

class StoreAddActivity : MyBaseActivity<StoreAddPresenter>(), StoreAddView {
    /**
     * Read once in initData; only titles, hints and the template picker title depend on it, and
     * the save call is the same in both modes.
     */
    private var isClerk: Boolean = false
    /**
     * Holds the running countdown so onDestroy can stop it; null until showAddSuccess has run.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * True while countdown ticks are arriving; resetSendCodeButton does nothing while it is set.
     */
    private var isInterval: Boolean = false
    private var isSendingCode: Boolean = false
    /**
     * Built by showAddressPicker on the main thread after city loading ends, so the area click
     * checks isInitialized before using it.
     */
    private lateinit var addressPickerView: OptionsPickerView<Any>
    /**
     * Id of the chosen template; -1 means none chosen yet, and saving is refused.
     */
    private var temId: Int = -1
    private var storeTemplateBeanList: ArrayList<StoreTemplateBean> = ArrayList<StoreTemplateBean>()
    /**
     * Built only when the intent brought at least one template; the template click checks the list
     * size first, so it is never read unbuilt.
     */
    private lateinit var temPickerView: OptionsPickerView<StoreTemplateBean>

    @OnClick(R.id.tv_store_add_save, R.id.ll_store_add_area, R.id.ll_store_add_template,
        R.id.btn_store_add_code)
    fun onViewClicked(view: View) {
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.btn_store_add_code -> {
                //发送验证码
                val phone = MoneyUtils.getText(et_store_add_phone)
                // An empty number fails the first check, and a number that doesn't match
                // RegexUtils' exact mobile pattern fails the second; only then is a code
                // requested.
                if (TextUtils.isEmpty(phone)) {
                    showMessage("手机号不能为空")
                    return
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    showMessage("手机号输入有误")
                    return
                }
                mPresenter!!.sendCaptcha(phone)
            }
            R.id.ll_store_add_template -> {
                //模板 选择器
                if (storeTemplateBeanList.size > 0) {
                    temPickerView.show()
                } else {
                    showMessage("请先创建模版")
                }
            }
            R.id.ll_store_add_area -> {
                // The picker exists once cityHandler has built it from the loader thread's lists.
                // An unreadable city file keeps options1Items empty, so the picker is never offered.
                if (options1Items.size > 0 && ::addressPickerView.isInitialized) {
                    addressPickerView.show()
                } else {
                    showMessage("城市列表未初始化完成，请稍后")
                }
            }
            R.id.tv_store_add_save -> {
                // The template label gets prompt text in initData, so temId == -1 is what shows
                // that no template was picked.
                if (MoneyUtils.isAnyEmpty(et_store_add_name, tv_store_add_template, tv_store_add_area,
                        et_store_add_address, et_store_add_phone, et_store_add_code,
                        et_store_add_password) || temId == -1) {
                    showMessage("您还有信息未填写")
                    return
                }
                // Only a minimum length is enforced here: a 5-character password is rejected and a
                // 6-character one passes.
                if (MoneyUtils.getText(et_store_add_password).length < 6) {
                    showMessage("请输入6-18位密码")
                    return
                }
                // province stays "" until the address picker confirms a choice; area is null when
                // the chosen city has no districts.
                mPresenter!!.addStore(MoneyUtils.getText(et_store_add_name), temId, province,
                    city, area, MoneyUtils.getText(et_store_add_address), MoneyUtils.getText(et_store_add_phone),
                    MoneyUtils.getText(et_store_add_code), MoneyUtils.getText(et_store_add_password))
            }
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        showToastMessage(message)
    }

    override fun showAddSuccess() {
        //发送验证码
        isSendingCode = true
        // intervalRange(0, 90, 0, 1s) emits 0 to 89, one per second, starting at once, then
        // completes.
        countdownDisposable =
            Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                if (btn_store_add_code == null) {
                    //页面已经被关闭，不能再发送
                    return@doOnNext
                }
                isInterval = true
                btn_store_add_code.isEnabled = false
                // With it from 0 to 89 the label reads "90s" at the first tick and "1s" at the
                // last.
                btn_store_add_code.setText((90 - it).toString() + "s")
            }.doOnComplete {
                if (btn_store_add_code == null) {
                    //页面已经被关闭，不能再发送
                    return@doOnComplete
                }
                isInterval = false
                // Runs after the 90th tick; isInterval is cleared first so resetSendCodeButton
                // actually restores the button.
                resetSendCodeButton()
            }.subscribe()
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Stops further ticks so the callbacks stop touching views after the activity closes; null
        // when no countdown ever started.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Restores the enabled look and prompt text of the send-code button.
     */
    private fun resetSendCodeButton() {
        if (!isInterval) {
            btn_store_add_code.isEnabled = true
            btn_store_add_code.setBackgroundResource(R.drawable.shape_send_code_enable)
            btn_store_add_code.setText("获取验证码")
            btn_store_add_code.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable))
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        com.jaeger.library.StatusBarUtil.setLightMode(this)
        // Defaults to false, so a caller that omits the extra gets store mode.
        isClerk = intent.getBooleanExtra("isClerk", false)
        if (isClerk) {
            title = "新增店员"
            tv_store_add_name_title.setText("店员名称")
            tv_store_add_template_title.setText("店员价格模版")
            et_store_add_name.setHint("请输入店员名称")
            tv_store_add_template.setText("请选择店员价格模版")
        } else {
            title = "新增门店"
            tv_store_add_name_title.setText("门店名称")
            tv_store_add_template_title.setText("门店价格模版")
            et_store_add_name.setHint("请输入门店名称")
            tv_store_add_template.setText("请选择门店价格模版")
        }

        // The loader runs on its own thread, so the address picker may not exist yet when the user
        // first taps the area row.
        loadCityData()

        //处理模板
        try {
            // The list is cleared first so a repeated initData doesn't keep old templates.
            storeTemplateBeanList.clear()
            val storeTemplateBeans: List<StoreTemplateBean> =
                JsonUtils.fromJsonArray(intent.getStringExtra("storeTemplateBeanList"),
                    object : TypeToken<List<StoreTemplateBean>>() {})
            // An empty list leaves temPickerView unbuilt, and the template click shows a prompt
            // instead.
            if (storeTemplateBeans.size > 0) {
                storeTemplateBeanList.addAll(storeTemplateBeans)
                showTemplatePicker()
            }
        } catch (e: JSONException) {
            showMessage("模版列表解析错误")
            e.printStackTrace()
        }
    }

    /**
     * Handler() binds to the looper of the thread creating it; this initializer runs while the
     * activity is constructed on the main thread, so handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private val cityHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 55564: 城市数据加载完成
            if (msg.what == 55564) {
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初始化完成")
                showAddressPicker(options1Items, cityItems, areaItems)
            }
        }
    }

    /**
     * Replaced as a whole by the loader thread; index i lines up with cityItems[i] and
     * areaItems[i].
     */
    private var options1Items: ArrayList<AddMerchantCityPickerBean> =
        ArrayList<AddMerchantCityPickerBean>()
    /**
     * areaItems[p][c] holds the districts of city c in province p, or a single null when that city
     * has none, so the third wheel always has an entry.
     */
    private val areaItems: ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean?>>> =
        ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean?>>>()
    private val cityItems: ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> =
        ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>>()

    /**
     * 城市数据联动（加载城市数据，耗时）
     */
    private fun loadCityData() {
        // Keeps the asset read and JSON parsing off the main thread; results return through
        // cityHandler.
        Thread(Runnable {
            buildAddressLists()
        }).start()
    }

    /**
     * 生成城市 JsonBean支持数据
     */
    private fun buildAddressLists() {
        //读取城市数据文件
        val jsonData =
            JsonUtils.readAssetFile(this, "choice_city.json")
        LogUtils.debugInfo("json字符串---->" + jsonData)

        // On a parse failure this holds only the provinces read before the error, possibly none.
        options1Items = parseCityJson(jsonData)

        // E.g. a province with two cities, the first with three districts and the second with
        // none, gives cityItems[i] = [c0, c1] and areaItems[i] = [[d0, d1, d2], [null]].
        for (i in options1Items.indices) {
            //遍历该省份的所有城市
            val cityList: ArrayList<AddMerchantCityPickerBean.CityBean> = ArrayList()
            val countryBeans: ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean?>> =
                ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean?>>()

            for (c in 0 until options1Items[i].children.size) {
                //遍历该城市的所有地区
                val cityName: AddMerchantCityPickerBean.CityBean = options1Items[i].children[c]
                cityList.add(cityName)//添加城市
                val area: ArrayList<AddMerchantCityPickerBean.CountryBean?> =
                    ArrayList<AddMerchantCityPickerBean.CountryBean?>()
                if (options1Items[i].children[c].children == null ||
                    options1Items[i].children[c].children.size == 0) {
                    // The null placeholder keeps the nesting aligned with cityItems so picker
                    // indices stay valid.
                    area.add(null)
                } else {
                    for (i1 in 0 until options1Items[i].children[c].children.size) {
                        //该城市对应地区所有数据
                        val areaName: AddMerchantCityPickerBean.CountryBean =
                            options1Items[i].children[c].children[i1]
                        area.add(areaName)
                    }
                }
                countryBeans.add(area)
            }
            cityItems.add(cityList)//添加城市数据
            areaItems.add(countryBeans)//添加该省所有地区数据
        }
        // Sent from the loader thread after all three lists are filled, which is what makes
        // reading them on the main thread wait for completion.
        cityHandler.sendEmptyMessage(55564)
    }

    private fun parseCityJson(result: String): ArrayList<AddMerchantCityPickerBean> {
        val detail = ArrayList<AddMerchantCityPickerBean>()
        // Any exception ends the loop and returns the entries parsed so far, so a broken file
        // yields a short or empty list, never a crash.
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into a JSON string and mapped by Gson onto
                // AddMerchantCityPickerBean.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), AddMerchantCityPickerBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * 模板选择器配置
     */
    private fun showTemplatePicker() {
        val pvOptions: OptionsPickerView<StoreTemplateBean> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View ->
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>   storePickerView  " + options1)
                // options1 is the wheel position, which matches the index in storeTemplateBeanList
                // because the same list is passed to setPicker.
                val storeTemplateBean: StoreTemplateBean = storeTemplateBeanList[options1]
                MoneyUtils.setText(tv_store_add_template, storeTemplateBean.name)
                // Setting temId here is what lets the save check pass.
                temId = storeTemplateBean.id
            }).setLayoutRes(R.layout.common_store_pickerview,
            com.bigkoo.pickerview.listener.CustomListener { v ->
                v.findViewById<View>(R.id.no)!!.setOnClickListener {
                    temPickerView.dismiss()
                }

                v.findViewById<View>(R.id.yes)!!.setOnClickListener {
                    // returnData hands the current wheel position to the select listener above, so
                    // temId changes only when the user confirms with yes.
                    temPickerView.returnData()
                    temPickerView.dismiss()
                }
            }).setTextColorCenter(Color.parseColor("#2F7EFF")).setTextColorOut(Color.parseColor("#333333")).isAlphaGradient(true).isRestoreItem(true)
            .setItemVisibleCount(5)
            .setDecorView(this.window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()

        temPickerView = pvOptions
        // Later changes to storeTemplateBeanList are not pushed to the picker unless setPicker is
        // called again.
        temPickerView.setPicker(storeTemplateBeanList)
        (temPickerView.findViewById(R.id.tv_store_picker_title) as TextView).let {
            if (isClerk) {
                it.text = "选择店员模版"
            } else {
                it.text = "选择门店模版"
            }
        }

    }

    /**
     * Filled only by the address picker listener; city and area take null when the chosen level
     * has no entry.
     */
    private var province: String = ""
    private var city: String? = ""
    private var area: String? = ""

    @SuppressLint("SetTextI18n")
    fun showAddressPicker(provinceList: List<AddMerchantCityPickerBean>,
                          cityList: List<List<AddMerchantCityPickerBean.CityBean>>,
                          areaList: List<List<List<AddMerchantCityPickerBean.CountryBean?>>>) {

        val pvOptions: OptionsPickerView<Any> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View ->
                LogUtils.debugInfo(">>>>>>>>>>>>>>>>   addressPickerView  " + options1 + "   " + options2 + "   " + options3)
                //返回的分别是三个级别的选中位置
                val first = provinceList[options1]
                // options1 and options2 index the same nesting built in buildAddressLists, so
                // cityList[options1] holds the cities of the chosen province.
                val second: AddMerchantCityPickerBean.CityBean? = cityList[options1][options2]
                // Null when the chosen city was given the single null placeholder.
                val third = areaList[options1][options2][options3]

                // E.g. a province, city and district joined with no separator; for a city without
                // districts only the first two parts are joined, because the null third part adds
                // "".
                val tx =
                    first.pickerViewText + (second?.pickerViewText ?: "") +
                            (third?.pickerViewText ?: "")

                MoneyUtils.setText(tv_store_add_area, tx.trim())
                province = first.pickerViewText
                city = second?.pickerViewText
                area = third?.pickerViewText
            }).setLayoutRes(R.layout.common_pickerview,
            com.bigkoo.pickerview.listener.CustomListener { v ->
                v.findViewById<View>(R.id.tv_common_pickerview_cancel)!!.setOnClickListener {
                    addressPickerView.dismiss()
                }

                v.findViewById<View>(R.id.tv_common_pickerview_submit)!!.setOnClickListener {
                    // Confirming hands the three positions to the listener above; cancelling
                    // leaves the earlier choice in place.
                    addressPickerView.returnData()
                    addressPickerView.dismiss()
                }
            }).setTextColorCenter(Color.parseColor("#333333")).isRestoreItem(true)
            .setDecorView(this.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()

        addressPickerView = pvOptions
        // Three parallel lists give a three-level linked wheel, where each level's options come
        // from the positions chosen above it.
        addressPickerView.setPicker(provinceList, cityList, areaList)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger component from the app-wide component and a StoreAddModule holding
        // this activity, then injects into this activity.
        DaggerStoreAddComponent.builder()
            .appComponent(appComponent)
            .storeAddModule(StoreAddModule(this))
            .build()
            .inject(this)
    }
}
