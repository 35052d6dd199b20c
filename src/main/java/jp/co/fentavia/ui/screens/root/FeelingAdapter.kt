/*
 * Shows a close header followed by one tile per feeling loaded from the feel data. Clicks on a
 * tile or on the header's close button are forwarded to the listener. DiffUtil compares items by
 * id, then by equality, when a list is submitted. Because the data may still be loading when the
 * adapter is built, the list is rebuilt by calling submitFeels again.
 */
package jp.co.fentavia.ui.screens.root

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemFeelingBinding
import jp.co.fentavia.enume.model.Feeling
import jp.co.fentavia.enume.model.FeelingDataItem
import jp.co.fentavia.enume.model.getFeelArr
import jp.co.fentavia.enume.model.getFeelJsonClass
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.uikit.UIImageView

/**
 * These values link getItemViewType to onCreateViewHolder, so each must map to exactly one holder.
 */
private const val ITEM_VIEW_TYPE_HEADER = 0
private const val ITEM_VIEW_TYPE_ITEM = 1

/**
 * フィーリング画面のリサイクラービューアダプター。
 *
 * @property listener [Feeling] のアイテムクリックをコールする [BaseItemClickListener]。
 */
class FeelingAdapter(
    private val listener: BaseItemClickListener<Feeling>
) : ListAdapter<FeelingDataItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * At construction the feel data may still be empty, so only the header may show.
     */
    init {
        submitFeels()
    }

    /**
     * feel.json loads asynchronously, so RootFragment calls this again when the list opens.
     */
    fun submitFeels() {
        // Order follows getFeelArr; types missing from the loaded data are skipped, so an empty
        // map yields just the header.
        val feelData = getFeelJsonClass().feelJsonData
        val data = mutableListOf<FeelingDataItem>()
        getFeelArr().forEach { type ->
            feelData[type]?.type = type
            feelData[type]?.let { data.add(FeelingDataItem.FeelingItem(it)) }
        }
        // The header always sits at position 0, so feeling items start at position 1.
        submitList(listOf(FeelingDataItem.Header) + data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeelingItemHolder -> {
                val item = getItem(position) as FeelingDataItem.FeelingItem
                holder.binding.apply {
                    this.item = item.feeling
                    // parseColor throws IllegalArgumentException if colorCode is not a valid color
                    // string, which would crash the bind.
                    imgFeeling.setImageDrawable(ColorDrawable(Color.parseColor(item.feeling.colorCode)))
                    imgFeeling.setOnClickListener {
                        // The position is captured at bind time, which holds because the list
                        // keeps the same order when it is submitted again.
                        listener.onItemClick(item.feeling, position)
                    }
                    // Applies the data binding now rather than on the next frame, so recycled
                    // views do not briefly show the old item.
                    executePendingBindings()
                }
            }
            is FeelingHeaderHolder -> {
                holder.itemView.apply {
                    findViewById<UIImageView>(R.id.closeBtn).setOnClickListener {
                        // Sends a placeholder Feeling with id -1 and empty strings, which the
                        // listener receives in place of a real feeling.
                        listener.onItemClick(Feeling(-1L, "", "", "", mapOf(), "", ""), position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> FeelingHeaderHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> FeelingItemHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FeelingDataItem.Header -> ITEM_VIEW_TYPE_HEADER
        is FeelingDataItem.FeelingItem -> ITEM_VIEW_TYPE_ITEM
    }

    /**
     * フィーリングアイテムのビューホルダー。
     *
     * @property binding フェーリング画像のデータバインディング。
     */
    class FeelingItemHolder private constructor(
        val binding: ItemFeelingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * [FeelingItemHolder] を作成する。
             *
             * @param parent 親ビューグループ。
             * @return [FeelingItemHolder] のインスタンス。
             */
            fun from(parent: ViewGroup): FeelingItemHolder {
                val view = ItemFeelingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FeelingItemHolder(view)
            }
        }
    }

    /**
     * フィーリングヘッダーのビューホルダー。
     */
    class FeelingHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * [FeelingHeaderHolder] を作成する。
             *
             * @param parent 親ビューグループ。
             * @return [FeelingHeaderHolder] のインスタンス。
             */
            fun from(parent: ViewGroup): FeelingHeaderHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.header_feeling, parent, false)
                return FeelingHeaderHolder(view)
            }
        }
    }

    /**
     * Lets ListAdapter tell moved items apart from changed items when a new list is submitted.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FeelingDataItem>() {
        override fun areItemsTheSame(oldItem: FeelingDataItem, newItem: FeelingDataItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FeelingDataItem, newItem: FeelingDataItem): Boolean {
            // Uses FeelingDataItem's own equality, so a changed field rebinds the row.
            return oldItem == newItem
        }
    }
}
