/*
 * Shows a one-line message that the app is up to date and reports its closing to UploadData. The
 * button and a cancel by back or an outside tap send the same report; a button press dismisses
 * without calling onCancel, so each close is reported once.
 */
package com.lenovo.search.next.newimplement.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lenovo.search.next.newimplement.utils.UploadData;

/**
 * Tells the user the installed version is already the latest; 确定 or a tap outside closes it.
 */
public class NoNewVersionDialog extends DialogFragment {

    private static final String MESSAGE = "当前已是最新版本";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(MESSAGE)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UploadData.Info.upNoNewVersionConfirm();
                    }
                }).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        UploadData.Info.upNoNewVersionConfirm();
        super.onCancel(dialog);
    }
}
