/*
 * Lets the user view and change a partner's settlement fees for one selected product. initData
 * reads partnerId, picks the first product, wires the views and dialogs, then asks the presenter
 * for that product's settlement. showSettlementInfo receives two beans: dataBean supplies the
 * bounds and range labels, and copyDataBean receives every edit. Each fee field is clamped into
 * its range and stored when it loses focus, and closing the keyboard clears all focus so the field
 * being edited is stored too. Submitting checks that the policy is on, changed and complete before
 * a confirmation dialog sends copyDataBean's values to the presenter; choosing another product
 * clears the form and reloads.
 */
package com.garralix.xyts.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.ViewHolder
import com.garralix.xyts.R
import com.garralix.xyts.component.ChangeSettlementComponent
import com.garralix.xyts.di.PartnerChangeSettlementModule
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.app.base.UserEntity
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.app.view.custom_product.CustomProductTitleView
import com.garralix.xyts.mvp.contract.PartnerSettlementView
import com.garralix.xyts.mvp.model.entity.CommonProductBean
import com.garralix.xyts.mvp.model.entity.MarketActivityReachRule
import com.garralix.xyts.mvp.model.entity.PartnerSelfSettlementBean
import com.garralix.xyts.mvp.presenter.PartnerChangeSettlementPresenter
import com.garralix.xyts.mvp.ui.adapter.PartnerChangeSettlementStandardAdapter

import kotlinx.android.synthetic.main.activity_partner_change_settlement.*

class PartnerChangeSettlementActivity : MyBaseActivity<PartnerChangeSettlementPresenter>(), PartnerSettlementView {

    // Read from the "partnerId" intent extra in initData; stays -1 if the extra is missing, and
    // that value is then passed to the presenter as is.
    var partnerId: Int = -1
        private set

    // Loaded bean that supplies every min/max bound and stays as the unedited reference; submit
    // compares it with copyDataBean to tell whether anything was changed.
    lateinit var dataBean: PartnerSelfSettlementBean
    // Editable counterpart of dataBean: the focus listeners, updatePartnerAmount and the save call
    // all read or write this one. Both are assigned together in showSettlementInfo, and reading
    // either before then throws.
    lateinit var copyDataBean: PartnerSelfSettlementBean

    // Whether the policy is switched on; submit is refused while false. Set by tapping
    // rl_pcs_open_root or by loading a bean that has an id, and reset by clearFeeInputs.
    private var settlementOpen = false
    // Product whose settlement is shown; starts at -1 and is set to the first product in
    // initProductSelector before the first load.
    var productId = -1

    lateinit var confirmDialog: DialogPlus
    lateinit var dialogSettlementTip: DialogPlus

    lateinit var standardAdapter: PartnerChangeSettlementStandardAdapter
    // Backing list handed to standardAdapter; showSettlementInfo refills it in place, so the
    // adapter keeps the same list instance throughout.
    private val reachRules = mutableListOf<MarketActivityReachRule>()

    // Title and content views are looked up once from dialogSettlementTip in initDialogs and
    // rewritten by showSettlementTip for each rule.
    lateinit var tvSettlementTitle: TextView

    lateinit var tvSettlementContent: TextView

    // Filled on first use by getPaymentTypeDescriptions; a position in this list is the numeric id
    // used in a rule's productTypeIds.
    private val paymentTypeDescriptions = ArrayList<String>()
    // Starts true so the first soft-input callback after registration is dropped, whatever height
    // it reports; every later callback is handled.
    private var ignoreNextKeyboardEvent = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection component with this activity passed to
        // PartnerChangeSettlementModule, then injects into this activity.
        ChangeSettlementComponent.builder()
            .appComponent(appComponent)
            .partnerChangeSettlementModule(PartnerChangeSettlementModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_partner_change_settlement
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: partnerId must be read and productId chosen before loadSettlementData,
        // and the adapter and dialogs must exist before loaded data is shown or submitted.
        StatusBarUtil.setLightMode(this)
        setTitle("变更代理结算政策")
        partnerId = intent.getIntExtra("partnerId", -1)
        
        val productListBeans = UserEntity.getProductListBeans()
        initProductSelector(productListBeans)
        initRecyclerView()
        initListeners()
        initDialogs()
        loadSettlementData()
    }

