/*
 * Shows the user's saved wallets in a RecyclerView and loads them again from the server each time
 * the screen resumes. Top-bar buttons filter the list by wallet type. Unless
 * Mytools.shiwanFromManualAdd returns true, another button picks a type and opens
 * AddWalletActivity. Two lateinit lists hold the latest successful server results, and each
 * button's handler does nothing until its list has loaded. When launched with
 * KEY_WALLET_CARD_SELECTABLE set to true, tapping a wallet returns its id with RESULT_OK and
 * closes the screen.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.custom.SpacingItemDecoration
import com.lansanex.yiboapp.databinding.ActivityWalletManagementBinding
import com.lansanex.yiboapp.databinding.TopTitleBinding
import com.lansanex.yiboapp.databinding.ViewTopTitleIconBinding
import com.lansanex.yiboapp.entify.CanAddBankBean
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.helper.AppThemeHelper.applyThemeNavbarIconColorFilter
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.utils.Mytools
import com.lansanex.yiboapp.view.dialog.withdraw.SimpleListDialog

class WalletManagementActivity : BaseDataActivity() {

    private lateinit var binding: ActivityWalletManagementBinding

    companion object {
        /**
         * Boolean intent extra. When it is true, tapping a wallet returns that wallet's id to the
         * caller.
         */
        const val KEY_WALLET_CARD_SELECTABLE = "KEY_WALLET_CARD_SELECTABLE"
        /**
         * Result extra that carries the tapped wallet's id as a String.
         */
        const val KEY_WALLET_CARD_ID = "KEY_WALLET_CARD_ID"
    }

    private var isWalletCardSelectable = false

    override fun initData() {
        // A missing extra defaults to false, so a plain launch shows a list where taps do nothing.
        isWalletCardSelectable = intent.getBooleanExtra(KEY_WALLET_CARD_SELECTABLE, false)
    }

    override fun setContentViewRes(): Int {
        return R.layout.activity_wallet_management
    }

    /**
     * Every adapter built here gets this callback, including filtered ones, so selection works
     * under any filter.
     */
    private val walletCardSelectCallback: (String) -> Unit = { id ->
        if(isWalletCardSelectable){
            setResult(RESULT_OK, Intent().putExtra(KEY_WALLET_CARD_ID, id))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the list when another screen closes, for example
        // after a wallet is added.
        fetchData()
    }

    /**
     * Set only by a successful bank_list response. The filter button ignores clicks until then.
     */
    private lateinit var walletList:List<MineBankBean>

    /**
     * Set only by a successful type response. The add button ignores clicks until then.
     */
    private lateinit var canAddWalletTypeList:List<CanAddBankBean>

    private fun fetchData(){
        HttpUtil.get(
                this,
                "/native/bank_list.do",
                null,
                true
        ){
            // The callback uses binding, so initView must have bound it before any response
            // arrives.
            if (it.isSuccess) {
                // A new list and a new adapter replace the old ones, which also clears any type
                // filter chosen earlier.
                walletList = Gson().fromJson(it.content, object : TypeToken<List<MineBankBean>>() {})
                // The mask shows only when the server returns no wallets.
                binding.walletManagementMask.visibility = if (walletList.isEmpty()) View.VISIBLE else View.GONE
                binding.walletManagementRecycleView.adapter = WalletManagementAdapter(walletList,walletCardSelectCallback)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Addable types matter only when the add button exists. That button is created under this
        // same check.
        if (!Mytools.shiwanFromManualAdd(this)) {
            HttpUtil.get(
                this,
                "/userCenter/userBank/getCanAddBankType.do",
                null,
                false
            ) {
                if (it.isSuccess) {
                    canAddWalletTypeList = Gson().fromJson(it.content, object : TypeToken<List<CanAddBankBean>>() {})
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityWalletManagementBinding.bind(contentView)
        binding.walletManagementRecycleView.layoutManager = LinearLayoutManager(this)
        binding.walletManagementRecycleView.addItemDecoration(
            SpacingItemDecoration(ConvertUtils.dp2px(8f),true)
        )



        // Binds the inherited topView. The local name hides that property for the rest of
        // initView.
        val topView = TopTitleBinding.bind(topView)
        topView.middleTitle.text = getString(R.string.wallet_management_string)


        if(!Mytools.shiwanFromManualAdd(this)) {
            val addBtn = ViewTopTitleIconBinding.inflate(
                layoutInflater,
                topView.topTitleRightLayout,
                false
            ).root
            addBtn.setImageResource(R.drawable.ic_new_walet)
            addBtn.applyThemeNavbarIconColorFilter()
            addBtn.setOnClickListener {
                // Clicks made before the addable types load are ignored.
                if (!::canAddWalletTypeList.isInitialized) return@setOnClickListener
                val dialog = SimpleListDialog(this, "钱包类型", canAddWalletTypeList.map { it.typeName }, null)
                dialog.setCallback { pos, item ->
                    startActivity(
                        AddWalletActivity.newIntent(
                            this,
                            item,
                            canAddWalletTypeList.get(pos).typeNumber ?: 1
                        )
                    )
                    dialog.dismiss()
                }
                dialog.show()
            }
            topView.topTitleRightLayout.addView(addBtn)
        }
        val filterBtn = ViewTopTitleIconBinding.inflate(
            layoutInflater,
            topView.topTitleRightLayout,
            false
        ).root
        filterBtn.setImageResource(R.drawable.ic_filter)
        filterBtn.applyThemeNavbarIconColorFilter()
        filterBtn.setOnClickListener {
            if (!::walletList.isInitialized) return@setOnClickListener
            // Builds the filter choices: "全部" first, then each distinct defaultTypeName in the
            // order it first appears. For example, wallets of types A, B, A give the rows 全部, A,
            // B.
            val list = mutableListOf("全部")
            list.addAll(walletList.map { it.defaultTypeName }.distinct())

            val dialog = SimpleListDialog(this, "钱包类型", list, null)
            // The choice builds a new adapter over walletList, either whole or filtered.
            // walletList itself never changes here, so the next resume or the 全部 row brings back
            // every wallet.
            dialog.setCallback { pos, item ->
                binding.walletManagementRecycleView.adapter = WalletManagementAdapter(
                    (if(item == "全部") walletList else walletList.filter { it.defaultTypeName == item
                    }),walletCardSelectCallback)
                dialog.dismiss()
            }
            dialog.show()
        }
        topView.topTitleRightLayout.addView(filterBtn)
    }

}
