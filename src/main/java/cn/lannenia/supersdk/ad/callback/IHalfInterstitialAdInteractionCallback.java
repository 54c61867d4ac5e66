/*
 * Half-screen interstitial events passed upward. A show carries the network name, placement id and
 * pre-ecpm, a failure carries a code and message, and click, close, leave-app and open carry no
 * data.
 */
package cn.lannenia.supersdk.ad.callback;

public interface IHalfInterstitialAdInteractionCallback {

    /**
     * 广告显示
     */
    void onInterstitialShow(String adNetworkPlatformName, String adNetworkRitId, String preEcpm);

    /**
     * 广告显示失败
     */
    void onInterstitialShowFail(int errCode, String errMsg);

    /**
     * 广告被点击
     */
    void onInterstitialAdClick();

    /**
     * 广告被关闭
     */
    void onInterstitialClosed();



    /**
     * 广告离开到应用外一般指跳转到appstore或者其他
     */
    void onAdLeftApplication();

    /**
     * 广告被打开
     */
    void onAdOpened();
}
