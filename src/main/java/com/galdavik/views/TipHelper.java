package com.galdavik.views;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** Shows a tip: a title and a text in the tip dialog over the activity. */
public class TipHelper {
    private final Activity activity;

    public TipHelper(Activity activity) {
        this.activity = activity;
    }

    public void showTip2(String title, String text) {
        TipDialog dialog = new TipDialog(activity);
        dialog.setTitle(title);
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
        View close = dialog.findViewById(android.R.id.button1);
        if (close != null) {
            close.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }
}
