/*
 * Handles a bank card form: loadBankList fetches a list of BankListBean entries, and bindBankCard
 * submits a card type and number. Both requests run on an io thread and deliver on the main
 * thread. The view's loader shows from subscription until the stream ends or the view lifecycle
 * disposes it. A successful bind only signals onBindSuccess, while a successful list reply is
 * parsed for showBankList. Any failed reply shows its rtnInfo, and stream errors go to the
 * injected RxErrorHandler.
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
import com.garralix.xyts.mvp.contract.BankListView;
import com.garralix.xyts.mvp.contract.PartnerModel;
import com.garralix.xyts.mvp.model.entity.BankListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class IdentifyBankPresenter extends BasePresenter<PartnerModel, BankListView> {
    
    /**
     * Has the Consumer<Disposable> shape that doOnSubscribe needs; the argument is ignored. Both
     * requests share the view's single loader.
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBankListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBankListLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public IdentifyBankPresenter(PartnerModel model, BankListView view) {
        super(model, view);
    }

    /**
     * cardType and cardNo are passed unchanged to the model's queryPartnerRecords; no input checks
     * happen here.
     */
    public void bindBankCard(int cardType, String cardNo) {
        Observable<BaseJson> observable = this.mModel.queryPartnerRecords(cardType, cardNo);

        // The later subscribeOn(mainThread) governs doOnSubscribe, so the loader is shown on the
        // UI thread while the request runs on io. doFinally also fires when bindToLifecycle
        // disposes the stream.
        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showBindLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideBindLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              // The reply's data is not read; only success is reported.
                              mRootView.onBindSuccess();
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });
    }

    public void loadBankList() {
        Observable<BaseJson> observable = this.mModel.queryPartnerInfo();

        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showBankListLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideBankListLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              try {
                                  // The untyped data is serialized back to JSON and parsed with a
                                  // TypeToken into List<BankListBean>. A JSONException is only
                                  // printed, so the view gets neither a list nor a message.
                                  String jsonString = JsonUtils.toJson(baseJson.getData());
                                  List<BankListBean> banks = JsonUtils.fromJsonArray(jsonString,
                                          new TypeToken<List<BankListBean>>(){});
                                  mRootView.showBankList(banks);
                              } catch (JSONException e) {
                                  e.printStackTrace();
                              }
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
