package cn.lannenia.supersdk.ad.callback;

/**
 * Native feed events; the render success gives the view size so the caller can lay it out.
 */
public interface INativeAdInteractionCallback {

    /**
     * 信息流广告渲染成功回调
     * @param width view的宽
     * @param height view的高
     */
    void onNativeRenderSuccess(float width, float height);

    /**
     * 广告显示
     */
    void onNativeAdShow(String adNetworkPlatformName, String adNetworkRitId, String preEcpm);

    /**
     * 广告显示失败
     */
    void onNativeRenderFail(int errCode, String errMsg);

    /**
     * 广告被点击
     */
    void onNativeAdClick();

}
