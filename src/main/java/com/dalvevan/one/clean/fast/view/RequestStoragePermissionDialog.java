/*
 * Dialog that shows the given explanation text and cannot be cancelled. Pressing its allow button
 * dismisses it and then notifies the listener, which decides what happens next.
 */
package com.dalvevan.one.clean.fast.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.max.booster.cleaner.R;

/**
 * Shows why storage access is needed; its allow button closes it and calls the listener.
 */
public class RequestStoragePermissionDialog extends Dialog {

    public interface OnAllowListener {
        void onAllow();
    }

    private final String text;
    private final OnAllowListener listener;

    public RequestStoragePermissionDialog(Activity activity, String text, OnAllowListener listener) {
        super(activity, R.style.mydialog);
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_request_storage_permission_dialog);
        // Full screen width, with the height of its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps do not close it, so the user can close it only through the allow
        // button.
        setCancelable(false);
        TextView tvDesc = findViewById(R.id.tvDesc);
        Button btnAllow = findViewById(R.id.btnAllow);
        tvDesc.setText(text);
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closing.
        btnAllow.setOnClickListener(view -> {
            dismiss();
            listener.onAllow();
        });
    }
}
