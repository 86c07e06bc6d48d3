package com.calvedex.bambooreading.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.data.source.http.RetrofitClient;
import com.calvedex.bambooreading.ui.usercenter.AgreementWebFragment;
import com.lxj.xpopup.core.CenterPopupView;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Asks for consent to the user agreement and the privacy policy, each a link to its page on the
 * API server. Agreeing stores the consent (the splash's auto-login and the register screen read
 * it), closes the dialog and tells the listener; declining closes the screen.
 */
public class AgreementDialog extends CenterPopupView {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final OnDismissListener listener;

    public AgreementDialog(@NonNull Context context, OnDismissListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.tv_agreement);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content.getText());
        link(ssb, "《用户协议》", "用户协议", 1);
        link(ssb, "《隐私政策》", "隐私政策", 2);
        content.setText(ssb);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Injection.provideDemoRepository().saveAgreementState(true);
                dismiss();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).finish();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Makes the words opening the page with this id on the server a link to it.
     */
    private void link(SpannableStringBuilder ssb, String words, final String title, final int id) {
        int start = ssb.toString().indexOf(words);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", RetrofitClient.baseUrl + "admin/Common/show/id/" + id + ".html");
                ((BaseActivity) getContext()).startContainerActivity(AgreementWebFragment.class.getCanonicalName(), bundle);
            }
        }, start, start + words.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
