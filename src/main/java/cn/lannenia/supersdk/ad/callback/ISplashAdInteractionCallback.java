/*
 * Events that GMSplashAdInteractionCallback sends. Show failure, skip and dismiss arrive only
 * after removal of the splash view has been scheduled.
 */
package cn.lannenia.supersdk.ad.callback;

public interface ISplashAdInteractionCallback {
    /**
     * 广告显示
     */
    void onAdShow(String adNetworkPlatformName, String adNetworkRitId, String preEcpm);

    /**
     * 广告显示失败
     */
    void onAdShowFail(int errCode, String errMsg);

    /**
     * 广告被点击
     */
    void onAdClicked();

    /**
     * 广告被跳过
     */
    void onAdSkip();


    /**
     * 广告关闭
     */
    void onAdDismiss();
}
