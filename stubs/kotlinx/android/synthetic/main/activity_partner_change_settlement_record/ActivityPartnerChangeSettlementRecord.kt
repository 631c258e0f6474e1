/*
 * Stand-in for the Kotlin Android Extensions synthetic views of layout activity_partner_change_settlement_record
 * (kotlinx.android.synthetic.main.activity_partner_change_settlement_record.*): the views PartnerChangeSettlementRecordActivity uses, found with findViewById.
 */
package kotlinx.android.synthetic.main.activity_partner_change_settlement_record

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.garralix.xyts.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.srl_pcsr: SmartRefreshLayout
    get() = findViewById<SmartRefreshLayout>(R.id.srl_pcsr)!!

val Activity.rv_pcsr: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_pcsr)!!
