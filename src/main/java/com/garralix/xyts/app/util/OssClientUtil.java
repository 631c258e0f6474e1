package com.garralix.xyts.app.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The object-storage client for picture uploads. Its endpoint is an app setting (SPUtils key
 * {@link #SP_OSS_ENDPOINT}) with the Aliyun region endpoint as default, so it can be pointed
 * elsewhere.
 */
public class OssClientUtil {
    public static final String SP_OSS_ENDPOINT = "sp_oss_endpoint";
    private static final String DEFAULT_ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    private static final Random RANDOM = new Random();

    public static OSS getOssClient(Context context) {
        String endpoint = SPUtils.getInstance().getString(SP_OSS_ENDPOINT, DEFAULT_ENDPOINT);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        return new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /** A new file name without extension: the time to the millisecond and four random digits. */
    public static String generateFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())
                + String.format(Locale.CHINA, "%04d", RANDOM.nextInt(10000));
    }
}
