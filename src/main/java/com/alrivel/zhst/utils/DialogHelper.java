/*
 * Factory methods that return AlertDialog builders set as non-cancelable and not yet shown, so
 * callers can change them before calling show(). Builders without an activity argument attach to
 * the current activity reported by App. Shorter overloads fill in an empty or null title, which is
 * skipped, plus the system OK and Cancel labels, and then delegate to the fullest form. The two
 * showEditDialog methods build and display the dialog themselves: a single-line text field inside
 * a confirm dialog.
 */
package com.alrivel.zhst.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alrivel.zhst.App;
import com.alrivel.zhst.R;
import com.alrivel.zhst.databinding.DialogEditBinding;
import com.alrivel.zhst.listener.EditDialogCommitListener;
import com.alrivel.zhst.view.ProgressDialog;

public class DialogHelper {

    private DialogHelper() {
    }

    public static AlertDialog.Builder getDialog() {
        // The dialog belongs to whichever activity App reports as current at the time of the call.
        return getDialog(App.getInstance().getCurrentActivity());
    }

    public static AlertDialog.Builder getDialog(Activity activity) {
        return new AlertDialog.Builder(activity).setCancelable(false);
    }

    public static ProgressDialog getWaitDialog(Activity activity, String hintText) {
        return new ProgressDialog(activity, hintText);
    }

    public static AlertDialog.Builder getMessageDialog(String text, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = getDialog();
        dialog.setMessage(text);
        // With a null listener the OK button only closes the dialog.
        dialog.setPositiveButton(android.R.string.ok, listener);
        return dialog;
    }

    public static AlertDialog.Builder getMessageDialog(String text) {
        return getMessageDialog(text, null);
    }

    public static AlertDialog.Builder getSelectDialog(String[] items, DialogInterface.OnClickListener listener) {
        // An empty title fails the isEmpty check, so the dialog gets no title.
        return getSelectDialog("", items, listener);
    }

    public static AlertDialog.Builder getSelectDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = getDialog();
        dialog.setItems(items, listener);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        // The Cancel label sits in the positive-button slot with no listener, so it only closes
        // the dialog; tapping an item passes its index to listener as which.
        dialog.setPositiveButton(android.R.string.cancel, null);
        return dialog;
    }

    public static AlertDialog.Builder getConfirmDialog(String text, DialogInterface.OnClickListener listener) {
        return getConfirmDialog(text, listener, null);
    }

    public static AlertDialog.Builder getConfirmDialog(String text, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        // A null title is treated like an empty one and skipped; the labels are the system OK and
        // Cancel strings resolved through StringUtils.
        return getConfirmDialog(null, text, com.blankj.utilcode.util.StringUtils.getString(android.R.string.ok), com.blankj.utilcode.util.StringUtils.getString(android.R.string.cancel), yesListener, noListener);
    }

    public static AlertDialog.Builder getConfirmDialog(String text, String yesText, String noText, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        return getConfirmDialog("", text, yesText, noText, yesListener, noListener);
    }

    public static AlertDialog.Builder getConfirmDialog(String title, String text, String yesText, String noText, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder dialog = getDialog();
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(text);
        dialog.setPositiveButton(yesText, yesListener);
        dialog.setNegativeButton(noText, noListener);
        return dialog;
    }

    public static AlertDialog.Builder getSingleChoiceDialog(String title, String[] items, int position, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = getDialog();
        // position is the item checked at the start; AlertDialog reads -1 as no item checked.
        dialog.setSingleChoiceItems(items, position, listener);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setNegativeButton(android.R.string.cancel, null);
        return dialog;
    }

    public static AlertDialog.Builder getSingleChoiceDialog(String[] items, int position, DialogInterface.OnClickListener listener) {
        return getSingleChoiceDialog("", items, position, listener);
    }

    public static AlertDialog.Builder getMultiChoiceDialog(String title, CharSequence[] items, boolean[] defaultCheckedItems, DialogInterface.OnMultiChoiceClickListener listener, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder dialog = getDialog();
        // listener receives each checkbox toggle, while clickListener runs only when OK is
        // pressed, so the caller has to follow the checked state through the toggles.
        dialog.setMultiChoiceItems(items, defaultCheckedItems, listener);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setPositiveButton(android.R.string.ok, clickListener);
        dialog.setNegativeButton(android.R.string.cancel, null);
        return dialog;
    }

    public static AlertDialog.Builder getMultiChoiceDialog(CharSequence[] items, boolean[] defaultCheckedItems, DialogInterface.OnMultiChoiceClickListener listener, DialogInterface.OnClickListener clickListener) {
        return getMultiChoiceDialog("", items, defaultCheckedItems, listener, clickListener);
    }

    public static void showEditDialog(LayoutInflater inflater, String title, String content, String hint, EditDialogCommitListener commitListener) {
        // The default input type accepts digits and a decimal point, so this overload suits
        // numeric values only.
        showEditDialog(inflater, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, title, content, hint, commitListener);
    }

    public static void showEditDialog(LayoutInflater inflater, int inputType, String title, String content, String hint, EditDialogCommitListener commitListener) {
        // Inflated without a parent because setView on the dialog attaches the view.
        DialogEditBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit, null, false);
        // title becomes the floating hint above the field, and the hint argument becomes the
        // dialog message.
        binding.til.setHint(title);
        binding.text1.setInputType(inputType);
        binding.text1.setSingleLine(true);
        binding.text1.setText(content);
        DialogHelper.getConfirmDialog(hint, (dialog, which) -> {
            Editable s = binding.text1.getText();
            KeyboardUtils.hideSoftInput(binding.text1);
            // The text is read when the button is pressed; a null Editable is passed on as null,
            // and the keyboard is hidden before the callback runs.
            commitListener.onCommit(s != null ? s.toString() : null);
        }, (dialog, which) -> KeyboardUtils.hideSoftInput(binding.text1))
                .setView(binding.getRoot())
                .show();
        // Called after show() so the field is already on screen when the keyboard is requested.
        KeyboardUtils.showSoftInput(binding.text1);
    }
}
