/*
 * Manages store price templates: it loads one for editing, fills in each product's maximum amount,
 * and adds, updates or deletes templates through the model. Every request uses the same chain:
 * network work on an IO thread, showLoading on subscribe and hideLoading at the end on the main
 * thread, lifecycle binding to the view, and errors routed to RxErrorHandler. loadTemplate picks
 * either a default template built from the settlement list or a stored template. A stored template
 * then goes through fillMaxAmounts, which makes a second request. Writes show a fixed message and
 * call refreshData on success, and any failed response shows rtnInfo.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementApi
import com.garralix.xyts.mvp.contract.StorePriceView
import com.garralix.xyts.mvp.model.entity.StorePriceBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException

class StorePriceTemplatePresenter(model: PartnerChangeSettlementApi, rootView: StorePriceView) :
    BasePresenter<PartnerChangeSettlementApi, StorePriceView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    /**
     * Fetches the settlement list and copies each listed product's amount into the maxAmount of
     * the matching entry in storePriceBean, matched by productId, then shows the updated bean.
     * Example: an entry with productId 7 and a list item with productId 7 and amount 30 ends with
     * maxAmount 30. Entries with no match keep the maxAmount they had. If several list items share
     * a productId, the last one wins, because the inner loop does not stop at the first match.
     */
    private fun fillMaxAmounts(storePriceBean: StorePriceBean) {
        mModel.fetchSettlementList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        try {
                            val bean: StorePriceBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.data), StorePriceBean::class.java)
                            // Each target entry scans the whole fetched list, so the merge costs
                            // entries times list items comparisons.
                            storePriceBean.templateInfos.forEachIndexed {i: Int, productInfo: StorePriceBean.TemplateInfoBean ->
                                bean.templateInfos.forEach {
                                    if (productInfo.productId == it.productId) {
                                        productInfo.maxAmount = it.amount
                                        storePriceBean.templateInfos[i] = productInfo
                                    }
                                }
                            }
                            // The bean passed in is changed in place and shown. The fetched bean
                            // is used only for its amounts.
                            mRootView.showStorePrice(storePriceBean)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Sends id to the model's fetchSettlementRecords. On success it shows a success message and
     * calls refreshData on the view.
     */
    fun deleteTemplate(id: Int) {
        mModel.fetchSettlementRecords(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.showMessage("删除成功")
                        mRootView.refreshData()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Only id -1 takes the default path. Any other id is requested with fetchSettlementById and,
     * once parsed, handed to fillMaxAmounts, which makes its own request before the view gets the
     * result.
     */
    fun loadTemplate(id: Int) {
        //-1展示默认的  其他走数据
        if (id == -1) {
            loadDefaultTemplate()
        } else {
            mModel.fetchSettlementById(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        mRootView.showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        mRootView.hideLoading()
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            try {
                                // The parsed template is not shown here. fillMaxAmounts shows it
                                // after merging the maxima, so the loading indicator appears for
                                // each of the two requests in turn.
                                val bean: StorePriceBean =
                                    JsonUtils.fromJson(JsonUtils.toJson(baseJson.data), StorePriceBean::class.java)
                                fillMaxAmounts(bean)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        } else {
                            // A failed response stops here, so fillMaxAmounts is not reached and
                            // no second request is made.
                            mRootView.showMessage(baseJson.rtnInfo)
                        }


                    }
                })
        }

    }

    /**
     * Builds the default template from the settlement list itself. Each entry's maxAmount is set
     * to its own amount, so an entry with amount 50 gets maxAmount 50, and the bean is then shown
     * as it is.
     */
    private fun loadDefaultTemplate() {
        mModel.fetchSettlementList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        try {
                            val bean: StorePriceBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.data), StorePriceBean::class.java)
                            bean.templateInfos.forEachIndexed {i: Int, productInfo: StorePriceBean.TemplateInfoBean ->
                                productInfo.maxAmount = bean.templateInfos[i].amount
                                bean.templateInfos[i] = productInfo
                            }
                            mRootView.showStorePrice(bean)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Submits a new template with name and body as given. On success it shows a fixed message and
     * calls refreshData; otherwise it shows rtnInfo.
     */
    fun addTemplate(name: String, body: String) {
        mModel.submitSettlement(name, body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.showMessage("新增成功")
                        mRootView.refreshData()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Same flow as addTemplate, but sends id along with name and body through updateSettlement.
     */
    fun updateTemplate(id: Int, name: String, body: String) {
        mModel.updateSettlement(id, name, body)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.showMessage("修改成功")
                        mRootView.refreshData()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
