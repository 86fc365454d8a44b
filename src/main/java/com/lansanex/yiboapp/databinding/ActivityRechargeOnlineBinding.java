/*
 * Wraps the inflated recharge-online layout as a binding object that exposes its views as typed
 * fields. Callers either inflate the layout through inflate, which then calls bind, or hand an
 * existing view tree to bind directly. bind looks up every child view by id in a fixed order and
 * hands them all to the private constructor, so a binding only exists once all lookups have
 * succeeded. The first view that cannot be found stops the process, and its resource name is
 * reported in a NullPointerException. After construction the fields never change; they point at
 * the views of one view tree for as long as the binding is kept.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Implements ViewBinding so that generic code can reach the layout's root through getRoot. The
 * only ways to obtain an instance are the static inflate and bind factories, because the
 * constructor is private. Every view field is final and is marked non-null, and bind's lookups are
 * what make that marking hold.
 */
public final class ActivityRechargeOnlineBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept typed as a ScrollView, which is the type bind casts the
     * supplied view to. This is what getRoot returns, and it is the view a host should pass to
     * setContentView or attach to a parent.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The icon-prefixed ImageViews come in one per payment row. Each field's name matches its id
     * in the layout, so renaming an id in XML renames the field and breaks any caller that uses
     * the old name.
     */
    @NonNull
    public final ImageView iconAlipay;

    @NonNull
    public final ImageView iconBank;

    @NonNull
    public final ImageView iconGopay;

    @NonNull
    public final ImageView iconMeituan;

    @NonNull
    public final ImageView iconOkpay;

    @NonNull
    public final ImageView iconOnline;

    @NonNull
    public final ImageView iconPaypal;

    @NonNull
    public final ImageView iconQQ;

    @NonNull
    public final ImageView iconUSDT;

    @NonNull
    public final ImageView iconWechat;

    @NonNull
    public final ImageView iconYun;

    @NonNull
    public final ImageView iconwa;

    /**
     * The image-prefixed ImageViews mostly pair with the icon fields by suffix. imageHeader has no
     * matching icon or row field. These are plain references, so changing one here changes the
     * view that is on screen.
     */
    @NonNull
    public final ImageView imageAlipay;

    @NonNull
    public final ImageView imageGopay;

    @NonNull
    public final ImageView imageHeader;

    @NonNull
    public final ImageView imageMeituan;

    @NonNull
    public final ImageView imageOkpay;

    @NonNull
    public final ImageView imageOnline;

    @NonNull
    public final ImageView imagePayBank;

    @NonNull
    public final ImageView imagePaypal;

    @NonNull
    public final ImageView imageQQ;

    @NonNull
    public final ImageView imageUSDT;

    @NonNull
    public final ImageView imageWechat;

    @NonNull
    public final ImageView imageYunShanFu;

    @NonNull
    public final ImageView imagewa;

    /**
     * ConstraintLayout that bind looks up by the id layoutMore. Like every other field, bind fails
     * if this view is missing from the layout.
     */
    @NonNull
    public final ConstraintLayout layoutMore;

    /**
     * The ll-prefixed LinearLayouts, one per row suffix plus llPayWayList. bind treats each one as
     * required, so if any layout variant for this screen leaves one out, binding throws in that
     * configuration.
     */
    @NonNull
    public final LinearLayout llAlipayName;

    @NonNull
    public final LinearLayout llBankName;

    @NonNull
    public final LinearLayout llGopay;

    @NonNull
    public final LinearLayout llOkpay;

    @NonNull
    public final LinearLayout llOnlineName;

    /**
     * The one LinearLayout whose field name differs from its id: it is found through
     * R.id.ll_pay_way_list. The underscored id becomes a camel-case field name, so check the id,
     * not the field, when searching the XML.
     */
    @NonNull
    public final LinearLayout llPayWayList;

    @NonNull
    public final LinearLayout llPaypal;

    @NonNull
    public final LinearLayout llQQName;

    @NonNull
    public final LinearLayout llUSDT;

    @NonNull
    public final LinearLayout llWechatName;

    @NonNull
    public final LinearLayout llYun;

    @NonNull
    public final LinearLayout llmeituan;

    @NonNull
    public final LinearLayout llwa;

    /**
     * The rl-prefixed ConstraintLayouts, which share suffixes with the icon, image and txtTips
     * groups. Keeping the four groups in step matters: adding a row to the layout without an id
     * leaves it out of this class, and giving it an id adds a required lookup to bind.
     */
    @NonNull
    public final ConstraintLayout rlAlipay;

    @NonNull
    public final ConstraintLayout rlGopay;

    @NonNull
    public final ConstraintLayout rlMeituan;

    @NonNull
    public final ConstraintLayout rlOkpay;

    @NonNull
    public final ConstraintLayout rlOnline;

    @NonNull
    public final ConstraintLayout rlPayBank;

    @NonNull
    public final ConstraintLayout rlPaypal;

    @NonNull
    public final ConstraintLayout rlQQ;

    @NonNull
    public final ConstraintLayout rlUSDT;

    @NonNull
    public final ConstraintLayout rlWeChat;

    @NonNull
    public final ConstraintLayout rlYunShanFu;

    @NonNull
    public final ConstraintLayout rlwa;

    /**
     * Found through R.id.tv_title, so like llPayWayList its field name is the camel-case form of
     * an underscored id.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Plain TextView reference. Setting text on it changes the on-screen view directly; the
     * binding holds no copy of the text.
     */
    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtPhone;

    /**
     * The txtTips-prefixed TextViews follow the same per-row suffixes as the rl group, from
     * txtTipsAlipay through txtTipswa.
     */
    @NonNull
    public final TextView txtTipsAlipay;

    @NonNull
    public final TextView txtTipsBank;

    @NonNull
    public final TextView txtTipsGopay;

    @NonNull
    public final TextView txtTipsMeituan;

    @NonNull
    public final TextView txtTipsOkpay;

    @NonNull
    public final TextView txtTipsOnline;

    @NonNull
    public final TextView txtTipsPaypal;

    @NonNull
    public final TextView txtTipsQQ;

    @NonNull
    public final TextView txtTipsUSDT;

    @NonNull
    public final TextView txtTipsWechat;

    @NonNull
    public final TextView txtTipsYun;

    @NonNull
    public final TextView txtTipswa;

    /**
     * Private, so the only way in is through bind, after every lookup has returned non-null. The
     * parameters arrive in the same order as bind's lookups, and that order must match the
     * argument list of the return statement in bind.
     */
    private ActivityRechargeOnlineBinding(@NonNull ScrollView rootView, @NonNull ImageView iconAlipay,
            @NonNull ImageView iconBank, @NonNull ImageView iconGopay, @NonNull ImageView iconMeituan,
            @NonNull ImageView iconOkpay, @NonNull ImageView iconOnline, @NonNull ImageView iconPaypal,
            @NonNull ImageView iconQQ, @NonNull ImageView iconUSDT, @NonNull ImageView iconWechat,
            @NonNull ImageView iconYun, @NonNull ImageView iconwa, @NonNull ImageView imageAlipay,
            @NonNull ImageView imageGopay, @NonNull ImageView imageHeader, @NonNull ImageView imageMeituan,
            @NonNull ImageView imageOkpay, @NonNull ImageView imageOnline, @NonNull ImageView imagePayBank,
            @NonNull ImageView imagePaypal, @NonNull ImageView imageQQ, @NonNull ImageView imageUSDT,
            @NonNull ImageView imageWechat, @NonNull ImageView imageYunShanFu, @NonNull ImageView imagewa,
            @NonNull ConstraintLayout layoutMore, @NonNull LinearLayout llAlipayName, @NonNull LinearLayout llBankName,
            @NonNull LinearLayout llGopay, @NonNull LinearLayout llOkpay, @NonNull LinearLayout llOnlineName,
            @NonNull LinearLayout llPayWayList, @NonNull LinearLayout llPaypal, @NonNull LinearLayout llQQName,
            @NonNull LinearLayout llUSDT, @NonNull LinearLayout llWechatName, @NonNull LinearLayout llYun,
            @NonNull LinearLayout llmeituan, @NonNull LinearLayout llwa, @NonNull ConstraintLayout rlAlipay,
            @NonNull ConstraintLayout rlGopay, @NonNull ConstraintLayout rlMeituan, @NonNull ConstraintLayout rlOkpay,
            @NonNull ConstraintLayout rlOnline, @NonNull ConstraintLayout rlPayBank,
            @NonNull ConstraintLayout rlPaypal, @NonNull ConstraintLayout rlQQ, @NonNull ConstraintLayout rlUSDT,
            @NonNull ConstraintLayout rlWeChat, @NonNull ConstraintLayout rlYunShanFu, @NonNull ConstraintLayout rlwa,
            @NonNull TextView tvTitle, @NonNull TextView txtBalance, @NonNull TextView txtPhone,
            @NonNull TextView txtTipsAlipay, @NonNull TextView txtTipsBank, @NonNull TextView txtTipsGopay,
            @NonNull TextView txtTipsMeituan, @NonNull TextView txtTipsOkpay, @NonNull TextView txtTipsOnline,
            @NonNull TextView txtTipsPaypal, @NonNull TextView txtTipsQQ, @NonNull TextView txtTipsUSDT,
            @NonNull TextView txtTipsWechat, @NonNull TextView txtTipsYun, @NonNull TextView txtTipswa) {
        // Straight field assignment with no checks. The non-null guarantee comes entirely from
        // bind, which never reaches the constructor with a null view.
        this.rootView = rootView;
        this.iconAlipay = iconAlipay;
        this.iconBank = iconBank;
        this.iconGopay = iconGopay;
        this.iconMeituan = iconMeituan;
        this.iconOkpay = iconOkpay;
        this.iconOnline = iconOnline;
        this.iconPaypal = iconPaypal;
        this.iconQQ = iconQQ;
        this.iconUSDT = iconUSDT;
        this.iconWechat = iconWechat;
        this.iconYun = iconYun;
        this.iconwa = iconwa;
        this.imageAlipay = imageAlipay;
        this.imageGopay = imageGopay;
        this.imageHeader = imageHeader;
        this.imageMeituan = imageMeituan;
        this.imageOkpay = imageOkpay;
        this.imageOnline = imageOnline;
        this.imagePayBank = imagePayBank;
        this.imagePaypal = imagePaypal;
        this.imageQQ = imageQQ;
        this.imageUSDT = imageUSDT;
        this.imageWechat = imageWechat;
        this.imageYunShanFu = imageYunShanFu;
        this.imagewa = imagewa;
        this.layoutMore = layoutMore;
        this.llAlipayName = llAlipayName;
        this.llBankName = llBankName;
        this.llGopay = llGopay;
        this.llOkpay = llOkpay;
        this.llOnlineName = llOnlineName;
        this.llPayWayList = llPayWayList;
        this.llPaypal = llPaypal;
        this.llQQName = llQQName;
        this.llUSDT = llUSDT;
        this.llWechatName = llWechatName;
        this.llYun = llYun;
        this.llmeituan = llmeituan;
        this.llwa = llwa;
        this.rlAlipay = rlAlipay;
        this.rlGopay = rlGopay;
        this.rlMeituan = rlMeituan;
        this.rlOkpay = rlOkpay;
        this.rlOnline = rlOnline;
        this.rlPayBank = rlPayBank;
        this.rlPaypal = rlPaypal;
        this.rlQQ = rlQQ;
        this.rlUSDT = rlUSDT;
        this.rlWeChat = rlWeChat;
        this.rlYunShanFu = rlYunShanFu;
        this.rlwa = rlwa;
        this.tvTitle = tvTitle;
        this.txtBalance = txtBalance;
        this.txtPhone = txtPhone;
        this.txtTipsAlipay = txtTipsAlipay;
        this.txtTipsBank = txtTipsBank;
        this.txtTipsGopay = txtTipsGopay;
        this.txtTipsMeituan = txtTipsMeituan;
        this.txtTipsOkpay = txtTipsOkpay;
        this.txtTipsOnline = txtTipsOnline;
        this.txtTipsPaypal = txtTipsPaypal;
        this.txtTipsQQ = txtTipsQQ;
        this.txtTipsUSDT = txtTipsUSDT;
        this.txtTipsWechat = txtTipsWechat;
        this.txtTipsYun = txtTipsYun;
        this.txtTipswa = txtTipswa;
    }

    /**
     * Meets the ViewBinding contract, but with a narrowed ScrollView return type so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same instance every call; no view is created or looked up here.
        return rootView;
    }

    /**
     * Convenience form for callers such as an Activity that will set the root as their content
     * view themselves.
     */
    @NonNull
    public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. Without a parent, the root's own XML layout parameters
        // are not turned into layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. A caller passing true for attachToParent must
     * also pass a non-null parent, since the view is added to it directly.
     */
    @NonNull
    public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach.
        // LayoutInflater returns the parent rather than the new view when it attaches, and bind
        // needs the layout's own root. The parent is still passed so the root's layout params are
        // built for that parent type.
        View root = inflater.inflate(R.layout.activity_recharge_online, parent, false);
        // Attachment is done by hand after inflating. The root is then a child of the parent,
        // while root itself is still the layout's top view and can be given to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view found here propagates out of inflate as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    /**
     * Builds a binding from a view that must be the root of this layout or an equivalent tree. It
     * must be a ScrollView, or the cast in the return statement throws ClassCastException. Each
     * required child is searched for under it by id, and the first absent one ends the call with a
     * NullPointerException naming that id.
     */
    @NonNull
    public static ActivityRechargeOnlineBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below, keeping the id of the first missing view.
        int id;
        // A labeled block lets each failed check jump past the successful return to the shared
        // error code, so id is assigned once per step and no separate flag is needed.
        missingId: {
          // id is set before each lookup, not after. That way, whichever check breaks, id still
          // holds the id that was just searched for. For example, if iconBank is the first absent
          // view, id equals R.id.iconBank when control leaves the block.
          id = R.id.iconAlipay;
          // findChildViewById searches the views under rootView and returns null when no view has
          // the id. Its generic result is cast by assignment to ImageView, so a view with the
          // right id but a different class raises ClassCastException rather than the missing-view
          // error.
          ImageView iconAlipay = ViewBindings.findChildViewById(rootView, id);
          if (iconAlipay == null) {
            break missingId;
          }

          id = R.id.iconBank;
          ImageView iconBank = ViewBindings.findChildViewById(rootView, id);
          if (iconBank == null) {
            break missingId;
          }

          id = R.id.iconGopay;
          ImageView iconGopay = ViewBindings.findChildViewById(rootView, id);
          if (iconGopay == null) {
            break missingId;
          }

          id = R.id.iconMeituan;
          ImageView iconMeituan = ViewBindings.findChildViewById(rootView, id);
          if (iconMeituan == null) {
            break missingId;
          }

          id = R.id.iconOkpay;
          ImageView iconOkpay = ViewBindings.findChildViewById(rootView, id);
          if (iconOkpay == null) {
            break missingId;
          }

          id = R.id.iconOnline;
          ImageView iconOnline = ViewBindings.findChildViewById(rootView, id);
          if (iconOnline == null) {
            break missingId;
          }

          id = R.id.iconPaypal;
          ImageView iconPaypal = ViewBindings.findChildViewById(rootView, id);
          if (iconPaypal == null) {
            break missingId;
          }

          id = R.id.iconQQ;
          ImageView iconQQ = ViewBindings.findChildViewById(rootView, id);
          if (iconQQ == null) {
            break missingId;
          }

          id = R.id.iconUSDT;
          ImageView iconUSDT = ViewBindings.findChildViewById(rootView, id);
          if (iconUSDT == null) {
            break missingId;
          }

          id = R.id.iconWechat;
          ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
          if (iconWechat == null) {
            break missingId;
          }

          id = R.id.iconYun;
          ImageView iconYun = ViewBindings.findChildViewById(rootView, id);
          if (iconYun == null) {
            break missingId;
          }

          id = R.id.iconwa;
          ImageView iconwa = ViewBindings.findChildViewById(rootView, id);
          if (iconwa == null) {
            break missingId;
          }

          id = R.id.imageAlipay;
          ImageView imageAlipay = ViewBindings.findChildViewById(rootView, id);
          if (imageAlipay == null) {
            break missingId;
          }

          id = R.id.imageGopay;
          ImageView imageGopay = ViewBindings.findChildViewById(rootView, id);
          if (imageGopay == null) {
            break missingId;
          }

          id = R.id.imageHeader;
          ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
          if (imageHeader == null) {
            break missingId;
          }

          id = R.id.imageMeituan;
          ImageView imageMeituan = ViewBindings.findChildViewById(rootView, id);
          if (imageMeituan == null) {
            break missingId;
          }

          id = R.id.imageOkpay;
          ImageView imageOkpay = ViewBindings.findChildViewById(rootView, id);
          if (imageOkpay == null) {
            break missingId;
          }

          id = R.id.imageOnline;
          ImageView imageOnline = ViewBindings.findChildViewById(rootView, id);
          if (imageOnline == null) {
            break missingId;
          }

          id = R.id.imagePayBank;
          ImageView imagePayBank = ViewBindings.findChildViewById(rootView, id);
          if (imagePayBank == null) {
            break missingId;
          }

          id = R.id.imagePaypal;
          ImageView imagePaypal = ViewBindings.findChildViewById(rootView, id);
          if (imagePaypal == null) {
            break missingId;
          }

          id = R.id.imageQQ;
          ImageView imageQQ = ViewBindings.findChildViewById(rootView, id);
          if (imageQQ == null) {
            break missingId;
          }

          id = R.id.imageUSDT;
          ImageView imageUSDT = ViewBindings.findChildViewById(rootView, id);
          if (imageUSDT == null) {
            break missingId;
          }

          id = R.id.imageWechat;
          ImageView imageWechat = ViewBindings.findChildViewById(rootView, id);
          if (imageWechat == null) {
            break missingId;
          }

          id = R.id.imageYunShanFu;
          ImageView imageYunShanFu = ViewBindings.findChildViewById(rootView, id);
          if (imageYunShanFu == null) {
            break missingId;
          }

          id = R.id.imagewa;
          ImageView imagewa = ViewBindings.findChildViewById(rootView, id);
          if (imagewa == null) {
            break missingId;
          }

          id = R.id.layoutMore;
          ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
          if (layoutMore == null) {
            break missingId;
          }

          id = R.id.llAlipayName;
          LinearLayout llAlipayName = ViewBindings.findChildViewById(rootView, id);
          if (llAlipayName == null) {
            break missingId;
          }

          id = R.id.llBankName;
          LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
          if (llBankName == null) {
            break missingId;
          }

          id = R.id.llGopay;
          LinearLayout llGopay = ViewBindings.findChildViewById(rootView, id);
          if (llGopay == null) {
            break missingId;
          }

          id = R.id.llOkpay;
          LinearLayout llOkpay = ViewBindings.findChildViewById(rootView, id);
          if (llOkpay == null) {
            break missingId;
          }

          id = R.id.llOnlineName;
          LinearLayout llOnlineName = ViewBindings.findChildViewById(rootView, id);
          if (llOnlineName == null) {
            break missingId;
          }

          // This lookup uses the underscored id ll_pay_way_list, while the local variable and
          // field use the camel-case name.
          id = R.id.ll_pay_way_list;
          LinearLayout llPayWayList = ViewBindings.findChildViewById(rootView, id);
          if (llPayWayList == null) {
            break missingId;
          }

          id = R.id.llPaypal;
          LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
          if (llPaypal == null) {
            break missingId;
          }

          id = R.id.llQQName;
          LinearLayout llQQName = ViewBindings.findChildViewById(rootView, id);
          if (llQQName == null) {
            break missingId;
          }

          id = R.id.llUSDT;
          LinearLayout llUSDT = ViewBindings.findChildViewById(rootView, id);
          if (llUSDT == null) {
            break missingId;
          }

          id = R.id.llWechatName;
          LinearLayout llWechatName = ViewBindings.findChildViewById(rootView, id);
          if (llWechatName == null) {
            break missingId;
          }

          id = R.id.llYun;
          LinearLayout llYun = ViewBindings.findChildViewById(rootView, id);
          if (llYun == null) {
            break missingId;
          }

          id = R.id.llmeituan;
          LinearLayout llmeituan = ViewBindings.findChildViewById(rootView, id);
          if (llmeituan == null) {
            break missingId;
          }

          id = R.id.llwa;
          LinearLayout llwa = ViewBindings.findChildViewById(rootView, id);
          if (llwa == null) {
            break missingId;
          }

          id = R.id.rlAlipay;
          ConstraintLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
          if (rlAlipay == null) {
            break missingId;
          }

          id = R.id.rlGopay;
          ConstraintLayout rlGopay = ViewBindings.findChildViewById(rootView, id);
          if (rlGopay == null) {
            break missingId;
          }

          id = R.id.rlMeituan;
          ConstraintLayout rlMeituan = ViewBindings.findChildViewById(rootView, id);
          if (rlMeituan == null) {
            break missingId;
          }

          id = R.id.rlOkpay;
          ConstraintLayout rlOkpay = ViewBindings.findChildViewById(rootView, id);
          if (rlOkpay == null) {
            break missingId;
          }

          id = R.id.rlOnline;
          ConstraintLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
          if (rlOnline == null) {
            break missingId;
          }

          id = R.id.rlPayBank;
          ConstraintLayout rlPayBank = ViewBindings.findChildViewById(rootView, id);
          if (rlPayBank == null) {
            break missingId;
          }

          id = R.id.rlPaypal;
          ConstraintLayout rlPaypal = ViewBindings.findChildViewById(rootView, id);
          if (rlPaypal == null) {
            break missingId;
          }

          id = R.id.rlQQ;
          ConstraintLayout rlQQ = ViewBindings.findChildViewById(rootView, id);
          if (rlQQ == null) {
            break missingId;
          }

          id = R.id.rlUSDT;
          ConstraintLayout rlUSDT = ViewBindings.findChildViewById(rootView, id);
          if (rlUSDT == null) {
            break missingId;
          }

          id = R.id.rlWeChat;
          ConstraintLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
          if (rlWeChat == null) {
            break missingId;
          }

          id = R.id.rlYunShanFu;
          ConstraintLayout rlYunShanFu = ViewBindings.findChildViewById(rootView, id);
          if (rlYunShanFu == null) {
            break missingId;
          }

          id = R.id.rlwa;
          ConstraintLayout rlwa = ViewBindings.findChildViewById(rootView, id);
          if (rlwa == null) {
            break missingId;
          }

          // tv_title is the other underscored id; like llPayWayList it is required even though its
          // name style differs from the rest.
          id = R.id.tv_title;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
            break missingId;
          }

          id = R.id.txtBalance;
          TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
          if (txtBalance == null) {
            break missingId;
          }

          id = R.id.txtPhone;
          TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
          if (txtPhone == null) {
            break missingId;
          }

          id = R.id.txtTipsAlipay;
          TextView txtTipsAlipay = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsAlipay == null) {
            break missingId;
          }

          id = R.id.txtTipsBank;
          TextView txtTipsBank = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsBank == null) {
            break missingId;
          }

          id = R.id.txtTipsGopay;
          TextView txtTipsGopay = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsGopay == null) {
            break missingId;
          }

          id = R.id.txtTipsMeituan;
          TextView txtTipsMeituan = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsMeituan == null) {
            break missingId;
          }

          id = R.id.txtTipsOkpay;
          TextView txtTipsOkpay = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsOkpay == null) {
            break missingId;
          }

          id = R.id.txtTipsOnline;
          TextView txtTipsOnline = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsOnline == null) {
            break missingId;
          }

          id = R.id.txtTipsPaypal;
          TextView txtTipsPaypal = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsPaypal == null) {
            break missingId;
          }

          id = R.id.txtTipsQQ;
          TextView txtTipsQQ = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsQQ == null) {
            break missingId;
          }

          id = R.id.txtTipsUSDT;
          TextView txtTipsUSDT = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsUSDT == null) {
            break missingId;
          }

          id = R.id.txtTipsWechat;
          TextView txtTipsWechat = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsWechat == null) {
            break missingId;
          }

          id = R.id.txtTipsYun;
          TextView txtTipsYun = ViewBindings.findChildViewById(rootView, id);
          if (txtTipsYun == null) {
            break missingId;
          }

          // Last required lookup. Reaching the next statement means all preceding checks passed,
          // so every argument to the constructor is non-null.
          id = R.id.txtTipswa;
          TextView txtTipswa = ViewBindings.findChildViewById(rootView, id);
          if (txtTipswa == null) {
            break missingId;
          }

          // The root is cast to ScrollView only here, after all child lookups. A wrongly typed
          // root is therefore reported only when every child was found; otherwise the missing-view
          // error comes first.
          return new ActivityRechargeOnlineBinding((ScrollView) rootView, iconAlipay, iconBank, iconGopay,
              iconMeituan, iconOkpay, iconOnline, iconPaypal, iconQQ, iconUSDT, iconWechat, iconYun, iconwa,
              imageAlipay, imageGopay, imageHeader, imageMeituan, imageOkpay, imageOnline, imagePayBank,
              imagePaypal, imageQQ, imageUSDT, imageWechat, imageYunShanFu, imagewa, layoutMore, llAlipayName,
              llBankName, llGopay, llOkpay, llOnlineName, llPayWayList, llPaypal, llQQName, llUSDT, llWechatName,
              llYun, llmeituan, llwa, rlAlipay, rlGopay, rlMeituan, rlOkpay, rlOnline, rlPayBank, rlPaypal, rlQQ,
              rlUSDT, rlWeChat, rlYunShanFu, rlwa, tvTitle, txtBalance, txtPhone, txtTipsAlipay, txtTipsBank,
              txtTipsGopay, txtTipsMeituan, txtTipsOkpay, txtTipsOnline, txtTipsPaypal, txtTipsQQ, txtTipsUSDT,
              txtTipsWechat, txtTipsYun, txtTipswa);
        }
        // Only reached by a break, with id set to the first missing view in lookup order, which is
        // not necessarily layout order. getResourceName gives the package:type/entry form. In the
        // iconBank case the name ends in ":id/iconBank". If the id has no resource, this call
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with that name, for example "Missing required
        // view with ID: " followed by the text ending in ":id/iconBank".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
