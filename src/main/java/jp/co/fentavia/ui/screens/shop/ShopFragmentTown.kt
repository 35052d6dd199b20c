/*
 * Builds the horizontally scrolling town screen of the shop and keeps it moving. createTownScroll
 * sizes a strip of building slots from the display, then adds a building image, a tap area and a
 * guide card for each slot, plus clouds, cars and a scroll mark. The shared ShopFragment fields
 * density, buildingViewWidth, buildingViewHeight and tbFlg are set first in createTownScroll, and
 * setupGuide, setupCloud, setupCar and scrollViewDidScroll read them afterwards, so that order
 * must hold. guideViewList maps shop numbers to guide cards, and scrollViewDidScroll uses it to
 * show the card of the building under the scroll position. Clouds, cars and the scroll mark
 * restart their animation from its end action, so they keep looping.
 */
package jp.co.fentavia.ui.screens.shop

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import java.util.Random

import jp.co.fentavia.R
import jp.co.fentavia.enume.model.appFontBold
import jp.co.fentavia.enume.model.appFontNormal
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.screens.clothing.ClothingFragment
import jp.co.fentavia.ui.screens.digital.DigitalProgramFragment
import jp.co.fentavia.ui.screens.roku_tv.RokuTVFragment
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.CGSize
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.NSTextAlignment
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIFont
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator

/**
 * Rebuilds the whole town strip inside townView and shows the card of nowFocusShopNo; it can be
 * called again, because both containers are cleared before new views are added.
 */
