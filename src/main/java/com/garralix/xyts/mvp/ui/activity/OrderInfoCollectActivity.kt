/*
 * Collects proof photos for promoting one product and submits them with the user's location.
 * initData reads the product id and name from the intent and requests the product details.
 * showProductDetail then loads the QR code and icon, starts the expiry countdown and reveals as
 * many upload slots as imgNum asks for. Tapping a slot records uploadIndex and opens the camera;
 * onActivityResult compresses the photo and passes it to the presenter with that index.
 * showProductError later receives the slot's uploaded URL and may enable confirm, which sends the
 * three URLs and the location through submitOrderInfo.
 */
package com.garralix.xyts.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.utils.LogUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.nanchen.compresshelper.CompressHelper
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.app.base.UserEntity
import com.garralix.xyts.app.util.FileUtil
import com.garralix.xyts.app.util.OssClientUtil
import com.garralix.xyts.app.view.BitmapLoader
import com.garralix.xyts.mvp.contract.ProductDetailView
import com.garralix.xyts.component.DaggerOrderInfoCollectComponent
import com.garralix.xyts.di.OrderInfoCollectModule
import com.garralix.xyts.mvp.model.entity.LocationBean
import com.garralix.xyts.mvp.model.entity.ProductDetailBean
import com.garralix.xyts.mvp.presenter.OrderInfoCollectPresenter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_order_info_collect.*

import java.io.File
import java.util.concurrent.TimeUnit

class OrderInfoCollectActivity : MyBaseActivity<OrderInfoCollectPresenter>(), ProductDetailView, View.OnClickListener {
    /**
     * Request code for the camera intent; onActivityResult only processes results that carry this
     * value.
     */
    private val requestCode = 100