    private fun initProductSelector(productList: List<CommonProductBean>) {
        // 默认选中第一个产品
        productId = productList[0].id
        
        common_product_title.setProductList(productList, -1)
        common_product_title.setOnProductSelectListener(object : CustomProductTitleView.OnProductSelectListener {
            override fun onProductSelected(productBean: CommonProductBean) {
                KeyboardUtils.hideSoftInput(this@PartnerChangeSettlementActivity)
                // Re-selecting the current product does nothing beyond hiding the keyboard.
                // Otherwise the range labels and inputs are emptied and the switch reset before
                // productId changes and the new product's settlement is requested.
                if (productId == productBean.id) return
                
                // 清空数据
                tv_discount_money_all.text = ""
                tv_discount_money_num.text = ""
                tv_t0_money.text = ""
                tv_t1_money.text = ""
                tv_other_money_1_1.text = ""
                tv_other_money_1_2.text = ""
                tv_other_money_1_3.text = ""
                tv_other_money_1_4.text = ""
                tv_other_money_2_1.text = ""
                tv_other_money_2_2.text = ""
                tv_other_money_3.text = ""
                tv_other_money_4.text = ""
                tv_sim_money_2g.text = ""
                tv_sim_money_4g.text = ""
                
                // Also switches the policy off, so the user has to turn it on again unless the new
                // product's bean has an id.
                clearFeeInputs()
                
                productId = productBean.id
                loadSettlementData()
            }
        })
    }

