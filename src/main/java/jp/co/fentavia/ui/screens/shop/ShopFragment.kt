/*
 * Shows the shop town screen: it binds fragment_shop, registers itself with ShopVM as the ShopUV
 * callback, and builds the town through createTownScroll once the root view has a real size. Fixed
 * tables describe three shops by index, building images by urlName, six clouds and one car. The
 * view references are lateinit and are filled from the binding in initView, so nothing may read
 * them before that call.
 */
package jp.co.fentavia.ui.screens.shop

import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentShopBinding
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIView

class ShopFragment : BaseFragment<FragmentShopBinding, ShopVM>(), ShopUV {

    /**
     * Plain float constants kept in a companion object so they are compile-time values, read as
     * Const.guideScale and so on.
     */
    class Const {
        companion object {
            const val guideViewHeight = 260f
            const val guideViewWidth = 260f
            const val guideImageViewHeight = 125f
            const val guideScale = 0.7f
            const val guideTranslationY = 150f
            const val basicScreenWidth = 642f
            const val basicScreenHeight = 1389f
        }
    }

    /**
     * Assigned in initView; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var masterView: UIView
    lateinit var townView: UIView
    var topSafeAreaHeight = 0f
    var bottomSafeAreaHeight = 0f
    var guideViewList: MutableMap<Int, UIView> = mutableMapOf()
    var guideImageViewList: MutableMap<Int, UIImageView> = mutableMapOf()
    var buildingViewWidth = 0f
    var buildingViewHeight = 0f
    var nowFocusShopNo = 0
    lateinit var townScrollView: UIView
    var tbFlg = false
    lateinit var scrollViewTown: HorizontalScrollView
    var density = 1.0f
    // 街の村の建物アレイ
    var townBuildingArr: Map<Int, Shop> = mapOf(
        0 to Shop(
            urlName = "program",
            title = "デジタルプログラム",
            btnText = "プログラムを見てみる",
            guideImage = "shop_guide_dtx",
            shopImage = "shop_dtx",
            explain = "ロクと一緒にデジタルプログラムを\nはじめましょう！"),
        1 to Shop(
            urlName = "dress",
            title = "着せ替えショップ",
            btnText = "着せ替えショップに入る",
            guideImage = "shop_guide_dress",
            shopImage = "shop_dress",
            explain = "着せ替えアイテムの購入と\nロクの着替えができます"),
        2 to Shop(
            urlName = "tvstation",
            title = "TVスタジオ",
            btnText = "TVスタジオに入る",
            guideImage = "shop_guide_tvstation",
            shopImage = "shop_tv",
            explain = "動画を見てコインをゲットできます")
    )
    //店ごとの建物画像名
    var townBuildingImageList: Map<String, String> = mapOf(
        "program" to "shop_1",
        "dress" to "shop_2",
        "tvstation" to "shop_4"
    )

    /**
     * Indexes 4 and 5 reuse the cloud_01 and cloud_02 images with different numbers.
     */
    var cloudList: Map<Int, Cloud> = mapOf(
        0 to Cloud("cloud_01", 40f, 112f, 134f),
        1 to Cloud("cloud_02", 30f, 265f, 166f),
        2 to Cloud("cloud_03", 35f, 213f, 156f),
        3 to Cloud("cloud_04", 40f, 219f, 122f),
        4 to Cloud("cloud_01", 35f, 134f, 160f),
        5 to Cloud("cloud_02", 30f, 212f, 132f)
    )

    var carList: Map<Int, Car> = mapOf(
        0 to Car("car1", 8f, 214f, 157f)
    )
    lateinit var cloudWrapView: UIView
    lateinit var scrollMarkImageView: UIImageView

    override fun initView() {
        masterView = binding.rootShopView
        townView = binding.viewTown
        townScrollView = binding.scrollTown
        scrollViewTown = binding.hsvTown
        // Building the town waits for the root view's first real measurement. Inside the block,
        // `this` is masterView.
        masterView.afterMeasured {
            createTownScroll(context = fragmentContext, packageName = fragmentContext.packageName)
        }
    }

    /**
     * Passing this as the callback lets ShopVM.backPress reach onFragmentBackPressed, and
     * binding.vm exposes the view model to the layout's data binding.
     */
    override fun initViewModel(viewModel: ShopVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initAction() {

    }

    override fun initData() {
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_shop
    }

    override fun viewModelClass(): Class<ShopVM> {
        return ShopVM::class.java
    }

    /**
     * Runs f once, on the first global layout pass where both measured sizes are positive. Passes
     * with a zero size, such as 0 by 0 before layout, are ignored and the listener stays attached.
     * If the view never gets a nonzero size, f never runs.
     */
    fun View.afterMeasured(f: View.() -> Unit) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredHeight > 0 && measuredWidth > 0) {
                    // Removing the listener first means a layout pass triggered by f cannot call f
                    // again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

}
