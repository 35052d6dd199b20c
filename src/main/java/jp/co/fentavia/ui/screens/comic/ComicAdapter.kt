/*
 * ComicAdapter shows a list of image URL strings as full-width images. Each bind loads its URL as
 * a bitmap through Glide into a custom target that sizes the image view to the given width while
 * keeping the aspect ratio. One target per view holder is kept in comicTargets, so a reused
 * holder's earlier load is cleared before a new one starts. The first row shows a spacer view, and
 * the last row shows a close button that calls the listener passed in.
 */
package jp.co.fentavia.ui.screens.comic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemComicBinding
import jp.co.fentavia.ui.base.adapter.BaseBindingListAdapter
import jp.co.fentavia.ui.base.adapter.BaseBindingViewHolder

class ComicAdapter(
    private var onBottomButtonBack: View.OnClickListener,
    private var widthPixels: Int,
    private var fragmentContext: Context
) : BaseBindingListAdapter<String>(DiffCallback()) {
    /**
     * Holds the latest Glide target for each holder; each bind replaces that holder's entry.
     */
    private val comicTargets = HashMap<BaseBindingViewHolder<String>, CustomTarget<Bitmap>>()

    private class DiffCallback : DiffUtil.ItemCallback<String>() {

        // Items are plain URL strings, so identity and content come down to the same equality
        // check.
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_comic
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<String>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemComicBinding

        // Clearing the previous target keeps a slow earlier load from putting an old image into a
        // holder that now shows another position.
        comicTargets[holder]?.let { Glide.with(fragmentContext).clear(it) }
        comicTargets[holder] = Glide.with(fragmentContext)
            .asBitmap()
            .load(item)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {

                    val imgWidth = resource.width
                    val imgHeight = resource.height

                    // Scales the height by the same factor as the width: an 800×1200 image on a
                    // 1080 px width gives a ratio of 1.35 and a height of 1620.
                    val width: Float = widthPixels.toFloat()
                    val ratio: Float = width / imgWidth
                    val height = imgHeight * ratio

                    binding.imgComic.setImageBitmap(resource)
                    binding.imgComic.requestLayout()
                    binding.imgComic.layoutParams.height = (height).toInt()
                    binding.imgComic.layoutParams.width = widthPixels
                    binding.imgComic.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.imgComic.setImageDrawable(placeholder)
                }
            })

        // Resetting comes first because holders are reused; otherwise a holder that once showed
        // row 0 would keep its spacer.
        binding.viewSpace.visibility = View.GONE

        if (position == 0) {
            binding.viewSpace.visibility = View.VISIBLE
        }

        // Only the last row gets the close button and its click listener; every other row hides
        // the button.
        if (position == currentList.lastIndex && currentList.isNotEmpty()) {
                    binding.item = item
                    binding.btnBottomClose.visibility = View.VISIBLE
                    binding.btnBottomClose.setOnClickListener {
                        onBottomButtonBack.onClick(binding.btnBottomClose)
                    }
        }else {
            binding.item = item
            binding.btnBottomClose.visibility = View.GONE
        }
    }
}
