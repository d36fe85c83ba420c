package com.ixdazo.niu.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import app.module.base.listener.PartyView;
import app.util.ToastUtil;

/**
 * Asks for the gift count a guest must give to join the new party, then hands it to the host.
 */
public class SetPartyGiftDialog extends DialogFragment {

    public PartyView presenter;

    public void setPresenter(PartyView presenter) {
        this.presenter = presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        // Plain number input allows digits only: no sign and no decimal point. The field starts at
        // "0".
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("报名需赠送的礼物数量");
        input.setText("0");
        return new AlertDialog.Builder(getActivity())
                .setTitle("设置报名礼物")
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The count is passed on as the trimmed text, not parsed. On empty input
                        // the toast shows, but the dialog still closes, since AlertDialog
                        // dismisses after this listener.
                        String count = input.getText().toString().trim();
                        if (TextUtils.isEmpty(count)) {
                            ToastUtil.showToastNoIcon("请输入礼物数量");
                            return;
                        }
                        // If setPresenter was never called, OK does nothing.
                        if (presenter != null) {
                            presenter.createParty(count);
                        }
                    }
                })
                .create();
    }
}
