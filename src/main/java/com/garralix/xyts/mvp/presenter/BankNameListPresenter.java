/*
 * Loads the pick lists for a branch-selection view: bank names, HF branches filtered by province,
 * city, area, sub-bank name and signing company, GT branches by city, trade type and agent, and GT
 * merchant-entry ranges by parent id. Each public method calls one model query, shows loading on
 * subscribe and hides it in doFinally, delivers on the main thread, and bounds the request to the
 * view's lifecycle. The response data is re-serialized and parsed into a typed list. The matching
 * view callback receives that list on success, or null on a failed response, a parse error or a
 * transport error.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.BranchSelectView;
import com.garralix.xyts.mvp.contract.MerchantChartModel;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;
import com.garralix.xyts.mvp.model.entity.GTAddMerchantRangeBean;
import com.garralix.xyts.mvp.model.entity.GTBranchBean;
import com.garralix.xyts.mvp.model.entity.HFBranchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class BankNameListPresenter extends BasePresenter<MerchantChartModel, BranchSelectView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;


    public BankNameListPresenter(MerchantChartModel model, BranchSelectView rootView) {
        super(model, rootView);
    }

    /********************************
     ***以下代码为请求银行名称列表所需的代码*****
     ********************************/

    /**
     * 请求银行名称列表开始
     *
     * @throws Exception
     */
    private void onBankNameListStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 请求银行名称列表结束
     *
     * @throws Exception
     */
    private void onBankNameListFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求银行名称列表
     */
    public void getBankNameList() {
        // queryMerchantInit supplies the bank-name list. The first subscribeOn keeps the call on
        // the IO pool, while the second makes the doOnSubscribe hook, showLoading, run on the main
        // thread.
        mModel.queryMerchantInit().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onBankNameListStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onBankNameListFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        // Loading is hidden here before the list is handed over, in addition to
                        // the doFinally hook, so the indicator is already gone when the view
                        // receives the result.
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass captures the generic
                                // List<BankNameListBean> type, which a plain class literal cannot
                                // express because of erasure.
                                List<BankNameListBean> bankNameListBeanList = JsonUtils.fromJsonArray(JsonUtils.toJson(result.getData()), new TypeToken<List<BankNameListBean>>() {
                                });
                                mRootView.showBankNames(bankNameListBeanList);
                            } catch (JSONException t) {
                                // Only a JSONException is caught here. The view gets null, the
                                // same signal it receives for a failed response, and the stack
                                // trace is printed.
                                mRootView.showBankNames(null);
                                t.printStackTrace();
                            }
                        } else {
                            // A failed response passes null to the list first, then shows the
                            // server's rtnInfo message.
                            mRootView.showBankNames(null);
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    // hideLoading runs before super.onError, which hands the throwable to the
                    // RxErrorHandler given to the subscriber. The view then gets null, as for any
                    // other failure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        mRootView.showBankNames(null);
                    }

                });
    }

    /********************************
     ***以下代码为请求 HF 分支机构所需的代码*****
     ********************************/

    /**
     * 请求 HF 分支机构开始
     *
     * @throws Exception
     */
    private void onHFBranchStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 请求 HF 分支机构结束
     *
     * @throws Exception
     */
    private void onHFBranchFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求 HF 分支机构
     */
    public void getHFBranchList(String provinceName, String cityName, String areaName, String subBankName, int signCompanyId) {
        // The five filters are forwarded in order to queryMerchantList. Unlike getBankNameList,
        // loading is hidden only by doFinally, after onNext has already handed over the list.
        mModel.queryMerchantList(provinceName, cityName, areaName, subBankName, signCompanyId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onHFBranchStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onHFBranchFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            try {
                                // Same JSON round trip as the bank-name list, with HFBranchBean as
                                // the element type. The variable name is reused from that method
                                // but holds HF branches.
                                List<HFBranchBean> bankNameListBeanList = JsonUtils.fromJsonArray(JsonUtils.toJson(result.getData()), new TypeToken<List<HFBranchBean>>() {
                                });
                                mRootView.showHfBranches(bankNameListBeanList);
                            } catch (JSONException t) {
                                mRootView.showHfBranches(null);
                                t.printStackTrace();
                            }
                        } else {
                            mRootView.showHfBranches(null);
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    // Transport and HTTP failures go to the error handler first; then
                    // showHfBranches(null) keeps the null-on-failure rule.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showHfBranches(null);
                    }

                });
    }


    /********************************
     ***以下代码为请求 GT 分支机构所需的代码*****
     ********************************/

    /**
     * 请求 GT 分支机构开始
     *
     * @throws Exception
     */
    private void onGTBranchStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 请求 GT 分支机构结束
     *
     * @throws Exception
     */
    private void onGTBranchFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求 GT 分支机构
     */
    public void getGTBranchList(String cityId, int tradeType, int agentid) {
        // cityId is a String while tradeType and agentid are ints. All three go unchanged to
        // queryMerchantChart, and the result is parsed as GTBranchBean entries.
        mModel.queryMerchantChart(cityId, tradeType, agentid).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onGTBranchStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onGTBranchFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            try {
                                List<GTBranchBean> bankNameListBeanList = JsonUtils.fromJsonArray(JsonUtils.toJson(result.getData()), new TypeToken<List<GTBranchBean>>() {
                                });
                                mRootView.showGtBranches(bankNameListBeanList);
                            } catch (JSONException t) {
                                mRootView.showGtBranches(null);
                                t.printStackTrace();
                            }
                        } else {
                            mRootView.showGtBranches(null);
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    // As with the HF list, the error handler runs before the view is told about
                    // the failure with null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGtBranches(null);
                    }

                });
    }


    /********************************
     ***以下代码为请求 GT 商户入网范围所需的代码*****
     ********************************/

    /**
     * 请求 GT 入网范围开始
     *
     * @throws Exception
     */
    private void onMerchantRangeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 请求 GT 入网范围结束
     *
     * @throws Exception
     */
    private void onMerchantRangeFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求 GT 入网范围
     */
    public void getGTAddMerchantRangeList(int parentId) {
        // parentId is passed unchanged to queryMerchantStatus. The data is parsed into
        // GTAddMerchantRangeBean entries and handed to showMerchantRanges.
        mModel.queryMerchantStatus(parentId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onMerchantRangeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onMerchantRangeFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            try {
                                List<GTAddMerchantRangeBean> bankNameListBeanList = JsonUtils.fromJsonArray(JsonUtils.toJson(result.getData()), new TypeToken<List<GTAddMerchantRangeBean>>() {
                                });
                                mRootView.showMerchantRanges(bankNameListBeanList);
                            } catch (JSONException t) {
                                mRootView.showMerchantRanges(null);
                                t.printStackTrace();
                            }
                        } else {
                            // A failed response yields null followed by the server message,
                            // matching the other three lists.
                            mRootView.showMerchantRanges(null);
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMerchantRanges(null);
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The framework references are released after super.onDestroy. Running requests are also
        // bound to the view lifecycle, which disposes them when the view ends, so their callbacks
        // stop reaching these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
