/*
 * Drives a settings screen. Each public method starts one model request and shows the view's
 * loading indicator while it runs. It then turns the BaseJson reply into a view call or a message.
 * Requests run on the io scheduler and results come back on the main thread. Every chain except
 * the icon upload is tied to the view's lifecycle. Changing the icon takes two requests:
 * uploadUserIcon puts the file into object storage through uploadIconToOss, and on success
 * saveUserIcon sends the resulting image address to the model. bindPhone chains into loadUserInfo,
 * which stores the parsed user through UserEntity.setUser before showing it.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.OssClientUtil;
import com.garralix.xyts.mvp.contract.MainView;
import com.garralix.xyts.mvp.contract.WalletModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class SettingPresenter extends BasePresenter<WalletModel, MainView> {
    /**
     * The constructor sets none of these four fields, yet errorHandler is handed to every
     * subscriber and application is needed by uploadUserIcon to get the storage client. onDestroy
     * sets all four to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingPresenter(WalletModel model, MainView rootView) {
        super(model, rootView);
    }

    /**
     * Every show/hide helper in this class only calls showLoading or hideLoading on the view.
     * Their Consumer- and Action-shaped signatures let them be called inside the doOnSubscribe and
     * doFinally lambdas. The separate names only mark which request each pair belongs to.
     */
    private void showUpdatePasswordLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideUpdatePasswordLoading() throws Exception { mRootView.hideLoading(); }

    private void hideBindPhoneLoading() throws Exception { mRootView.hideLoading(); }

    private void showLoadUserLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideLoadUserLoading() throws Exception { mRootView.hideLoading(); }

    private void showRefreshProfileLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideRefreshProfileLoading() throws Exception { mRootView.hideLoading(); }

    private void showSubmitFeedbackLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideSubmitFeedbackLoading() throws Exception { mRootView.hideLoading(); }

    private void showLogoutLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideLogoutLoading() throws Exception { mRootView.hideLoading(); }

    private void showUnbindLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideUnbindLoading() throws Exception { mRootView.hideLoading(); }

    private void showIconUploadLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideIconUploadLoading() throws Exception { mRootView.hideLoading(); }

    /**
     * Stores the file at uploadTxtPath in "media-bucket" under the key path + FileUtils.getFileName(uploadTxtPath).
     * Emits 0 on success and -1 on failure, and uploadUserIcon branches on exactly these two
     * values.
     */
    private void uploadIconToOss(String path, String uploadTxtPath, com.alibaba.sdk.android.oss.OSS ossClient, String imgName, ObservableEmitter emitter) throws Exception {
        // asyncPutObject returns at once and the outcome arrives later through the callback below.
        // The Observable that wraps this call therefore gets its item only when the callback
        // fires, not when this method returns.
        ossClient.asyncPutObject(
                new com.alibaba.sdk.android.oss.model.PutObjectRequest("media-bucket", path + FileUtils.getFileName(uploadTxtPath), uploadTxtPath),
                new OSSCompletedCallback<com.alibaba.sdk.android.oss.model.PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(com.alibaba.sdk.android.oss.model.PutObjectRequest v2PutObjectRequest, PutObjectResult v2PutObjectResult) {
                        // imgName is the same FileUtils.getFileName(uploadTxtPath) value, so the logged address
                        // matches the stored key.
                        com.jess.arms.utils.LogUtils.debugInfo("图片地址为：http://image.media-host.example/" + path + imgName);
                        com.jess.arms.utils.LogUtils.debugInfo("上传返回结果为：" + v2PutObjectResult.getServerCallbackReturnBody());

                        // 0 is the only value uploadUserIcon treats as success. The emitter emits
                        // just this one item and is never completed here.
                        emitter.onNext(0);
                    }

                    @Override
                    public void onFailure(com.alibaba.sdk.android.oss.model.PutObjectRequest v2PutObjectRequest, ClientException e, ServiceException e1) {
                        // Client-side and service-side errors are both reduced to -1. The caller
                        // cannot tell them apart and shows one retry message for either.
                        emitter.onNext(-1);
                    }
                }
        );
    }

    /**
     * Second step of the icon change. It sends the uploaded image address through
     * queryWalletRecord and, on success, posts true under the "update_user_icon" tag for
     * subscribers elsewhere. It reuses the icon-upload loading helpers, so the indicator that
     * uploadUserIcon just hid is shown again for this request.
     */
    private void saveUserIcon(String iconUrl) {
        // doOnSubscribe sits between the two subscribeOn calls. The request itself runs on io,
        // while the later subscribeOn(mainThread) makes the loading callback run on the main
        // thread, where view calls must happen. doFinally hides the indicator on completion, error
        // or disposal. The same layout is used by every chain below that shows a loading
        // indicator.
        mModel.queryWalletRecord(iconUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showIconUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIconUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            EventBus.getDefault().post(true, "update_user_icon");
                            // The image address itself is what showToast receives, not a fixed
                            // text.
                            mRootView.showToast(iconUrl);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, no loading indicator is shown and a successful reply is ignored.
     * Failures are left to errorHandler.
     */
    public void submitFeedback(String content) {
        mModel.submitFeedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                    }
                });
    }

    /**
     * Despite its name, it requests queryWalletRules and on success only calls onRefresh on the
     * view. No local files are touched here.
     */
    public void clearCache() {
        mModel.queryWalletRules()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRefreshProfileLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefreshProfileLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onRefresh();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends idCard through withdrawWallet. hideLoading4 runs only on success, but the server's
     * rtnInfo is shown in both outcomes.
     */
    public void verifyIdentity(String idCard) {
        mModel.withdrawWallet(idCard)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitFeedbackLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitFeedbackLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.hideLoading4();
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * Calls queryWalletSummary. On success onLogout runs first, and the server's rtnInfo is shown
     * whether or not the reply succeeded.
     */
    public void logoutAccount() {
        mModel.queryWalletSummary()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLogoutLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLogoutLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onLogout();
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * Calls queryWalletHome. A successful reply triggers onTokenExpired on the view, followed by a
     * fixed message. A failed reply shows rtnInfo.
     */
    public void unbindThirdParty() {
        mModel.queryWalletHome()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUnbindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUnbindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onTokenExpired();
                            mRootView.showMessage("解绑成功");
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * First step of the icon change. Loading is shown directly rather than in doOnSubscribe and is
     * hidden in onNext. This chain is not bound to the view lifecycle, so onNext checks mRootView
     * for null before using it.
     */
    public void uploadUserIcon(String uploadTxtPath) {
        // The key prefix is "xyts/icon/", then a segment built by TimeUtils.getNowString from a yyyy-MM-dd pattern,
        // then "/android/".
        String path = "xyts/icon/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/android/";
        mRootView.showLoading();
        // getOssClient needs application, so this method must run before onDestroy clears that
        // field.
        com.alibaba.sdk.android.oss.OSS ossClient = OssClientUtil.getOssClient(application);
        // The file name is computed once here and reused in onNext to build the same object path
        // that uploadIconToOss stored the file under.
        String imgFullName = FileUtils.getFileName(uploadTxtPath);
        // Observable.create runs the upload when subscribed on io. observeOn then moves the single
        // 0 or -1 result to the main thread for the view calls.
        Observable.<Integer>create(emitter -> uploadIconToOss(path, uploadTxtPath, ossClient, imgFullName ,emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer result) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // Only 0 moves on to saveUserIcon, which opens a second request with its
                        // own loading indicator. Any other value shows the retry message.
                        if (result == 0) {
                            com.jess.arms.utils.LogUtils.debugInfo("上传图片路径为：http://image.media-host.example/" + path + imgFullName);
                            saveUserIcon("http://image.media-host.example/" + path + imgFullName);
                        } else {
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * The base teardown runs first, then the four fields are set to null. Methods that read
     * application or errorHandler should not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends both passwords through transferWallet. showLoading4 runs only on success, while
     * rtnInfo is shown in every reply.
     */
    public void updatePassword(String oldPassword, String newPassword) {
        mModel.transferWallet(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUpdatePasswordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUpdatePasswordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showLoading4();
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * doOnSubscribe calls mRootView.showLoading directly instead of a helper. On success it shows
     * a fixed message and then calls loadUserInfo, which starts a separate request with its own
     * loading indicator.
     */
    public void bindPhone(String phone, String code, String oldPass, String newPassword) {
        mModel.bindWalletCard(phone, code, oldPass, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindPhoneLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("绑定成功");
                            loadUserInfo();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches the user through queryWalletBalanceInfo. A failed reply is dropped without any
     * message.
     */
    public void loadUserInfo() {
        mModel.queryWalletBalanceInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadUserLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadUserLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data is serialized again with toJson and then parsed into
                            // UserEntity.
                            UserEntity user = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), UserEntity.class);

                            try {
                                // getExpandData().toString() is re-parsed as a JSONObject. A
                                // JSONException is caught and printed, so the user below is still
                                // stored and shown.
                                JSONObject result = new JSONObject(baseJson.getExpandData().toString());

                                // wxBind and wxFans are read but their values are not used
                                if (result.has("wxBind")) {
                                    result.getInt("wxBind");
                                }

                                if (result.has("wxFans")) {
                                    result.getInt("wxFans");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The user is stored through the static UserEntity.setUser before the
                            // same object is handed to the view, so later reads through UserEntity
                            // see it.
                            UserEntity.setUser(user);
                            mRootView.showUserInfo(user);
                        }
                    }
                });
    }
}
