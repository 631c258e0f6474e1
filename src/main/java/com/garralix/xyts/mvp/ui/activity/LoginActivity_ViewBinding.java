/*
 * Binds LoginActivity's views and clicks from a root view. Each required view is looked up by id,
 * cast to the type of its field, and stored on the activity. Clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and the binding keeps a reference to
 * each of them. unbind uses those references to detach the listeners and nulls every field the
 * constructor set; it can run only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second call is detected.
     */
    private LoginActivity target;

    /**
     * References to the clickable views are kept apart from the activity's fields because the logo
     * and both register views have no field, yet their listeners must still be removed in unbind.
     */
    private View ivPwdLookView;
    private View tvForgetPwdView;
    private View btnLoginView;
    private View tvLoginTypeView;
    private View btnSendCodeView;
    private View ivLoginLogoView;
    private View btnRegisterView;
    private View tvLoginRegisterBtnView;

    /**
     * Any id missing from source makes the Utils lookup fail. The description string names the
     * field or method in that error.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'etUserAccount'", ClearEditText.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // also kept here as a raw View for unbind.
        view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
        target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
        ivPwdLookView = view;
        // A debounced listener, so rapid repeated taps are collapsed before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        tvLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flPwdContainer = Utils.findRequiredViewAsType(source, R.id.fl_pwd_container, "field 'flPwdContainer'", FrameLayout.class);
        target.flPhoneCode = Utils.findRequiredViewAsType(source, R.id.fl_phone_code, "field 'flPhoneCode'", FrameLayout.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        btnSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLoginSendMobile = Utils.findRequiredViewAsType(source, R.id.tv_login_send_mobile, "field 'tvLoginSendMobile'", TextView.class);
        // The logo has no field, so only its listener is attached and remembered.
        view = Utils.findRequiredView(source, R.id.iv_login_logo, "method 'onViewClicked'");
        ivLoginLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both register views also have no field and forward to the same onViewClicked branch.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_register_btn, "method 'onViewClicked'");
        tvLoginRegisterBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the stored target first, so a second call finds it null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the activity's view fields so it no longer holds references to these views.
        target.etUserAccount = null;
        target.ivPwdLook = null;
        target.etPassword = null;
        target.tvForgetPwd = null;
        target.btnLogin = null;
        target.tvLoginType = null;
        target.flPwdContainer = null;
        target.flPhoneCode = null;
        target.etPhoneCode = null;
        target.btnSendCode = null;
        target.tvLoginSendMobile = null;

        // Detaches each listener so the views stop referring to the activity, then drops the
        // binding's own reference.
        ivPwdLookView.setOnClickListener(null);
        ivPwdLookView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvLoginTypeView.setOnClickListener(null);
        tvLoginTypeView = null;
        btnSendCodeView.setOnClickListener(null);
        btnSendCodeView = null;
        ivLoginLogoView.setOnClickListener(null);
        ivLoginLogoView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        tvLoginRegisterBtnView.setOnClickListener(null);
        tvLoginRegisterBtnView = null;
    }
}
