/*
 * Lets the user pick one item (a bank, a bank branch, a business scope or a merchant type) from a
 * searchable list and sends the chosen bean back over EventBus. The int extra "type", read once in
 * initData, decides which pair of full and filtered lists and which adapter are live. Every other
 * method branches on that same value, so the mode stays fixed for the life of the screen. Lists
 * kept in JSON assets are parsed on a background thread, and the handler then refreshes the
 * adapter on the main thread; the other lists arrive through the presenter's show callbacks.
 * Typing filters the full list in memory by substring, except for GT branches, which are searched
 * remotely after a 300 ms pause; tapping a row posts the bean under a tag for that mode and closes
 * the activity.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.garralix.xyts.R;
import com.garralix.xyts.component.ActivityComponent2;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.BranchSelectView;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;
import com.garralix.xyts.mvp.model.entity.FaceAddMerchantBankBean;
import com.garralix.xyts.mvp.model.entity.FaceAddMerchantRangeBean;
import com.garralix.xyts.mvp.model.entity.GTAddMerchantRangeBean;
import com.garralix.xyts.mvp.model.entity.GTBranchBean;
import com.garralix.xyts.mvp.model.entity.HFAddMerchantBankBean;
import com.garralix.xyts.mvp.model.entity.HFAddMerchantRangeBean;
import com.garralix.xyts.mvp.model.entity.HFBranchBean;
import com.garralix.xyts.mvp.model.entity.MindBusinessTypeBean;
import com.garralix.xyts.mvp.model.entity.PaymentAddMerchantBankBean;
import com.garralix.xyts.mvp.model.entity.PaymentAddMerchantRangeBean;
import com.garralix.xyts.mvp.presenter.BankNameListPresenter;
import com.garralix.xyts.mvp.ui.adapter.AddMerchantBankNameListAdapter;
import com.garralix.xyts.mvp.ui.adapter.BankNameListAdapter;
import com.garralix.xyts.mvp.ui.adapter.FaceAddMerchantBankNameListAdapter;
import com.garralix.xyts.mvp.ui.adapter.FaceRangeAdapter;
import com.garralix.xyts.mvp.ui.adapter.GTBranchAdapter;
import com.garralix.xyts.mvp.ui.adapter.GTRangeAdapter;
import com.garralix.xyts.mvp.ui.adapter.HFAddMerchantBankNameListAdapter;
import com.garralix.xyts.mvp.ui.adapter.HFBranchAddMerchantBankNameListAdapter;
import com.garralix.xyts.mvp.ui.adapter.HFRangeAdapter;
import com.garralix.xyts.mvp.ui.adapter.HKRangeAdapter;
import com.garralix.xyts.mvp.ui.adapter.MindBusinessTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

/**
 * The activity registers itself as etKey's TextWatcher; only afterTextChanged does any work, and
 * the other two callbacks are empty.
 */
public class BankNameListActivity extends MyBaseActivity<BankNameListPresenter> implements BranchSelectView, TextWatcher {

    /**
     * Search box. afterTextChanged and the delayed GT branch search both read its text, and
     * onDestroy detaches this activity's listener from it.
     */
    @BindView(R.id.et_key)
    ClearEditText etKey;
    /**
     * One RecyclerView serves every mode. Only one setup method runs per launch, and it installs
     * its own layout manager and adapter here.
     */
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;

    /**
     * Full list for the default mode. showBankNames only appends to it and never clears it, and
     * the adapter is built on this same list, so notifyDataSetChanged is enough to show new rows.
     */
    private List<BankNameListBean> bankNames = new ArrayList<>();//银行名称由接口获取
    /**
     * Reused on every keystroke: it is cleared, refilled with matches and handed to the adapter
     * with setNewData. While a keyword is present, the adapter therefore holds this list and not
     * the full one.
     */
    private List<BankNameListBean> filteredBankNames = new ArrayList<>();
    private BankNameListAdapter bankNameAdapter;

    //开户行
    private List<PaymentAddMerchantBankBean> paymentBanks = new ArrayList<>();
    /**
     * Filter results for type 0. They are rebuilt from paymentBanks each time filterByKeyword
     * runs.
     */
    private List<PaymentAddMerchantBankBean> filteredPaymentBanks = new ArrayList<>();
    /**
     * Adapter for type 0. It is built on paymentBanks, so it shows whatever loadPaymentBanks puts
     * there once the handler notifies it.
     */
    private AddMerchantBankNameListAdapter addMerchantBankAdapter;


    private List<HFAddMerchantBankBean> hfBanks = new ArrayList<>();
    /**
     * Filter results for type 1, rebuilt from hfBanks on each keyword change.
     */
    private List<HFAddMerchantBankBean> filteredHfBanks = new ArrayList<>();
    /**
     * Adapter for type 1, built on hfBanks and refreshed by handler message 55566.
     */
    private HFAddMerchantBankNameListAdapter hfBankAdapter;

