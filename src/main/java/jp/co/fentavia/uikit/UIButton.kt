/*
 * Builds a FrameLayout-based button that holds a UIImageView child and reacts to gestures through
 * an OnSwipeTouchListener subclass. A down event turns the label's text to textColorPressed. A
 * single tap invokes actionClick and then restores currentTextColor, and horizontal swipes invoke
 * the swipe actions that addTarget stores. Assigning frame converts the rectangle into layout
 * params with margins. setImage sizes the icon from the current frame, so frame must be set first
 * or the icon gets zero size.
 */
package jp.co.fentavia.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import jp.co.fentavia.extension.addSubview

class UIButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var imageView = UIImageView(context)
    var actionClick: ((UIButton) -> Unit)? = null
    var actionSwipeLeft: ((UIButton) -> Unit)? = null
    var actionSwipeRight: ((UIButton) -> Unit)? = null
    /**
     * Also assigns label and copies the label's textColor into currentTextColor, which is the
     * color restored after a press. A null value throws because of the !! operator.
     */
    var text: UILabel? = null
        set(value) { label=value
            currentTextColor=value!!.textColor
            field = value
        }

    init {
        addSubview(imageView)
        setOnTouchListener(onSwipeTouchListener(context))
    }

    var bgColor: UIColor = UIColor.black
    set(value) {
        setBackgroundColor(value.cgColor)
        field = value
    }

    var label: UILabel? = null
        set(value) {
            field = value
        }

    var textColorPressed: UIColor = UIColor.white
    var currentTextColor: UIColor = UIColor.white

    var frame = CGRect(0f,0f,0f,0f)
        set(value) {
            // Float values are truncated; for example CGRect(10.7, 20.9, 100, 50) gives a 100x50
            // view with leftMargin 10 and topMargin 20.
            val params = LayoutParams(value.width.toInt(), value.height.toInt())
            params.leftMargin = (value.x).toInt()
            params.topMargin = (value.y).toInt()
            setLayoutParams(params)
            field = value
        }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Restore the normal text color once the touch leaves the button
        if (!isInside(this, event!!)) {
            if (label != null) {
                label!!.setTextColor(currentTextColor.cgColor)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isInside(v: View, e: MotionEvent): Boolean {
        // Edges count as inside, so x equal to measuredWidth still passes.
        return !(e.x < 0 || e.y < 0) && !(e.x > v.measuredWidth || e.y > v.measuredHeight)
    }

    fun setImage(image: UIImage, state:State){

        // Resolves the image name to a drawable resource id in the app's package; the state
        // argument is not used.
        imageView.setImage(resources!!.getIdentifier(image.name, "drawable", context.packageName))
        // The icon is half the frame in each dimension; for example a 100x50 frame gives a 50x25
        // icon.
        imageView.setFrame(CGRect(0f, 0f, frame.width / 2, frame.height / 2))
        imageView.setContentMode(ContentMode.center)
        imageView.setLayoutGravity(Gravity.CENTER)
    }

    private fun onSwipeTouchListener(context: Context): OnSwipeTouchListener {
        return object : OnSwipeTouchListener(context) {
            override fun onButtonDown() {

                if (label != null) {
                    label!!.setTextColor(textColorPressed.cgColor)
                }
            }
            override fun onClick() {
                // This hook is driven by onSingleTapUp, so it runs on the release of a tap.
                if (actionClick!=null){
                    actionClick?.invoke(this@UIButton)
                }
                if (label != null) {
                    label!!.setTextColor(currentTextColor.cgColor)
                }
            }
            override fun onSwipeLeft() {
                if (actionSwipeLeft!=null){
                    actionSwipeLeft?.invoke(this@UIButton)
                }
            }
            override fun onSwipeRight() {
                if (actionSwipeRight!=null){
                    actionSwipeRight?.invoke(this@UIButton)
                }
            }
        }
    }


    /**
     * Each event has one slot, so a second call for the same event replaces the earlier action.
     */
    fun addTarget(action:(UIButton)->Unit,controlEvents:Event){
        when(controlEvents){
            Event.touchUpInside->{
                actionClick=action
            }
            Event.swipeLeft->{
                actionSwipeLeft=action
            }
            Event.swipeRight->{
                actionSwipeRight=action
            }
        }
    }
}
