/*
 * Binds the widgets of the activity_add_bank layout to typed final fields, so callers reach each
 * one without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up every required id in a fixed order and passes all the found views to the
 * private constructor, or throws a NullPointerException naming the first id it could not find. The
 * root must be a LinearLayout, and getRoot returns it for use as content or for attaching
 * elsewhere.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. It stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView to match the widget in the layout. If the layout's widget under this id were
   * of an unrelated type, bind would fail with a ClassCastException when it assigns the lookup
   * result, because the generic lookup casts to the declared type at that point.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The EditText fields from here to editUSDTName are each bound to the R.id of the same name.
   * Fields, constructor parameters and lookups in bind all use the same alphabetical order, and
   * all three places must change together when a widget is added or removed.
   */
  @NonNull
  public final EditText editAlipayAccount;

  @NonNull
  public final EditText editAlipayAccount2;

  @NonNull
  public final EditText editAlipayName;

  @NonNull
  public final EditText editBankAddress;

  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editBankNumAgain;

  @NonNull
  public final EditText editGoPayAccount;

  @NonNull
  public final EditText editGoPayAccount2;

  @NonNull
  public final EditText editGoPayName;

  @NonNull
  public final EditText editLastAlipayAccount;

  @NonNull
  public final EditText editLastAlipayName;

  @NonNull
  public final EditText editLastBankNo;

  @NonNull
  public final EditText editLastGoPayAccount;

  @NonNull
  public final EditText editLastGoPayName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editLastOkPayAccount;

  @NonNull
  public final EditText editLastOkPayName;

  @NonNull
  public final EditText editLastToPayAccount;

  @NonNull
  public final EditText editLastToPayName;

  @NonNull
  public final EditText editLastUSDTAccount;

  @NonNull
  public final EditText editLastUSDTName;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editOkPayAccount;

  @NonNull
  public final EditText editOkPayAccount2;

  @NonNull
  public final EditText editOkPayName;

  @NonNull
  public final EditText editToPayAccount;

  @NonNull
  public final EditText editToPayAccount2;

  @NonNull
  public final EditText editToPayName;

  @NonNull
  public final EditText editUSDTAccount;

  @NonNull
  public final EditText editUSDTAccount2;

  @NonNull
  public final EditText editUSDTName;

  /**
   * These LinearLayout containers must also exist in the layout. A view set to GONE is still found
   * by id, so bind succeeds whatever their visibility is.
   */
  @NonNull
  public final LinearLayout linearAlipay;

  @NonNull
  public final LinearLayout linearBank;

  @NonNull
  public final LinearLayout linearGoPay;

  @NonNull
  public final LinearLayout linearLastAlipay;

  @NonNull
  public final LinearLayout linearLastBank;

  @NonNull
  public final LinearLayout linearLastGoPay;

  @NonNull
  public final LinearLayout linearLastOkPay;

  @NonNull
  public final LinearLayout linearLastToPay;

  @NonNull
  public final LinearLayout linearLastUSDT;

  @NonNull
  public final LinearLayout linearOkPay;

  @NonNull
  public final LinearLayout linearToPay;

  @NonNull
  public final LinearLayout linearUSDT;

  @NonNull
  public final LinearLayout llBankName;

  /**
   * The names cross over here: this LinearLayout comes from R.id.other_bank_name, while the
   * EditText in otherBankName1 below comes from R.id.otherBankName.
   */
  @NonNull
  public final LinearLayout otherBankName;

  /**
   * This is the text field under R.id.otherBankName, not the container in the field above.
   */
  @NonNull
  public final EditText otherBankName1;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView textAddBankTip;

  @NonNull
  public final TextView txtBankNameNew;

  /**
   * Private, so bind is the only way to build an instance, and every instance therefore holds a
   * non-null view in every field. Arguments are matched by position only, and 32 of them share the
   * EditText type, so swapping two of them still compiles but binds the wrong widget.
   */
  private ActivityAddBankBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText editAlipayAccount, @NonNull EditText editAlipayAccount2,
      @NonNull EditText editAlipayName, @NonNull EditText editBankAddress,
      @NonNull EditText editBankNum, @NonNull EditText editBankNumAgain,
      @NonNull EditText editGoPayAccount, @NonNull EditText editGoPayAccount2,
      @NonNull EditText editGoPayName, @NonNull EditText editLastAlipayAccount,
      @NonNull EditText editLastAlipayName, @NonNull EditText editLastBankNo,
      @NonNull EditText editLastGoPayAccount, @NonNull EditText editLastGoPayName,
      @NonNull EditText editLastName, @NonNull EditText editLastOkPayAccount,
      @NonNull EditText editLastOkPayName, @NonNull EditText editLastToPayAccount,
      @NonNull EditText editLastToPayName, @NonNull EditText editLastUSDTAccount,
      @NonNull EditText editLastUSDTName, @NonNull EditText editName,
      @NonNull EditText editOkPayAccount, @NonNull EditText editOkPayAccount2,
      @NonNull EditText editOkPayName, @NonNull EditText editToPayAccount,
      @NonNull EditText editToPayAccount2, @NonNull EditText editToPayName,
      @NonNull EditText editUSDTAccount, @NonNull EditText editUSDTAccount2,
      @NonNull EditText editUSDTName, @NonNull LinearLayout linearAlipay,
      @NonNull LinearLayout linearBank, @NonNull LinearLayout linearGoPay,
      @NonNull LinearLayout linearLastAlipay, @NonNull LinearLayout linearLastBank,
      @NonNull LinearLayout linearLastGoPay, @NonNull LinearLayout linearLastOkPay,
      @NonNull LinearLayout linearLastToPay, @NonNull LinearLayout linearLastUSDT,
      @NonNull LinearLayout linearOkPay, @NonNull LinearLayout linearToPay,
      @NonNull LinearLayout linearUSDT, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout otherBankName, @NonNull EditText otherBankName1,
      @NonNull TextView remark, @NonNull TextView textAddBankTip,
      @NonNull TextView txtBankNameNew) {
    // Every field is final, so a binding always refers to the views it was built with; a newly
    // inflated layout needs a new binding.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editAlipayAccount = editAlipayAccount;
    this.editAlipayAccount2 = editAlipayAccount2;
    this.editAlipayName = editAlipayName;
    this.editBankAddress = editBankAddress;
    this.editBankNum = editBankNum;
    this.editBankNumAgain = editBankNumAgain;
    this.editGoPayAccount = editGoPayAccount;
    this.editGoPayAccount2 = editGoPayAccount2;
    this.editGoPayName = editGoPayName;
    this.editLastAlipayAccount = editLastAlipayAccount;
    this.editLastAlipayName = editLastAlipayName;
    this.editLastBankNo = editLastBankNo;
    this.editLastGoPayAccount = editLastGoPayAccount;
    this.editLastGoPayName = editLastGoPayName;
    this.editLastName = editLastName;
    this.editLastOkPayAccount = editLastOkPayAccount;
    this.editLastOkPayName = editLastOkPayName;
    this.editLastToPayAccount = editLastToPayAccount;
    this.editLastToPayName = editLastToPayName;
    this.editLastUSDTAccount = editLastUSDTAccount;
    this.editLastUSDTName = editLastUSDTName;
    this.editName = editName;
    this.editOkPayAccount = editOkPayAccount;
    this.editOkPayAccount2 = editOkPayAccount2;
    this.editOkPayName = editOkPayName;
    this.editToPayAccount = editToPayAccount;
    this.editToPayAccount2 = editToPayAccount2;
    this.editToPayName = editToPayName;
    this.editUSDTAccount = editUSDTAccount;
    this.editUSDTAccount2 = editUSDTAccount2;
    this.editUSDTName = editUSDTName;
    this.linearAlipay = linearAlipay;
    this.linearBank = linearBank;
    this.linearGoPay = linearGoPay;
    this.linearLastAlipay = linearLastAlipay;
    this.linearLastBank = linearLastBank;
    this.linearLastGoPay = linearLastGoPay;
    this.linearLastOkPay = linearLastOkPay;
    this.linearLastToPay = linearLastToPay;
    this.linearLastUSDT = linearLastUSDT;
    this.linearOkPay = linearOkPay;
    this.linearToPay = linearToPay;
    this.linearUSDT = linearUSDT;
    this.llBankName = llBankName;
    this.otherBankName = otherBankName;
    this.otherBankName1 = otherBankName1;
    this.remark = remark;
    this.textAddBankTip = textAddBankTip;
    this.txtBankNameNew = txtBankNameNew;
  }

  /**
   * Narrows the return type of the ViewBinding method from View to LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML get no LayoutParams built
   * from a parent. This suits setContentView, which supplies its own parent.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is then used
    // only to build LayoutParams from the XML, and inflate returns the layout's own root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      // Attaches by hand only after inflation, so the view passed to bind is still the layout root
      // and not the parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view raises the same exception whichever way
    // the binding was created.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as it came from this layout. It
   * makes one lookup per field, 50 in all, and returns only after every one of them has succeeded.
   */
  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the labeled block while id still holds the id that was being
    // looked for. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // The lookups run in a fixed order and stop at the first view that is missing, so only that
      // id is reported and any later missing ids stay unchecked.
      id = R.id.btnConfirm;
      // The lookup searches the views below the root and returns null when none carries the id,
      // which sends control to the throw.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editAlipayAccount;
      EditText editAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAlipayAccount == null) {
        break missingId;
      }

      id = R.id.editAlipayAccount2;
      EditText editAlipayAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editAlipayAccount2 == null) {
        break missingId;
      }

      id = R.id.editAlipayName;
      EditText editAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (editAlipayName == null) {
        break missingId;
      }

      id = R.id.editBankAddress;
      EditText editBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (editBankAddress == null) {
        break missingId;
      }

      id = R.id.editBankNum;
      EditText editBankNum = ViewBindings.findChildViewById(rootView, id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.editBankNumAgain;
      EditText editBankNumAgain = ViewBindings.findChildViewById(rootView, id);
      if (editBankNumAgain == null) {
        break missingId;
      }

      id = R.id.editGoPayAccount;
      EditText editGoPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editGoPayAccount == null) {
        break missingId;
      }

      id = R.id.editGoPayAccount2;
      EditText editGoPayAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editGoPayAccount2 == null) {
        break missingId;
      }

      id = R.id.editGoPayName;
      EditText editGoPayName = ViewBindings.findChildViewById(rootView, id);
      if (editGoPayName == null) {
        break missingId;
      }

      id = R.id.editLastAlipayAccount;
      EditText editLastAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLastAlipayAccount == null) {
        break missingId;
      }

      id = R.id.editLastAlipayName;
      EditText editLastAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (editLastAlipayName == null) {
        break missingId;
      }

      id = R.id.editLastBankNo;
      EditText editLastBankNo = ViewBindings.findChildViewById(rootView, id);
      if (editLastBankNo == null) {
        break missingId;
      }

      id = R.id.editLastGoPayAccount;
      EditText editLastGoPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLastGoPayAccount == null) {
        break missingId;
      }

      id = R.id.editLastGoPayName;
      EditText editLastGoPayName = ViewBindings.findChildViewById(rootView, id);
      if (editLastGoPayName == null) {
        break missingId;
      }

      id = R.id.editLastName;
      EditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editLastOkPayAccount;
      EditText editLastOkPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLastOkPayAccount == null) {
        break missingId;
      }

      id = R.id.editLastOkPayName;
      EditText editLastOkPayName = ViewBindings.findChildViewById(rootView, id);
      if (editLastOkPayName == null) {
        break missingId;
      }

      id = R.id.editLastToPayAccount;
      EditText editLastToPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLastToPayAccount == null) {
        break missingId;
      }

      id = R.id.editLastToPayName;
      EditText editLastToPayName = ViewBindings.findChildViewById(rootView, id);
      if (editLastToPayName == null) {
        break missingId;
      }

      id = R.id.editLastUSDTAccount;
      EditText editLastUSDTAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLastUSDTAccount == null) {
        break missingId;
      }

      id = R.id.editLastUSDTName;
      EditText editLastUSDTName = ViewBindings.findChildViewById(rootView, id);
      if (editLastUSDTName == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editOkPayAccount;
      EditText editOkPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editOkPayAccount == null) {
        break missingId;
      }

      id = R.id.editOkPayAccount2;
      EditText editOkPayAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editOkPayAccount2 == null) {
        break missingId;
      }

      id = R.id.editOkPayName;
      EditText editOkPayName = ViewBindings.findChildViewById(rootView, id);
      if (editOkPayName == null) {
        break missingId;
      }

      id = R.id.editToPayAccount;
      EditText editToPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editToPayAccount == null) {
        break missingId;
      }

      id = R.id.editToPayAccount2;
      EditText editToPayAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editToPayAccount2 == null) {
        break missingId;
      }

      id = R.id.editToPayName;
      EditText editToPayName = ViewBindings.findChildViewById(rootView, id);
      if (editToPayName == null) {
        break missingId;
      }

      id = R.id.editUSDTAccount;
      EditText editUSDTAccount = ViewBindings.findChildViewById(rootView, id);
      if (editUSDTAccount == null) {
        break missingId;
      }

      id = R.id.editUSDTAccount2;
      EditText editUSDTAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editUSDTAccount2 == null) {
        break missingId;
      }

      id = R.id.editUSDTName;
      EditText editUSDTName = ViewBindings.findChildViewById(rootView, id);
      if (editUSDTName == null) {
        break missingId;
      }

      id = R.id.linearAlipay;
      LinearLayout linearAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linearAlipay == null) {
        break missingId;
      }

      id = R.id.linearBank;
      LinearLayout linearBank = ViewBindings.findChildViewById(rootView, id);
      if (linearBank == null) {
        break missingId;
      }

      id = R.id.linearGoPay;
      LinearLayout linearGoPay = ViewBindings.findChildViewById(rootView, id);
      if (linearGoPay == null) {
        break missingId;
      }

      id = R.id.linearLastAlipay;
      LinearLayout linearLastAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linearLastAlipay == null) {
        break missingId;
      }

      id = R.id.linearLastBank;
      LinearLayout linearLastBank = ViewBindings.findChildViewById(rootView, id);
      if (linearLastBank == null) {
        break missingId;
      }

      id = R.id.linearLastGoPay;
      LinearLayout linearLastGoPay = ViewBindings.findChildViewById(rootView, id);
      if (linearLastGoPay == null) {
        break missingId;
      }

      id = R.id.linearLastOkPay;
      LinearLayout linearLastOkPay = ViewBindings.findChildViewById(rootView, id);
      if (linearLastOkPay == null) {
        break missingId;
      }

      id = R.id.linearLastToPay;
      LinearLayout linearLastToPay = ViewBindings.findChildViewById(rootView, id);
      if (linearLastToPay == null) {
        break missingId;
      }

      id = R.id.linearLastUSDT;
      LinearLayout linearLastUSDT = ViewBindings.findChildViewById(rootView, id);
      if (linearLastUSDT == null) {
        break missingId;
      }

      id = R.id.linearOkPay;
      LinearLayout linearOkPay = ViewBindings.findChildViewById(rootView, id);
      if (linearOkPay == null) {
        break missingId;
      }

      id = R.id.linearToPay;
      LinearLayout linearToPay = ViewBindings.findChildViewById(rootView, id);
      if (linearToPay == null) {
        break missingId;
      }

      id = R.id.linearUSDT;
      LinearLayout linearUSDT = ViewBindings.findChildViewById(rootView, id);
      if (linearUSDT == null) {
        break missingId;
      }

      id = R.id.llBankName;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      // R.id.other_bank_name is bound to a LinearLayout here, while R.id.otherBankName, checked
      // next, is bound to an EditText.
      id = R.id.other_bank_name;
      LinearLayout otherBankName = ViewBindings.findChildViewById(rootView, id);
      if (otherBankName == null) {
        break missingId;
      }

      id = R.id.otherBankName;
      EditText otherBankName1 = ViewBindings.findChildViewById(rootView, id);
      if (otherBankName1 == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.textAddBankTip;
      TextView textAddBankTip = ViewBindings.findChildViewById(rootView, id);
      if (textAddBankTip == null) {
        break missingId;
      }

      id = R.id.txtBankNameNew;
      TextView txtBankNameNew = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameNew == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. If bind is given a root of another type, it throws a
      // ClassCastException here, after all 50 lookups have succeeded.
      return new ActivityAddBankBinding((LinearLayout) rootView, btnConfirm, editAlipayAccount,
          editAlipayAccount2, editAlipayName, editBankAddress, editBankNum, editBankNumAgain,
          editGoPayAccount, editGoPayAccount2, editGoPayName, editLastAlipayAccount,
          editLastAlipayName, editLastBankNo, editLastGoPayAccount, editLastGoPayName,
          editLastName, editLastOkPayAccount, editLastOkPayName, editLastToPayAccount,
          editLastToPayName, editLastUSDTAccount, editLastUSDTName, editName, editOkPayAccount,
          editOkPayAccount2, editOkPayName, editToPayAccount, editToPayAccount2, editToPayName,
          editUSDTAccount, editUSDTAccount2, editUSDTName, linearAlipay, linearBank, linearGoPay,
          linearLastAlipay, linearLastBank, linearLastGoPay, linearLastOkPay, linearLastToPay,
          linearLastUSDT, linearOkPay, linearToPay, linearUSDT, llBankName, otherBankName,
          otherBankName1, remark, textAddBankTip, txtBankNameNew);
    }
    // This String may share the label's name because Java keeps labels and variables in separate
    // namespaces. getResourceName returns a name of the form package:type/entry; for example, if
    // editBankNum were missing, id would be R.id.editBankNum and the name would be
    // com.lansanex.yiboapp:id/editBankNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
