/*
 * Checks that the register screen's protocol link opens WebActivity under the user-agreement title
 * with its WebView pointed at the agreement page.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;

import org.junit.Test;

public class WebTest extends AppTestBase {

    @Test
    public void userAgreementOpensInAWebViewUnderItsTitle() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_register_btn);
        RegisterActivity register = next(RegisterActivity.class);
        click(register, R.id.tv_protocol);

        WebActivity web = next(WebActivity.class);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        // Robolectric's shadow records the last URL handed to the WebView, so the page address is
        // checked without anything being loaded.
        assertEquals("http://web.vendor.example/User-agreement.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
