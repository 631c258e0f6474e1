/*
 * Shows a paged list of settlement-policy change records for one sub-partner and product, with a
 * header block describing the latest change. initData reads the ids from the intent and wires the
 * refresh layout and the adapter with its header. Every onResume restarts at page 1 and asks the
 * injected presenter for records. The presenter answers through showRecordList, which fills or
 * extends the shared dataList, and through showExpandData, which fills or hides the header.
 */
package com.garralix.xyts.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.component.PartnerChangeSettlementRecordComponent
import com.garralix.xyts.di.PartnerChangeSettlementRecordModule
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementRecordView
import com.garralix.xyts.mvp.model.entity.PCSRExpandDataBean
import com.garralix.xyts.mvp.model.entity.PartnerChangeSettlementRecordBean
import com.garralix.xyts.mvp.presenter.PartnerChangeSettlementRecordPresenter
import com.garralix.xyts.mvp.ui.adapter.PartnerChangeSettlementRecordAdapter
import kotlinx.android.synthetic.main.activity_partner_change_settlement_record.*

class PartnerChangeSettlementRecordActivity : MyBaseActivity<PartnerChangeSettlementRecordPresenter>(), PartnerChangeSettlementRecordView {
    var pageNum = 1
    private var pageSize = 10
    private val dataList = mutableListOf<PartnerChangeSettlementRecordBean>()
    // Read from the intent in initData; it stays -1 when the extra is absent and is passed to the
    // presenter as is.
    private var subPartnerId = -1
    private var productId = -1
    lateinit var adapter: PartnerChangeSettlementRecordAdapter
    lateinit var headerViewHead: TextView
    lateinit var headerViewDataRoot: FrameLayout
    lateinit var headerViewTime1: TextView
    lateinit var headerViewTime2: TextView
    lateinit var tvHeaderPcsrHead2: TextView
    lateinit var pcsrExpandDataBean: PCSRExpandDataBean

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    // Sends the current pageNum, so callers must set the page before calling; results come back
    // through showRecordList and showExpandData.
    private fun loadRecords() {
        mPresenter!!.loadRecords(subPartnerId,productId,pageNum,pageSize)
    }


    private fun setupRecyclerView(){
        rv_pcsr.layoutManager = LinearLayoutManager(this)
        adapter = PartnerChangeSettlementRecordAdapter(dataList)
        // The header is inflated without a parent, and its views are looked up once here.
        // showExpandData later toggles these views, so it relies on this setup having run first.
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_pcsr, null)
        headerViewHead = headerView.findViewById<TextView>(R.id.tv_header_pcsr_head)!!
        headerViewDataRoot = headerView.findViewById<FrameLayout>(R.id.ll_header_pcsr_data_root)!!
        tvHeaderPcsrHead2 = headerView.findViewById<TextView>(R.id.tv_header_pcsr_head2)!!
        // Keeps the header visible while the adapter shows its empty view, so the header block and
        // the empty view can appear together.
        adapter.headerWithEmptyEnable = true
        headerViewDataRoot.setOnClickListener {
                if (this::pcsrExpandDataBean.isInitialized){
                    Bundle().putInt("partnerMarketRuleApplyLogId",pcsrExpandDataBean.partnerMarketRuleApplyLogId)
                }
        }
        headerViewTime1 = headerView.findViewById<TextView>(R.id.tv_header_pscr_time1)!!
        headerViewTime2 = headerView.findViewById<TextView>(R.id.tv_header_pscr_time2)!!
        adapter.setHeaderView(headerView)
        rv_pcsr.adapter = adapter
    }

    private fun setupRefreshLayout(){
        srl_pcsr.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more advances the page before requesting, so with pageSize 10 the second
            // request asks for page 2, and rows 11 to 20 are appended.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadRecords()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadRecords()
            }
        })
    }

    override fun showRecordList(dataList: List<PartnerChangeSettlementRecordBean>) {
        srl_pcsr.finishRefresh()
        srl_pcsr.finishLoadMore()
        // A page shorter than pageSize counts as the last one. With pageSize 10, a reply of 7 rows
        // disables further loading, and so does an empty reply; a full page enables it again.
        srl_pcsr.setNoMoreData(dataList.size < pageSize)

        // A page-1 reply replaces the list; any later page is appended to what is already held.
        if (pageNum == 1) {
            this.dataList.clear()
        }
        this.dataList.addAll(dataList)
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(bundle: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "结算政策变更记录"

        subPartnerId = intent.getIntExtra("subPartnerId",-1)
        productId = intent.getIntExtra("productId",-1)

        // Both setup steps finish here, before onResume makes the first request that needs the
        // adapter and the listener.
        setupRefreshLayout()
        setupRecyclerView()
    }



    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_partner_change_settlement_record
    }

    override fun onResume() {
        super.onResume()
        // Records load on every resume, so the first request starts here rather than in initData.
        // It starts again from the first page.
        pageNum = 1
        loadRecords()
    }


    // A null reply or a blank effectiveTime hides the header block. In that case the empty view is
    // set only when no records are held; otherwise the secondary heading is shown instead.
    override fun showExpandData(expandData: PCSRExpandDataBean?) {
        if (expandData == null || TextUtils.isEmpty(expandData.effectiveTime)){
            headerViewHead.visibility = View.GONE
            headerViewDataRoot.visibility = View.GONE
            // Reads the rows added so far by showRecordList, so the outcome depends on which of
            // the two replies arrives first.
            if (dataList.isEmpty()){
                adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null))
                adapter.notifyDataSetChanged()
            }else{
                tvHeaderPcsrHead2.visibility = View.VISIBLE
            }
            return
        }
        // Stored so the header click handler can read it; that handler's isInitialized check
        // covers clicks made before any data has arrived.
        this.pcsrExpandDataBean = expandData
        headerViewHead.visibility = View.VISIBLE
        headerViewDataRoot.visibility = View.VISIBLE
        headerViewTime1.text = "操作时间：${expandData.changeTime}"
        // effectiveTime is shown with a fixed 00:00:00 appended after it, while changeTime is
        // shown as received.
        headerViewTime2.text = "生效时间：${expandData.effectiveTime} 00:00:00"
        if (!dataList.isEmpty()){
            tvHeaderPcsrHead2.visibility = View.VISIBLE
        }

    }

    // Builds the injection graph with this activity passed into the module; the presenter used by
    // loadRecords comes from this injection.
    override fun setupActivityComponent(appComponent: AppComponent) {
        PartnerChangeSettlementRecordComponent.builder()
            .appComponent(appComponent)
            .partnerChangeSettlementRecordModule(PartnerChangeSettlementRecordModule(this))
            .build()
            .inject(this)
    }



    override fun showLoading() {
        showLoadingDialog()
    }


}
