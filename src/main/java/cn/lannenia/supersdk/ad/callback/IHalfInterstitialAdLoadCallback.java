package cn.lannenia.supersdk.ad.callback;

/**
 * Half-screen interstitial load results; adloadinfo is the SDK load-info list as text.
 */
public interface IHalfInterstitialAdLoadCallback {

    /**
     * 插屏广告加载失败回调
     */
    void onInterstitialLoadFail(int errCode, String errMsg, String adloadinfo);

    /**
     * 插屏广告加载成功回调
     */
    void onInterstitialLoad(String adloadinfo);
}