    //开户支行
    private List<HFBranchBean> hfBranches = new ArrayList<>();
    /**
     * Filter results for type 2. They are matched on branch name against whatever the presenter
     * has delivered so far.
     */
    private List<HFBranchBean> filteredHfBranches = new ArrayList<>();
    /**
     * Adapter for type 2. Its rows come from showHfBranches, not from an asset.
     */
    private HFBranchAddMerchantBankNameListAdapter hfBranchAdapter;
    //经营范围
    private List<PaymentAddMerchantRangeBean> paymentRanges = new ArrayList<>();
    /**
     * Filter results for types 3 and 4. Both types fill the same paymentRanges list, so one
     * filtered list serves both.
     */
    private List<PaymentAddMerchantRangeBean> filteredPaymentRanges = new ArrayList<>();
    /**
     * Serves both type 3 and type 4. The two types differ only in which asset fills paymentRanges
     * and which tag a click posts.
     */
    private HKRangeAdapter hkRangeAdapter;

    //HF经营范围
    private List<HFAddMerchantRangeBean> hfRanges = new ArrayList<>();
    /**
     * Filter results for type 5, rebuilt from hfRanges.
     */
    private List<HFAddMerchantRangeBean> filteredHfRanges = new ArrayList<>();
    /**
     * Adapter for type 5, refreshed by handler message 55569.
     */
    private HFRangeAdapter hfRangeAdapter;
    //GT经营范围
    private List<GTAddMerchantRangeBean> gtRanges = new ArrayList<>();
    /**
     * Filter results for type 6. They are matched with getMccNm, not getMccName as in the other
     * range lists.
     */
    private List<GTAddMerchantRangeBean> filteredGtRanges = new ArrayList<>();
    /**
     * Adapter for type 6. Its rows arrive through showMerchantRanges.
     */
    private GTRangeAdapter gtRangeAdapter;
    //GT支行
    private List<GTBranchBean> gtBranches = new ArrayList<>();
    /**
     * Type 7 keeps no filtered list. Its rows come only from the presenter, and showGtBranches
     * replaces them whenever a page-1 result arrives.
     */
    private GTBranchAdapter gtBranchAdapter;


    //Face经营范围
    private List<FaceAddMerchantRangeBean> faceRanges = new ArrayList<>();
    /**
     * Filter results for type 9, rebuilt from faceRanges.
     */
    private List<FaceAddMerchantRangeBean> filteredFaceRanges = new ArrayList<>();
    /**
     * Adapter for type 9, refreshed by handler message 55571.
     */
    private FaceRangeAdapter faceRangeAdapter;

    //Face开户行
    private List<FaceAddMerchantBankBean> faceBanks = new ArrayList<>();
    /**
     * Filter results for type 8, rebuilt from faceBanks.
     */
    private List<FaceAddMerchantBankBean> filteredFaceBanks = new ArrayList<>();
    /**
     * Adapter for type 8, refreshed by handler message 55570.
     */
    private FaceAddMerchantBankNameListAdapter faceBankAdapter;

    //Mind商户类型
    private List<MindBusinessTypeBean> mindBusinessTypes = new ArrayList<>();
    /**
     * Filter results for type 10. They are matched with getMccStrName.
     */
    private List<MindBusinessTypeBean> filteredMindBusinessTypes = new ArrayList<>();
    /**
     * Adapter for type 10, refreshed by handler message 55572.
     */
    private MindBusinessTypeAdapter mindBusinessTypeAdapter;
    /**
     * Page number sent with each GT branch request. The delayed search sets it back to 1, and that
     * makes showGtBranches replace the rows instead of appending to them.
     */
    private int page = 1;
    /**
     * Rows requested per GT branch page.
     */
    private int pageSize = 20;
    /**
     * Page argument for the HF branch request. Nothing shown assigns it, so it keeps the int
     * default 0.
     */
    private int branchPage;

    /**
     * Mode selector taken from the intent, and -1 when the extra is missing, which selects the
     * final else branch everywhere. Values: 0 payment banks, 1 HF banks, 2 HF branches, 3 and 4 HK
     * ranges (3 uses the personal asset), 5 HF ranges, 6 GT merchant types, 7 GT branches, 8 face
     * banks, 9 face ranges, 10 Mind merchant types.
     */
    private int type;
    /**
     * Asset file names read through JsonUtils.readAssetFile. loadHkPersonalRanges names its own
     * file as a literal instead of using one of these constants.
     */
    public static final String HK_DATA_BANK = "bank.json";
    public static final String HK_DATA_RANGE = "hk_mcc.json";
    public static final String HF_DATA_BANK = "hf_bank.json";
    public static final String HF_DATA_RANGE = "hf_mcc.json";
    public static final String FACE_DATA_RANGE_LITTLE = "face_mcc_little.json";
    public static final String FACE_DATA_RANGE_BUSINESS = "face_mcc_business.json";
    public static final String FACE_DATA_RANGE_INSTITUTIONS = "face_mcc_institutions.json";
    public static final String FACE_DATA_BANK = "face_bank.json";
    public static final String MIND_DATA_BUSINESS = "mind_mcc.json";

