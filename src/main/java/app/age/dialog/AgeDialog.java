/*
 * Shows a full-screen dialog with two choices and stores the picked one as "above" or "below" in
 * shared preferences. onCreate sets the layout and window, then initViews binds the views and
 * sizes the root panel. In portrait the panel is capped at 60% of the screen height; in landscape
 * it is 70% of the screen width with a 500 dp minimum. initViews also sets up line wrapping for
 * the lower option and attaches both click handlers. A click disables both options, swaps the
 * highlight styles and calls recordAgeChoice, which writes the preference and dismisses the dialog
 * 300 ms later.
 */
package app.age.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.age.option.R;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.LogUtil;

public class AgeDialog extends Dialog {

    /**
     * AgeProviderImpl reads this same key literal; only "above" or "below" is ever written under
     * it here.
     */
    private static String ageSpKey = "IS_AGE_ABOVE_13";

    /**
     * Kept from the constructor for the landscape sizing, which reads display metrics and converts
     * dp to px with it.
     */
    Context context;

    LinearLayout llRoot;
    LinearLayout llAbove;
    LinearLayout llBelow;
    ImageView ivAbove;
    ImageView ivBelow;
    TextView tvAbove;
    TextView tvBelow;
    TextView tvBelowLine2;
    View viewPadding;

    public AgeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 记录选择到本地
     *
     * @param isAbove true 大于13岁 false 小于13岁
     */
    private void recordAgeChoice(Boolean isAbove) {
        // Unboxing a null Boolean here would throw NullPointerException; the click handlers in
        // this class pass only true or false.
        if (isAbove) {
            LogUtil.print("年龄弹窗：大于13岁，发回广告配置");
            SharedPreferencesUtil.getInstance().setString(ageSpKey, "above");
        } else {
            LogUtil.print("年龄弹窗：小于13岁，发回广告配置");
            SharedPreferencesUtil.getInstance().setString(ageSpKey, "below");
        }
        // The dismiss is posted to the main thread 300 ms later, so the new highlight stays
        // visible that long. The dismissal then fires whatever OnDismissListener the caller
        // attached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);
    }

    /**
     * 调整弹窗大小
     */
    private void adjustDialogSize() {
        // 拿到手机显示对象
        WindowManager wm = getWindow().getWindowManager();
        // 用来保存手机屏幕的宽高值
        Point outSize = new Point();
        // Fills outSize with the display width and height in pixels; only y is used below.
        wm.getDefaultDisplay().getSize(outSize);

        // UNSPECIFIED with size 0 gives the content's natural height, not the height the parent
        // allows.
        llRoot.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Compares the content's natural height with the screen height, both in pixels.
        double height = outSize.y;
        double llHeight = llRoot.getMeasuredHeight();


        // Example: on a 2000 px tall screen the cap is 1200 px. Content measuring 1300 px is fixed
        // at 1200 px, while 1100 px content keeps its layout untouched.
        double proportion = 0.6;
        // 当实际高度大于手机高度的60%时，弹窗固定大小为60%
        if (llHeight >= height * proportion) {

            // 调整间距视图的高度
            ViewGroup.LayoutParams lp = viewPadding.getLayoutParams();
            // The padding view is shrunk to 15 dp only when the cap applies, which leaves more
            // room for the content.
            lp.height = CommonUtil.dip2px(getContext(), 15);
            viewPadding.setLayoutParams(lp);

            // These are FrameLayout params, so llRoot's parent must be a FrameLayout. The
            // WRAP_CONTENT height is replaced by the fixed cap on the next line.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = (int) (height * proportion);
            params.gravity = Gravity.BOTTOM;
            llRoot.setLayoutParams(params);
            LogUtil.printWithTag("年龄弹窗", "initSize: 尺寸大于60%！需要调整");
        }
    }

