/*
 * Submits real-name identification and requests its verification code for a LoadView form.
 * submitIdentity sends the name, ID number, front ID image value and bank card details in one
 * request. On success it broadcasts over EventBus, marks the stored user as identified, and then
 * either notifies the view or opens MainActivity. sendIdentifyCode asks for a code and shows it,
 * or a default tip, before onLoadFinished. Both requests run on io and show the view's loader from
 * subscription until the stream ends or lifecycle disposal. Failed replies are reported through
 * rtnInfo.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.mvp.contract.AgentModel;
import com.garralix.xyts.mvp.contract.LoadView;
import com.garralix.xyts.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class IdentifyPresenter extends BasePresenter<AgentModel, LoadView> {
    
    /**
     * Has the Consumer<Disposable> shape that doOnSubscribe needs; the argument is unused.
     */
    private void showAuthLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAuthLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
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
    public IdentifyPresenter(AgentModel model, LoadView view) {
        super(model, view);
    }

    /**
     * All six values go to the model's queryAgentList in the order received; nothing is validated
     * here.
     */
    public void submitIdentity(String realName, String idNo, String idFront,
                               int bankType, String bankNo, String bankName) {
        Observable<BaseJson> observable = this.mModel.queryAgentList(
                realName, idNo, idFront, bankType, bankNo, bankName);

        // doOnSubscribe runs on the main thread because of the subscribeOn(mainThread) below it,
        // while the request runs on io. doFinally hides the loader on completion, on error or on
        // lifecycle disposal.
        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showAuthLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideAuthLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              mRootView.showMessage("实名认证成功");
                              // The hide_identify_dialog event goes out first. The stored identify
                              // flag is then set before login_status is posted, so any
                              // login_status receiver that reads UserEntity sees the new status.
                              EventBus.getDefault().post(true, "hide_identify_dialog");
                              UserEntity.updateIdentifyStatus(true);
                              EventBus.getDefault().post(true, "login_status");
                              // 判断跳转页面
                              if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                  // When MainActivity is already in the activity stack, the view
                                  // handles success itself. Otherwise NavigationUtils opens
                                  // MainActivity through its throttled navigation.
                                  mRootView.onAuthSuccess();
                              } else {
                                  NavigationUtils.navigateThrottled(MainActivity.class);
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

    public void sendIdentifyCode() {
        Observable<BaseJson> observable = this.mModel.queryAgentInfo();

        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showCodeLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideCodeLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              // Non-null data is shown after a fixed prefix with ".0" removed, so
                              // 482913.0 displays as 482913. Null data shows the
                              // send_code_success_tip string, and onLoadFinished follows the
                              // message in both cases.
                              mRootView.showMessage(baseJson.getData() == null
                                      ? application.getString(R.string.send_code_success_tip) :
                                      "验证码：" + baseJson.getData().toString().replace(".0", ""));
                              mRootView.onLoadFinished();
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }

                      }
                  });
    }
}
