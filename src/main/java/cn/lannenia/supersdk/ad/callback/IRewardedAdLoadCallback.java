/*
 * Events that GMRewardedAdLoadCallback sends. Load info and request id arrive as strings, empty
 * when unavailable, and a failure carries a code, a message and the load info.
 */
package cn.lannenia.supersdk.ad.callback;

public interface IRewardedAdLoadCallback {

    /**
     * 激励视频广告加载成功回调
     */
    void onRewardVideoAdLoad(String adloadinfo, String requestId);

    /**
     * 激励视频广告加载失败回调
     */
    void onRewardVideoLoadFail(int errCode, String errMsg, String adloadinfo);

    /**
     * 缓存到本地时回调
     */
    void onRewardVideoCached();
}
