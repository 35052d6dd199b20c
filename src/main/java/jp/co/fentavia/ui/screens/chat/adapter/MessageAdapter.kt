/*
 * Shows a chat conversation as a ListAdapter of Message rows, choosing a layout from each
 * message's type and mySelf flag and binding it through one view-holder class per layout.
 * submitList(firstLoad, …) marks the last index as the row that may play a one-time dot animation.
 * An incoming text or stamp holder bound at that index starts loadingAnimation, which posts
 * delayed ticks on DispatchQueue.main, then hides the dots, rebinds the row and calls
 * onFinishLoading. A first load marks that index as already animated, so existing history appears
 * without dots. setFeelColor tints own text bubbles, and rows are matched across lists by date.
 */
package jp.co.fentavia.ui.screens.chat.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemIncomingEmojiBinding
import jp.co.fentavia.databinding.ItemIncomingMessageBinding
import jp.co.fentavia.databinding.ItemMsgTypeBreathBinding
import jp.co.fentavia.databinding.ItemMsgTypeComicBinding
import jp.co.fentavia.databinding.ItemMsgTypeGameBinding
import jp.co.fentavia.databinding.ItemMsgTypeImageBinding
import jp.co.fentavia.databinding.ItemMsgTypeLinkBinding
import jp.co.fentavia.databinding.ItemMsgTypeMovieBinding
import jp.co.fentavia.databinding.ItemMsgTypeProgramBinding
import jp.co.fentavia.databinding.ItemMsgTypeSelectionBinding
import jp.co.fentavia.databinding.ItemMsgTypeSoundBinding
import jp.co.fentavia.databinding.ItemMsgTypeSwitchingMarkBinding
import jp.co.fentavia.databinding.ItemOutgoingEmojiBinding
import jp.co.fentavia.databinding.ItemOutgoingMessageBinding
import jp.co.fentavia.databinding.ViewMessageLoadingBinding
import jp.co.fentavia.databinding.ViewNegaposiBinding
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.screens.chat.model.Message

/**
 * View type ids returned by getItemViewType and switched on in onCreateViewHolder; only their
 * distinctness matters, the numbers themselves carry no meaning.
 */
private const val TYPE_INCOMING = 0
private const val TYPE_OUT_GOING = 1
private const val TYPE_INCOMING_EMOJI = 2
private const val TYPE_OUTGOING_EMOJI = 3
private const val TYPE_SWITCHING_MARK = 4
private const val TYPE_SOUND = 5
private const val TYPE_MOVIE = 6
private const val TYPE_SELECTION = 7
private const val TYPE_BREATH = 8
private const val TYPE_GAME = 9
private const val TYPE_COMIC = 10
private const val TYPE_PROGRAM = 11
private const val TYPE_IMAGE = 12
private const val TYPE_LINK = 13

