package cn.lannenia.supersdk.ad.callback;

/**
 * Banner load results; adloadinfo is the SDK load-info list as text.
 */
public interface IBannerAdLoadCallback {

    /**
     * 广告加载失败
     */
    void onAdFailedToLoad(int errCode, String errMsg, String adloadinfo);

    /**
     * 广告加载成功
     */
    void onAdLoaded(String adloadinfo);
}
