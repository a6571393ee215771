/*
 * Dialog that lets the user pick one of five size options and reports the chosen value to a
 * SizeListener when OK is pressed. ButterKnife.bind in the constructor uses DialogSave_ViewBinding
 * to fill the text view fields and to route clicks to selectSave and onclick. selectSave
 * highlights the tapped option and records its value in selectedSize. OK dismisses and passes that
 * value on, while Cancel only dismisses. Instances come only from create, which sets the context
 * and listener those handlers use.
 */
package com.weldator.texttophoto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldator.texttophoto.R;

public class DialogSave extends Dialog {

    public interface SizeListener {
        void onSizeSelected(int size);
    }


    @BindView(R.id.tv_auto)
    TextView tvAuto;
    @BindView(R.id.tv_sd)
    TextView tvSD;
    @BindView(R.id.tv_hd)
    TextView tvHD;
    @BindView(R.id.tv_hq)
    TextView tvHQ;
    @BindView(R.id.tv_full_hd)
    TextView tvFullHD;

    /**
     * Set by create; onclick calls it without a null check.
     */
    private SizeListener listener;
    private Context context;
    /**
     * These values are what onSizeSelected receives. sizeAuto is declared before selectedSize so
     * its value is already set when selectedSize copies it as the default.
     */
    private int sizeAuto = 1080;
    private int sizeSd = 480;
    private int sizeHq = 720;

    private int sizeFullHd = 1920;
    private int selectedSize = sizeAuto;

    private DialogSave(Context context) {
        super(context);
        // The layout must be set before binding, because the binding looks up the option and
        // button views in the dialog's content.
        setContentView(R.layout.dialog_save);
        ButterKnife.bind(this);
    }

    public static DialogSave create(Context context, SizeListener listener) {
        // The constructor is private, so this is the only way to get an instance; context and
        // listener are assigned before the caller can show the dialog and tap anything.
        DialogSave dialogSave = new DialogSave(context);
        dialogSave.context = context;
        dialogSave.listener = listener;
        return dialogSave;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    void onclick(View view) {
        // Both buttons dismiss first; for OK the case then falls through into the cancel break,
        // which adds nothing.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_ok:
                this.listener.onSizeSelected(selectedSize);
            case R.id.btn_cancel:
                break;
        }
    }

    /**
     * Each branch paints the tapped option blue and the other four white, then records its value;
     * for example, tapping tv_hq and then OK delivers sizeHq, 720. Unmatched ids change nothing.
     */
    @OnClick({R.id.tv_auto, R.id.tv_sd, R.id.tv_hd, R.id.tv_hq, R.id.tv_full_hd})
    void selectSave(View view) {
        switch (view.getId()) {
            case R.id.tv_auto:
                tvAuto.setBackgroundColor(context.getResources().getColor(R.color.colorblue));
                tvSD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHQ.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvFullHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                selectedSize = sizeAuto;
                break;
            case R.id.tv_sd:
                tvAuto.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvSD.setBackgroundColor(context.getResources().getColor(R.color.colorblue));
                tvHQ.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvFullHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                selectedSize = sizeSd;
                break;
            case R.id.tv_hd:
                tvAuto.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvSD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHQ.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHD.setBackgroundColor(context.getResources().getColor(R.color.colorblue));
                tvFullHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                selectedSize = sizeAuto;
                break;
            case R.id.tv_hq:
                tvAuto.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvSD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHQ.setBackgroundColor(context.getResources().getColor(R.color.colorblue));
                tvHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvFullHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                selectedSize = sizeHq;
                break;
            case R.id.tv_full_hd:
                tvAuto.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvSD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHQ.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvHD.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                tvFullHD.setBackgroundColor(context.getResources().getColor(R.color.colorblue));
                selectedSize = sizeFullHd;
                break;
            default:
                break;
        }
    }
}