    /**
     * 文本如果过长需要换行
     */
    private void wrapTextIfLong(final TextView textView) {
        // Widths are only known after layout, so the check waits for the first global layout. The
        // listener removes itself first, so it runs once and is not retriggered by the text
        // changes it makes.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The text is measured against the width of the whole lower option, not its own
                // TextView. Example: with llBelow 1000 px wide, a single-line text wider than 800
                // px switches to the split form.
                double lpWidth = llBelow.getWidth();
                // Measures the current text as one unbroken line with the view's own paint.
                float textWidth = textView.getPaint().measureText(textView.getText().toString());
                if (textWidth > lpWidth * 0.8) {
                    LogUtil.printWithTag("年龄弹窗", "文本过长，需要换行");
                    // Split form uses two TextViews (age_below plus age_below_split); otherwise
                    // one combined string is shown and the second line is GONE.
                    tvBelowLine2.setVisibility(View.VISIBLE);
                    tvBelowLine2.setText(R.string.age_below_split);
                    tvBelow.setText(R.string.age_below);
                } else {
                    tvBelow.setText(R.string.age_below_combine);
                    tvBelowLine2.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 初始化UI
     */
    private void initViews() {

        llRoot = findViewById(R.id.age_ll_root);
        llAbove = findViewById(R.id.age_ll_above);
        llBelow = findViewById(R.id.age_ll_below);

        ivAbove = findViewById(R.id.age_iv_above);
        ivBelow = findViewById(R.id.age_iv_below);

        tvAbove = findViewById(R.id.age_tv_above);
        tvBelow = findViewById(R.id.age_tv_below);
        tvBelowLine2 = findViewById(R.id.age_tv_below_line2);

        viewPadding = findViewById(R.id.age_padding);

        // Exactly one of the two sizing branches runs, because both test the same isPortrait
        // result.
        if (isPortrait()) {
            adjustDialogSize();
        }

        if(!isPortrait()) {
            // Example: a 1280 px wide screen gives 896 px, raised to 500 dp (1000 px at density 2).
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int lpWidth = (int) (width * 0.7);
            // Example: 70% of a narrow 600 px screen is 420 px, which is raised to 500 dp.
            if(lpWidth <= CommonUtil.dip2px(context, 500)){
                lpWidth = CommonUtil.dip2px(context, 500);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lpWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            llRoot.setLayoutParams(params);
        }

        // Only the lower option's text gets the wrapping check.
        wrapTextIfLong(tvBelow);

        llAbove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling both options stops a second tap from writing another choice and
                // scheduling another dismiss.
                llBelow.setClickable(false);
                llAbove.setClickable(false);
                tvBelow.setTextColor(Color.parseColor("#FF53B15A"));
                ivBelow.setVisibility(View.GONE);
                tvAbove.setTextColor(Color.WHITE);
                ivAbove.setVisibility(View.VISIBLE);
                // The second line belongs to the lower option and is recolored with it only while
                // it is shown.
                if(tvBelowLine2.getVisibility() == View.VISIBLE){
                    tvBelowLine2.setTextColor(Color.parseColor("#FF53B15A"));
                }

                llAbove.setBackgroundResource(R.drawable.bg_deep_radius_23);
                llBelow.setBackgroundResource(R.drawable.bg_light_radius_23);

                recordAgeChoice(true);
            }
        });

        // Mirror of the handler above, with the roles of the two options swapped and false
        // recorded.
        llBelow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llBelow.setClickable(false);
                llAbove.setClickable(false);
                tvAbove.setTextColor(Color.parseColor("#FF53B15A"));
                ivAbove.setVisibility(View.GONE);
                tvBelow.setTextColor(Color.WHITE);
                ivBelow.setVisibility(View.VISIBLE);
                if(tvBelowLine2.getVisibility() == View.VISIBLE){
                    tvBelowLine2.setTextColor(Color.WHITE);
                }

                llAbove.setBackgroundResource(R.drawable.bg_light_radius_23);
                llBelow.setBackgroundResource(R.drawable.bg_deep_radius_23);

                recordAgeChoice(false);
            }
        });
    }

    /**
     * A null context falls back to portrait. Other values, such as ORIENTATION_UNDEFINED, make
     * isPortrait false and take the landscape branch.
     */
    protected int getOrientation() {
        Context context = getContext();
        if (context == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        return context.getResources().getConfiguration().orientation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls need it.
        setContentView(R.layout.age_opt);
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        if (window != null) {
            // The window fills the screen behind a translucent background, so the panel sits at
            // the bottom over a dimmed screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#804F5251")));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setGravity(Gravity.BOTTOM);
        }

        initViews();
    }

    /**
     * Protected, so subclasses can change which branch initViews takes by overriding
     * getOrientation.
     */
    protected boolean isPortrait() {
        return getOrientation() == Configuration.ORIENTATION_PORTRAIT;
    }
}
