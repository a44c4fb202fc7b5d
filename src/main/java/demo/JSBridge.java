/*
 * Static methods that the script side of a LayaAir game calls through the bridge to drive the
 * native splash screen, ads and other MainActivity features. The splash methods, showBanner and
 * GiveReward post their work to the main-thread Handler, so they return before that work runs.
 * Most other methods cast mMainActivity to MainActivity and, on the caller's thread, either set
 * its fields or call its methods. mMainActivity must hold a MainActivity before those calls;
 * otherwise the cast or dereference fails. Numbers arrive from script as doubles and are truncated
 * to int before being stored.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;

import java.util.Random;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {
    //全局Handler，方便其他地方使用
        public static Handler m_Handler = new Handler(Looper.getMainLooper());
    //全局Activity，方便其他地方使用
    public static Activity mMainActivity = null;

    public static void hideSplash() {
        // Dismissing runs later on the main thread, so code that runs right after hideSplash
        // returns cannot assume the splash is already gone.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // that exception is raised inside the posted Runnable on the main thread, not in
                // the caller.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }




    public static void setTips(JSONArray tip) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The array is sized from tip.length(), so an empty JSONArray passes an empty
                    // String[] to setTips.
                    String[] arr = new String[tip.length()];
                    for (int i = 0; i < tip.length(); i++) {
                        arr[i] = tip.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(arr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public static void bgColor(String bgColor) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(bgColor));
            }
        });
    }

    public static void loading(final double loading) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 57.9 becomes 57.
                MainActivity.mSplashDialog.setPercent((int) loading);

            }
        });
    }

    public static void showTextInfo(final boolean b) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(b);
            }
        });
    }
    //显示banner广告位
    public static void showBanner() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike hideBanner, banner setup is posted to the main thread rather than run on
                // the caller's thread.
                Log.d("TAG", "showBanner() returned: 显示banner-1------");
                ((MainActivity) mMainActivity).initBannerAd();
                Log.d("TAG", "showBanner() returned: 显示banner---2----");
            }
        });
    }
    //不显示banner广告位
    public static void hideBanner(){
        // Runs directly on the calling thread, with no Handler post.
        Log.d("TAG", "showBanner() returned: 不显示hideBanner-----1--");
        ((MainActivity) mMainActivity).hideBanner();
        Log.d("TAG", "showBanner() returned: 不显示hideBanner-------");
    }
    //初始化视频广告
    public static void initvideo(){
        Log.d("TAG", "initvideo() returned: initvideo-----1--");
        ((MainActivity) mMainActivity).initVideoAd();
        Log.d("TAG", "初始化() returned: initvideo-------");
    }
    public static void startUm(){
        Log.d("TAG", "startUm: 友盟");
        ((MainActivity) mMainActivity).umInit();
    }
    public static void jiance(){
        Log.d("TAG", "startUm: 检测网络");
        ((MainActivity) mMainActivity).isConnectIsNormal();
    }
    //展示视频广告
    public static void showVideo(){
        Log.d("TAG", "showBanner() returned: 展示视频---1----");
        ((MainActivity) mMainActivity).loadVideo();
        Log.d("TAG", "showBanner() returned: 展示视频----2---");
    }
    //通知JS视频奖励已发放
    public static void GiveReward(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Reports the result to JS under the method name "showVideo" with the value true,
                // from the main thread.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showVideo", true);
            }
        });
    }
    public static void hideVideo(){
        Log.d("TAG", "showBanner() returned: 不展示视频----1---");
        ((MainActivity) mMainActivity).destroyVideo();
        Log.d("TAG", "showBanner() returned: 不展示视频-------");
    }
    public static void initNativeView(){
        // Only logs; nothing is loaded here.
        Log.d("TAG", "initNativeView() returned: 加载原生---1----");
        Log.d("TAG", "initNativeView() returned: 加载原生----2---");
    }
    //显示原生广告位
    public static void showAdNative(final String NativeId){
        Log.d("ContentValues", "showAdNative: randomTime"+NativeId);
        ((MainActivity) mMainActivity).NativeId1= NativeId;
        // The id is stored before initData is called, and isKai is set to true only after initData
        // returns without throwing.
        Log.d("TAG", "showNativead() returned: 展示广告1----1---");
        ((MainActivity) mMainActivity).initData();
        Log.d("TAG", "showNativead() returned: 展示广告1----2---");
        ((MainActivity) mMainActivity).isKai = true;
    }
    //显示原生广告位
    public static void showAdNative22(final String NativeId){
        Log.d("TAG", "showNativead() returned: 展示广告2---1---"+NativeId);
        ((MainActivity) mMainActivity).NativeId2= NativeId;
        ((MainActivity) mMainActivity).initData02();
        Log.d("TAG", "showNativead() returned: 展示广告2----2---");

    }
    public static void showAdNative33(String NativeId){
        Log.d("ContentValues", "showAdNative2: 走了33没完全走");
        ((MainActivity) mMainActivity).NativeId3= NativeId;
        ((MainActivity) mMainActivity).initData03();
    }
    public static void showAdNative4(String NativeId){
        Log.d("ContentValues", "showAdNative2: 走了44没完全走"+NativeId);
        ((MainActivity) mMainActivity).NativeId4= NativeId;
        ((MainActivity) mMainActivity).initData04();
    }
    //显示原生广告位
    public static void showAdNative5(String NativeId){
        Log.d("ContentValues", "showAdNative2: 走了5没完全走"+NativeId);
        ((MainActivity) mMainActivity).NativeId5= NativeId;
        ((MainActivity) mMainActivity).initData05();

    }    //只保存原生广告位ID
    public static void showAdNative6(String NativeId){
        // Stores the id without calling any load method, unlike showAdNative5 and the ones before
        // it.
        Log.d("ContentValues", "showAdNative2: 走了6没完全走"+NativeId);
        ((MainActivity) mMainActivity).NativeId6= NativeId;

    }
    public static void gailv(double probability){
        // Truncates the value, so 30.8 is stored as 30.
        int gailv2 = (int) probability;
        Log.d("TAG", "gailv: 概率获取"+gailv2);
        ((MainActivity) mMainActivity).gailv = gailv2;
    }
    public static void Seconds(double seconds){
        // Both Seconds and startSeconds receive the same truncated value.
        int Seconds2 = (int) seconds;
        Log.d("TAG", "Seconds: Seconds"+Seconds2);
        ((MainActivity) mMainActivity).Seconds = Seconds2;
        ((MainActivity) mMainActivity).startSeconds= Seconds2;
    }
    //显示原生广告位
    public static void showAdNativee(double isSix){
        int isSix2 = (int) isSix;
        Log.d("ContentValues", "isSix: 走了2没完全走"+isSix2);
        ((MainActivity) mMainActivity).isSix = isSix2;
        // isSix is stored on every call, but only a truncated value of exactly 1 calls initData2;
        // 1.9 triggers it, while 0.99 becomes 0 and does not.
        if(isSix2==1){
            Log.d("ContentValues", "isSix: 走了2没完全走2"+isSix2);
            ((MainActivity) mMainActivity).initData2();
        }
    }
    public static void onlyshowAdNative2(){
        Log.d("TAG", "onlyshowAdNative2: 只show2");
    }
    //隐藏原生广告位
    public static void hideNativead(){
        Log.d("TAG", "showNativead() returned: 隐藏原生----1---");
        ((MainActivity) mMainActivity).onDestroyNativeAd();
        Log.d("TAG", "showNativead() returned: 隐藏原生-------");
    }
    public static void onlyshow(){
        Log.d("TAG", "showNativead() returned: 只show----1---");
    }
    public static void isfrist(double probability) {
        int gailv = (int) probability;
        Log.d("mainActivity", "gailv: 概率获取" + gailv);
        // A new Random is created on every call.
        Random random = new Random();
        // 生成一个0到99之间的随机整数
        int randomNumber = random.nextInt(100);
        // randomNumber ranges over 0 to 99, so _isfrist becomes 1 only when it exceeds gailv; with
        // gailv 30, the values 31 to 99 give a 69 in 100 chance. Any gailv of 99 or more always
        // gives 0, and any negative gailv always gives 1.
        if(randomNumber>gailv){
            ((MainActivity) mMainActivity)._isfrist = 1;
            Log.d("mainActivity", "isfrist: 通过几率 立即弹" + randomNumber);
        }else {
            ((MainActivity) mMainActivity)._isfrist = 0;
            Log.d("mainActivity", "isfrist: 没通过几率 不立即弹" + randomNumber);
        }

    }
    public static void _today(double today){
        int today2 = (int) today;
        ((MainActivity) mMainActivity).today = today2;
        Log.d("ContentValues", "_today: "+today2);
    }
    public static void onlydestory(){
        // Calls onDestroyNativeAd2, not the onDestroyNativeAd used by hideNativead.
        Log.d("TAG", "showNativead() returned: 只show----1---");
        ((MainActivity) mMainActivity).onDestroyNativeAd2();
    }
    public static void initGameCenter(){
        Log.d("TAG", "initGameCenter:初始化 appSecret");
        // mMainActivity is passed straight to the SDK, so it must already be set when this runs.
        GameCenterSDK.init("YOUR_APP_SECRET", mMainActivity);
    }
    public static void  shangbaoTime() {
        ((MainActivity) mMainActivity)._initSign("103");
    }
    public static void  umExit() {
    }
    public static void exitGame(){
        ((MainActivity) mMainActivity).exitLayaGame();
    }
    public static void tioazhuan(){
        Log.d("TAG", "tioazhuan: 跳转---");
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }
    public static void sendSopEvent(final String param) {
    }
}
