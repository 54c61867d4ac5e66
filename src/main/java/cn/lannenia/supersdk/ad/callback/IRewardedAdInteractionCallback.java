/*
 * Rewarded-video playback events passed upward. Unlike the other ad interfaces, its show event
 * also carries an int bidding type and a request id. It also adds a reward-verify event alongside
 * complete, error, skip, click and close.
 */
package cn.lannenia.supersdk.ad.callback;

public interface IRewardedAdInteractionCallback {

    /**
     * 激励视频广告显示
     *
     */
    void onRewardedAdShow(String adNetworkPlatformName, String adNetworkRitId, String preEcpm, int reqBiddingType, String requestId);

    /**
     * 视频播放失败
     */
    void onRewardedAdShowFail(int errCode, String errMsg);

    /**
     * 视频播放完毕
     */
    void onVideoComplete();

    /**
     * 视频播放失败
     */
    void onVideoError();

    /**
     * 激励视频广告点击
     */
    void onRewardClick();

    /**
     * 激励视频关闭回调
     */
    void onRewardedAdClosed();

    /**
     * 视频播放中跳过
     */
    void onSkippedVideo();

    /**
     * 激励视频广告发放奖励回调
     */
    void onRewardVerify();
}