fun ShopFragment.createTownScroll(context: Context, packageName: String) {

    // Only density is read from these metrics; from API 30 the real display metrics are used,
    // otherwise the default display's.
    var metrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.display?.getRealMetrics(metrics)
    } else {
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
    }

    var h: Float
    var w: Float
    var padding: Float
    var pw: Float
    var ph: Float

    h = masterView.bounds.height
    w = masterView.width.toFloat()
    density = metrics.density

    var base = 0.7f
    var padRate = 0.7f

    pw = w * base
    var widthFloat: Float = w / density
    // Width in dp decides the layout, e.g. 1080 px at density 3 is 360 dp. At or below
    // basicScreenWidth each slot is the full masterView size, and with height 2000 the tap area
    // top is (2000 - 756) / 2 + 360 = 982.
    if (widthFloat <= ShopFragment.Const.basicScreenWidth) {
        buildingViewWidth = masterView.bounds.width
        buildingViewHeight = masterView.bounds.height
        padding = (buildingViewHeight - pw) / 2 + (buildingViewHeight * 0.18f)

        ph = pw
    } else {
        // Wide screens set tbFlg, which keeps every guide card visible and turns
        // scrollViewDidScroll into a no-op; the slot width keeps the basic aspect ratio derived
        // from the height.
        tbFlg = true
        buildingViewHeight = masterView.bounds.height
        buildingViewWidth = buildingViewHeight * ShopFragment.Const.basicScreenWidth / ShopFragment.Const.basicScreenHeight
        padding = buildingViewHeight * 0.55f

        // base and padRate are both 0.7, so the tap area is square in both layouts.
        pw = buildingViewWidth * base
        ph = buildingViewWidth * padRate
    }
    val bw = buildingViewWidth
    val bh = buildingViewHeight
    // Slots sit side by side, so the strip is slot width times building count, e.g. 4 × 1080 =
    // 4320 px.
    val townBuildingStackViewWidth = bw * townBuildingArr.size

    townScrollView.frame = CGRect(0f, 0f, townBuildingStackViewWidth, h)
    townView.removeAllViews() // townScrollViewはtownViewに入っているため、画面変更時にクリア
    // The scroll view is re-added to townView and townScrollView to the cleared scroll view, so
    // repeated calls leave one copy of each.
    townView.addSubview(scrollViewTown)
    scrollViewTown.removeAllViews()
    scrollViewTown.addView(townScrollView)
    scrollViewTown.overScrollMode = View.OVER_SCROLL_ALWAYS
    scrollViewTown.scrollIndicators = 0
    scrollViewTown.setOnScrollChangeListener { _, scrollX, _, _, _ ->
        scrollViewDidScroll(scrollX)
    }

    // ShopNo0 室内　街に張り付いて動かない
    var bldImageView = UIImageView(context)
    bldImageView.setImage(R.drawable.shop_0)// shop_0画像を読み込み
    // The x is minus its own width, so its right edge meets x 0 and it sits just left of the first
    // slot.
    bldImageView.frame = CGRect(-(bw * 0.413f), 0f, bw * 0.413f, h)
    bldImageView.contentMode = ContentMode.FIT_XY
    bldImageView.setClipShadow(true)
    townScrollView.addSubview(bldImageView)

    // ShopNoごとの処理
    for ((shopNo, shop) in townBuildingArr) {
        // 画像表示
        val imageFileName = townBuildingImageList[shop.urlName].toString()
        val imageResid = resources.getIdentifier(imageFileName, "drawable", packageName)
        var wrapper = UIImageView(context)
        wrapper.setImage(imageResid)// 画像を読み込み
        // shopNo is used as the slot index, so keys must run from 0 to size - 1 for the images to
        // fill the strip with no gaps.
        wrapper.frame = CGRect(bw * shopNo, 0f, bw, h)
        wrapper.contentMode = ContentMode.FIT_XY
        wrapper.clipToOutline = true
        townScrollView.addSubview(wrapper)
    }

    // Added after the building images, so the clouds lie above them in child order; the tap areas
    // and cars added later lie above the clouds.
    cloudWrapView = UIView(context)
    cloudWrapView.frame =
        CGRect(0f, 0f, townBuildingStackViewWidth, h)
    townScrollView.addSubview(cloudWrapView)
    setupCloud(context, townBuildingStackViewWidth)
    // Guide to each building
    for ((shopNo, shop) in townBuildingArr) {

        // Transparent UIView ResultView
        val resultView = UIView(context)
        resultView.frame = CGRect(bw * shopNo, 0f, bw, bh)
        townScrollView.addSubview(resultView)

        // 建物上のタップ領域
        var bldView = UIView(context)
        // Centres the tap area in its slot, e.g. (1080 - 756) / 2 = 162 px from the slot's left.
        bldView.frame = CGRect((bw - pw) / 2, padding, pw, ph)
        resultView.addSubview(bldView)
        bldView.borderColor = UIColor(0.0, 1.0, 1.0, 1.0).cgColor
        bldView.borderWidth = 4
        bldView.tag = shopNo
        bldView.setOnClickListener { tapBuilding(it, shop.urlName) }
        // padding is passed as the building top, so the card is placed just above the tap area.
        setupGuide(shopNo, resultView, padding, context)
    }

    setupCar(context, townBuildingStackViewWidth)
    // The scroll mark goes into townView rather than the scrolling strip, so it stays fixed while
    // the town moves.
    setupScrollMark(context)

    // show first
    guideViewList[nowFocusShopNo]?.alpha = 1.0f
    guideViewList[nowFocusShopNo]?.transform =
        CGAffineTransform.makeTranslation(0f, 0f).concatenating(CGAffineTransform.makeScale(1, 1))
}

/**
 * Builds the guide card for shopNo inside the slot view and registers it, and its image, by
 * shopNo. The card is centred over the slot width and its bottom sits 30 px above buildingY, e.g.
 * a 900 px card in a 1080 px slot starts at x 90. The body text is added only once the title has
 * been measured, and it is placed below the title after its own measure. On narrow screens the
 * card starts in the hidden state that guideScrollHideAnimation also ends in. A missing shop
 * leaves every text null and gives the button an empty shop name.
 */