    /**
     * Target file for the camera's full-size photo, set each time permission is granted. It is
     * checked with isInitialized before use, since a result may arrive before any capture was
     * started.
     */
    lateinit var tempFile: File
    /**
     * Uploaded URLs for slots 1 to 3; an empty string means the slot has no upload yet, and empty
     * values are sent unchanged on submit.
     */
    private var imageUrl1 = ""
    private var imageUrl2 = ""
    private var imageUrl3 = ""
    private var productName = ""
    private var queryTime = "" //二维码拉取时间
    var productId = 0
    /**
     * Slot 1 to 3 whose camera request is pending; the camera result does not carry it, so it is
     * remembered here and passed to uploadImage.
     */
    private var uploadIndex = 0
    private var province = ""
    private var city = ""
    private var district = ""
    /**
     * Handle of the running countdown, disposed before each restart and in onDestroy.
     */
    var disposable: Disposable? = null
    private var productDetailBean: ProductDetailBean? = null
    /**
     * Length of the QR validity countdown in seconds, which is also the number of ticks
     * intervalRange emits.
     */
    var countdownSeconds: Long = 120

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderInfoCollectComponent
            .builder()
            .appComponent(appComponent)
            .orderInfoCollectModule(OrderInfoCollectModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        // Both extras must be present: getString is asserted non-null, so a missing productName
        // throws here.
        productId = intent.extras!!.getInt("productId")
        productName = intent.extras!!.getString("productName")!!
        setTitle(productName + "推广")
        tv_order_info_collect_product_name.text = productName
        mPresenter!!.loadProductDetail(productId)
        initListeners()
        // Province, city and district are cached now and reused at submit, while addressDetail is
        // read again from UserEntity when confirm is tapped.
        val locationInfo: LocationBean = UserEntity.getLocationInfo()
        city = locationInfo.city
        province = locationInfo.province
        district = locationInfo.district
        tv_order_info_collect_area.text = "$province$city$district"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_info_collect
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showProductDetail(productDetailBean: ProductDetailBean) {
        this.productDetailBean = productDetailBean
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
            .url(productDetailBean.image)
            .imageView(iv_order_info_collect_qr)
            .build()
        )
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
            .url(productDetailBean.icon)
            .imageView(iv_order_info_product_icon)
            .build()
        )
        // Each successful detail load, including a manual refresh, restamps the fetch time and
        // restarts the countdown, so the shown code and the timer stay in step.
        queryTime = TimeUtils.getNowString()
        startCountdown()
        showUploadedImages(productDetailBean.imgNum)
    }

    /**
     * This records a finished upload: index picks the slot, the image is shown, its label is
     * revealed, and the URL is kept for submission. Any index other than 1 to 3 goes straight to
     * the confirm check.
     */
    override fun showProductError(imageUrl: String, index: Int) {
        when (index) {
            1 -> {
                loadImage(iv_order_collect_upload1, imageUrl)
                tv_order_collect_upload1.visibility = View.VISIBLE
                imageUrl1 = imageUrl
            }
            2 -> {
                loadImage(iv_order_collect_upload2, imageUrl)
                tv_order_collect_upload2.visibility = View.VISIBLE
                imageUrl2 = imageUrl
            }
            3 -> {
                loadImage(iv_order_collect_upload3, imageUrl)
                tv_order_collect_upload3.visibility = View.VISIBLE
                imageUrl3 = imageUrl
            }
        //其他忽略,这里不存在
        }
        checkConfirmEnabled()
    }

    //加载已上传的图片
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        // The stored URL is passed through BitmapLoader.resolveUrl only for display; the field
        // keeps the value as received.
        mImageLoader.loadImage(
            this, ImageConfigImpl.builder()
                .url(BitmapLoader.resolveUrl(imageUrl))
                .imageView(imageView)
                .build()
        )
    }

    private fun initListeners() {
        // Refreshing reloads the whole product detail, which restarts the countdown through
        // showProductDetail.
        tv_order_info_collect_refresh_qr.setOnClickListener {
            mPresenter!!.loadProductDetail(productId)
        }
        //各种图片上传点击监听
        iv_order_collect_upload1.setOnClickListener(this)
        tv_order_collect_upload1.setOnClickListener(this)
        iv_order_collect_upload2.setOnClickListener(this)
        tv_order_collect_upload2.setOnClickListener(this)
        iv_order_collect_upload3.setOnClickListener(this)
        tv_order_collect_upload3.setOnClickListener(this)
        tv_order_info_collect_confirm.setOnClickListener(this)

        tv_order_info_collect_learn.setOnClickListener(this)
    }

    private fun startCountdown() {
        // Disposing first keeps a refresh from leaving two timers writing to the same text.
        disposable?.dispose()
        // intervalRange(0, 120, 0, 1, SECONDS) emits 0 to 119, starting at once and one second
        // apart, so the text shows 120 down to 1. Completion then shows the expired message and
        // swaps the QR image for the failure graphic.
        disposable = Flowable.intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateLeaveTime(false, countdownSeconds - it) }
            .doOnComplete {
                updateLeaveTime(true, 0)
                iv_order_info_collect_qr.setImageResource(R.mipmap.img_shade_codefailure)
            }
            .subscribe()
    }

    /**
     * Builds the two-line status text: the fetch time, then either the expired notice with its key
     * phrase in red, or the remaining seconds in red monospace followed by S.
     */
    private fun updateLeaveTime(isAllFailure: Boolean, leaveSeconds: Long) {
        val builder: SpannableStringBuilder =
            if (isAllFailure) {
                SpanUtils()
                    .append("二维码拉取时间：$queryTime\n")
                    .append("当前二维码").append("已超时失效").setForegroundColor(Color.parseColor("#E50E0E"))
                    .append("，请点击刷新二维码重新获取").create()
            } else {
                SpanUtils()
                    .append("二维码拉取时间：$queryTime\n")
                    .append("二维码实时更新，过期的二维码会导致拉新失败没有佣金，距离二维码失效还剩 ")
                    .append(leaveSeconds.toString()).setTypeface(Typeface.MONOSPACE).setForegroundColor(Color.parseColor("#E50E0E")).append(" S").create()
            }
        val tv_order_collect_leave_time =
            findViewById<View>(R.id.tv_order_collect_leave_time) as TextView
        tv_order_collect_leave_time.setText(builder)
    }

    override fun onClick(v: View?) {
        // v is asserted non-null; each slot's image and label both open the camera for that slot.
        when (v!!.id) {
            R.id.iv_order_collect_upload1, R.id.tv_order_collect_upload1 -> openCamera(1)
            R.id.iv_order_collect_upload2, R.id.tv_order_collect_upload2 -> openCamera(2)
            R.id.iv_order_collect_upload3, R.id.tv_order_collect_upload3 -> openCamera(3)
            R.id.tv_order_info_collect_learn -> {
                //跳转到h5，查看课程
                WebActivity.navigation(
                    this,
                    "http://web.promo.example/course.html?name=$productName&id=$productId",
                    "$productName" + "推广教程"
                )
            }
            R.id.tv_order_info_collect_confirm -> {
                // Submit is refused until the product details have loaded.
                if (productDetailBean == null) {
                    showMessage("请稍后")
                    return
                }
                //提交推广信息
                mPresenter!!.submitOrderInfo(
                    productId,
                    imageUrl1,
                    imageUrl2,
                    imageUrl3,
                    province,
                    city,
                    district,
                    UserEntity.getLocationInfo().addressDetail
                )
            }
            else -> {
            }
        }
    }

    //根据当前推广二维码的限制上传数量决定图片上传布局
    private fun showUploadedImages(imgNum: Int) {
        // Only image views are revealed here; labels appear once a slot is uploaded. For imgNum 2,
        // slots 1 and 2 appear; a value above 3 also shows just slots 1 and 2, because slot 3
        // needs exactly 3.
        if (imgNum >= 1) iv_order_collect_upload1.visibility = View.VISIBLE
        if (imgNum >= 2) iv_order_collect_upload2.visibility = View.VISIBLE
        if (imgNum == 3) iv_order_collect_upload3.visibility = View.VISIBLE
    }

    //检查确认推广是否可行，校验图片数量与上传情况。
    private fun checkConfirmEnabled() {
        // Each branch returns early while a required slot is empty, and the button is only ever
        // enabled here. With imgNum 0 or above 3 no branch applies, so any call enables confirm.
        val fullImageUrls: Int = productDetailBean!!.imgNum
        if (fullImageUrls == 3) {
            //如果是3
            if (imageUrl1.isEmpty() || imageUrl2.isEmpty() || imageUrl3.isEmpty()) return
        }
        if (productDetailBean!!.imgNum == 2) {
            //如果是2
            if (imageUrl1.isEmpty() || imageUrl2.isEmpty()) return
        }
        if (productDetailBean!!.imgNum == 1) {
            //如果是1
            if (imageUrl1.isEmpty()) return
        }
        tv_order_info_collect_confirm.isEnabled = true
    }

    private fun openCamera(index: Int) {
        // Stored before asking for permission so the later camera result is tied to this slot.
        uploadIndex = index
        PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    Log.d("dev", "*****************打开相机********************")
                    // The photo goes to a new jpg under the external image directory, which
                    // ensureDirectory prepares, named by OssClientUtil.generateFileName.
                    tempFile = File(
                        FileUtil.ensureDirectory(Environment.getExternalStorageDirectory().path + "/image/"),
                        OssClientUtil.generateFileName() + ".jpg"
                    )
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    //如果是7.0以上
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                applicationContext, "com.garralix.xyts.fileprovider", tempFile
                            )
                        )
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
                    }
                    startActivityForResult(intent, requestCode)
                }

                override fun onDenied() {
                    showMessage("请开启相关权限")
                }
            }).request()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check runs before the request code check: a returned data URI whose path contains
        // "video" aborts with a message.
        if (data != null && data.data != null) {
            if (data.data!!.path != null) {
                val path = data.data!!.path
                //以选择的文件为视频时
                if (path!!.contains("video")) {
                    showMessage("不支持视频文件")
                    return
                }
            }
        }
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // The photo is read from tempFile rather than from data, because EXTRA_OUTPUT told the
            // camera to write there.
            if (this::tempFile.isInitialized) {
                BitmapLoader.scanFile(tempFile!!.absolutePath)
                //进行图片压缩
                val quality = if (tempFile!!.length() > 1024 * 1024) 30 else 100
                val compressedImageFile = CompressHelper.Builder(this)
                    .setQuality(quality)
                    .setMaxWidth(2440.0f)
                    .setMaxHeight(2440.0f)
                    .build()
                    .compressToFile(tempFile)
                // The compressed file is decoded into a Bitmap, and that Bitmap plus uploadIndex
                // is what the presenter uploads.
                val compressBitmap = BitmapFactory.decodeFile(
                    compressedImageFile.absolutePath
                )
                LogUtils.debugInfo("压缩之后文件大小----->" + compressedImageFile.length())
                //上传图片
                mPresenter!!.uploadImage(compressBitmap, uploadIndex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no later tick updates views after destruction.
        disposable?.dispose()
    }
}