class MessageAdapter(
    private val context: Context,
    private val likeCommentCallback: (Boolean, Message) -> Unit,
    private val messageOnClick: (Message) -> Unit,
    private val onFinishLoading: () -> Unit,
) : ListAdapter<Message, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Background applied to own text bubbles; while it is null, OutGoingMessageViewHolder leaves
     * the layout's background as it is.
     */
    private var feelColor: Int? = null
    private var feelKey: String? = null
    private var history = false

    /**
     * Index of the last message in the most recent submitList call, taken from the new list before
     * the diff is applied. It is the only position whose incoming text or stamp row can show the
     * loading dots, and an empty list gives -1, which no bound holder matches.
     */
    private var lastLoadingItemPosition = 0
    private var lastItemShownNegaposi = 0
    /**
     * True from the start of a dot animation until its final tick; written by the incoming holders
     * and readable and writable from outside the adapter.
     */
    var loadingIsShowing: Boolean = false
    /**
     * Last position whose animation has started, or that a first load marked as shown. Rebinding
     * that same position, as every notifyItemRangeChanged does, does not restart the dots; -1
     * means no position yet.
     */
    private var alreadyShowLoadingAtPosition = -1
    /**
     * Gap between ticks in the unit DispatchQueue.asyncAfter takes; a whole run lasts four gaps.
     */
    private val dotLoadingInterval = 0.4
    private var lastItemNegaposiStatus = -1


    /**
     * Rebinds every row so holders already on screen pick up the new color; feelKey is stored
     * alongside it.
     */
    fun setFeelColor(feelKey: String, feelColor: Int) {
        this.feelKey = feelKey
        this.feelColor = feelColor
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Stores the flag and rebinds every row, in the same way as setFeelColor.
     */
    fun showMessageForHistory(isHistory: Boolean) {
        history = isHistory
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Example: a first load of 5 messages sets lastLoadingItemPosition and
     * alreadyShowLoadingAtPosition to 4, so the row at 4 binds without dots. A later call with 6
     * messages and firstLoad false sets lastLoadingItemPosition to 5 while
     * alreadyShowLoadingAtPosition stays 4, so binding row 5 starts the animation once.
     */
    fun submitList(firstLoad: Boolean, newMessageList: List<Message>, onComplete: () -> Unit) {
        lastLoadingItemPosition = newMessageList.size - 1
        lastItemShownNegaposi = newMessageList.size - 1
        lastItemNegaposiStatus = -1

        // Only a first load suppresses the animation for the last row; later loads leave the
        // earlier marker in place so a newly added last row can still animate.
        if (firstLoad) {
            alreadyShowLoadingAtPosition = lastLoadingItemPosition
        }
        // Runs once the diff is committed. The full rebind is needed because DiffUtil leaves
        // unchanged rows alone, yet each row must compare its position with the new
        // lastLoadingItemPosition, so the previous last row is rebound with showLoading false.
        submitList(newMessageList) {
            notifyItemRangeChanged(0, itemCount)
            onComplete()
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder. onBindViewHolder casts by
     * message.type and mySelf, not by view type, so a type string must lead to the same holder
     * class on both paths. Own stamps use the outgoing emoji layout, and own messages of other
     * non-text types use the same layouts as incoming ones. Unknown types fall back to the incoming
     * text layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (message.mySelf == "yes" && (message.type == "text" || message.type == "stamp")) {
            when (message.type) {
                "text" -> TYPE_OUT_GOING
                else -> TYPE_OUTGOING_EMOJI
            }
        } else {
            when (message.type) {
                "text" -> TYPE_INCOMING
                "stamp" -> TYPE_INCOMING_EMOJI
                "game" -> TYPE_GAME
                "selection" -> TYPE_SELECTION
                "switching_mark" -> TYPE_SWITCHING_MARK
                "sound" -> TYPE_SOUND
                "movie" -> TYPE_MOVIE
                "comic" -> TYPE_COMIC
                "breath" -> TYPE_BREATH
                "program" -> TYPE_PROGRAM
                "image" -> TYPE_IMAGE
                "link" -> TYPE_LINK
                else -> TYPE_INCOMING
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // view holds the parent's LayoutInflater, not a View; each branch inflates without
        // attaching, since RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_INCOMING_EMOJI -> {
                val itemBinding = ItemIncomingEmojiBinding.inflate(view, parent, false)
                IncomingEmojiViewHolder(itemBinding)
            }

            TYPE_OUTGOING_EMOJI -> {
                val itemBinding = ItemOutgoingEmojiBinding.inflate(view, parent, false)
                OutgoingEmojiViewHolder(itemBinding)
            }

            TYPE_INCOMING -> {
                val itemBinding = ItemIncomingMessageBinding.inflate(view, parent, false)
                IncomingMessageViewHolder(itemBinding)
            }

            TYPE_OUT_GOING -> {
                val itemBinding = ItemOutgoingMessageBinding.inflate(view, parent, false)
                OutGoingMessageViewHolder(itemBinding)
            }

            TYPE_GAME -> {
                val itemBinding = ItemMsgTypeGameBinding.inflate(view, parent, false)
                GameViewHolder(itemBinding)
            }

            TYPE_SELECTION -> {
                val itemBinding = ItemMsgTypeSelectionBinding.inflate(view, parent, false)
                SelectionViewHolder(itemBinding)
            }

            TYPE_SWITCHING_MARK -> {
                val itemBinding = ItemMsgTypeSwitchingMarkBinding.inflate(view, parent, false)
                SwitchingMarkViewHolder(itemBinding)
            }

            TYPE_SOUND -> {
                val itemBinding = ItemMsgTypeSoundBinding.inflate(view, parent, false)
                SoundViewHolder(itemBinding)
            }

            TYPE_MOVIE -> {
                val itemBinding = ItemMsgTypeMovieBinding.inflate(view, parent, false)
                MovieViewHolder(itemBinding)
            }

            TYPE_COMIC -> {
                val itemBinding = ItemMsgTypeComicBinding.inflate(view, parent, false)
                ComicViewHolder(itemBinding)
            }

            TYPE_BREATH -> {
                val itemBinding = ItemMsgTypeBreathBinding.inflate(view, parent, false)
                BreathViewHolder(itemBinding)
            }

            TYPE_PROGRAM -> {
                val itemBinding = ItemMsgTypeProgramBinding.inflate(view, parent, false)
                ProgramViewHolder(itemBinding)
            }

            TYPE_IMAGE -> {
                val itemBinding = ItemMsgTypeImageBinding.inflate(view, parent, false)
                ImageViewHolder(itemBinding)
            }

            TYPE_LINK -> {
                val itemBinding = ItemMsgTypeLinkBinding.inflate(view, parent, false)
                LinkViewHolder(itemBinding)
            }

            else -> throw Exception("Not found valid view holder")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val message = getItem(position)
        // The casts here, chosen by message.type and mySelf, must agree with getItemViewType or
        // they throw ClassCastException. Types with no branch here, which getItemViewType sends to
        // the incoming text layout, are not bound, so a recycled holder keeps its earlier content.
        when (message.type) {
            "breath" -> {
                val newHd = holder as BreathViewHolder
                newHd.bind(message)
            }

            "link" -> {
                val newHd = holder as LinkViewHolder
                newHd.bind(message)
            }

            "comic" -> {
                val newHd = holder as ComicViewHolder
                newHd.bind(message)
            }

            "game" -> {
                val newHd = holder as GameViewHolder
                newHd.bind(message)
            }

            "image" -> {
                val newHd = holder as ImageViewHolder
                newHd.bind(message)
            }

            "movie" -> {
                val newHd = holder as MovieViewHolder
                newHd.bind(message)
            }

            "program" -> {
                val newHd = holder as ProgramViewHolder
                newHd.bind(message)
            }

            "selection" -> {
                val newHd = holder as SelectionViewHolder
                newHd.bind(message)
            }

            "sound" -> {
                val newHd = holder as SoundViewHolder
                newHd.bind(message)
            }

            "switching_mark" -> {
                val newHd = holder as SwitchingMarkViewHolder
                newHd.bind(message)
            }

            "stamp" -> {
                if (message.mySelf == "yes") {
                    val newHd = holder as OutgoingEmojiViewHolder
                    newHd.bind(message)
                } else {
                    val newHd = holder as IncomingEmojiViewHolder
                    newHd.bind(message)
                }
            }

            "text" -> {
                if (message.mySelf == "yes") {
                    val newHd = holder as OutGoingMessageViewHolder
                    newHd.bind(message)
                } else {
                    val newHd = holder as IncomingMessageViewHolder
                    newHd.bind(message)
                }
            }

        }
    }

    /**
     * Runs four ticks spaced dotLoadingInterval apart (0.4, 0.8, 1.2, 1.6 in DispatchQueue's
     * delay unit). The first three ticks each add one dot, and the fourth tick ends the loading.
     * viewLoading is emptied first so a rebound holder does not stack dots from an earlier run, and
     * ticks of an earlier run on the same view stop once a new run starts.
     */
    private fun loadingAnimation(binding: ViewMessageLoadingBinding, onDone: () -> Unit) {
        val viewLoading = binding.viewLoading
        viewLoading.removeAllViews()
        val runToken = Any()
        // The view's tag carries this run's identity; a later run on the same view replaces it,
        // and each tick compares with !== so that only this exact object matches.
        viewLoading.tag = runToken
        repeat(4) { index: Int ->
            val delay = dotLoadingInterval * (index + 1)
            // All four ticks are queued up front rather than chained, so each waits its full
            // multiple of the interval from this call.
            DispatchQueue.main.asyncAfter(delay) {
                if (viewLoading.tag !== runToken) return@asyncAfter
                //is finish loading
                if (index + 1 == 4) {
                    // onDone updates the holder first; onFinishLoading then tells the adapter's
                    // owner that the dots are gone.
                    onDone()
                    onFinishLoading()
                } else {
                    viewLoading.addView(generateDot())
                }
            }
        }
    }

    /**
     * Like the link, comic, program, movie, sound, breath and game holders below, this passes the
     * message to the layout's data binding and sends taps anywhere on the row to messageOnClick.
     */
    inner class SelectionViewHolder(private val binding: ItemMsgTypeSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    /**
     * Loads the thumbnail as a bitmap and sizes the ImageView to a fixed width, with a height that
     * keeps the bitmap's aspect ratio.
     */
    inner class ImageViewHolder(private val binding: ItemMsgTypeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        /**
         * Default box read from dimension resources once per holder; the width never changes,
         * while the height starts here and is replaced for each loaded bitmap.
         */
        private val defImageWidth = context.resources.getDimension(R.dimen._190sdp)
        private val defImageHeight = context.resources.getDimension(R.dimen._140sdp)
        private val itemImageWidth = defImageWidth.toInt()
        private var itemImageHeight = defImageHeight.toInt()
        private var imageTarget: CustomTarget<Bitmap>? = null

        fun bind(item: Message) {
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
            // Cancels the request from this holder's previous bind, so a late bitmap for an
            // earlier message cannot land on the recycled row.
            Glide.with(binding.root.context).clear(imageTarget)
            // Loading into a CustomTarget rather than straight into the ImageView gives access to
            // the bitmap's size before the view is sized.
            imageTarget = Glide.with(binding.root.context).asBitmap().load(item.thumbnail).centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    // The cleared bitmap may be reused, so the ImageView lets go of it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.imageView.setImageDrawable(placeholder)
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val realWidth = resource.width
                        val realHeight = resource.height

                        // Example: with defImageWidth at 380 px and a 400×300 bitmap, the height
                        // becomes 380 / 400 × 300 = 285. A zero width skips the division and keeps
                        // the height from the previous bitmap, or the default.
                        if (realWidth > 0) {
                            itemImageHeight = (defImageWidth / realWidth * realHeight).toInt()
                        }
                        // New params replace any set by an earlier bind, so each row gets the size
                        // of its own bitmap.
                        val imgLayoutParam =
                            FrameLayout.LayoutParams(itemImageWidth, itemImageHeight)
                        binding.imageView.layoutParams = imgLayoutParam
                        binding.imageView.setImageBitmap(resource)
                    }
                })
        }
    }

    inner class LinkViewHolder(private val binding: ItemMsgTypeLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class ComicViewHolder(private val binding: ItemMsgTypeComicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class ProgramViewHolder(private val binding: ItemMsgTypeProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class MovieViewHolder(private val binding: ItemMsgTypeMovieBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class SoundViewHolder(private val binding: ItemMsgTypeSoundBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class BreathViewHolder(private val binding: ItemMsgTypeBreathBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class GameViewHolder(private val binding: ItemMsgTypeGameBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Message) {
            binding.item = item
            binding.root.setOnClickListener {
                messageOnClick(item)
            }
        }
    }

    inner class SwitchingMarkViewHolder(private val binding: ItemMsgTypeSwitchingMarkBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Switching marks only bind the message and take no clicks.
         */
        fun bind(item: Message) {
            binding.item = item
        }
    }

    inner class IncomingEmojiViewHolder(
        private val binding: ItemIncomingEmojiBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: Message) {
            // Only the row at lastLoadingItemPosition may animate, and only on its first bind
            // there; every other row is bound with showLoading false. IncomingMessageViewHolder
            // repeats this logic, so a change to one must be made in both.
            if (lastLoadingItemPosition != absoluteAdapterPosition) {
                binding.showLoading = false
            } else {
                if (alreadyShowLoadingAtPosition != absoluteAdapterPosition) {
                    // The position is recorded before the animation starts, so a rebind while the
                    // dots are running does not start a second run.
                    alreadyShowLoadingAtPosition = absoluteAdapterPosition
                    binding.showLoading = true
                    loadingIsShowing = true
                    loadingAnimation(binding.viewMessageLoading) {
                        binding.showLoading = false
                        loadingIsShowing = false
                        // absoluteAdapterPosition is read when the run ends, so the rebind targets
                        // wherever the row sits by then. That rebind finds
                        // alreadyShowLoadingAtPosition equal to its position and does not start a
                        // new run.
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
            }

            // The stamp field is a drawable resource name, resolved at bind time through
            // getIdentifier.
            binding.imgEmoji.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    context.resources.getIdentifier(
                        item.stamp,
                        "drawable",
                        context.packageName
                    )
                )
            )


        }


    }

    inner class OutgoingEmojiViewHolder(
        private val binding: ItemOutgoingEmojiBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: Message) {
            // The root's layout params are replaced on every bind, so the stamp sits at the end
            // side no matter what the recycled view held before.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            binding.root.layoutParams = params

            binding.imgEmoji.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    context.resources.getIdentifier(
                        item.stamp,
                        "drawable",
                        context.packageName
                    )
                )
            )


        }


    }

    inner class IncomingMessageViewHolder(
        private val binding: ItemIncomingMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Message) {
            binding.item = item
            // Same rule as IncomingEmojiViewHolder: dots appear only at lastLoadingItemPosition
            // and only on the first bind there.
            if (lastLoadingItemPosition != absoluteAdapterPosition) {
                binding.showLoading = false
            } else {
                if (alreadyShowLoadingAtPosition != absoluteAdapterPosition) {
                    alreadyShowLoadingAtPosition = absoluteAdapterPosition
                    binding.showLoading = true
                    loadingIsShowing = true
                    loadingAnimation(binding.viewMessageLoading) {
                        binding.showLoading = false
                        loadingIsShowing = false
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
            }
        }
    }

    inner class OutGoingMessageViewHolder(
        private val binding: ItemOutgoingMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Message) {
            binding.item = item
            //Align right
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            binding.root.layoutParams = params

            //Set bg for item
            feelColor?.let {
                binding.bgMessage.setBackgroundColor(it)
            }
        }
    }

    private fun showNegaposi(binding: ViewNegaposiBinding, item: Message, position: Int) {
        //show like unlike
        binding.showNegaposi = false

        if (!history && item.mySelf != "yes") {
            if (currentList.isNotEmpty()) {
                if (currentList[lastItemShownNegaposi].type == "text" || currentList[lastItemShownNegaposi].type == "stamp") {
                    if (position == lastItemShownNegaposi) {
                        if (!loadingIsShowing) {
                            binding.showNegaposi = true
                            //reselect previous way like
                            if (lastItemNegaposiStatus != -1) {
                                binding.rdoUnlike.isChecked = lastItemNegaposiStatus == 0
                                binding.rdoLike.isChecked = lastItemNegaposiStatus == 1
                            } else {
                                binding.rdoGroup.clearCheck()
                            }
                        }
                    }
                } else {
                    lastItemShownNegaposi--
                }
            }
        }

        //show like/unlike img by emotions
        var likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like)
        var unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike)
        when (feelKey) {
            "happy" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_happy)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_happy)
            }

            "relax" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_relax)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_relax)
            }

            "excite" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_excite)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_excite)
            }

            "surprise" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_surprise)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_surprise)
            }

            "normal" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_normal)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_normal)
            }

            "anxiety" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_anxiety)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_anxiety)
            }

            "sad" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_sad)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_sad)
            }

            "hate" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_hate)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_hate)
            }

            "angry" -> {
                likeIcon = ContextCompat.getDrawable(context, R.drawable.ic_like_angry)
                unLikeIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlike_angry)
            }
        }
        binding.rdoLike.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null)
        binding.rdoUnlike.setCompoundDrawablesWithIntrinsicBounds(unLikeIcon, null, null, null)


        binding.rdoGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rdo_like) {
                lastItemNegaposiStatus = 1
            }
            if (checkedId == R.id.rdo_unlike) {
                lastItemNegaposiStatus = 0
            }
            likeCommentCallback(checkedId == R.id.rdo_like, item)
        }


    }

    /**
     * Builds one loading dot per tick, with 4sdp margins on both sides, using the adapter's
     * context.
     */
    private fun generateDot(): ImageView {
        val imageView = ImageView(context)
        imageView.setImageDrawable(
            ContextCompat.getDrawable(imageView.context, R.drawable.ic_dot_loading_message)
        )
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val sidePadding =
            imageView.context.resources.getDimension(R.dimen._4sdp).toInt()
        params.setMargins(sidePadding, 0, sidePadding, 0)
        imageView.layoutParams = params
        return imageView
    }


    /**
     * Messages are matched by date alone, so two messages with equal dates count as one item;
     * content changes are found through Message's equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message) =
            oldItem.date == newItem.date

        override fun areContentsTheSame(oldItem: Message, newItem: Message) =
            oldItem == newItem

    }

}