fun ShopFragment.setupGuide(
    shopNo: Int,
    buildingView: UIView,
    buildingY: Float,
    context: Context
) {
    val shop = townBuildingArr[shopNo]
    val title = shop?.title
    val text = shop?.explain
    val image = shop?.shopImage
    val buttonTitle = shop?.btnText

    // adjustment
    val distance: Float = -30f
    val guidePadding: Float = 15f

    val wrapper = UIView(context)
    val width = ShopFragment.Const.guideViewWidth * density
    val height = ShopFragment.Const.guideViewHeight * density
    val imageHeight = ShopFragment.Const.guideImageViewHeight * density
    val wrapperX = (buildingViewWidth - width) / 2
    val wrapperY = buildingY - height + distance
    wrapper.frame = CGRect(wrapperX, wrapperY, width, height)

    // setup guide wrapper
    wrapper.bgColor = UIColor.white
    wrapper.cornerRadius = 8f
    wrapper.setBackgroundResource(R.drawable.bg_card_shop)
    wrapper.clipsToBounds = true
    buildingView.addSubview(wrapper)
    wrapper.elevation = 1f

    // GuideImageView
    val guideImage = UIImageView(context)
    guideImage.frame = CGRect(0f, 0f, width, imageHeight)
    val imageResid = resources.getIdentifier(image, "drawable", context.packageName)

    val curveRadius = 8f * density
    Glide.with(this).load(imageResid).into(guideImage)
    guideImage.contentMode = ContentMode.scaleAspectFill
    guideImage.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) {
                return
            }
            // The rounded rect runs curveRadius below the view's bottom, so only the top corners
            // show as rounded and the bottom corners are clipped square.
            outline.setRoundRect(0, 0, view.width, (view.height + curveRadius).toInt(), curveRadius)
        }
    }
    guideImage.clipToOutline = true
    guideImage.setClipShadow(true)
    wrapper.addSubview(guideImage)

    guideImageViewList.put(shopNo, guideImage)
    // GuideTitle
    val guideTitle = UILabel(context)
    guideTitle.text = title
    guideTitle.textColor = UIColor(resources.getColor(R.color.secondary))
    guideTitle.font = (UIFont(appFontBold, 19))
    guideTitle.textAlignment = NSTextAlignment.center
    wrapper.addSubview(guideTitle)
    // The title sits 13 dp below the image and is 30 dp tall.
    guideTitle.frame = CGRect(0f, imageHeight + density * 13f, width, 30f * density)
    // タイトルの計測後に本文を追加するためviewTreeObserver
    guideTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A layout pass can come before the label has a size; the listener waits for a
            // non-zero measure, then removes itself so the body is created once.
            if (guideTitle.measuredHeight > 0 && guideTitle.measuredWidth > 0) {
                guideTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // GuideText
                val guideText = UILabel(context)
                guideText.text = text
                guideText.textColor = UIColor(guideTitle.resources.getColor(R.color.secondary))
                guideText.textAlignment = NSTextAlignment.left
                wrapper.addSubview(guideText)
                val fontSize = 13
                guideText.maxLines = 2
                guideText.font = UIFont(appFontNormal, fontSize)
                // This overrides the left alignment set a few lines above, so the body text is
                // centred.
                guideText.textAlignment = NSTextAlignment.center
                // 本文の計測後にタイトルの下へ配置するためviewTreeObserver
                guideText.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The same one-shot pattern, so the title's y and height are final before
                        // the body is moved under them with its measured height.
                        if (guideText.measuredHeight > 0 && guideText.measuredWidth > 0) {
                            guideText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            guideText.frame =
                                CGRect(
                                    0f,
                                    guideTitle.y + guideTitle.height,
                                    width,
                                    guideText.height.toFloat()
                                )
                        }
                    }
                })
            }
        }
    })

    // Button
    val guideButton = MaterialButton(context, null, R.style.MaterialButton_Icon)
    guideButton.text = buttonTitle
    guideButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
    guideButton.gravity = Gravity.CENTER
    guideButton.textSize = 13f
    guideButton.setTextColor(Color.WHITE)
    // The corner radius is 45 px and is not scaled by density.
    guideButton.cornerRadius = 45
    val buttonHeight = 45f * density
    val buttonWidth = 180f * density
    // An empty name matches no branch in tapBuilding, so the tap only plays the sound.
    guideButton.setOnClickListener { tapBuilding(it, shop?.urlName ?: "") }
    val buttonWrapper = UIView(context)
    buttonWrapper.addSubview(guideButton)
    // Centres the button horizontally and keeps it 15 px above the card's bottom edge.
    buttonWrapper.frame = CGRect(
        ((width / 2) - (buttonWidth / 2)),
        height - buttonHeight - guidePadding,
        buttonWidth,
        buttonHeight
    )
    wrapper.addSubview(buttonWrapper)

    // animation
    if (!tbFlg) {
        wrapper.transform = CGAffineTransform.makeTranslation(0f, ShopFragment.Const.guideTranslationY)
            .concatenating(CGAffineTransform.makeScale(ShopFragment.Const.guideScale, ShopFragment.Const.guideScale))
        wrapper.alpha = 0.0f
    }

    guideViewList.put(shopNo, wrapper)
}

