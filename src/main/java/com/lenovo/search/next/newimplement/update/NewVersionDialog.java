/*
 * Builds the update prompt from the version that UpdateHelper stored on its last check and turns
 * the user's choice into UploadData reports. The install button reports first and then hands the
 * download to UpdateHelper. The cancel button, and a cancel by back or an outside tap, each send
 * their own report and close the dialog.
 */
package com.lenovo.search.next.newimplement.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.Formatter;

import com.lenovo.lps.sus.SUS;
import com.lenovo.search.next.newimplement.utils.UploadData;

/**
 * Shows the version UpdateHelper found: its name, size and notes. 安装 starts the download, 取消
 * closes; a tap outside closes too.
 */
public class NewVersionDialog extends DialogFragment {

    private static final String TITLE = "发现新版本";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getNewVersion is null unless the last check found a higher versionCode, so this dialog
        // must only be shown after onNewVersionFound(true).
        SUS.VersionInfo info = UpdateHelper.INSTANCE.getNewVersion();
        // formatFileSize turns the byte count into a short size with units, so the message reads
        // name, size, then the notes on three lines.
        String message = "版本：" + info.versionName + "\n大小：" + Formatter.formatFileSize(getActivity(), info.size)
                + "\n" + info.description;
        return new AlertDialog.Builder(getActivity()).setTitle(TITLE).setMessage(message)
                .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UploadData.Info.upInstall();
                        // The download uses the same stored version that the message was built
                        // from.
                        UpdateHelper.INSTANCE.downloadNewVersion();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UploadData.Info.upNewVersionCancel();
                    }
                }).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // closed by a tap outside or back
        UploadData.Info.upNewVersionConfirm();
        super.onCancel(dialog);
    }
}