    /**
     * Set from the intent only for type 9. loadFaceRanges uses it to pick which of the three face
     * range assets to read.
     */
    private int rangeType;
    /**
     * Holds the thread started by the setup method of an asset-backed mode. Types 2, 6, 7 and the
     * default start none, so it stays null for them; onDestroy interrupts it when it is set.
     */
    private Thread loadThread;
    /**
     * Read only for type 6 and forwarded to the presenter to choose which merchant types to fetch;
     * -1 when the extra is absent.
     */
    private int choiceType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_name_list;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component and injects this activity. That is how mPresenter, which initData
        // calls in several branches, gets its value.
        ActivityComponent2.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // The listener is attached before any list has loaded, so early edits reach
        // afterTextChanged. There they return at once, because that mode's full list is still
        // empty.
        etKey.addTextChangedListener(this);
        // A missing extra gives -1, which falls through to the final else and the bank-name list
        // from the presenter.
        type = getIntent().getIntExtra("type", -1);
        // Types 7 and 8 never assign hint, so they keep this default text.
        String hint = "请输入银行名或支行名关键字进行搜索";
        if (type == 0) {
            setTitle("选择开户行");
            //  发起获取支付开户银行集合
            setupPaymentBankList();

            hint = "请输入搜索的开户行";
        } else if (type == 1) {
            setTitle("选择开户行");
            // 发起获取HF开户银行集合
            setupHfBankList();
            hint = "请输入搜索的开户行";
        } else if (type == 2) {
            setTitle("选择开户支行");
            // The adapter is installed before the request is sent, because showHfBranches calls
            // hfBranchAdapter when the result comes back.
            setupHfBranchList();
            Intent intent = getIntent();
            String bankCode = intent.getStringExtra("bankCode");
            String provinceCode = intent.getStringExtra("bankProCode");
            String cityCode = intent.getStringExtra("bankCityCode");
            // Sends the bank, province and city codes from the intent, null as the fourth
            // argument, and branchPage.
            mPresenter.getHFBranchList(bankCode, provinceCode, cityCode, null, branchPage);
            hint = "请输入搜索的开户支行";
        } else if (type == 3 || type == 4) {
            setTitle("选择营业范围");
            // setupHkRangeList checks type inside its load thread to choose between the personal
            // and the regular asset, so type must already be set, which the assignment above does.
            setupHkRangeList();
            hint = "请输入搜索的营业范围";
        } else if (type == 5) {
            setTitle("选择营业范围");
            setupHfRangeList();
            hint = "请输入搜索的营业范围";
        } else if (type == 6) {
            setTitle("选择商户类型");
            // 获取choiceType
            Intent intent = getIntent();
            choiceType = intent.getIntExtra("choiceType", -1);
            // The adapter is set up first because showMerchantRanges writes to gtRangeAdapter.
            setupGtRangeList();
            mPresenter.getGTAddMerchantRangeList(choiceType);
            hint = "请输入搜索的商户类型";
        } else if (type == 7) {
            setTitle("选择开户支行");
            setupGtBranchList();
            // The first request has a null keyword. Later searches from the handler pass the
            // trimmed box text instead, which is an empty string when the box is cleared.
            mPresenter.getGTBranchList(null, page, pageSize);
        } else if (type == 8) {
            setTitle("选择开户行");
            setupFaceBankList();
        } else if (type == 9) {
            setTitle("选择营业范围");
            // The final etKey.setHint(hint) at the end of this method replaces this text with the
            // hint assigned a few lines below.
            etKey.setHint("请输入营业范围搜索");
            Intent intent = getIntent();
            // rangeType has to be read before setupFaceRangeList, because the thread started there
            // reads it in loadFaceRanges.
            rangeType = intent.getIntExtra("rangeType", -1);
            setupFaceRangeList();
            hint = "请输入营业范围关键字进行搜索";
        } else if (type == 10) {
            setTitle("选择商户类型");
            etKey.setHint("请输入商户类型搜索");
            setupMindBusinessList();
            hint = "请输入商户类型关键字进行搜索";
        } else {
            setTitle("选择银行");
            // Bank names come from the presenter, which delivers them through showBankNames.
            mPresenter.getBankNameList();
            setupBankList();
            hint = "请输入搜索的银行";
        }
        // A single setHint covers every branch with the hint value chosen above.
        etKey.setHint(hint);
    }

    /**
     * Runs on loadThread. Example: rangeType 4 reads the business asset, and rangeType 2 the
     * institutions asset. Any value without a case, including the -1 default, reads no asset. On a
     * successful parse it posts 55571 so the face range adapter refreshes on the main thread.
     */
    private void loadFaceRanges() {
        String data = "";
        switch (rangeType) {
            case 0:
            case 3:
            case 6:
                data = JsonUtils.readAssetFile(this, FACE_DATA_RANGE_LITTLE);
                break;
            case 1:
            case 4:
            case 7:
                data = JsonUtils.readAssetFile(this, FACE_DATA_RANGE_BUSINESS);
                break;
            case 2:
            case 5:
                data = JsonUtils.readAssetFile(this, FACE_DATA_RANGE_INSTITUTIONS);
                break;
        }
        // The list is cleared before addAll so it holds only this parse. If fromJsonArray throws,
        // the list stays cleared and no message is posted, so the adapter is never told about the
        // change.
        try {
            faceRanges.clear();
            faceRanges.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<FaceAddMerchantRangeBean>>() {
            }));
            handler.sendEmptyMessage(55571);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on loadThread. It parses the face bank asset into faceBanks, which the face bank
     * adapter renders directly, then posts 55570.
     */
    private void loadFaceBanks() {
        String data = JsonUtils.readAssetFile(this, FACE_DATA_BANK);
        try {
            faceBanks.clear();
            faceBanks.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<FaceAddMerchantBankBean>>() {
            }));
            handler.sendEmptyMessage(55570);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on loadThread. It fills hfRanges from the HF range asset and posts 55569, which makes
     * the handler refresh hfRangeAdapter.
     */
    private void loadHfRanges() {
        String data = JsonUtils.readAssetFile(this, HF_DATA_RANGE);
        try {
            hfRanges.clear();
            hfRanges.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<HFAddMerchantRangeBean>>() {
            }));
            List<HFAddMerchantRangeBean> hfAddMerchantRangeBeans = JsonUtils.fromJsonArray(data, new TypeToken<List<HFAddMerchantRangeBean>>() {
            });
            handler.sendEmptyMessage(55569);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on loadThread. It fills hfBanks from the HF bank asset and posts 55566.
     */
    private void loadHfBanks() {
        String data = JsonUtils.readAssetFile(this, HF_DATA_BANK);
        try {
            hfBanks.clear();
            hfBanks.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<HFAddMerchantBankBean>>() {
            }));
            handler.sendEmptyMessage(55566);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 4 loader. It fills paymentRanges from the regular HK range asset and posts 55568.
     */
    private void loadPaymentRanges() {
        String data = JsonUtils.readAssetFile(this, HK_DATA_RANGE);
        try {
            paymentRanges.clear();
            paymentRanges.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            }));
            List<PaymentAddMerchantRangeBean> paymentAddMerchantRangeBeans = JsonUtils.fromJsonArray(data, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            });

            handler.sendEmptyMessage(55568);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 3 loader. It writes into the same paymentRanges list as loadPaymentRanges, so
     * hkRangeAdapter shows either set without any other change, and it posts 55567.
     */
    private void loadHkPersonalRanges() {
        String data = JsonUtils.readAssetFile(this, "hk_personal_mcc.json");
        try {
            paymentRanges.clear();
            paymentRanges.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            }));
            List<PaymentAddMerchantRangeBean> paymentAddMerchantRangeBeans = JsonUtils.fromJsonArray(data, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            });

            handler.sendEmptyMessage(55567);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 0 loader. It fills paymentBanks from the bank asset and posts 55565.
     */
    private void loadPaymentBanks() {
        String data = JsonUtils.readAssetFile(this, HK_DATA_BANK);
        try {
            paymentBanks.clear();
            paymentBanks.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<PaymentAddMerchantBankBean>>() {
            }));
            handler.sendEmptyMessage(55565);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each refresh code is sent only by the loader of one mode. That mode's setup method
            // built the matching adapter before it started the thread, so the adapter used in each
            // case is already set.
            switch (msg.what) {
                case 55565:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 银行列表初始化完成");
                    addMerchantBankAdapter.notifyDataSetChanged();
                    break;

                case 55566:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 银行列表初始化完成");
                    hfBankAdapter.notifyDataSetChanged();
                    break;
                // 55567 and 55568 both refresh hkRangeAdapter, because the personal and the
                // regular HK ranges share paymentRanges.
                case 55567:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 小微 - 经营范围列表初始化完成");
                    hkRangeAdapter.notifyDataSetChanged();
                    break;
                case 55568:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 经营范围列表初始化完成");
                    hkRangeAdapter.notifyDataSetChanged();
                    break;
                case 55569:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>    - 经营范围列表初始化完成");
                    hfRangeAdapter.notifyDataSetChanged();
                    break;

                // Target of the debounce in afterTextChanged and filterByKeyword. For example, if
                // "ab" is typed with less than 300 ms between keys, each key removes the pending
                // message, so only one request is sent, with "ab", 300 ms after the last key.
                case 9527:
                    // 延时发起的GT支行搜索
                    page = 1;
                    // Trims the text before sending it, unlike the local filters, which match the
                    // untrimmed text.
                    mPresenter.getGTBranchList(etKey.getText().toString().trim(), page, pageSize);
                    break;

                case 55570:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   刷脸 - 开户行列表初始化完成");
                    faceBankAdapter.notifyDataSetChanged();
                    break;
                case 55571:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   刷脸 - 经营范围列表初始化完成");
                    faceRangeAdapter.notifyDataSetChanged();
                    break;
                case 55572:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   智能 - 商户类型列表初始化完成");
                    mindBusinessTypeAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void afterTextChanged(Editable s) {
        // Each mode returns early while its full list is empty. If the user types before an asset
        // finishes loading, nothing is filtered, and the later load message only refreshes the
        // full list. The typed text takes effect at the next edit.
        if (type == 0) {
            if (paymentBanks.size() == 0) return;
        } else if (type == 1) {
            if (hfBanks.size() == 0) return;
        } else if (type == 2) {
            if (hfBranches.size() == 0) return;
        } else if (type == 3 || type == 4) {
            if (paymentRanges.size() == 0) return;
        } else if (type == 5) {
            if (hfRanges.size() == 0) return;
        } else if (type == 6) {
            if (gtRanges.size() == 0) return;
        } else if (type == 7) {
            // GT支行通过接口搜索，没有本地列表
        } else if (type == 8) {
            if (faceBanks.size() == 0) return;
        } else if (type == 9) {
            if (faceRanges.size() == 0) return;
        } else if (type == 10) {
            if (mindBusinessTypes.size() == 0) return;
        } else {
            if (bankNames.size() == 0) return;
        }
        // A cleared box hands the full list back to the adapter, which undoes the earlier
        // setNewData with the filtered list.
        if (s.length() == 0) {
            if (type == 0) {
                addMerchantBankAdapter.setNewData(paymentBanks);
            } else if (type == 1) {
                hfBankAdapter.setNewData(hfBanks);
            } else if (type == 2) {
                hfBranchAdapter.setNewData(hfBranches);
            } else if (type == 3 || type == 4) {
                hkRangeAdapter.setNewData(paymentRanges);
            } else if (type == 5) {
                hfRangeAdapter.setNewData(hfRanges);
            } else if (type == 6) {
                gtRangeAdapter.setNewData(gtRanges);
            } else if (type == 7) {
                // GT支行
                if (handler.hasMessages(9527)) {
                    handler.removeMessages(9527);
                }
                handler.sendEmptyMessageDelayed(9527, 300);
            } else if (type == 8) {
                faceBankAdapter.setNewData(faceBanks);
            } else if (type == 9) {
                faceRangeAdapter.setNewData(faceRanges);
            } else if (type == 10) {
                mindBusinessTypeAdapter.setNewData(mindBusinessTypes);
            } else {
                bankNameAdapter.setNewData(bankNames);
            }
        } else {
            // Passes the box text itself, which has the same content as s.
            filterByKeyword(etKey.getText().toString());
        }
    }

    /**
     * Presenter callback for type 2. Non-empty results are appended to hfBranches, which the
     * adapter renders. A null or empty result only installs the empty view and leaves the rows as
     * they are.
     */
    @Override
    public void showHfBranches(List<HFBranchBean> branches) {
        if (branches == null || branches.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            hfBranchAdapter.setEmptyView(emptyView);
            return;
        }
        hfBranches.addAll(branches);
        hfBranchAdapter.notifyDataSetChanged();
    }

    /**
     * Type 8 setup. The adapter is built on faceBanks itself, so the loader's addAll and the
     * notify on 55570 are enough to show rows.
     */
    private void setupFaceBankList() {
        faceBankAdapter = new FaceAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, faceBanks);
        // A layout pass that throws IndexOutOfBoundsException is caught and printed instead of
        // crashing. The lists here are filled on a background thread before the adapter is
        // notified, so the list size and the adapter's last known size can briefly disagree. Every
        // setup method installs the same override.
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(faceBankAdapter);
        // Shown while faceBanks is empty, that is, until the load message arrives or whenever a
        // filter matches nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        faceBankAdapter.setEmptyView(emptyView);
        faceBankAdapter.setOnItemClickListener(this::onFaceBankClick);
        // The thread starts only after the adapter is installed, so the handler's notify on 55570
        // finds faceBankAdapter set.
        loadThread = new Thread(() -> {
            loadFaceBanks();
        });
        loadThread.start();
    }


    /**
     * Type 9 setup. The thread it starts reads rangeType, which initData has already taken from
     * the intent.
     */
    private void setupFaceRangeList() {
        faceRangeAdapter = new FaceRangeAdapter(R.layout.item_bank_name_list, faceRanges);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(faceRangeAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        faceRangeAdapter.setEmptyView(emptyView);
        faceRangeAdapter.setOnItemClickListener(this::onFaceRangeClick);
        loadThread = new Thread(() -> {
            loadFaceRanges();
        });
        loadThread.start();
    }

    /**
     * Type 7 setup. It starts no loader: rows come from getGTBranchList through showGtBranches.
     */
    private void setupGtBranchList() {
        gtBranchAdapter = new GTBranchAdapter(R.layout.item_bank_name_list, gtBranches);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        gtBranchAdapter.setEmptyView(emptyView);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(gtBranchAdapter);
        gtBranchAdapter.setOnItemClickListener(this::onGtBranchClick);
    }

    /**
     * Type 6 setup. Rows arrive through showMerchantRanges after the presenter request in
     * initData.
     */
    private void setupGtRangeList() {
        gtRangeAdapter = new GTRangeAdapter(R.layout.item_bank_name_list, gtRanges);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(gtRangeAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        gtRangeAdapter.setEmptyView(emptyView);
        gtRangeAdapter.setOnItemClickListener(this::onGtRangeClick);
    }

    /**
     * Type 1 setup. It loads hfBanks on a background thread once the adapter is in place.
     */
    private void setupHfBankList() {
        hfBankAdapter = new HFAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, hfBanks);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hfBankAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        hfBankAdapter.setEmptyView(emptyView);
        hfBankAdapter.setOnItemClickListener(this::onHfBankClick);
        loadThread = new Thread(() -> {
            loadHfBanks();
        });
        loadThread.start();
    }

    /**
     * Type 2 setup. No empty view is set here; showHfBranches adds one when a result comes back
     * empty.
     */
    private void setupHfBranchList() {
        hfBranchAdapter = new HFBranchAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, hfBranches);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hfBranchAdapter);
        hfBranchAdapter.setOnItemClickListener(this::onHfBranchClick);
    }

    /**
     * Type 5 setup. It loads hfRanges on a background thread.
     */
    private void setupHfRangeList() {
        hfRangeAdapter = new HFRangeAdapter(R.layout.item_bank_name_list, hfRanges);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hfRangeAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        hfRangeAdapter.setEmptyView(emptyView);
        hfRangeAdapter.setOnItemClickListener(this::onHfRangeClick);
        loadThread = new Thread(() -> {
            loadHfRanges();
        });
        loadThread.start();
    }

    /**
     * Type 0 setup. It loads paymentBanks on a background thread.
     */
    private void setupPaymentBankList() {
        addMerchantBankAdapter = new AddMerchantBankNameListAdapter(R.layout.item_bank_name_list, paymentBanks);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(addMerchantBankAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        addMerchantBankAdapter.setEmptyView(emptyView);
        addMerchantBankAdapter.setOnItemClickListener(this::onPaymentBankClick);
        loadThread = new Thread(() -> {
            loadPaymentBanks();
        });
        loadThread.start();
    }

    /**
     * Setup for types 3 and 4. The thread picks the asset by type, and both assets land in
     * paymentRanges.
     */
    private void setupHkRangeList() {
        hkRangeAdapter = new HKRangeAdapter(R.layout.item_bank_name_list, paymentRanges);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hkRangeAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        hkRangeAdapter.setEmptyView(emptyView);
        hkRangeAdapter.setOnItemClickListener(this::onPaymentRangeClick);
        loadThread = new Thread(() ->
        {
            // Type 3 reads the personal range asset; type 4 reads the regular one.
            if (type == 3) {
                loadHkPersonalRanges();
            } else {
                loadPaymentRanges();
            }
        });

        loadThread.start();
    }

    /**
     * Type 10 setup. It loads mindBusinessTypes on a background thread.
     */
    private void setupMindBusinessList() {
        mindBusinessTypeAdapter = new MindBusinessTypeAdapter(R.layout.item_bank_name_list, mindBusinessTypes);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(mindBusinessTypeAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        mindBusinessTypeAdapter.setEmptyView(emptyView);
        mindBusinessTypeAdapter.setOnItemClickListener(this::onMindBusinessClick);
        loadThread = new Thread(() -> {
            loadMindBusinessTypes();//加载智能-商户类型
        });
        loadThread.start();
    }

    /**
     * Runs on loadThread. It fills mindBusinessTypes from the Mind asset and posts 55572.
     */
    private void loadMindBusinessTypes() {
        String data = JsonUtils.readAssetFile(this, MIND_DATA_BUSINESS);
        try {
            mindBusinessTypes.clear();
            mindBusinessTypes.addAll(JsonUtils.fromJsonArray(data, new TypeToken<List<MindBusinessTypeBean>>() {
            }));
            handler.sendEmptyMessage(55572);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Default setup. No empty view is set here; showBankNames installs one if the presenter
     * returns nothing.
     */
    private void setupBankList() {
        bankNameAdapter = new BankNameListAdapter(R.layout.item_bank_name_list, bankNames);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(bankNameAdapter);
        bankNameAdapter.setOnItemClickListener(this::onBankClick);
    }

    /**
     * Every click handler reads the bean from adapter.getData(), which holds the filtered list
     * while a keyword is present, so position points at the row that was tapped. Each one then
     * posts under its tag, hides the keyboard and finishes.
     */
    private void onFaceBankClick(BaseQuickAdapter adapter, View view, int position) {
        FaceAddMerchantBankBean item = (FaceAddMerchantBankBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_face_bank");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onFaceRangeClick(BaseQuickAdapter adapter, View view, int position) {
        FaceAddMerchantRangeBean item = (FaceAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_face_range");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * Posts under the same tag as onHfBankClick, so a subscriber on that tag receives a
     * GTBranchBean from this screen.
     */
    private void onGtBranchClick(BaseQuickAdapter adapter, View view, int position) {
        GTBranchBean item = (GTBranchBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_hf_bank");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * Posts under the same tag as onHfRangeClick, carrying a GTAddMerchantRangeBean.
     */
    private void onGtRangeClick(BaseQuickAdapter adapter, View view, int position) {
        GTAddMerchantRangeBean item = (GTAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_hf_range");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onHfBankClick(BaseQuickAdapter adapter, View view, int position) {
        HFAddMerchantBankBean item = (HFAddMerchantBankBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_hf_bank");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onHfBranchClick(BaseQuickAdapter adapter, View view, int position) {
        HFBranchBean item = (HFBranchBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_hf_branch");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onHfRangeClick(BaseQuickAdapter adapter, View view, int position) {
        HFAddMerchantRangeBean item = (HFAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_hf_range");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }


    private void onPaymentBankClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentAddMerchantBankBean item = (PaymentAddMerchantBankBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_hk_bank");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onPaymentRangeClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentAddMerchantRangeBean item = (PaymentAddMerchantRangeBean) adapter.getData().get(position);
        // Type 3, the personal ranges, uses its own tag; type 4 uses the plain HK range tag.
        if (type == 3) {
            EventBus.getDefault().post(item, "bank_list_click_id_hk_range_payment");
        } else {
            EventBus.getDefault().post(item, "bank_list_click_id_hk_range");
        }
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void onMindBusinessClick(BaseQuickAdapter adapter, View view, int position) {
        MindBusinessTypeBean item = (MindBusinessTypeBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id_mind_business_type");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }


    /**
     * Default mode. It posts a BankNameListBean under the base tag.
     */
    private void onBankClick(BaseQuickAdapter adapter, View view, int position) {
        BankNameListBean item = (BankNameListBean) adapter.getData().get(position);
        EventBus.getDefault().post(item, "bank_list_click_id");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    public void showGtBranches(List<GTBranchBean> branches) {
        // A null result is ignored. An empty list on page 1 still clears the rows, so a search
        // with no matches shows nothing.
        if (branches == null) return;
        // A page-1 result starts a new search, so it replaces the current rows.
        if (page == 1) gtBranches.clear();
        gtBranches.addAll(branches);
        gtBranchAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback for type 6. It appends to gtRanges; a null or empty result only installs
     * the empty view.
     */
    @Override
    public void showMerchantRanges(List<GTAddMerchantRangeBean> ranges) {
        if (ranges == null || ranges.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            gtRangeAdapter.setEmptyView(emptyView);
            return;
        }
        gtRanges.addAll(ranges);
        gtRangeAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the field is reached through this.bankNames.
     */
    @Override
    public void showBankNames(List<BankNameListBean> bankNames) {
        if (bankNames == null || bankNames.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            bankNameAdapter.setEmptyView(emptyView);
            return;
        }
        this.bankNames.addAll(bankNames);
        bankNameAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etKey != null) {
            // Detaches the listener so later edits to the box no longer call back into the
            // finishing activity.
            etKey.removeTextChangedListener(this);
        }
        // interrupt only sets the thread's flag; it takes effect only for code that checks that
        // flag or is blocked in an interruptible call.
        if (loadThread != null && !loadThread.isInterrupted()) {
            loadThread.interrupt();
        }
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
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
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Public entry for a non-empty keyword. String.contains does a case-sensitive substring match,
     * so "Bank" matches "City Bank" but not "city bank". Each branch rescans the full list, not
     * the previous matches, so deleting a character widens the result again.
     */
    public void filterByKeyword(String keyword) {
        if (type == 0) {
            // The filtered list is cleared first so that matches from the last keystroke do not
            // stay in it.
            filteredPaymentBanks.clear();
            for (PaymentAddMerchantBankBean bank : paymentBanks) {
                if (bank.getBankName().contains(keyword)) {
                    filteredPaymentBanks.add(bank);
                }
            }
            // setNewData makes the adapter render the filtered list; the next empty box restores
            // paymentBanks in afterTextChanged.
            addMerchantBankAdapter.setNewData(filteredPaymentBanks);
            addMerchantBankAdapter.notifyDataSetChanged();
        } else if (type == 1) {
            filteredHfBanks.clear();
            for (HFAddMerchantBankBean bank : hfBanks) {
                if (bank.getBankName().contains(keyword)) {
                    filteredHfBanks.add(bank);
                }
            }
            hfBankAdapter.setNewData(filteredHfBanks);
            hfBankAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            filteredHfBranches.clear();
            for (HFBranchBean branch : hfBranches) {
                if (branch.getBranchName().contains(keyword)) {
                    filteredHfBranches.add(branch);
                }
            }
            hfBranchAdapter.setNewData(filteredHfBranches);
            hfBranchAdapter.notifyDataSetChanged();
        } else if (type == 3 || type == 4) {
            // Types 3 and 4 share this branch and match on getMccName.
            filteredPaymentRanges.clear();
            for (PaymentAddMerchantRangeBean range : paymentRanges) {
                if (range.getMccName().contains(keyword)) {
                    filteredPaymentRanges.add(range);
                }
            }
            hkRangeAdapter.setNewData(filteredPaymentRanges);
            hkRangeAdapter.notifyDataSetChanged();
        } else if (type == 5) {
            filteredHfRanges.clear();
            for (HFAddMerchantRangeBean range : hfRanges) {
                if (range.getMccName().contains(keyword)) {
                    filteredHfRanges.add(range);
                }
            }
            hfRangeAdapter.setNewData(filteredHfRanges);
            hfRangeAdapter.notifyDataSetChanged();
        } else if (type == 6) {
            filteredGtRanges.clear();
            for (GTAddMerchantRangeBean range : gtRanges) {
                // GT merchant types are matched on getMccNm.
                if (range.getMccNm().contains(keyword)) {
                    filteredGtRanges.add(range);
                }
            }
            gtRangeAdapter.setNewData(filteredGtRanges);
            gtRangeAdapter.notifyDataSetChanged();
        } else if (type == 7) {
            // Type 7 has no local list, so a keyword only restarts the 300 ms timer for the remote
            // search.
            if (handler.hasMessages(9527)) {
                handler.removeMessages(9527);
            }
            handler.sendEmptyMessageDelayed(9527, 300);
        } else if (type == 8) {
            filteredFaceBanks.clear();
            for (FaceAddMerchantBankBean bank : faceBanks) {
                if (bank.getBankName().contains(keyword)) {
                    filteredFaceBanks.add(bank);
                }
            }
            faceBankAdapter.setNewData(filteredFaceBanks);
            faceBankAdapter.notifyDataSetChanged();
        } else if (type == 9) {
            filteredFaceRanges.clear();
            for (FaceAddMerchantRangeBean range : faceRanges) {
                if (range.getMccName().contains(keyword)) {
                    filteredFaceRanges.add(range);
                }
            }
            faceRangeAdapter.setNewData(filteredFaceRanges);
            faceRangeAdapter.notifyDataSetChanged();
        } else if (type == 10) {
            filteredMindBusinessTypes.clear();
            for (MindBusinessTypeBean item : mindBusinessTypes) {
                // Mind merchant types are matched on getMccStrName.
                if (item.getMccStrName().contains(keyword)) {
                    filteredMindBusinessTypes.add(item);
                }
            }
            mindBusinessTypeAdapter.setNewData(filteredMindBusinessTypes);
            mindBusinessTypeAdapter.notifyDataSetChanged();
        } else {
            // Default mode matches bank names with getName.
            filteredBankNames.clear();
            for (BankNameListBean bank : bankNames) {
                if (bank.getName().contains(keyword)) {
                    filteredBankNames.add(bank);
                }
            }
            bankNameAdapter.setNewData(filteredBankNames);
            bankNameAdapter.notifyDataSetChanged();
        }
    }
}