/**
 * Places the scroll mark 27 dp wide, with a 10 dp gap to townView's right edge and its top at
 * townView's vertical middle, and starts its bounce loop.
 */
fun ShopFragment.setupScrollMark(context: Context) {
    scrollMarkImageView = UIImageView(context)
    scrollMarkImageView.setImage(R.drawable.scroll)// 画像を読み込み
    scrollMarkImageView.contentMode = ContentMode.scaleAspectFill
    scrollMarkImageView.setClipShadow(true)
    townView.addSubview(scrollMarkImageView)
    scrollMarkImageView.frame = CGRect(
        townView.right - (27f * density) - (10 * density),
        townView.height / 2f,
        27f * density,
        68f * density
    )
    scrollMarkImageView.shadowOffset = CGSize(0f, 4f)
    scrollMarkImageView.shadowOpacity = 1f
    scrollMarkImageView.shadowColor = UIColor(0.0, 0.0, 0.0, 0.1).cgColor

    boundAnimationStart()
}

/**
 * Splits the strip into one equal section per cloud and drops each cloud at a random x inside its
 * section, e.g. strip 4320 with 3 clouds gives cloud 1 an x in [1440, 2880). Its y is random in
 * the top third of the building height, less half the cloud height, so a cloud can reach above the
 * top edge. The first pass starts where the cloud was placed, with no delay; later passes restart
 * from 100 px plus its width left of the strip.
 */
fun ShopFragment.setupCloud(context: Context, townBuildingStackViewWidth: Float) {
    // Cloud
    for ((index, cloud) in cloudList) {
        val imageFileName = cloud.image
        val imageWidth = cloud.width * density
        val imageHeight = cloud.height * density
        val imageResid = resources.getIdentifier(imageFileName, "drawable", context.packageName)

        var imageView = UIImageView(context)
        imageView.setImage(imageResid)// 画像を読み込み

        // 区画ごとにランダムな位置へ配置
        val cloudPadding: Float = 100f
        val sectionWidth = townBuildingStackViewWidth / cloudList.size
        val sectionStart = index * sectionWidth
        val random = Random()
        val positionX = sectionStart + random.nextFloat() * (sectionStart + sectionWidth - sectionStart)
        val positionY = 0 + random.nextFloat() * (buildingViewHeight / 3) - (imageHeight / 2f)

        imageView.frame = CGRect(positionX, positionY, imageWidth, imageHeight)
        imageView.contentMode = ContentMode.scaleAspectFill

        cloudWrapView.addSubview(imageView)

        loopAnimation(
            imageView,
            cloud.speed,
            positionX,
            0,
            0 + -cloudPadding - imageWidth,
            townBuildingStackViewWidth
        )
    }
}

/**
 * Each car starts 100 px plus its width left of the strip, with its bottom on the building height,
 * and loops from that same x with a delay of 3 on every pass.
 */
fun ShopFragment.setupCar(context: Context, townBuildingStackViewWidth: Float) {
    // Car
    for ((_, car) in carList) {
        val imageFileName = car.image
        val imageWidth = car.width * density
        val imageHeight = car.height * density
        val imageResid = resources.getIdentifier(imageFileName, "drawable", context.packageName)

        val carPadding: Float = 100f
        val positionX: Float = -carPadding - imageWidth
        var positionY = buildingViewHeight - imageHeight

        var imageView = UIImageView(context)
        imageView.setImage(imageResid)// 画像を読み込み
        imageView.frame = CGRect(positionX, positionY, imageWidth, imageHeight)
        imageView.contentMode = ContentMode.scaleAspectFill

        townScrollView.addSubview(imageView)

        loopAnimation(
            imageView,
            car.speed,
            positionX,
            3,
            positionX,
            townBuildingStackViewWidth
        )
    }
}

/**
 * Moves the mark 10 units left, then back over 1.0, and calls itself from the second end action,
 * so the bounce repeats as long as the animations finish; the first leg uses ViewAnimator's
 * default duration.
 */
fun ShopFragment.boundAnimationStart() {
    ViewAnimator
        .animate(scrollMarkImageView)
        .transform(CGAffineTransform.makeTranslation(-10, 0))
        .addEndAction {
            ViewAnimator
                .animate(scrollMarkImageView)
                .setStartDelay(0L)
                .setDuration(1.0)
                .transform(CGAffineTransform.makeTranslation(0, 0))
                .addEndAction {
                    boundAnimationStart()
                }
                .start()
        }
        .start()
}

