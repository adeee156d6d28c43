/*
 * Shows an app-update prompt with an OK button, a cancel icon and a "don't show again" checkbox.
 * When isClose is "1", cancel and the checkbox are hidden, and because the dialog is not
 * cancelable, OK is the only way out. When cancel is pressed with the box ticked, 31 is stored
 * under UPDATA_NOT_SHOW in SPUtils. show() with isClose "0" then skips the dialog and calls no()
 * whenever that value is found. The callback should be set before show().
 */
package com.alrivel.zhst.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.R;

public class UpdataAPKDialog extends Dialog {
    private ImageView cancel_btn;
    private Button ok_btn;
    private UpdataCallBack updataCallBack;
    public static final String UPDATA_NOT_SHOW="UPDATA_NOT_SHOW";
    private String isClose;
    private final LinearLayout ll_notshow;
    private final CheckBox cb_notshow;

    /**
     * 构造函数
     *  
     * @param activity
     */
    public UpdataAPKDialog(Activity activity,String isClose) {
        super(activity);
        this.isClose=isClose;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_updata);
        cancel_btn= findViewById(R.id.cancel_btn);
        ok_btn=findViewById(R.id.ok_btn);
        ll_notshow=findViewById(R.id.ll_notshow);
        cb_notshow=findViewById(R.id.cb_notshow);

        // A null isClose throws NullPointerException here; any value other than "1" keeps cancel
        // and the checkbox visible.
        if(isClose.equals("1")){
            cancel_btn.setVisibility(View.GONE);
            ll_notshow.setVisibility(View.GONE);
        }

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(updataCallBack!=null){
                    updataCallBack.ok();
                }
                dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(cb_notshow.isChecked()){//如果勾选不再提示，则保存版本号为已提示状态31
                    putUpdataNotShow(31);
                 }
                 if(updataCallBack!=null){
                     updataCallBack.no();
                 }
                dismiss();
            }
        });


        Window dialogWindow = getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();


        // For example, a 1080-pixel-wide display gives an 864-pixel dialog.
        lp.width = (int) (display.getWidth() * 0.8); // 宽度为屏幕的80%
        dialogWindow.setAttributes(lp);

        setCancelable(false);

         }

     public void setUpdataCallBack(UpdataCallBack updataCallBack){
        this.updataCallBack=updataCallBack;
     }

    @Override
    public void show() {
         // Only "0" can suppress the dialog; "1" or any other value always shows it.
         if(isClose.equals("0")){
             // When the saved flag is set but no callback was given, the dialog is shown anyway
             // rather than skipped silently.
             if(isUpdataNotShow() && updataCallBack!=null){
                 updataCallBack.no();
             }else{
                 super.show();
             }
         }else{
             super.show();
         }

    }

    /**
     *   保存不再提示的版本号
     *   @param versioncode
     * */
    public void  putUpdataNotShow(int versioncode){
        // Uses the same key string as the UPDATA_NOT_SHOW constant, so isUpdataNotShow reads back
        // this value.
        SPUtils.getInstance().put("UPDATA_NOT_SHOW",versioncode);
     }

    /**
     *   是否不再提示
     * */
    public boolean  isUpdataNotShow(){
        // When nothing is stored, the default 0 makes this false, so the prompt is shown.
        return SPUtils.getInstance().getInt("UPDATA_NOT_SHOW",0)==31;
     }


     public interface UpdataCallBack{
        void ok();
        void no();
     }


}
