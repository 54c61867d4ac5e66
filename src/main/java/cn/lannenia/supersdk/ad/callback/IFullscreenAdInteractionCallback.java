/*
 * Fullscreen video events passed upward, with two failure paths. A show failure carries a code and
 * message, while a playback error carries nothing. Show carries the network name, placement id and
 * pre-ecpm.
 */
package cn.lannenia.supersdk.ad.callback;

public interface IFullscreenAdInteractionCallback {
    /**
     * 全屏广告展示
     *
     */
    void onFullVideoAdShow(String adNetworkPlatformName, String adNetworkRitId, String preEcpm);

    /**
     * 视频播放失败
     */
    void onFullVideoAdShowFail(int errCode, String errMsg);

    /**
     * 全屏广告点击
     */
    void onFullVideoAdClick();

    /**
     * 全屏广告关闭回调
     */
    void onFullVideoAdClosed();

    /**
     * 视频播放完毕
     */
    void onVideoComplete();

    /**
     * 视频播放失败
     */
    void onVideoError();

    /**
     * 视频播放中跳过
     */
    void onSkippedVideo();
}
