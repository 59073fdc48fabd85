/*
 * Supplies the fixed list of claim-screen shortcuts, each with a label, an icon and a URL, and
 * binds them into rows. The list is built once in init by filling an ArrayMap keyed by the id
 * constants and then copying its values. ArrayMap orders entries by key hash, which for Int keys
 * is the value itself, so the rows come out in ascending id order.
 */
package com.seldevio.ldm.ui.ins

import androidx.collection.ArrayMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.model.entity.OpenListBean

class InsFuncAdapter :
    BaseQuickAdapter<OpenListBean, BaseViewHolder>(R.layout.item_insurance_function_view) {
    /**
     * Ids 2, 5 and 6 are declared but get no entry, so the list has five rows.
     */
    companion object {
        const val MY_SLIP = 0
        const val CONSUME_RECORD = 1
        const val ACCOUNT_RECORD = 2
        const val SLIP_RECORD = 3
        const val PHOTO_CLAIMS_RECORD = 4

        const val MODIFY_PHONE_NUM = 5
        const val MODIFY_PASSWORD = 6
        const val CARD_SETTING = 7
    }

    private val map = ArrayMap<Int, OpenListBean>()

    init {
        setList(initShowFunctions())
    }

    /**
     * Rows show only the label and the icon; the URL is read by the fragment's item click
     * listener.
     */
    override fun convert(holder: BaseViewHolder, item: OpenListBean) {
        holder.setText(R.id.item_tv_insurance_name, item.showName)
        holder.setImageResource(R.id.item_iv_insurance_icon, item.resource)
    }

    private fun initShowFunctions(): List<OpenListBean> {
        map.clear()
        val mySlip = OpenListBean()
        mySlip.showName = "我的保单"
        mySlip.resource = R.drawable.ic_ins_slip
        mySlip.url = URLConstant.URL_MY_SLIP
        map.put(MY_SLIP, mySlip)
        val consumeRecord = OpenListBean()
        consumeRecord.showName = "消费记录"
        consumeRecord.resource = R.drawable.ic_ins_consume
        consumeRecord.url = URLConstant.URL_CONSUME
        map.put(CONSUME_RECORD, consumeRecord)
        val slipRecord = OpenListBean()
        slipRecord.showName = "加减保记录"
        slipRecord.resource = R.drawable.ic_ins_record
        slipRecord.url = URLConstant.URL_SLIP_RECORD
        map.put(SLIP_RECORD, slipRecord)
        val photoClaimsRecord = OpenListBean()
        photoClaimsRecord.showName = "理赔记录"
        photoClaimsRecord.resource = R.drawable.ic_ins_claim
        photoClaimsRecord.url = URLConstant.URL_PHOTO_CLAIMS_RECORD
        map.put(PHOTO_CLAIMS_RECORD, photoClaimsRecord)
        val cardSetting = OpenListBean()
        cardSetting.showName = "卡片设置"
        cardSetting.resource = R.drawable.ic_ins_setting
        cardSetting.url = URLConstant.URL_CARD_SETTING
        map.put(CARD_SETTING, cardSetting)
        // Returns a new mutable list, so the adapter's data can be edited without touching the
        // map.
        return map.values.toMutableList()
    }
}
