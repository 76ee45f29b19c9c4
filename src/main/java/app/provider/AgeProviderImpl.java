/*
 * Decides whether to show the dialog and reports the stored choice to a ShowAgeCallBack. showAge
 * shows it only when the online "age_control" value equals key and no choice is stored yet;
 * otherwise it reports right away. The online value and the stored preference are each cached once
 * read as non-null.
 */
package app.provider;

import android.app.Activity;

import com.common.common.BaseActivityHelper;
import com.common.common.managers.ShowAgeCallBack;
import com.common.common.utils.ConfigUtil;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;
import com.common.common.utils.LogUtil;
import com.common.route.age.AgeProvider;

import app.age.dialog.AgeDialog;
import app.util.version.VersionUtil;

import java.util.HashMap;

public class AgeProviderImpl implements AgeProvider {


    AgeDialog dialog;
    private static String ageSpKey = "IS_AGE_ABOVE_13";

    //在线参数结果 缓存值
    private String cachedOnlineValue;
    //本地记录结果 缓存值
    private String cachedSpValue;
    /**
     * 在线参数控制的结果
     *
     * @return 满足条件的选择
     */
    @Override
    public String canShowAgeOnline() {
        return ConfigUtil.getString(BaseActivityHelper.getOnlineConfigParams("age_control"), null);
    }


    /**
     * 在sp中是否存有弹窗关闭时记录选择的结果
     *
     * @return true 显示弹窗 false 不显示弹窗
     */
    @Override
    public boolean canShowBySp() {
        // Only a non-null value is cached. While nothing is stored, preferences are re-read on
        // every call, so a choice written by the dialog is seen later; once non-null, it is never
        // re-read.
        if(cachedSpValue == null){
            cachedSpValue = SharedPreferencesUtil.getInstance().getString(ageSpKey, null);
        }
        return cachedSpValue == null;
    }


    /**
     * 获取弹窗关闭时记录的选择
     *
     * @return 弹窗选择结果
     */
    @Override
    public boolean getAgeVaule() {
        if(cachedSpValue == null){
            cachedSpValue = SharedPreferencesUtil.getInstance().getString(ageSpKey, null);
        }
        // No stored choice counts as true; "above" gives true and "below" gives false.
        return cachedSpValue == null || cachedSpValue.equals("above");
    }


    /**
     * 弹窗逻辑
     * 有弹窗 埋点 弹窗消失接口发回弹窗选择结果
     *
     * @param activity 当前页面
     * @param key      年龄控制在线参数 age_control的值
     * @param back     弹窗消失回调
     */
    @Override
    public void showAge(Activity activity, String key, final ShowAgeCallBack back) {


        // A null online value is not cached, so it is fetched again on the next call.
        if(cachedOnlineValue == null){
            cachedOnlineValue = canShowAgeOnline();
        }

        if (cachedOnlineValue!= null
                && cachedOnlineValue.equals(key)
                && canShowBySp()) {
            HashMap<String, Object> agePar = new HashMap<>();
            agePar.put("type", "age_dialog_show");
            StatisticUtils.onNewEvent("age_dialog", agePar);
            LogUtil.print("年龄弹窗展示");
            // The event is logged here, and the dialog is built on the UI thread through
            // ShowDialogTask.
            activity.runOnUiThread(new ShowDialogTask(this, activity, back));
        } else {
            // Passes false as the second argument, where DismissListener passes true after the
            // dialog closes.
            back.ageFinish(getAgeVaule(), false);
        }

    }


    @Override
    public String getProviderVersion() {

        return VersionUtil.getVersion(this);
    }

}
