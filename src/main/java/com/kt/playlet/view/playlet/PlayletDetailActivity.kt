/*
 * Plays one short drama through the content SDK's drama-detail widget and locks episodes behind
 * rewarded video ads. setUpView takes the drama from the companion's outerDrama and fills the view
 * model. It splits the episodes into groups of 30 for the tag and episode lists, creates and
 * attaches the widget only if the SDK has started, and preloads an ad. The widget asks
 * dramaListener whether an episode is blocked. showAdIfNeeded then shows blockView, and the unlock
 * button loads or shows an ad whose reward records episodes in mHasUnlockIndexMap. onPause stores
 * a history JSON in shared preferences and reports the last played episode.
 */
package com.kt.playlet.view.playlet

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.kt.playlet.MyApplication
import com.kt.playlet.BR
import com.kt.playlet.R
import com.kt.playlet.adapter.VideoAdapter
import com.kt.playlet.adapter.VideoTagAdapter
import com.kt.playlet.base.BaseActivity
import com.kt.playlet.bean.VideoBean
import com.kt.playlet.databinding.ActivityPlayletDetailBinding
import com.kt.playlet.event.RefreshMoneyEvent
import com.kt.playlet.utils.DensityUtil
import com.kt.playlet.utils.dpsdk.Bus
import com.kt.playlet.utils.dpsdk.event.RefreshHistoryEvent
import com.kt.playlet.utils.getUserId
import com.kt.playlet.widget.decotation.SpaceItemDecoration
import com.umeng.analytics.MobclickAgent
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PlayletDetailActivity :
    BaseActivity<ActivityPlayletDetailBinding, PlayletDetailViewModel>() {

    /**
     * Overlay shown by showAdIfNeeded over a blocked episode. It is hidden again once an ad starts
     * showing.
     */
    private var blockView: View? = null
    private var indexEt: EditText? = null
    private var goBtn: Button? = null
    private var unlockBtn: ImageView? = null
    private var leaveBtn: ImageView? = null
    private var dpWidget: IDPWidget? = null
    private var drama: DPDrama? = null
    /**
     * Stops init from creating and attaching the widget twice. It is set even when no widget was
     * created.
     */
    private var isInited = false
    /**
     * The loaded ad waiting to be shown. loadAd sets it to null while a new one loads, so an
     * unlock click then starts another load instead of showing an old ad.
     */
    var mTTRewardVideoAd: TTRewardVideoAd? = null

    // 解锁顺序
    @Autowired(name = "unlockIndex")
    @JvmField
    var mInitUnlockIndex = 3

    /**
     * Passed to the widget as the playback start time.
     */
    @JvmField
    @Autowired(name = "duration")
    var currentDuration: Int = 0

    @JvmField
    @Autowired(name = "enableInfiniteScroll")
    var enableInfiniteScroll: Boolean = false

    @JvmField
    @Autowired(name = "enableCustomReport")
    var enableCustomReport: Boolean = false

    // 短剧详情模式
    @JvmField
    @Autowired(name = "mode")
    var mode: String = "specific"

    // 隐藏 toptips
    @JvmField
    @Autowired(name = "hideLeftTopTips")
    var hideLeftTopTips: Boolean = true

    // 拦截免广集数
    @JvmField
    @Autowired(name = "freeSet")
    var freeSet: Int = 3

    // 拦截解锁集数
    @JvmField
    @Autowired(name = "lockSet")
    var lockSet: Int = 2

    // 当前短剧解锁记录
    private val mUnlockIndexMap = mutableMapOf<Long, Int>()

    // 当前短剧手动解锁记录
    private val mHasUnlockIndexMap = mutableMapOf<Long, MutableList<Int>>()

    // 上次播放的剧集index
    private var lastIndex = 1

    //页面容器
    private var tagList = mutableListOf<String>()
    /**
     * Maps a tag's position in tagList to the episodes of that group, so a tag click can look up
     * its list by adapter position.
     */
    private var videoMap = mutableMapOf<Int, MutableList<VideoBean>>()
    private var videoList = mutableListOf<VideoBean>()
    /**
     * Both adapters are created lazily on first use in initRecyclerView, the listener and the
     * reward handler.
     */
    val tagAdapter: VideoTagAdapter by lazy {
        VideoTagAdapter()
    }
    val mAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }

    //视频来源
    var enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT

    private var hideMore = true

    /**
     * Opened while the activity is constructed, so the application instance must already exist.
     * onPause overwrites a single drama_history entry here, so only the most recent drama is kept.
     */
    private val sp: SharedPreferences = MyApplication.getInstance()
        .getSharedPreferences("pangrowth_demo", Context.MODE_PRIVATE)

    //页面拦截回调
    private val dramaListener: IDPDramaListener = object : IDPDramaListener() {
        override fun onDPSeekTo(position: Int, time: Long) {
            super.onDPSeekTo(position, time)
            Log.d(TAG, "onDPSeekTo:")
        }

        // Takes the episode number from the map's "index" entry, stores it in the view model and
        // redraws the episode list with it.
        override fun onDPPageChange(position: Int, map: Map<String, Any?>?) {
            super.onDPPageChange(position, map)
            Log.d(TAG, "onDPPageChange:${map?.toString()}")
            viewModel.index.set(map?.get("index").toString().toInt())
            mAdapter.index = viewModel.index.get() ?: 1
            mAdapter.notifyDataSetChanged()
        }

        override fun onDPVideoPlay(map: Map<String, Any?>?) {
            super.onDPVideoPlay(map)
            Log.d(TAG, "onDPVideoPlay:${map?.toString()}")
            // Changes lastIndex only when "index" is an Int, otherwise it keeps the earlier value.
            // onPause saves and reports this value.
            lastIndex = map?.get("index") as? Int ?: return
        }

        override fun onDPVideoPause(map: Map<String, Any?>?) {
            super.onDPVideoPause(map)
            Log.d(TAG, "onDPVideoPause:${map?.toString()}")
        }

        override fun onDPVideoContinue(map: Map<String, Any?>?) {
            super.onDPVideoContinue(map)
            Log.d(TAG, "onDPVideoContinue:${map?.toString()}")
        }

        override fun onDPVideoCompletion(map: Map<String, Any?>?) {
            super.onDPVideoCompletion(map)
            Log.d(TAG, "onDPVideoCompletion:${map?.toString()}")
        }

        override fun onDPVideoOver(map: Map<String, Any?>?) {
            super.onDPVideoOver(map)
            Log.d(TAG, "onDPVideoOver:${map?.toString()}")
        }

        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        override fun onDPRequestStart(map: Map<String, Any?>?) {
            super.onDPRequestStart(map)
            Log.d(TAG, "onDPRequestStart:${map?.toString()}")
        }

        override fun onDPRequestFail(e: Int, msg: String?, map: Map<String, Any?>?) {
            super.onDPRequestFail(e, msg, map)
            Log.d(TAG, "onDPRequestFail:${map?.toString()}")
        }

        override fun onDPRequestSuccess(data: MutableList<MutableMap<String, Any?>>?) {
            super.onDPRequestSuccess(data)
            data?.forEach {
                Log.d(TAG, "onDPRequestSuccess:$it")
            }
        }

        // With no drama nothing is blocked. An episode is blocked when it is past the unlock index
        // and not manually unlocked. For example, with unlock index 3 and no rewards, episode 3
        // plays and 4 is blocked. After a reward on 4 records 4 and 5, both play and 6 is blocked.
        override fun isNeedBlock(drama: DPDrama?, index: Int, map: Map<String, Any?>?): Boolean {
            if (drama == null) return false
            Log.d(TAG, "isNeedBlock: index = $index")
            // mUnlockIndexMap is only seeded in setUpView, so this is in effect mInitUnlockIndex.
            val unlockIndex = mUnlockIndexMap[drama.id] ?: mInitUnlockIndex
            // 查询当前是否有手动解锁记录
            val hasUnlockIndexList = mHasUnlockIndexMap[drama.id] ?: mutableListOf()
            return index > unlockIndex && !hasUnlockIndexList.contains(index)
        }

        // Shows the overlay and rebinds the unlock button each time, so a click always uses the
        // latest SDK callback. Without a held ad, loadAd runs with the callback and shows the ad
        // once it loads.
        override fun showAdIfNeeded(
            drama: DPDrama?,
            callback: IDPDramaListener.Callback?,
            map: Map<String, Any?>?
        ) {
            super.showAdIfNeeded(drama, callback, map)
            drama ?: return
            Log.d(TAG, "showAdIfNeeded:${map?.toString()}")
            blockView?.isVisible = true
            unlockBtn?.setOnClickListener {
                if (mTTRewardVideoAd == null) {
                    loadAd(callback, drama)
                } else {
                    showAd(callback, drama)
                }
            }
        }

        override fun onDramaSwitch(map: Map<String, Any?>?) {
            super.onDramaSwitch(map)
            Log.d(TAG, "onDramaSwitch:${map?.toString()}")
        }

        override fun onDramaGalleryClick(map: Map<String, Any?>?) {
            super.onDramaGalleryClick(map)
            map?.let {
                Log.d(TAG, "onDramaGalleryClick: $it")
            }
        }

        override fun onDramaGalleryShow(map: Map<String, Any?>?) {
            super.onDramaGalleryShow(map)
            map?.let {
                Log.d(TAG, "onDramaGalleryShow: $it")
            }
        }

        override fun onRewardDialogShow(map: Map<String, Any?>?) {
            super.onRewardDialogShow(map)
            map?.let {
                Log.d(TAG, "onRewardDialogShow: $it")
            }
        }

        override fun onUnlockDialogAction(action: String?, map: Map<String, Any?>?) {
            super.onUnlockDialogAction(action, map)
            map?.let {
                Log.d(TAG, "onUnlockDialogAction: action=$action map=$it")
            }
        }
    }

    /**
     * outerDrama must be set before the activity starts. Without it, setUpView wires only the back
     * button. tipsTopMargin is read when the widget is built.
     */
    companion object {
        const val FROM_GID = "from_gid"
        const val IS_FROM_CARD = "is_from_card"
        private const val TAG = "PlayletDetailActivity"

        // 外部数据源，从外部传入
        var outerDrama: DPDrama? = null

        // 自定义toptips位置，从外部传入
        var tipsTopMargin = -1
    }

    /**
     * Read once, on first access in initWidget. It is -1 when the extra is absent, and it is sent
     * to the widget as a string.
     */
    private val fromGid: Long? by lazy {
        intent?.getLongExtra(FROM_GID, -1)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun createViewModel(): PlayletDetailViewModel {
        return ViewModelProvider(this)[PlayletDetailViewModel::class.java]
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_playlet_detail
    }

    /**
     * The toolbar views are looked up before the drama is handled, because the listener callbacks
     * and init use blockView, unlockBtn and leaveBtn.
     */
    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        //视频工具栏
        blockView = findViewById(R.id.block_view)
        blockView?.isClickable = true

        unlockBtn = findViewById(R.id.unlock)
        leaveBtn = findViewById(R.id.leave)
        indexEt = findViewById(R.id.et_drama_index)
        goBtn = findViewById(R.id.btn_go)

        // The overlay stays hidden until the widget asks for an ad.
        blockView?.isGone = true
        drama = outerDrama
        drama?.let {
            // Seeds the unlock threshold that isNeedBlock falls back to for this drama.
            mUnlockIndexMap[it.id] = mInitUnlockIndex
            //数据初始化
            viewModel.apply {
                title.set(it.title)
                index.set(it.index)
                total.set(it.total)
                status.set(it.status)
                //分发视频集数
                var videos = mutableListOf<VideoBean>()
                var start = 1
                var tag = ""
                // A group closes at every multiple of 30 and at the last episode. For example,
                // total 65 gives "1-30", "31-60" and "61-65" under keys 0, 1 and 2. Total 60 gives
                // only two groups, because episode 60 takes the first branch. Total 0 gives no
                // tags.
                for (item in 1 until (it.total + 1)) {
                    videos.add(VideoBean(item))
                    if (item % 30 == 0) {
                        tag = "$start-$item"
                        start = item + 1
                        tagList.add(tag)
                        // The key tagList.size - 1 is the position of the tag just added, which
                        // matches the tag adapter's click position.
                        videoMap[tagList.size - 1] = videos//添加集的数据
                        videos = mutableListOf()
                    } else if (item == it.total) {
                        tag = "$start-$item"
                        tagList.add(tag)
                        videoMap[tagList.size - 1] = videos//添加集的数据
                    }
                }

            }
            initRecyclerView()


            // init runs only here, so if the SDK has not started, no widget is created or
            // attached.
            if (DPSdk.isStartSuccess()) {
                // 穿山甲SDK已初始化
                init()
            }

            mBinding.tvWx.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP))//上下数字滚动，文字渐入
            mBinding.tvHb.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP))//上下数字滚动，文字渐入

            // Preloads with no callback, so the ad is only stored. A later unlock click shows it
            // directly.
            loadAd(null, drama!!)


        }
    }


    //初始化集数的数据
    fun initRecyclerView() {
        //初始化标签数据
        tagAdapter.setList(tagList)
        // The tags scroll horizontally.
        mBinding.rvTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A tag click selects that tag, swaps the episode list to its group and scrolls back to
        // the first episode.
        tagAdapter.setOnItemClickListener { _, _, position ->
            tagAdapter.selectPosition = position
            tagAdapter.notifyDataSetChanged()
            mAdapter.setList(videoMap[position] ?: mutableListOf())
            mAdapter.notifyDataSetChanged()
            mBinding.rv.scrollToPosition(0)
        }
        mBinding.rvTag.adapter = tagAdapter


        //初始化视频集数
        videoList = videoMap[0] ?: mutableListOf()
        mAdapter.index = viewModel.index.get() ?: 1
        mAdapter.imgUrl = drama?.coverImage ?: ""
        // Starts at the injected threshold. onRewardArrived raises it, and the episode click
        // clamps against it.
        mAdapter.unlockIndex = mInitUnlockIndex
        mAdapter.setList(videoList)
        mBinding.rv.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(8f), true, 1))
        // A click never jumps more than one past the unlock index. For example, with unlockIndex
        // 3, clicking episode 7 plays episode 4. The selection panel is then closed.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            var playIndex = mAdapter.getItem(position).episode
            if (playIndex > mAdapter.unlockIndex + 1) {
                playIndex = mAdapter.unlockIndex + 1
            }
            dpWidget?.setCurrentDramaIndex(playIndex)
            mAdapter.notifyDataSetChanged()
            viewModel.showSelect(false)
        }
        mBinding.rv.adapter = mAdapter
    }

    /**
     * Attaches the widget's fragment to the container, starts at the drama's saved episode or 1,
     * and lets the leave button close the activity.
     */
    private fun init() {
        if (isInited) {
            return
        }
        initWidget()
        dpWidget?.let { dpWidget ->

            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, dpWidget.fragment)
                .commit()
            dpWidget.setCurrentDramaIndex(drama?.index ?: 1)
            leaveBtn?.setOnClickListener {
                finish()
            }
        }
        isInited = true

    }

    /**
     * Builds the widget from the injected fields, tipsTopMargin and dramaListener, so all of them
     * must be set before init runs. Without a drama, dpWidget stays null.
     */
    private fun initWidget() {
        drama?.let {
            dpWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain()
                    .detailConfig(
                        DPDramaDetailConfig.obtain(mode)
                            // 设置是否开启无限滑动
                            .infiniteScrollEnabled(enableInfiniteScroll)
                            // tip文本距离顶部位置
                            .scriptTipsTopMargin(tipsTopMargin)
                            // 隐藏toptips
                            .hideLeftTopTips(hideLeftTopTips, null)
                            .showCellularToast(true)
                            .hideMore(hideMore)
                            // 免广设置
                            .freeSet(freeSet)
                            // 锁定集数
                            .lockSet(lockSet)
                            .listener(dramaListener)
                    )
                    .id(it.id)
                    .index(it.index)
                    // 设置播放起始时间
                    .currentDuration(currentDuration)
                    // 设置当前短剧的gid
                    .fromGid(fromGid.toString())
                    // from设置
                    .from(enterFrom)
            )
        }
    }

    /**
     * Releases the widget after the base class has torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
    }

    /**
     * Saves the current drama with lastIndex as a JSON history entry. It then signals the home
     * screen to refresh its history and reports the episode watched.
     */
    override fun onPause() {
        super.onPause()

        drama?.let {
            val history = JSONObject().apply {
                put("id", drama?.id)
                put("status", drama?.status)
                put("total", drama?.total)
                put("title", drama?.title)
                put("cover_image", drama?.coverImage)
                put("index", lastIndex)
                put("class", drama?.type) // class 对应 type
                put("desc", drama?.desc)
            }
            sp.edit()
                .putString("drama_history", history.toString())
                .apply()
            //刷新首页观看记录
            Bus.getInstance().sendEvent(RefreshHistoryEvent())

            //上报观看集数和时长
            viewModel.viewVideo(it.id, lastIndex)
        }

    }

    //这个是平台的广告
    fun loadAd(callback: IDPDramaListener.Callback?, drama: DPDrama) {
        // Dropping the old ad first means a click during loading starts a fresh load rather than
        // showing it.
        mTTRewardVideoAd = null
        val listener = object : TTAdNative.RewardVideoAdListener {
            // On failure the field stays null, so the next unlock click tries loading again.
            override fun onError(code: Int, message: String?) {
                Log.e(TAG, "loadRewardVideoAd: code=$code message=$message")
            }

            // A callback is present only when the load came from an unlock click, so the ad is
            // shown at once. Preloads just keep it.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                mTTRewardVideoAd = ad
                if (callback != null) {
                    showAd(callback, drama)
                }
            }

            override fun onRewardVideoCached() {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
        }

        // Requests one rewarded ad for the current user, with extra data for each mediation
        // network.
        val adSlot = AdSlot.Builder()
            //穿山甲广告
            .setCodeId("YOUR_REWARD_CODE_ID")
            .setAdCount(1)
            .setUserID(com.kt.playlet.utils.getUserId())
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("pangle", "pangleRewardCustomData")
                    .setExtraObject("gdt", "gdtRewardCustomData")
                    .setExtraObject("baidu", "baiduRewardCustomData")
                    .build()
            )
            .build()
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(adSlot, listener)
    }

    fun showAd(callback: IDPDramaListener.Callback?, drama: DPDrama) {
        // Returns without showing or reloading when no ad is held or mediation reports it not
        // ready.
        val ad = mTTRewardVideoAd ?: return
        if (!ad.mediationManager.isReady) {
            return
        }

        val listener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                // Hides the overlay once the ad is on screen.
                blockView?.isGone = true
                Log.i(TAG, "onAdShow")
            }

            override fun onAdVideoBarClick() {
                Log.i(TAG, "onAdVideoBarClick")
            }

            override fun onAdClose() {
                Log.i(TAG, "onAdClose")
            }

            override fun onVideoComplete() {
                Log.i(TAG, "onVideoComplete")
            }

            override fun onVideoError() {
                Log.i(TAG, "onVideoError")
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                code: Int,
                msg: String?
            ) {
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle?
            ) {

                Log.i(TAG, "onRewardArrived, extra: ${extraInfo?.toString()}")

                // A valid reward records the current episode and the next one as unlocked, skipping
                // the next one on the last episode. For example, episode 4 of 10 adds 4 and 5 and
                // sets the unlock index to 5. Episode 10 of 10 adds only 10.
                if (isRewardValid) dpWidget?.let { dpWidget ->
                    // 记录手动解锁记录
                    val unlockIndexList = mHasUnlockIndexMap[drama.id] ?: mutableListOf()
                    unlockIndexList.add(dpWidget.getCurrentDramaIndex())
                    if (dpWidget.getCurrentDramaIndex() != viewModel.total.get()) {
                        unlockIndexList.add(dpWidget.getCurrentDramaIndex() + 1)
                    }
                    mHasUnlockIndexMap[drama.id] = unlockIndexList

                    // The widget's callback is told about the reward before the local unlock data
                    // and adapter are updated.
                    callback?.onDramaRewardArrived()
                    val currentIndex =
                        if (dpWidget.getCurrentDramaIndex() != viewModel.total.get()) {
                            // 非最后一集时解锁到下一集
                            dpWidget.getCurrentDramaIndex() + 1
                        } else {
                            dpWidget.getCurrentDramaIndex()
                        }
                    //更新解锁数据
                    viewModel.unlock(drama.id, currentIndex)
                    //刷新钱包
                    viewModel.addWelfare()
                    // Raising this changes the clamp in the episode click handler, so later
                    // episodes become reachable from the list.
                    mAdapter.unlockIndex = currentIndex
                    mAdapter.notifyDataSetChanged()
                }

                //统计广告看过15个
                var showAdCount = SPUtils.getInstance().getInt("showAdVideoCount")
                if (showAdCount == -1) {
                    showAdCount = 0
                }
                showAdCount++
                if (showAdCount == 15) {
                    MobclickAgent.onEvent(this@PlayletDetailActivity, "showAdVideo15")
                    showAdCount = 0
                }
                SPUtils.getInstance().put("showAdVideoCount", showAdCount)
            }

            override fun onSkippedVideo() {
                Log.i(TAG, "onSkippedVideo")
            }
        }
        ad.setRewardAdInteractionListener(listener)
        ad.showRewardVideoAd(this)
        // Starts loading the next ad with no callback as soon as this one is shown, so the next
        // unlock can use it directly.
        loadAd(null, drama)
    }

    /**
     * Runs on the main thread and reloads user info whenever a RefreshMoneyEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMoney(event: RefreshMoneyEvent) {
        viewModel.getUserInfo()
    }
}