/**
 * Moves a view from 100 dp left of startX to 100 dp past the strip's right end, then restarts from
 * defaultX. The duration is speed times the share of the strip still to cover, (townWidth -
 * startX) / townWidth, e.g. speed 60, width 4320 and startX 1440 give 40. A negative startX gives
 * a share above 1, so the duration exceeds speed.
 */
fun ShopFragment.loopAnimation(
    animationView: UIImageView,
    speed: Float,
    startX: Float,
    delay: Int,
    defaultX: Float,
    townWidth: Float
) {
    val moveX: Float = -100f
    animationView.frame.origin.x = (startX + (moveX * density))
    animationView.x = startX + (moveX * density)
    ViewAnimator
        .animate(animationView)
        .setStartDelay(delay.toFloat())
        .setDuration(speed * 1.0 / townWidth * (townWidth - startX))
        .setInterpolator(LinearInterpolator())
        .boundsX((-moveX * density) + townWidth)
        .addEndAction {
            loopAnimation(
                animationView,
                speed,
                defaultX,
                delay,
                defaultX,
                townWidth
            )
        }
        .start()
}

/**
 * Does nothing on wide screens. Otherwise it fades the scroll mark once scrollX passes 120 px and
 * focuses the shop whose window (bw × n - bw / 2, bw × n + bw / 2] holds scrollX, e.g. with bw
 * 1080, shop 1 covers 541..1620 and scrollX 0 falls to shop 0. The show animation runs only when
 * the focus changes, while every other card gets a hide animation on each scroll event; when
 * scrollX is in no window, the focus stays unchanged.
 */
fun ShopFragment.scrollViewDidScroll(scrollX: Int) {
    if (!tbFlg) {
        if (scrollX > (120)) {
            ViewAnimator
                .animate(scrollMarkImageView)
                .setDuration(0.5)
                .setStartDelay(0L)
                .alpha(0.0f)
                .start()
        }
        // 各施設でスクロールを止める部分の計算
        for ((shopNo, _) in townBuildingArr) {
            val bw = buildingViewWidth
            if (scrollX > (bw * shopNo) - (bw / 2) && scrollX <= (bw * shopNo) - (bw / 2) + bw) {
                if (nowFocusShopNo != shopNo) {
                    guideScrollShowAnimation(shopNo)
                }
                nowFocusShopNo = shopNo
            } else {
                guideScrollHideAnimation(shopNo)
            }
        }
    }
}

/**
 * Animates the card to full alpha and the identity transform over 0.4; a shop with no card is
 * skipped.
 */
fun ShopFragment.guideScrollShowAnimation(no: Int) {
    val bld = guideViewList[no]
    if (bld != null) {
        ViewAnimator.animate(bld)
            .setDuration(0.4)
            .setStartDelay(0L)
            .alpha(1f)
            .transform(
                CGAffineTransform.makeTranslation(0, 0).concatenating(
                    CGAffineTransform.makeScale(1, 1)
                )
            )
            .start()
    }
}

/**
 * Animates the card back to the hidden state set in setupGuide over 0.3; a shop with no card is
 * skipped.
 */
fun ShopFragment.guideScrollHideAnimation(no: Int) {
    val bld = guideViewList[no]
    if (bld != null) {
        ViewAnimator.animate(bld)
            .setDuration(0.3)
            .setStartDelay(0L)
            .alpha(0.0f)
            .transform(
                CGAffineTransform.makeTranslation(0.0f, ShopFragment.Const.guideTranslationY).concatenating(
                    CGAffineTransform.makeScale(ShopFragment.Const.guideScale, ShopFragment.Const.guideScale)
                )
            )
            .start()
    }
}

/**
 * Opens the screen mapped to the shop's urlName; "herb" and any other name open nothing. The tap
 * sound plays for every call, whether or not a screen opens.
 */
fun ShopFragment.tapBuilding(view: View, shopName: String) {
    when (shopName) {
        "tvstation" -> navigator.goTo(RokuTVFragment())
        "dress" -> navigator.goTo(ClothingFragment())
        "program" -> navigator.goTo(DigitalProgramFragment())
        "herb" -> {
        }
    }
    soundClass.playTapSound()
}