    private fun initRecyclerView() {
        rv_pcs_standard.layoutManager = LinearLayoutManager(this)
        // The adapter gets reachRules and this activity.
        standardAdapter = PartnerChangeSettlementStandardAdapter(reachRules, this)
        rv_pcs_standard.adapter = standardAdapter

        standardAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Looks up the tapped rule in the adapter's own data; the icon and the text of a
                // rule's button both open the same tip dialog.
                val rule = standardAdapter.data[position]
                when (view.id) {
                    R.id.iv_item_pcs_standard_btn,
                    R.id.tv_item_pcs_standard_btn -> {
                        showSettlementTip(rule)
                    }
                }
            }
        })
    }

    private fun initListeners() {
        // Hides the keyboard on any touch of the scroll root; returning false leaves the touch
        // unconsumed, so scrolling still works.
        sv_pcs_root.setOnTouchListener { _, _ ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }

        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (ignoreNextKeyboardEvent) {
                    ignoreNextKeyboardEvent = false
                    return
                }
                // A height of zero or less means the keyboard closed. Clearing focus on every fee
                // field fires the focus listeners below for whichever field was focused, so its
                // text is clamped and stored into copyDataBean.
                if (height <= 0) {
                    // 键盘收起，重置编辑框焦点
                    et_discount_money_all.clearFocus()
                    et_discount_money_num.clearFocus()
                    et_t0_money.clearFocus()
                    et_t1_money.clearFocus()
                    et_other_money_1_1.clearFocus()
                    et_other_money_1_2.clearFocus()
                    et_other_money_1_3.clearFocus()
                    et_other_money_1_4.clearFocus()
                    et_other_money_2_1.clearFocus()
                    et_other_money_2_2.clearFocus()
                    et_other_money_3.clearFocus()
                    et_other_money_4.clearFocus()
                    et_sim_money_2g.clearFocus()
                    et_sim_money_4g.clearFocus()
                    
                    // The rule rows live in the adapter, so only its focusClearPending flag is set
                    // here, followed by a full rebind of every row.
                    standardAdapter.focusClearPending = true
                    standardAdapter.notifyDataSetChanged()
                }
            }
        })

        // These listeners read dataBean and copyDataBean, which are assigned only in
        // showSettlementInfo; until then they do nothing. Bounds come from dataBean and results are written only into
        // copyDataBean, so dataBean keeps the values as loaded.
        et_discount_money_all.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                // Example: with bounds 0.38 to 0.6, typing 0.7 stores 0.6 and rewrites the field
                // through formatMoney; leaving it empty stores the maximum, 0.6.
                copyDataBean.settleCreditFee = clampFeeValue(
                    et_discount_money_all.text.toString(),
                    dataBean.settleCreditFeeMax.toDouble(),
                    dataBean.settleCreditFeeMin.toDouble(),
                    et_discount_money_all
                )
            }
        }

        et_discount_money_num.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                // Whole-number field: clampIntFeeValue truncates, so 3.9 inside the bounds is
                // stored as 3.0 and shown as 3.
                copyDataBean.settleD0FeeQuota = clampIntFeeValue(
                    et_discount_money_num.text.toString(),
                    dataBean.settleD0FeeQuotaMax.toDouble(),
                    dataBean.settleD0FeeQuotaMin.toDouble(),
                    et_discount_money_num
                )
            }
        }

        et_t0_money.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleDebitFee = clampFeeValue(
                    et_t0_money.text.toString(),
                    dataBean.settleDebitFeeMax.toDouble(),
                    dataBean.settleDebitFeeMin.toDouble(),
                    et_t0_money
                )
            }
        }

        et_t1_money.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                // clampFeeRateValue clamps the same way but rewrites the text with formatAmount
                // rather than formatMoney.
                copyDataBean.settleDebitFeeLimit = clampFeeRateValue(
                    et_t1_money.text.toString(),
                    dataBean.settleDebitFeeLimitMax.toDouble(),
                    dataBean.settleDebitFeeLimitMin.toDouble(),
                    et_t1_money
                )
            }
        }

        et_other_money_1_1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleUnionCreditFee = clampFeeValue(
                    et_other_money_1_1.text.toString(),
                    dataBean.settleUnionCreditFeeMax,
                    dataBean.settleUnionCreditFeeMin,
                    et_other_money_1_1
                )
            }
        }

        et_other_money_1_2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleCloudCreditFee = clampFeeValue(
                    et_other_money_1_2.text.toString(),
                    dataBean.settleCloudCreditFeeMax,
                    dataBean.settleCloudCreditFeeMin,
                    et_other_money_1_2
                )
            }
        }

        et_other_money_1_3.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleUnionDebitFee = clampFeeValue(
                    et_other_money_1_3.text.toString(),
                    dataBean.settleUnionDebitFeeMax,
                    dataBean.settleUnionDebitFeeMin,
                    et_other_money_1_3
                )
            }
        }

        et_other_money_1_4.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleCloudDebitFee = clampFeeValue(
                    et_other_money_1_4.text.toString(),
                    dataBean.settleCloudDebitFeeMax,
                    dataBean.settleCloudDebitFeeMin,
                    et_other_money_1_4
                )
            }
        }

        et_other_money_2_1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleLimitCreditFee = clampFeeValue(
                    et_other_money_2_1.text.toString(),
                    dataBean.settleLimitCreditFeeMax,
                    dataBean.settleLimitCreditFeeMin,
                    et_other_money_2_1
                )
            }
        }

        et_other_money_2_2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleLimitDebitFee = clampFeeValue(
                    et_other_money_2_2.text.toString(),
                    dataBean.settleLimitDebitFeeMax,
                    dataBean.settleLimitDebitFeeMin,
                    et_other_money_2_2
                )
            }
        }

        et_other_money_3.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleWxFee = clampFeeValue(
                    et_other_money_3.text.toString(),
                    dataBean.settleWxFeeMax.toDouble(),
                    dataBean.settleWxFeeMin.toDouble(),
                    et_other_money_3
                )
            }
        }

        et_other_money_4.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleAliFee = clampFeeValue(
                    et_other_money_4.text.toString(),
                    dataBean.settleAliFeeMax.toDouble(),
                    dataBean.settleAliFeeMin.toDouble(),
                    et_other_money_4
                )
            }
        }

        et_sim_money_2g.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                // SIM fields use clampSimFeeValue with allowEmpty true, so an empty field falls to
                // the minimum instead of the maximum.
                copyDataBean.settleSimFee2G = clampSimFeeValue(
                    et_sim_money_2g.text.toString(),
                    dataBean.settleSimFee2GMax,
                    dataBean.settleSimFee2GMin,
                    et_sim_money_2g,
                    true
                )
            }
        }

        et_sim_money_4g.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && ::dataBean.isInitialized) {
                copyDataBean.settleSimFee4G = clampSimFeeValue(
                    et_sim_money_4g.text.toString(),
                    dataBean.settleSimFee4GMax,
                    dataBean.settleSimFee4GMin,
                    et_sim_money_4g,
                    true
                )
            }
        }
    }

    private fun loadSettlementData() {
        // Throws if mPresenter is null. The request is keyed on both partnerId and productId, so
        // productId has to be set first, as initProductSelector does.
        mPresenter!!.loadSettlement(partnerId, productId)
    }

    private fun clearFeeInputs() {
        // Shows the off icon and marks the policy closed as well as emptying the fields. Setting
        // empty text does not move focus, so no focus listener runs and copyDataBean keeps its
        // values.
        iv_pcs_open.setImageResource(R.mipmap.btn_close)
        settlementOpen = false

        et_discount_money_all.setText("")
        et_discount_money_num.setText("")
        et_t0_money.setText("")
        et_t1_money.setText("")
        et_other_money_1_1.setText("")
        et_other_money_1_2.setText("")
        et_other_money_1_3.setText("")
        et_other_money_1_4.setText("")
        et_other_money_2_1.setText("")
        et_other_money_2_2.setText("")
        et_other_money_3.setText("")
        et_other_money_4.setText("")
        et_sim_money_2g.setText("")
        et_sim_money_4g.setText("")
    }

    @OnClick(R.id.tv_pcs_off_tip, R.id.btn_pcs, R.id.rl_pcs_open_root)
    fun onViewClicked(view: View) {
        // Every handled click hides the keyboard first.
        KeyboardUtils.hideSoftInput(this)
        when (view.id) {
            R.id.btn_pcs -> {
                // Checks run in order: switched on, beans loaded, something changed, no empty
                // field, no rule with a negative initPartnerAmount. The first failing check shows
                // a toast and stops.
                if (!settlementOpen) {
                    showMessage("请先开启政策")
                    return
                }
                if (!::dataBean.isInitialized || !::copyDataBean.isInitialized) {
                    showMessage("数据解析错误：数据为空")
                    return
                }
                // Change detection compares the toString output of both beans, so an edit counts
                // only if it changes that string form.
                if (dataBean.toString() == copyDataBean.toString()) {
                    showMessage("结算政策未修改")
                    return
                }
                // A SIM field whose is2G or is4G flag in copyDataBean is not 1 is replaced by
                // false in the argument list, so only enabled SIM fields are passed as EditTexts.
                if (MoneyUtils.havEmpty(
                        et_discount_money_all,
                        et_discount_money_num,
                        et_t0_money,
                        et_t1_money,
                        et_other_money_1_1,
                        et_other_money_1_2,
                        et_other_money_1_3,
                        et_other_money_1_4,
                        et_other_money_2_1,
                        et_other_money_2_2,
                        et_other_money_3,
                        et_other_money_4,
                        if (copyDataBean.is2G == 1) et_sim_money_2g else false,
                        if (copyDataBean.is4G == 1) et_sim_money_4g else false
                    )
                ) {
                    showMessage("您还有信息未填写")
                    return
                }
                // A rule whose initPartnerAmount is below zero is treated as not filled in.
                var hasEmpty = false
                copyDataBean.marketActivityReachRuleList.forEach { rule ->
                    if (rule.initPartnerAmount < 0) {
                        hasEmpty = true
                    }
                }
                if (hasEmpty) {
                    showMessage("您还有信息未填写")
                    return
                }
                confirmDialog.show()
            }
            R.id.rl_pcs_open_root -> {
                // Tapping the switch only opens the policy, never closes it, and removes the shade
                // that covers the inputs.
                settlementOpen = true
                shade_pcs_settlement.visibility = View.GONE
                iv_pcs_open.setImageResource(R.mipmap.btn_open)
            }
            // Tapping the off-state hint only repeats the prompt to switch the policy on.
            R.id.tv_pcs_off_tip -> showMessage("请先开启政策")
        }
    }

    override fun finishPage() {
        finish()
    }

    override fun onSettlementChanged() {
        // A successful change closes the screen.
        finishPage()
    }

    fun updatePartnerAmount(position: Int, amount: Double) {
        // Writes into copyDataBean's rule at this position. reachRules was filled from that same
        // list in the same order, so adapter positions match it. Throws if copyDataBean is not yet
        // assigned or the position is out of range.
        copyDataBean.marketActivityReachRuleList[position].partnerAmount = amount
    }

    private fun initDialogs() {
        // Non-cancelable confirmation dialog: any click that reaches its listener dismisses it,
        // and only the yes button also saves.
        confirmDialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_common_switch))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(dialog: DialogPlus, view: View) {
                    if (view.id == R.id.yes) {
                        // Sends each fee field of copyDataBean with productId and partnerId, plus
                        // the reach rules serialized to JSON; dataBean itself is not sent.
                        mPresenter!!.saveSettlementSettings(
                            productId,
                            partnerId,
                            copyDataBean.settleCreditFee,
                            copyDataBean.settleD0FeeQuota,
                            copyDataBean.settleDebitFee,
                            copyDataBean.settleDebitFeeLimit,
                            copyDataBean.settleUnionCreditFee,
                            copyDataBean.settleUnionDebitFee,
                            copyDataBean.settleCloudCreditFee,
                            copyDataBean.settleCloudDebitFee,
                            copyDataBean.settleLimitCreditFee,
                            copyDataBean.settleLimitDebitFee,
                            copyDataBean.settleWxFee,
                            copyDataBean.settleAliFee,
                            copyDataBean.settleSimFee2G,
                            copyDataBean.settleSimFee4G,
                            JsonUtils.toJson(copyDataBean.marketActivityReachRuleList)
                        )
                    }
                    dialog.dismiss()
                }
            })
            .create()

        // The confirmation text is set once here and never changes.
        val contentView = confirmDialog.findViewById(R.id.tv_content)
        (contentView as TextView).text = "确认变更代理商结算政策，确认后，将直接调整代理结算方式"

        // Tip dialog for a rule's qualifying transaction types; any click on it closes it through
        // DismissClickListener.
        dialogSettlementTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_settlement_stadard_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener(DismissClickListener)
            .create()

        tvSettlementTitle = dialogSettlementTip.findViewById(R.id.tv_settlement_title) as TextView
        tvSettlementContent = dialogSettlementTip.findViewById(R.id.tv_settlement_content) as TextView
    }

    @SuppressLint("SetTextI18n")
    override fun showSettlementInfo(bean: PartnerSelfSettlementBean?, copyBean: PartnerSelfSettlementBean?) {
        // If either bean is missing, the previous beans and form stay as they were and only an
        // error toast is shown.
        if (bean == null || copyBean == null) {
            showMessage("数据解析错误：数据为空")
            return
        }

        dataBean = bean
        copyDataBean = copyBean

        // Range labels always come from dataBean; for example min 0.38 and max 0.6 shows
        // (0.38%-0.6%). Amount ranges go through formatDisplayAmount and end in 元.
        tv_discount_money_all.text = "(${dataBean.settleCreditFeeMin}%-${dataBean.settleCreditFeeMax}%)"
        tv_discount_money_num.text = "(${MoneyUtils.formatDisplayAmount(dataBean.settleD0FeeQuotaMin)}元-${MoneyUtils.formatDisplayAmount(dataBean.settleD0FeeQuotaMax)}元)"
        tv_t0_money.text = "(${dataBean.settleDebitFeeMin}%-${dataBean.settleDebitFeeMax}%)"
        tv_t1_money.text = "(${MoneyUtils.formatDisplayAmount(dataBean.settleDebitFeeLimitMin)}元-${MoneyUtils.formatDisplayAmount(dataBean.settleDebitFeeLimitMax)}元)"

        tv_other_money_1_1.text = "(${dataBean.settleUnionCreditFeeMin}%-${dataBean.settleUnionCreditFeeMax}%)"
        tv_other_money_1_2.text = "(${dataBean.settleCloudCreditFeeMin}%-${dataBean.settleCloudCreditFeeMax}%)"
        tv_other_money_1_3.text = "(${dataBean.settleUnionDebitFeeMin}%-${dataBean.settleUnionDebitFeeMax}%)"
        tv_other_money_1_4.text = "(${dataBean.settleCloudDebitFeeMin}%-${dataBean.settleCloudDebitFeeMax}%)"
        tv_other_money_2_1.text = "(${dataBean.settleLimitCreditFeeMin}%-${dataBean.settleLimitCreditFeeMax}%)"
        tv_other_money_2_2.text = "(${dataBean.settleLimitDebitFeeMin}%-${dataBean.settleLimitDebitFeeMax}%)"
        tv_other_money_3.text = "(${dataBean.settleWxFeeMin}%-${dataBean.settleWxFeeMax}%)"
        tv_other_money_4.text = "(${dataBean.settleAliFeeMin}%-${dataBean.settleAliFeeMax}%)"

        // is2G and is4G decide which SIM rows show, and both at zero hides the whole SIM block. An
        // enabled row is prefilled from dataBean here, before the id check below.
        if (dataBean.is2G == 0 && dataBean.is4G == 0) {
            ll_pcs_sim_root.visibility = View.GONE
        } else {
            ll_pcs_sim_root.visibility = View.VISIBLE
            if (dataBean.is2G == 1) {
                ll_pcs_sim_2g_root.visibility = View.VISIBLE
                MoneyUtils.setText(et_sim_money_2g, MoneyUtils.formatAmount(dataBean.settleSimFee2G))
                tv_sim_money_2g.text = "(${MoneyUtils.formatDisplayAmount(dataBean.settleSimFee2GMin)}元-${MoneyUtils.formatDisplayAmount(dataBean.settleSimFee2GMax)}元)"
            } else {
                ll_pcs_sim_2g_root.visibility = View.GONE
            }
            if (dataBean.is4G == 1) {
                ll_pcs_sim_4g_root.visibility = View.VISIBLE
                MoneyUtils.setText(et_sim_money_4g, MoneyUtils.formatAmount(dataBean.settleSimFee4G))
                tv_sim_money_4g.text = "(${MoneyUtils.formatDisplayAmount(dataBean.settleSimFee4GMin)}元-${MoneyUtils.formatDisplayAmount(dataBean.settleSimFee4GMax)}元)"
            } else {
                ll_pcs_sim_4g_root.visibility = View.GONE
            }
        }

        // 填充自身结算政策数据
        if (dataBean.id != null) {
            // A bean with an id already has a policy: the switch is hidden, the shade removed, the
            // policy counts as on, and the fee fields are prefilled from dataBean.
            rl_pcs_open_root.visibility = View.GONE
            shade_pcs_settlement.visibility = View.GONE
            settlementOpen = true
            MoneyUtils.setText(et_discount_money_all, MoneyUtils.formatMoney(dataBean.settleCreditFee))
            MoneyUtils.setText(et_discount_money_num, MoneyUtils.formatAmount(dataBean.settleD0FeeQuota))
            MoneyUtils.setText(et_t0_money, MoneyUtils.formatMoney(dataBean.settleDebitFee))
            MoneyUtils.setText(et_t1_money, MoneyUtils.formatAmount(dataBean.settleDebitFeeLimit))
            MoneyUtils.setText(et_other_money_1_1, MoneyUtils.formatMoney(dataBean.settleUnionCreditFee))
            MoneyUtils.setText(et_other_money_1_2, MoneyUtils.formatMoney(dataBean.settleCloudCreditFee))
            MoneyUtils.setText(et_other_money_1_3, MoneyUtils.formatMoney(dataBean.settleUnionDebitFee))
            MoneyUtils.setText(et_other_money_1_4, MoneyUtils.formatMoney(dataBean.settleCloudDebitFee))
            MoneyUtils.setText(et_other_money_2_1, MoneyUtils.formatMoney(dataBean.settleLimitCreditFee))
            MoneyUtils.setText(et_other_money_2_2, MoneyUtils.formatMoney(dataBean.settleLimitDebitFee))
            MoneyUtils.setText(et_other_money_3, MoneyUtils.formatMoney(dataBean.settleWxFee))
            MoneyUtils.setText(et_other_money_4, MoneyUtils.formatMoney(dataBean.settleAliFee))
            standardAdapter.clearTextPending = false
        } else {
            // Without an id the switch and shade are shown and clearFeeInputs empties every field,
            // including SIM fields just prefilled above; standardAdapter.clearTextPending is set
            // as well.
            rl_pcs_open_root.visibility = View.VISIBLE
            shade_pcs_settlement.visibility = View.VISIBLE
            settlementOpen = false
            clearFeeInputs()
            standardAdapter.clearTextPending = true
        }

        // Visibility depends on dataBean's rule list, but the rows shown are copyDataBean's rules,
        // so edits in the rows land in the copy. When the list is empty, reachRules keeps its
        // previous rules, only hidden.
        val marketList = dataBean.marketActivityReachRuleList
        if (marketList != null && marketList.isNotEmpty()) {
            ll_pcs_standard_root.visibility = View.VISIBLE
            reachRules.clear()
            reachRules.addAll(copyDataBean.marketActivityReachRuleList)
            standardAdapter.notifyDataSetChanged()
        } else {
            ll_pcs_standard_root.visibility = View.GONE
        }
    }

    private fun showSettlementTip(rule: MarketActivityReachRule) {
        // Nothing is shown when productTypeIds is null.
        tvSettlementTitle.text = "${rule.name}有效交易如下："
        rule.productTypeIds?.let { productTypeIds ->
            var str = ""
            // productTypeIds is a comma-separated list of indexes into getPaymentTypeDescriptions;
            // for example "0,3" lists the debit card line and the WeChat scan line, one per line.
            // Each part must be an integer from 0 to 10, or parsing or indexing throws.
            val payTypes = productTypeIds.split(",")
            payTypes.forEachIndexed { index, payType ->
                str += (if (index == 0) "" else "\n") + getPaymentTypeDescriptions()[Integer.parseInt(payType)]
            }
            tvSettlementContent.text = str
            dialogSettlementTip.show()
        }
    }

    private fun clampFeeValue(value: String, max: Double, min: Double, editText: EditText): Double {
        val temp = if (value.contains(".")) "0$value" else value
        val parsed = if (temp.isEmpty()) max else temp.toDouble()
        val result = when {
            parsed > max -> max
            parsed < min -> min
            else -> parsed
        }
        editText.setText(MoneyUtils.formatMoney(result))
        return result
    }

    // Same clamping, then truncation toward zero: 7.8 with max 10 is shown as 7 and returned as
    // 7.0, so the returned value never has a fraction.
    private fun clampIntFeeValue(value: String, max: Double, min: Double, editText: EditText): Double {
        val temp = if (value.contains(".")) "0$value" else value
        val parsed = if (temp.isEmpty()) max else temp.toDouble()
        val result = when {
            parsed > max -> max
            parsed < min -> min
            else -> parsed
        }
        editText.setText(MoneyUtils.formatAmount(result.toInt()))
        return result.toInt().toDouble()
    }

    // Same as clampFeeValue except that the text is formatted with formatAmount.
    private fun clampFeeRateValue(value: String, max: Double, min: Double, editText: EditText): Double {
        val temp = if (value.contains(".")) "0$value" else value
        val parsed = if (temp.isEmpty()) max else temp.toDouble()
        val result = when {
            parsed > max -> max
            parsed < min -> min
            else -> parsed
        }
        editText.setText(MoneyUtils.formatAmount(result))
        return result
    }

    // Unlike the other clamps, empty text resolves to min, and only when allowEmpty is set.
    private fun clampSimFeeValue(value: String, max: Double, min: Double, editText: EditText, allowEmpty: Boolean): Double {
        val temp = if (value.contains(".")) "0$value" else value
        val parsed = if (temp.isEmpty() && allowEmpty) min else temp.toDouble()
        val result = when {
            parsed > max -> max
            parsed < min -> min
            else -> parsed
        }
        editText.setText(MoneyUtils.formatAmount(result))
        return result
    }

    private fun getPaymentTypeDescriptions(): ArrayList<String> {
        // Built once on first use and reused after that; the order of the eleven entries fixes
        // which index stands for which transaction type.
        if (paymentTypeDescriptions.isNotEmpty()) {
            return paymentTypeDescriptions
        }

        paymentTypeDescriptions.add("• 借记卡交易")
        paymentTypeDescriptions.add("• 贷记卡交易")
        paymentTypeDescriptions.add("• 准贷记卡交易")
        paymentTypeDescriptions.add("• 微信扫码交易")
        paymentTypeDescriptions.add("• 支付宝扫码交易")
        paymentTypeDescriptions.add("• 银联二维码（单笔 ≤ 1000元）借记卡交易")
        paymentTypeDescriptions.add("• 银联二维码（单笔 ≤ 1000元）贷记卡交易")
        paymentTypeDescriptions.add("• 银联二维码（单笔 ＞ 1000元）借记卡交易")
        paymentTypeDescriptions.add("• 银联二维码（单笔 ＞ 1000元）贷记卡交易")
        paymentTypeDescriptions.add("• 双免借记卡交易")
        paymentTypeDescriptions.add("• 双免贷记卡交易")
        return paymentTypeDescriptions
    }

    // Stateless, so one shared object serves as the tip dialog's listener and closes it on any
    // click.
    private object DismissClickListener : OnClickListener {
        override fun onClick(dialog: DialogPlus, view: View) {
            dialog.dismiss()
        }
    }
}
