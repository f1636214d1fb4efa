/*
 * Shows how many coins were earned, with the number highlighted, a confirm button and a close
 * icon. The constructor only stores values; the views are built in onCreate(), which runs on the
 * first show(). The confirm button runs the caller's OnClick, sends a report and closes, while the
 * close icon only closes. show() also reports, even when the window could not be shown.
 */
package com.jalbedor.module.three.reward;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.jalbedor.module.three.R;

public class GetCoinDialog extends Dialog {
    private Context mContext;
    private FrameLayout container;
    private int type;
    private TextView tv_get;
    private String coinNum;
    private ImageView close_dialog_img;
    private String btnName;
    private OnClick onClick;

    public GetCoinDialog(Context context, String coinNum, int type, OnClick onClick) {
        // The button text defaults to 知道了 ("Got it").
        this(context,coinNum,type,"知道了", onClick);
    }

    public GetCoinDialog(Context context, String coinNum, int type, String str, OnClick clicks) {
        super(context, R.style.ad_custom_dialog);
        mContext = context;
        onClick = clicks;
        this.type = type;
        this.coinNum = coinNum;
        this.btnName = str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_get_coin_ad, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        container = view.findViewById(R.id.container);
        tv_get = view.findViewById(R.id.tv_get);
        tv_get.setText(btnName);
        close_dialog_img = view.findViewById(R.id.close_dialog_img);

        // The callback runs before the report and dismiss. It must not be null, which it is after
        // onDestroy().
        tv_get.setOnClickListener(v -> {
            onClick.onClick();
            ApiUtils.report("领取金币 btn_getcoin_dialog");
            dismiss();
        });
        close_dialog_img.setOnClickListener(v->dismiss());
        String showText = "恭喜您，已获得"+ coinNum +"金币，马上就可以提现喽";

        SpannableString ss = new SpannableString(showText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F86040"));
        Log.d("spann",ss.length() + " " + coinNum.length());
        // The prefix 恭喜您，已获得 is 7 characters, so the coin number starts at index 7. For "50" the
        // colour covers indices 7 and 8 (end 9 is exclusive). EXCLUSIVE_INCLUSIVE gives text
        // inserted at the span's end the same colour.
        ss.setSpan(colorSpan, 7, 7 + coinNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView content = view.findViewById(R.id.content);
        content.setText(ss);
    }

    /**
     * tv_get is only assigned in onCreate(), so call this after show().
     */
    public GetCoinDialog setBtnText(CharSequence ch){
        tv_get.setText(ch);
        return this;
    }

    @Override
    public void show() {
        // An exception from showing, such as a window that can no longer be added, is printed
        // instead of thrown to the caller.
        try {
            super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        ApiUtils.report("领取金币 btn_exited_dialog");
        Log.d("mtta",SPStaticUtils.getInt("is_ad_order")+"");
    }

    public interface OnClick {
        void onClick();
    }

    public void onDestroy() {
        container = null;
        type = -1;
        mContext = null;
        onClick = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
