// Stand-in for com.civitasv.ioslike.dialog.DialogBottom of the ios-like dialog library (not served
// by any registry): an action sheet at the bottom of the screen with an optional title row, item
// rows and a cancel row, built fluently. A click on the title or an item calls its listener (the
// sheet stays open: callers dismiss it); the cancel row calls its listener, then dismisses the sheet
// unless it was set with dismiss = false.
package com.civitasv.ioslike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.civitasv.ioslike.model.DialogTextStyle;

public class DialogBottom {
    private final Context context;
    private final Dialog dialog;
    private final TextView title;
    private final LinearLayout items;
    private final TextView cancel;

    public DialogBottom(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = row(Color.GRAY, 13);
        title.setVisibility(View.GONE);
        root.addView(title);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        cancel = row(Color.BLACK, 17);
        cancel.setVisibility(View.GONE);
        root.addView(cancel);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView row(int color, float sp) {
        TextView view = new TextView(context);
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(sp);
        return view;
    }

    private static void style(TextView view, DialogTextStyle style) {
        if (style != null) style.applyTo(view);
    }

    public DialogBottom setTitle(String text) {
        return setTitle(text, null, null);
    }

    public DialogBottom setTitle(String text, View.OnClickListener listener, DialogTextStyle style) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        title.setOnClickListener(listener);
        title.setClickable(listener != null);
        style(title, style);
        return this;
    }

    public DialogBottom addBottomItem(String text, View.OnClickListener listener, DialogTextStyle style) {
        TextView item = row(Color.BLACK, 17);
        item.setText(text);
        item.setOnClickListener(listener);
        style(item, style);
        items.addView(item);
        return this;
    }

    public DialogBottom setCancel(String text) {
        return setCancel(text, null, true);
    }

    public DialogBottom setCancel(String text, boolean dismiss) {
        return setCancel(text, null, dismiss);
    }

    public DialogBottom setCancel(String text, View.OnClickListener listener, boolean dismiss) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            if (dismiss) dismiss();
        });
        return this;
    }

    public DialogBottom setCancelStyle(DialogTextStyle style) {
        style(cancel, style);
        return this;
    }

    public DialogBottom setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
