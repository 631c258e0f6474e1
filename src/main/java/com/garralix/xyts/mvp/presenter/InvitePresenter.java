/*
 * Drives an invite and registration screen: it sends verification codes, submits a registration
 * with an encrypted password, and uploads a picked image to OSS before passing the image's public
 * URL to the model. Each server call is an RxJava chain that runs the request on io and shows
 * loading when it subscribes. It hides loading in doFinally and is bound to the view's lifecycle.
 * ErrorHandleSubscriber sends thrown errors to errorHandler, while onNext shows either a success
 * message or getRtnInfo. The upload goes uploadIcon, then uploadFile, then onNext, then
 * updateBackground, so the model call starts only after the put reports success.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.OssClientUtil;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.mvp.contract.InviteContract;
import com.garralix.xyts.mvp.contract.LoadingView;
import com.garralix.xyts.mvp.model.entity.SendCodeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvitePresenter extends BasePresenter<InviteContract, LoadingView> {
    /**
     * Handed to every ErrorHandleSubscriber in this class, which sends failed requests to it
     * instead of to onNext; onDestroy clears it along with the other three references.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public InvitePresenter(InviteContract model, LoadingView rootView) {
        super(model, rootView);
    }

    /**
     * Emits exactly one value into e for each upload: 0 when the OSS put succeeds and -1 when it
     * fails. The object key is path plus FileUtils.getFileName(filePath). uploadIcon rebuilds the public URL from
     * path plus FileUtils.getFileName(imagePath), so both places must keep using the same call or the URL will
     * name a different object.
     */
    private void uploadFile(String path, String filePath, OSS oss, String fileName, ObservableEmitter<Integer> e) throws Exception {
        // The bucket name is fixed, and the third argument is the local file that is read and
        // uploaded under the built key.
        PutObjectRequest put = new PutObjectRequest("media-bucket", path + FileUtils.getFileName(filePath), filePath);
        // asyncPutObject returns at once and calls back later, so the emitter gets its value only
        // when one of the two callbacks fires.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                // Logs the public URL that the object is expected to have, built from the CDN
                // host, path and fileName.
                LogUtils.debugInfo("图片地址为：http://image.cdn.example/" +
                        path + fileName);

                LogUtils.debugInfo("上传返回结果为：" + putObjectResult.getServerCallbackReturnBody());

                e.onNext(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                          ServiceException serviceException) {

                // The exceptions are not passed on; -1 only lets uploadIcon show its retry
                // message.
                e.onNext(-1);
            }
        });
    }

    /**
     * Sends the uploaded image's public URL through mModel.checkInviteCode and reports the
     * server's answer; uploadIcon is the only caller, after a successful put.
     */
    private void updateBackground(String path) {
        // The first subscribeOn puts the request on io, and the second, placed after
        // doOnSubscribe, makes the loading view appear on the main thread; doFinally hides it on
        // success, error or disposal.
        mModel.checkInviteCode(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnUpdate(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnUpdate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply that is not a success still reaches onNext, so its getRtnInfo
                        // text is shown in place of the success message.
                        if(baseJson.isSuccess()){
                            mRootView.showMessage("背景墙更换成功");
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnUpdate() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnRegister(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnRegister() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only password goes through PasswordUtils.encrypt; loginPasswd is sent exactly as given,
     * together with mobile, verifyCode and inviteCode.
     */
    public void register(String mobile, String verifyCode, String password, String inviteCode, String loginPasswd) {

        String newPassword = PasswordUtils.encrypt(password);

        mModel.submitInvite(mobile, verifyCode, newPassword, inviteCode, loginPasswd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnRegister(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnRegister())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.showMessage("注册成功");
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSendCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSendCode() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Asks the model to send a code to mobileNo for the given type; on success the view gets
     * onCodeSent before any message is shown.
     */
    public void sendCode(String mobileNo, String type) {

        mModel.sendRegisterCode(mobileNo, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSendCode(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnSendCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onCodeSent();


                            // With no data the string resource tip is shown; otherwise the data's
                            // text is shown with every ".0" removed, e.g. the text "1234.0"
                            // becomes "验证码：1234".
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
    
    /**
     * 上传图片并更换背景墙
     *
     * @param imagePath 图片路径
     */
    public void uploadIcon(String imagePath) {
        // Objects are grouped by day: the key prefix is app/icon/, then today's date formatted as
        // yyyy-MM-dd, then /android/.
        String path = "app/icon/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/android/";
        // Loading is shown by hand here because this chain has no doOnSubscribe or doFinally;
        // onNext hides it.
        mRootView.showLoading();
        OSS oss = OssClientUtil.getOssClient(application);
        // fileName must match the name uploadFile puts into the object key, e.g. imagePath
        // /sdcard/a.jpg gives a.jpg and the key app/icon/<today>/android/a.jpg.
        String fileName = FileUtils.getFileName(imagePath);

        // uploadFile runs on an io thread, and its 0 or -1 is observed on the main thread.
        Observable.create((ObservableOnSubscribe<Integer>) e -> uploadFile(path, imagePath, oss, fileName, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        // Unlike the other chains here, this one has no bindToLifecycle, so the
                        // view may already be gone when the result arrives.
                        if (mRootView == null) return;

                        mRootView.hideLoading();

                        if (integer == 0) {

                            LogUtils.debugInfo("上传图片路径为：http://image.cdn.example/" +
                                    path + fileName);

                            // The URL sent on is the CDN host plus the same key that was uploaded.
                            updateBackground( "http://image.cdn.example/" +
                                    path + fileName);
                        } else {
                            mRootView.showMessage("上传失败，请重试");
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped only after the base class has finished its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
