/*
 * Adapts the mediation SDK's rewarded-ad load events to IRewardedAdLoadCallback, turning SDK
 * objects into plain codes and strings. On failure it captures the load-info list as text,
 * destroys the ad, and forwards the error code, the message and that text. On load it forwards the
 * load info and the request id of the ad picked for display. On cache it forwards the bare event.
 * After a load or cache event it logs bidding, best-price, cache-pool and shown-ad details at
 * error level. The ad and the listener are fixed at construction, and the listener is called
 * without a null check, so it must be non-null.
 */
package cn.lannenia.supersdk.ad.callback;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import java.util.List;

public class GMRewardedAdLoadCallback implements com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback {

    private GMRewardAd _rewardAd;
    private IRewardedAdLoadCallback _rewardedAdListener;

    private String TAG = "unity_with_android";

    public GMRewardedAdLoadCallback(GMRewardAd rewardAd, IRewardedAdLoadCallback adLoadListener) {
        _rewardAd = rewardAd;
        _rewardedAdListener = adLoadListener;
    }

    @Override
    public void onRewardVideoLoadFail(AdError error) {
        // These defaults, 0 and empty strings, are what the listener receives when the SDK passes
        // a null error or the ad is null.
        int errCode = 0;
        String errMsg = "";
        String adloadinfo = "";

        if (_rewardAd != null) {
            // The load info is read before destroy() so that the text is captured while the ad is
            // still intact.
            adloadinfo = _rewardAd.getAdLoadInfoList().toString();
            _rewardAd.destroy();
        }

        if (error != null) {
            errCode = error.code;
            errMsg = error.message;
        }

        // The listener is notified even when _rewardAd is null; it then gets an empty load-info
        // string.
        _rewardedAdListener.onRewardVideoLoadFail(errCode, errMsg, adloadinfo);

    }

    @Override
    public void onRewardVideoAdLoad() {
        String adloadinfo = "";
        // Stays "" when no show ecpm exists yet.
        String requestId = "";

        if (_rewardAd != null) {
            adloadinfo = _rewardAd.getAdLoadInfoList().toString();
            if (_rewardAd.getShowEcpm() != null) {
                // 传给上层的是展示广告的请求ID
                requestId = _rewardAd.getShowEcpm().getRequestId();
            }
        }

        // The listener hears of the load before any logging runs.
        _rewardedAdListener.onRewardVideoAdLoad(adloadinfo, requestId);

        // Both print helpers return at once when _rewardAd is null, so these calls do nothing in
        // that case.
        printLoadAdInfo(); //加载广告信息
        printSHowAdInfo(); //展示的广告信息
    }

    @Override
    public void onRewardVideoCached() {
        _rewardedAdListener.onRewardVideoCached();
        printLoadAdInfo();
        printSHowAdInfo();
    }

    /**
     * Logs three groups, one line per entry: every multi-level bidding entry, then the single
     * best-priced entry, then every cache-pool entry. Any group that the SDK returns as null is
     * skipped.
     */
    public void printLoadAdInfo() {
        if (_rewardAd == null) {
            return;
        }

        // 多阶+client的竞价信息
        List<GMAdEcpmInfo> multiLoadEcpms = _rewardAd.getMultiBiddingEcpm();
        if (multiLoadEcpms != null) {
            for (GMAdEcpmInfo info : multiLoadEcpms) {
                Log.e(TAG, "***多阶+client相关信息*** "
                        + "AdNetworkPlatformId" + info.getAdNetworkPlatformId() //广告平台ID
                        + "  "
                        + "AdNetworkRitId:" + info.getAdNetworkRitId() //广告代码位id
                        + "  "
                        + "ReqBiddingType:" + info.getReqBiddingType()
                        + "  "
                        + "PreEcpm:" + info.getPreEcpm() //广告预ecpm
                        + "  "
                        + "LevelTag:" + info.getLevelTag()
                        + "  "
                        + "ErrorMsg:" + info.getErrorMsg()
                        + "  "
                        + "request_id:" + info.getRequestId()
                );
            }
        }

        // 实时填充/缓存池中价格最优的代码位信息
        GMAdEcpmInfo best = _rewardAd.getBestEcpm();
        if (best != null) {
            Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** "
                    + "AdNetworkPlatformId" + best.getAdNetworkPlatformId() //广告平台ID
                    + "  "
                    + "AdNetworkRitId:" + best.getAdNetworkRitId() //广告代码位id
                    + "  "
                    + "ReqBiddingType:" + best.getReqBiddingType()
                    + "  "
                    + "PreEcpm:" + best.getPreEcpm() //广告预ecpm
                    + "  "
                    + "LevelTag:" + best.getLevelTag()
                    + "  "
                    + "ErrorMsg:" + best.getErrorMsg()
                    + "  "
                    + "request_id:" + best.getRequestId()
            );
        }

        // 缓存池中的全部信息
        List<GMAdEcpmInfo> caches = _rewardAd.getCacheList();
        if (caches != null) {
            for (GMAdEcpmInfo info : caches) {
                Log.e(TAG, "***缓存池的全部信息*** "
                        + "AdNetworkPlatformId" + info.getAdNetworkPlatformId() //广告平台ID
                        + "  "
                        + "AdNetworkRitId:" + info.getAdNetworkRitId() //广告代码位id
                        + "  "
                        + "ReqBiddingType:" + info.getReqBiddingType()
                        + "  "
                        + "PreEcpm:" + info.getPreEcpm() //广告预ecpm
                        + "  "
                        + "LevelTag:" + info.getLevelTag()
                        + "  "
                        + "ErrorMsg:" + info.getErrorMsg()
                        + "  "
                        + "request_id:" + info.getRequestId()
                );
            }
        }

    }

    /**
     * Logs the platform name, placement id, pre-ecpm and bidding type of the shown ad. It logs
     * nothing when there is no ad or no ad has been chosen for display yet.
     */
    public void printSHowAdInfo() {
        if (_rewardAd == null) {
            return;
        }

        GMAdEcpmInfo showEcpm = _rewardAd.getShowEcpm(); //展示的广告信息
        if (showEcpm == null) {
            return;
        }
        Log.e(TAG, "展示的广告信息 ："
                + " adNetworkPlatformName: " + showEcpm.getAdNetworkPlatformName()
                + "   adNetworkRitId：" + showEcpm.getAdNetworkRitId()
                + "   preEcpm: " + showEcpm.getPreEcpm()
                + "   reqBiddingType: " + showEcpm.getReqBiddingType()
        );
    }
}
