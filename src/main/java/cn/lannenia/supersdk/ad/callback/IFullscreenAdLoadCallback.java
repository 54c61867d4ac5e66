package cn.lannenia.supersdk.ad.callback;

/**
 * Full-screen video load results; adloadinfo is the SDK load-info list as text.
 */
public interface IFullscreenAdLoadCallback {

    /**
     * 全屏视频广告加载失败回调
     */
    void onFullVideoLoadFail(int errCode, String errMsg, String adloadinfo);

    /**
     * 全屏视频广告加载成功回调
     */
    void onFullVideoAdLoad(String adloadinfo);

    /**
     * 缓存到本地时回调
     */
    void onFullVideoCached();
}
