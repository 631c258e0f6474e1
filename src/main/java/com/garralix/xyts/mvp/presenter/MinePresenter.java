/*
 * Loads the signed-in user's account for a profile fragment and registers that user's id as the
 * push alias. loadUserInfo parses the reply into UserEntity, sets the alias, resumes push, stores
 * the user through UserEntity.setUser and hands the user and the caller's object to the view. The
 * request is disposed when the fragment's view is destroyed, not at the end of the whole
 * lifecycle.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.push.PushManager;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.AccountInfoModel;
import com.garralix.xyts.mvp.contract.UserInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<AccountInfoModel, UserInfoView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MinePresenter(AccountInfoModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnInfo(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnInfo() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The object argument is not read here; it is passed unchanged to showUserInfo together with
     * the user.
     */
    public void loadUserInfo(Object object) {
        // bindUntilEvent ties disposal to FragmentEvent.DESTROY_VIEW, so a request still running
        // when the fragment's view goes away is dropped before onNext can reach the old view.
        mModel.queryAccountInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnInfo(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnInfo())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            UserEntity userEntity = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), UserEntity.class);

                            // The id becomes text through String.valueOf before it is used as the
                            // alias; resumePush runs inside setPushAlias and again right after it.
                            setPushAlias(String.valueOf(userEntity.getId()));

                            JPushInterface.resumePush(application);

                            UserEntity.setUser(userEntity);

                            mRootView.showUserInfo(userEntity, object);

                        } else {

                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 设置极光别名
     *
     * @param alias 别名
     */
    public void setPushAlias(String alias) {

        // Push is resumed before the alias request is built and sent.
        JPushInterface.resumePush(application);

        PushManager.PushOptions options = new PushManager.PushOptions();
        options.action = 2;
        // String.valueOf with a String argument picks the Object overload, so a null alias becomes
        // the text "null".
        options.alias = String.valueOf(alias);
        options.aliasAction = true;

        PushManager.getInstance().execute(application, 1, options);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
