/*
 * Builds a form for adding a wallet or card of one type, with fields supplied by the server, and
 * posts the filled form back. initViewBefore reads the type name and number from the intent that
 * newIntent builds. initData then fetches the type's field description, and generateInputInfoArea
 * turns each property into an edit or select row whose layout tag is the field key. Two shared
 * maps connect these steps: inputViewLayoutMap finds a row by key, and inputValueMap holds one
 * value per key, seeded with an empty string when the row is built. On confirm, combineInputMap
 * copies values out of the rows' view tags, checkInputValid requires every value to be filled and
 * every confirmation to match, and buildParams sends the rest with the type number.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.databinding.ActivityAddWalletBinding
import com.lansanex.yiboapp.databinding.ViewWalletInfoBinding
import com.lansanex.yiboapp.entify.AddBankTypeInfoBean
import com.lansanex.yiboapp.entify.CardPropertiesBean
import com.lansanex.yiboapp.helper.AppThemeHelper
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.view.dialog.withdraw.SimpleListDialog

class AddWalletActivity : BaseDataActivity() {

    private lateinit var binding: ActivityAddWalletBinding
    /**
     * Set only when the type-info request succeeds; the tip view and select dialogs read it, and
     * both are built only after that assignment.
     */
    private lateinit var walletTypeInfoBean: AddBankTypeInfoBean
    private lateinit var walletTypeName: String
    /**
     * Falls back to 1 when the intent carries no number; sent as the type parameter in both
     * requests.
     */
    private var walletTypeNumber = 1

    /**
     * Row layouts by field key, so a select choice can show, hide or fill the row named by
     * propertyShowWho.
     */
    private val inputViewLayoutMap: MutableMap<String, LinearLayout> = mutableMapOf()
    /**
     * Field key to entered value; every key added here must be non-empty before submission,
     * including keys of hidden rows.
     */
    private val inputValueMap: MutableMap<String, String> = mutableMapOf()

    override fun initViewBefore() {
        super.initViewBefore()
        // A missing extra falls back to the bank-card label, which also fills the title and the
        // bind tip text.
        walletTypeName = intent.getStringExtra(WALLET_TYPE_NAME) ?: "银行卡"
        walletTypeNumber = intent.getIntExtra(WALLET_TYPE_NUMBER, walletTypeNumber)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityAddWalletBinding.bind(contentView)
        topView.setTitle("添加$walletTypeName")

        binding.addWalletConfirm.apply {
            setCardBackgroundColor(AppThemeHelper.getThemeColor())
            setOnClickListener {
                // Values live in view tags, so the tree is read into inputValueMap right before
                // validation; the map is never cleared, so later clicks overwrite earlier entries.
                combineInputMap(binding.addWalletInputLayout)
                if (checkInputValid()) {
                    val params = buildParams()
                    HttpUtil.postForm(
                        context = this@AddWalletActivity,
                        url = "/native/add_bankcard.do",
                        params = params,
                        showProgress = true
                    ) {
                        // Success closes the activity; on failure the server message is shown and
                        // the form stays as it was.
                        if (it.isSuccess) {
                            finish()
                        } else
                            ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }


    override fun initData() {
        val params = ApiParams()
        params.put("type", walletTypeNumber)
        HttpUtil.get(
            context = this@AddWalletActivity,
            url = "/userCenter/userBank/addTypeInfo.do",
            apiParams = params,
            showProgress = false
        ) {
            if (it.isSuccess) {
                val infoBean =
                    Gson().fromJson(it.content, AddBankTypeInfoBean::class.java)
                // Stored before the rows are built because the tip view and the select click
                // handlers read this field.
                walletTypeInfoBean = infoBean
                generateInputInfoArea(infoBean)
            } else
                ToastUtils.showShort(it.msg)
        }

    }

    private fun generateInputInfoArea(infoBean: AddBankTypeInfoBean) {
        // Properties flagged propertyLast are repeated as last rows asking for the previously
        // bound details; the list is null when the type or its properties are missing.
        val propertyLastList =
            infoBean.stationCurrencyType?.cardProperties?.filter { it.propertyLast == true }
                ?.sortedWith(AddWalletActivityGenerateInputInfoAreaInlinedSortedByClosure())
        val properties = infoBean.stationCurrencyType?.cardProperties
            ?.sortedWith(AddWalletActivityGenerateInputInfoAreaInlinedSortedByClosure2())

        // Only when this type was bound before do the last rows and the bind tip come first, ahead
        // of the regular rows.
        if (infoBean.hasBindTypeBefore) {
            propertyLastList?.forEach {
                val propertyView = produceInputView(it, true)
                binding.addWalletInputLayout.addView(propertyView)
            }
            binding.addWalletInputLayout.addView(produceBindTipView())
        }
        properties?.forEach {
            val propertyView = produceInputView(it)
            binding.addWalletInputLayout.addView(propertyView)
            // A re-checked property gets a second row keyed with the check prefix, which
            // checkInputValid compares with the first.
            if (it.propertyReChecked) {
                val propertyView2 = produceInputView(it, isReChecked = true)
                binding.addWalletInputLayout.addView(propertyView2)
            }
        }
        // The tip row is added only when the type has a non-empty tips string.
        if (infoBean.stationCurrencyType?.tips.isNullOrEmpty().not())
            binding.addWalletInputLayout.addView(produceTipView())

    }

    private fun produceBindTipView(): View {
        val view = ViewWalletInfoBinding.inflate(layoutInflater, null, false)
        view.root.apply {

            return view.viewWalletInfoBindTipLayout.apply {
                // The wanted sub-layout is detached from the inflated root because a view that
                // still has a parent cannot be added to addWalletInputLayout.
                view.root.removeAllViews()

                view.viewWalletInfoBindTip.apply {
                    text = "备注: 增加绑定${walletTypeName}需提供最近一次绑定的${walletTypeName}信息!"
                }

            }

        }
    }

    private fun produceTipView(): View {
        val view = ViewWalletInfoBinding.inflate(layoutInflater, null, false)
        view.root.apply {

            return view.viewWalletInfoTipLayout.apply {
                view.root.removeAllViews()

                view.viewWalletInfoTipContent.apply {
                    // Tips are rendered as HTML markup rather than plain text.
                    text = Html.fromHtml(walletTypeInfoBean.stationCurrencyType?.tips)
                }

            }

        }
    }

    // Collects every tagged TextView value, keyed by the tag of its parent layout.
    private fun combineInputMap(viewGroup: ViewGroup) {
        (0 until viewGroup.childCount).forEach {
            val childView = viewGroup.getChildAt(it)
            // Recursing first reaches nested rows; the ViewGroup itself then fails the TextView
            // check, so only text views contribute.
            if (childView is ViewGroup)
                combineInputMap(childView)

            (childView.tag as? String)?.let { tag ->

                if (childView is TextView) {
                    // The value is the TextView's tag, not its text: edit inputs start with an
                    // empty-string tag, and select text gets the chosen item's key. A parent
                    // without a String tag lands under the empty key.
                    inputValueMap[((childView.parent as? View)?.tag as? String) ?: ""] = tag
                }
            }

        }
    }

    private fun produceInputView(
        bean: CardPropertiesBean,
        isLast: Boolean = false,
        isReChecked: Boolean = false
    ): View {
        // Unknown propertyDom values yield a bare View with no tag, which adds nothing to the maps
        // and so is never validated or sent.
        when (bean.propertyDom) {
            DOM_TEXT -> {
                return produceEditInfoView(bean, isLast, isReChecked)
            }
            DOM_SELECT -> {
                return produceSelectInfoView(bean)
            }
            else -> return View(this)
        }

    }


    private fun produceEditInfoView(
        bean: CardPropertiesBean,
        isLast: Boolean,
        isReChecked: Boolean
    ): View {
        val view = ViewWalletInfoBinding.inflate(layoutInflater, null, false)
        return view.viewWalletInfoEditLayout.apply {
            view.root.removeAllViews()
            // For propertyKey cardNo this gives lastCardNo for a last row, _check_cardNo for a
            // confirmation row and cardNo otherwise; the last form capitalises the first
            // character.
            val key = if (isLast)
                KEY_PREFIX_LAST + bean.propertyKey[0].toString()
                    .uppercase() + bean.propertyKey.substring(1)
            else if (isReChecked)
                KEY_PREFIX_CHECK + bean.propertyKey
            else
                bean.propertyKey
            inputViewLayoutMap[key] = view.viewWalletInfoEditLayout
            // Seeding an empty value makes this field required by checkInputValid even before the
            // user touches it.
            inputValueMap[key] = ""

            // An empty-string tag marks the input for combineInputMap, and the layout tag supplies
            // its key.
            view.viewWalletInfoEditInput.tag = ""
            view.viewWalletInfoEditLayout.tag = key

            view.viewWalletInfoEditTitle.text =
                if (isReChecked) "确认${bean.propertyName}" else bean.propertyName
            view.viewWalletInfoEditInput.apply {
                hint = if (isLast)
                    "最近一次绑定的${bean.propertyName}"
                else if (isReChecked)
                    "请再次输入${bean.propertyName}" else "请输入${bean.propertyName}"
            }

            view.viewWalletInfoEditInput.apply {
                this.addTextChangedListener(
                    AddWalletActivityProduceEditInfoViewLambdaInlinedAddTextChangedListenerDefaultClosure15x1(view)
                )

            }

            view.viewWalletInfoEditLayout.apply {
                // Hidden rows keep their entry in inputValueMap, so they still need a value, such
                // as one filled in by a select choice.
                visibility = if (!bean.propertyShow) View.GONE else View.VISIBLE
            }
        }
    }

    private fun produceSelectInfoView(bean: CardPropertiesBean): View {
        val view = ViewWalletInfoBinding.inflate(layoutInflater, null, false)
        view.root.apply {
            return view.viewWalletInfoSelectLayout.apply {
                view.root.removeAllViews()
                inputViewLayoutMap[bean.propertyKey] = view.viewWalletInfoSelectLayout
                view.viewWalletInfoSelectTitle.text = bean.propertyName
                view.viewWalletInfoSelectText.hint = "请选择${bean.propertyName}"
                // The layout tag is the map key; the chosen value later sits in the select text's
                // tag.
                tag = bean.propertyKey
                inputValueMap[bean.propertyKey] = ""
                visibility = if (!bean.propertyShow) View.GONE else View.VISIBLE
                setOnClickListener {
                    // Options come from selectList under the property key plus List; for example,
                    // bankType reads bankTypeList.
                    val selectListDataList = walletTypeInfoBean.selectList[bean.propertyKey+KEY_SUFFIX_LIST]
                    // True only when every option key is non-null and digits only; an empty list
                    // also counts as true, and a missing list as false.
                    val keyIsNumber = selectListDataList?.all { item ->
                        item.key?.let { key -> TextUtils.isDigitsOnly(key) } ?: false
                    } == true
                    // keyIsNumber picks which of the two comparators orders the options, and the
                    // dialog shows only their values.
                    val simpleListDialog = SimpleListDialog(
                        this@AddWalletActivity,
                        bean.propertyName,
                        if (keyIsNumber)
                            selectListDataList?.sortedWith(AddWalletActivityProduceSelectInfoViewLambdaLambdaInlinedSortedByClosure26x25x1())?.map{it.value}
                        else
                                selectListDataList?.sortedWith(AddWalletActivityProduceSelectInfoViewLambdaLambdaInlinedSortedByClosure26x25x2())?.map{it.value},
                        null
                    )
                    simpleListDialog.setCallback {
                        position, item ->
                        val selectDataBean = walletTypeInfoBean.selectList[(bean.propertyKey + KEY_SUFFIX_LIST)]?.firstOrNull { it.value == item }
                        view.viewWalletInfoSelectText.apply {
                            text = item
                            // This key, not the visible text, is what combineInputMap later
                            // submits for the row.
                            tag = selectDataBean?.key
                            setTextColor(Color.BLACK)
                            // When the entry has showOther, a true value shows the propertyShowWho
                            // row and clears its filtered EditText children, while a false value
                            // hides that row and sets those children to the chosen value.
                            selectDataBean?.showOther?.let {
                                key ->
                                inputViewLayoutMap[bean.propertyShowWho]?.let {
                                    layout ->
                                    layout.children.filter(AddWalletActivityProduceSelectInfoViewClosure1x1x1x1x1).forEach {
                                        (it as EditText).setText(if (key) null else selectDataBean.value)
                                    }
                                }
                                inputViewLayoutMap[bean.propertyShowWho]?.let {
                                    layout ->
                                    layout.visibility = if (key) View.VISIBLE else View.GONE
                                }
                            }
                        }
                        simpleListDialog.dismiss()
                    }
                    simpleListDialog.show()
                }
            }
        }
    }

    private fun checkInputValid(): Boolean {
        // Any empty value, including hidden rows and selects never chosen, stops submission with
        // one toast.
        if (inputValueMap.values.any { it.isEmpty() }) {
            ToastUtils.showShort("请填写所有栏位")
            return false
        }

        var result = true
        // Each confirmation entry must match the value stored under its key without the check prefix.
        inputValueMap.filterKeys { it.startsWith(KEY_PREFIX_CHECK) }.forEach { (key, value) ->
            inputValueMap[key.substring(7)].let {
                text ->
                if (value != text){
                    // The name for the toast is looked up by the stripped key; the loop continues,
                    // so each mismatching pair shows its own toast.
                    val propertyName=walletTypeInfoBean.stationCurrencyType?.cardProperties?.firstOrNull{ it.propertyKey==key.substring(7)}?.propertyName
                    ToastUtils.showShort("${propertyName}输入不一致")
                    result = false
                }
            }
        }
        return result
    }

    private fun buildParams(): ApiParams {
        val params = ApiParams()
        // Confirmation entries are left out, while last-prefixed entries are sent under their own
        // keys.
        inputValueMap.filterKeys { !it.startsWith(KEY_PREFIX_CHECK) }.forEach { (t, u) ->
            params.put(t, u)
        }
        // The type number is added after all field values.
        params.put("type", walletTypeNumber)
        return params
    }

    override fun setContentViewRes(): Int {
        return R.layout.activity_add_wallet
    }

    companion object {
        private const val WALLET_TYPE_NAME = "wallet_type_name"
        private const val WALLET_TYPE_NUMBER = "wallet_type_number"
        private const val DOM_SELECT = "select"
        private const val DOM_TEXT = "text"
        private const val KEY_PREFIX_LAST = "last"
        private const val KEY_PREFIX_CHECK = "_check_"
        private const val KEY_SUFFIX_LIST = "List"
        /**
         * Builds the intent with the two extras this activity reads: the display name and the type
         * number.
         */
        fun newIntent(context: Context, bankName: String, bankNumber: Int): Intent {
            val intent = Intent(context, AddWalletActivity::class.java)
            intent.putExtra(WALLET_TYPE_NAME, bankName)
            intent.putExtra(WALLET_TYPE_NUMBER, bankNumber)
            return intent
        }
    }

}
